/*
 * Robolectric tests of myad's native ad. One queued fill entry must show below the logo at full
 * width, with headline, body and call-to-action all fitting and the main image replaced by a
 * MediaView, and _removeview must take it off again. With no fill nothing is added, and
 * _autosizetext must give longer text a smaller size.
 */
package com.quamevo.b4a.socialAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * Screen size in pixels of Robolectric's default display; the expected ad bounds are derived
     * from it.
     */
    private final int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    private final int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;

    private myad open() throws Exception {
        Robolectric.buildActivity(myad.class).setup();
        // Host.run creates the starter that myad's create waits for, so Activity_Create actually
        // runs before mostCurrent is read.
        Host.run();
        return myad.mostCurrent;
    }

    @Test
    public void queuedAdShowsBelowTheLogoUntilRemoved() throws Exception {
        AdLoader.fill.add(new UnifiedNativeAd("Fresh coffee beans delivered to your door every week", "Roasted this morning.", "Order"));
        myad screen = open();
        mwfirebaseadmobnative ad = screen._nativead;
        assertEquals(width / 2 - 50, screen._logo.getLeft());
        View adView = ad._adpanelholder.getObject();
        assertSame(screen._activity.getObject(), adView.getParent());
        AbsoluteLayout.LayoutParams bounds = (AbsoluteLayout.LayoutParams) adView.getLayoutParams();
        // 68 is the logo's bottom edge, the _top that myad computes; the height is whatever
        // remains of the screen below it.
        assertEquals(68, bounds.y);
        assertEquals(width, bounds.width);
        assertEquals(height - 68, bounds.height);
        assertFits(ad._headline, "Fresh coffee beans delivered to your door every week");
        assertFits(ad._body, "Roasted this morning.");
        assertFits(ad._calltoactionlabel, "Order");
        for (LabelWrapper label : new LabelWrapper[] {ad._headline, ad._body, ad._calltoactionlabel}) assertTrue(label.getTextSize() <= 22);
        // The static image view stays detached when a media view is used instead.
        assertNull(ad._imagemain.getObject().getParent());
        // The headline's grandparent is the ad's content group, and the media view is its last
        // child.
        ViewGroup content = (ViewGroup) ad._headline.getObject().getParent().getParent();
        View media = content.getChildAt(content.getChildCount() - 1);
        assertTrue(media instanceof MediaView);
        assertEquals(136, ((AbsoluteLayout.LayoutParams) media.getLayoutParams()).y);
        assertEquals(304, media.getLayoutParams().width);
        ad._removeview();
        assertNull(adView.getParent());
    }

    @Test
    public void withoutFillNoAdIsAdded() throws Exception {
        myad screen = open();
        // Without fill, the activity panel holds a single child, so no ad panel was added to it.
        assertEquals(1, screen._activity.getObject().getChildCount());
    }

    @Test
    public void autoSizeGivesLongTextASmallerSizeAndBothFit() throws Exception {
        LabelWrapper label = new LabelWrapper();
        label.setObject(new TextView(RuntimeEnvironment.getApplication()));
        // The label gets a parent with fixed bounds, 120 by 40, so that its height is known when
        // the text is fitted.
        new AbsoluteLayout(RuntimeEnvironment.getApplication()).addView(label.getObject(), new AbsoluteLayout.LayoutParams(120, 40, 0, 0));
        mwfirebaseadmobnative ad = new mwfirebaseadmobnative();
        ad._autosizetext(label, "Hi");
        float shortSize = label.getTextSize();
        assertFits(label, "Hi");
        ad._autosizetext(label, "A much longer text that has to wrap over several lines");
        // Longer text must get a strictly smaller size than the short one, and must still fit.
        assertTrue(label.getTextSize() < shortSize);
        assertFits(label, "A much longer text that has to wrap over several lines");
    }

    private static void assertFits(LabelWrapper label, String text) {
        assertEquals(text, label.getText());
        // Fits means the text, measured at the label's width and current size, is no taller than
        // the label itself.
        assertTrue(new StringUtils().MeasureMultilineTextHeight(label.getObject(), text) <= label.getHeight());
    }
}
