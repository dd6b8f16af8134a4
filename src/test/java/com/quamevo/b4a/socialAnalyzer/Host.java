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
    /** Runs until nothing more is started; returns the activities created, in order. */
    @SuppressWarnings("unchecked")
    static List<Activity> run() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Activity> created = new ArrayList<Activity>();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = app.getNextStartedService();
            if (i != null) {
                Robolectric.buildService((Class<Service>) Class.forName(i.getComponent().getClassName()), i).create().startCommand(0, 0);
                continue;
            }
            if ((i = app.getNextStartedActivity()) == null) return created;
            created.add(Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get());
        }
    }
}
