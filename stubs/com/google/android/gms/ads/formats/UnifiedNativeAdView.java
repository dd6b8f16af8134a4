package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/** Stand-in for Google Mobile Ads' UnifiedNativeAdView (an ad service, not served here): a view group; the asset views and the ad it is given are not tracked. */
public class UnifiedNativeAdView extends AbsoluteLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
