package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd (an ad service, not served here): an ad's text assets. */
public class UnifiedNativeAd {
    private final String headline, body, callToAction;

    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public List<Object> getImages() {
        // Always empty here; Google's returns the ad's image assets.
        return new ArrayList<Object>();
    }
}
