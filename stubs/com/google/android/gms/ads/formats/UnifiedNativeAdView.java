package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/** Stand-in for Google Mobile Ads' UnifiedNativeAdView (an ad service, not served here): a view group that keeps its asset views and its ad. */
public class UnifiedNativeAdView extends AbsoluteLayout {
    private View headlineView, bodyView, callToActionView;
    private MediaView mediaView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
    }
}
