/*
 * Checks that FiftyHour loads the URL from its file_name extra into its WebView, and that the back
 * key walks the WebView history before finishing the activity. The WebView shadow starts with no
 * history, so the test pushes two entries itself. The first back then goes back once, and the
 * second, with nothing left to go back to, finishes the activity.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiftyHourTest {

    private static final String PAGE = "file:///android_asset/tricks/aayat.html";

    @Test
    public void loadsPageAndBackWalksHistoryThenFinishes() {
        Intent start = new Intent().putExtra("position", 0).putExtra("title", "Tricks")
                .putExtra("file_name", PAGE);
        FiftyHour a = Robolectric.buildActivity(FiftyHour.class, start).setup().get();
        WebView web = a.findViewById(R.id.webView1);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        // The shadow keeps no history: record the page and a link followed from it.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("file:///android_asset/tricks/belan.html");
        // With two history entries the WebView can go back, so the key must be spent on goBack and
        // the activity stays open.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());

        // Any other key keeps its own handling and leaves the page open.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(a.isFinishing());

        // The count staying at 1 shows that this press was not spent on the WebView, and back now
        // finishes the activity instead.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(a.isFinishing());
    }
}
