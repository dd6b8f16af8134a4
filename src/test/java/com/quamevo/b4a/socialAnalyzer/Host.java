/*
 * Plays the host's part for the tests. serve starts the local instagram server once per JVM, and
 * search fills index's field and clicks its button. run pumps the main looper and waits out
 * background requests. It then creates recorded services before recorded activities, until nothing
 * more is pending.
 */
package com.quamevo.b4a.socialAnalyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** Does the host's part, as Android does it: creates each service and activity whose start was recorded. */
class Host {
    /**
     * Static, so the server is started once however many tests call serve.
     */
    private static boolean serving;

    /** Starts the Instagram stand-in once, on the folder that the setting "folder" names. */
    static void serve() throws Exception {
        if (!serving) instagram.InstagramServer.start(new java.io.File(System.getProperty("folder", "stubs/instagram/sample")));
        serving = true;
    }

    /** Types the name into index and taps Search, as the user does. */
    static void search(String name) {
        index.mostCurrent._username.setText(name);
        // The button is found by its resource id name search, so the index layout must give it
        // that id.
        index.mostCurrent.findViewById(index.mostCurrent.getResources().getIdentifier("search", "id", index.mostCurrent.getPackageName())).performClick();
    }

    /** Runs until nothing more is started; returns the activities created, in order. */
    @SuppressWarnings("unchecked")
    static List<Activity> run() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Activity> created = new ArrayList<Activity>();
        while (true) {
            // Checked before and after idling, since idling can start a request; the short sleep
            // lets the thread finish and post JobDone before the next pass.
            boolean requested = requestRunning();
            shadowOf(Looper.getMainLooper()).idle();
            if (requested || requestRunning()) {
                Thread.sleep(10);
                continue;
            }
            Intent i = app.getNextStartedService();
            if (i != null) {
                // Services go first, so the starter an activity waits for is created before that
                // activity; the recorded intent is passed on to it.
                Robolectric.buildService((Class<Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 0);
                continue;
            }
            // Returns only once no request is running, the looper is idle, and no service or
            // activity start is left recorded.
            if ((i = app.getNextStartedActivity()) == null) return created;
            created.add(Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get());
        }
    }

    private static boolean requestRunning() {
        // Matches the name that httputils2service gives every request thread.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("httputils2service")) return true;
        return false;
    }
}
