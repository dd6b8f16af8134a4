/*
 * Tests of the starter service and of startup order. Starting the starter initialises ads and
 * analytics with the application, and sets up a server whose events go to starter under the prefix
 * Server. It also prunes old entries from data.mca, its receiver starts it, and main waits for it
 * before laying out and starting index.
 */
package com.quamevo.b4a.socialAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startUpSetsUpTheServerTheStoreAdsAndAnalytics() {
        // Built and started directly, so no activity is waiting on it.
        Robolectric.buildService(starter.class).create().startCommand(0, 0);
        assertSame(app, MobileAds.initializedWith);
        assertSame(app, starter._analiz.getObject());
        assertEquals("Server", starter._server._eventname);
        // The callback is the starter class itself, so Server_RequestFinished and
        // Server_RequestError are raised on starter.
        assertSame(starter.class, starter._server._callback);
    }

    @Test
    public void cleanCacheRemovesEntriesOlderThan15DaysWithWhatTheyName() throws Exception {
        long day = 86400000L, now = System.currentTimeMillis();
        Properties store = new Properties();
        // Entries come in pairs: mca-name holds a time in ms, and name is the entry it dates. old
        // is 16 days old and young is 1 day old.
        store.setProperty("mca-old", String.valueOf(now - 16 * day));
        store.setProperty("old", "a");
        store.setProperty("mca-young", String.valueOf(now - day));
        store.setProperty("young", "b");
        File file = new File(app.getFilesDir(), "data.mca");
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, null);
        }
        Robolectric.buildService(starter.class).create().startCommand(0, 0);
        store.clear();
        try (FileInputStream in = new FileInputStream(file)) {
            store.load(in);
        }
        // Only the young pair remains: the 16-day stamp is past the 15-day limit, so both mca-old
        // and old are removed.
        assertEquals(2, store.size());
        assertEquals("b", store.getProperty("young"));
        assertTrue(store.containsKey("mca-young"));
    }

    @Test
    public void receiverStartsTheStarter() {
        // Any intent action starts the starter.
        new starter.starter_BR().onReceive(app, new Intent("any"));
        assertEquals(starter.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void mainWaitsForTheStarterThenPlacesPanel1AndStartsIndex() {
        Robolectric.buildActivity(main.class).setup();
        // main's create is deferred until the starter has run, so the recorded start must be the
        // starter.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(starter.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(starter.class, service).create().startCommand(0, 0);
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels / 2 - 100, main.mostCurrent._panel1.getLeft());
        // panel1's left is half the width minus 100, and its top is 40% of the height minus 60: an
        // 800 px tall screen gives 320 - 60 = 260.
        assertEquals((int) (0.4 * dm.heightPixels) - 60, main.mostCurrent._panel1.getTop());
        assertEquals(index.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
