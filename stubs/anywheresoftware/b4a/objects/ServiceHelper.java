package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's ServiceHelper: service start-up and the rule that the starter runs before any activity. */
public class ServiceHelper {
    public ServiceHelper(Service service) {
        BA.applicationContext = service.getApplicationContext();
    }

    public static void init() {
    }

    /**
     * Empty here; B4A's leaves the automatic foreground mode.
     */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
        private static Context startedIn;

        /**
         * The foreground flag is ignored; B4A starts a foreground service when it is set.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            context.startService(intent);
        }

        public static boolean onStartCommand(BA ba, Runnable start) {
            start.run();
            return true;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
            IntentWrapper w = new IntentWrapper();
            w.setObject(intent);
            return w;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called at the end of the starter's onCreate: what waited for it runs now. */
        public static void runWaitForLayouts() {
            startedIn = BA.applicationContext;
            ArrayList<Runnable> now = new ArrayList<Runnable>(waiting);
            waiting.clear();
            for (Runnable r : now) r.run();
        }

        public static boolean isStarted(Context application) {
            return startedIn == application;
        }
    }
}
