/*
 * End-to-end lookup tests through the real screens and the local instagram server, each starting
 * from main. They check alice's labels and commenter list on results, carol's profile after
 * tapping the second row, and the error toast for an unknown name.
 */
package com.quamevo.b4a.socialAnalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    private final DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();

    @Before
    public void openIndex() throws Exception {
        Host.serve();
        // main waits for the starter and only then starts index, so run is needed to reach the
        // search screen.
        Robolectric.buildActivity(main.class).setup();
        Host.run();
    }

    @Test
    public void searchShowsTheUserAndEachOtherCommenterOnce() throws Exception {
        assertEquals(dm.widthPixels / 2 - 140, ((android.view.View) index.mostCurrent._username.getObject().getParent()).getLeft());
        Host.search("alice");
        Host.run();
        results r = results.mostCurrent;
        assertEquals("alice", r._usernamebutton.getText());
        // CRLF is a single newline here, as the expected text shows.
        assertEquals("Alice Example\nPosts: 3  Followers: 120  Following: 80\n#sun #sea ", r._info.getText());
        assertEquals(dm.widthPixels / 2 - 150, r._info.getLeft());
        ListView list = r._stalkers.getObject();
        // The date helper multiplies seconds by 1000 as results does and formats MM/dd/yyyy in the
        // default time zone. Four commenters are expected, each once, in ascending date order.
        String[] expected = {"bob  " + date(1700086400), "carol  " + date(1700172800), "dave  " + date(1700259200), "erin  " + date(1710086400)};
        assertEquals(expected.length, list.getCount());
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], list.getItemAtPosition(i).toString());
    }

    @Test
    public void tappingTheSecondCommenterShowsTheirProfile() throws Exception {
        Host.search("alice");
        Host.run();
        // Position 1 is carol, the second row of the list checked above.
        results.mostCurrent._stalkers.getObject().performItemClick(null, 1, 1);
        Host.run();
        details d = details.mostCurrent;
        assertEquals("carol", d._usernamebutton.getText());
        assertEquals("Carol Example\nPosts: 2  Followers: 7  Following: 9\n#cats ", d._info.getText());
        assertEquals(dm.widthPixels / 2 - 100, d._usernamebutton.getLeft());
    }

    @Test
    public void unknownUserShowsTheError() throws Exception {
        Host.search("nobody");
        Host.run();
        // Reads the most recent toast, the one that _showerror raises.
        assertEquals("This profile could not be loaded.", ShadowToast.getTextOfLatestToast());
    }

    private static String date(long seconds) {
        return new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(seconds * 1000));
    }
}
