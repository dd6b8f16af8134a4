package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' MobileAds (an ad service, not served here): it keeps the context it was initialised with. */
public class MobileAds {
    public static Context initializedWith;

    public static void initialize(Context context) {
        initializedWith = context;
    }
}
