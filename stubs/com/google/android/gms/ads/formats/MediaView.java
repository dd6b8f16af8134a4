package com.google.android.gms.ads.formats;

import android.content.Context;

/** Stand-in for Google Mobile Ads' MediaView (an ad service, not served here): the ad's media area. */
public class MediaView extends android.widget.FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
