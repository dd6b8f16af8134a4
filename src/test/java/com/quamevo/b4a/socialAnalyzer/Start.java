/*
 * Asserts nothing, so it passes unless a step throws. Its output is the printed texts and the
 * saved pictures, in the order the screens were created.
 */
package com.quamevo.b4a.socialAnalyzer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.List;

/**
 * README's start: Android's part under Robolectric. The launcher activity main is created, then
 * the starter and each activity that is started; the setting "name" is typed into index and
 * searched (one sample ad is queued for myad), with the Instagram stand-in serving the setting
 * "folder", and the first commenter is opened. Each screen's texts are printed and the screen is
 * saved as target/(screen).png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host.serve();
        // Queued before main is built, so that myad has one ad to show when the search opens it.
        com.google.android.gms.ads.AdLoader.fill.add(new com.google.android.gms.ads.formats.UnifiedNativeAd(
                "Sample ad: fresh coffee beans every week", "Roasted this morning, at your door tomorrow.", "Order now"));
        Activity main = Robolectric.buildActivity(main.class).setup().get();
        List<Activity> screens = Host.run();
        // main is built directly rather than through run, so it is put at the front by hand.
        screens.add(0, main);
        Host.search(System.getProperty("name", "alice"));
        screens.addAll(Host.run());
        // Only when a results screen was reached; an unknown user leaves no list to click.
        if (screens.stream().anyMatch(screen -> screen instanceof results)) {
            // Position 0 opens the first commenter.
            results.mostCurrent._stalkers.getObject().performItemClick(null, 0, 0);
            screens.addAll(Host.run());
        }
        for (Activity screen : screens) show(screen);
    }

    static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + name + " ==");
        print(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist, or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View v) {
        // Walks the tree depth-first and prints every non-empty text view, including buttons and
        // edit texts, since they extend TextView.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
