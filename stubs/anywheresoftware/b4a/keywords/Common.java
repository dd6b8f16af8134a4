package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/** Stand-in for B4A's Common keywords: the constants and calls that the modules use. */
public class Common {
    public static final boolean True = true;
    public static final String CRLF = "\n";
    public static final Object Null = null;
    /**
     * Fixed at 1 in this stub; B4A's Density is the device's screen scale, such as 2 on many
     * phones.
     */
    public static float Density = 1;
    public static DateTime DateTime;
    public static Regex Regex;
    public static Colors Colors;

    public static class Colors {
        public static final int Yellow = 0xFFFFFF00;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2) m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent * ba.context.getResources().getDisplayMetrics().widthPixels / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent * ba.context.getResources().getDisplayMetrics().heightPixels / 100);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        android.widget.Toast.makeText(BA.applicationContext, message, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object activity) {
        // Only a module class is accepted here, and any other value throws ClassCastException;
        // B4A's StartActivity also takes an Intent or an activity name as a string.
        B4AActivity.start((Class<?>) activity);
    }

    public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
        BA target = componentBA(component);
        return target != null && target.htSubs.containsKey(sub.toLowerCase());
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        delayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        delayed(ba, component, sub, argument);
    }

    /** Runs the sub later on the main looper; an activity that is not running is started first. */
    private static void delayed(final BA ba, final Object component, final String sub, final Object... args) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                try {
                    componentBA(component).raiseEvent(ba.target, sub, args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        // Only an activity that is not running is started first here; B4A also starts a service
        // that is not running before calling it.
        if (component instanceof Class && B4AActivity.class.isAssignableFrom((Class<?>) component)
                && B4AActivity.runningBA((Class<?>) component) == null)
            B4AActivity.startThen((Class<?>) component, call);
        else
            new Handler(Looper.getMainLooper()).post(call);
    }

    private static BA componentBA(Object component) throws Exception {
        if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
        Class<?> c = (Class<?>) component;
        if (B4AActivity.class.isAssignableFrom(c)) return B4AActivity.runningBA(c);
        return (BA) c.getField("processBA").get(null);
    }
}
