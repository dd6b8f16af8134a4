package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's wrapper of Firebase Analytics (not served here): Initialize binds it to the application. */
public class FirebaseAnalyticsWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Context> {
    public void Initialize() {
        setObject(BA.applicationContext);
    }
}
