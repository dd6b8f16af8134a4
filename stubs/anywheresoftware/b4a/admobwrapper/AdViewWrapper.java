package anywheresoftware.b4a.admobwrapper;

import com.google.android.gms.ads.MobileAds;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's AdMob wrapper: the Mobile Ads start-up. */
public class AdViewWrapper {
    public static class MobileAdsWrapper {
        public void Initialize() {
            MobileAds.initialize(BA.applicationContext);
        }
    }
}
