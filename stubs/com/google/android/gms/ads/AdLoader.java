package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;

/**
 * Stand-in for Google Mobile Ads' AdLoader (an ad service, not served here). loadAd hands the
 * listener, on the main looper, the next ad in fill, which only the caller's own code (a test, the
 * start example) queues; with none queued there is no fill and no ad comes.
 */
public class AdLoader {
    public static final ArrayDeque<UnifiedNativeAd> fill = new ArrayDeque<UnifiedNativeAd>();
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final UnifiedNativeAd ad = fill.poll();
        if (ad != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnifiedNativeAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        /**
         * The context and ad unit id are dropped here; Google's loader requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
