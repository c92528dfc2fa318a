/*
 * Exercises CategoryActivity under Robolectric: its grid of eleven cards, the position, title and
 * file_name extras a tap sends, and the rate menu item. It also covers the back button's rating
 * dialog, which shows only until the user has chosen to rate.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrevel.lovestories.MainListview;
import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private CategoryActivity start() {
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    @Test
    public void cardsShowTitlesAndOpenTheirScreens() {
        CategoryActivity a = start();
        GridView grid = a.findViewById(R.id.gridView);
        assertEquals(11, grid.getAdapter().getCount());
        String[] shown = new String[11];
        for (int i = 0; i < 11; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            shown[i] = ((TextView) cell.findViewById(R.id.text)).getText().toString();
            assertFalse(shown[i].isEmpty());
            assertNotNull(((BitmapDrawable) ((ImageView) cell.findViewById(R.id.image)).getDrawable()).getBitmap());
        }
        // Four sample taps cover three targets. Card 0 opens Main4Activity with an asset URL,
        // cards 4 and 7 open IdeamsListview with a file name, and card 5 opens MainListview.
        int[] taps = {0, 4, 7, 5};
        Class<?>[] targets = {Main4Activity.class, IdeamsListview.class, IdeamsListview.class,
                MainListview.class};
        String[] files = {"file:///android_asset/fiftyhours/index.html", "subject", "Idems", "waystotalk"};
        for (int t = 0; t < taps.length; t++) {
            // A null view is passed because the assertions look only at the intent that the item
            // click produced.
            grid.performItemClick(null, taps[t], taps[t]);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(targets[t].getName(), next.getComponent().getClassName());
            assertEquals(taps[t], next.getIntExtra("position", -1));
            assertEquals(shown[taps[t]], next.getStringExtra("title"));
            assertEquals(files[t], next.getStringExtra("file_name"));
        }
    }

    @Test
    public void rateMenuOpensStore() {
        CategoryActivity a = start();
        shadowOf(a).clickMenuItem(R.id.menu_rate);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market", next.getData().getScheme());
    }

    @Test
    public void backAsksForRatingOnlyUntilRated() {
        CategoryActivity a = start();
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button click, so the store intent and
        // the finish are seen after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.syrevel.lovestories",
                shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(a.isFinishing());

        // Clearing the recorded dialog lets the null check below show that no new dialog appeared.
        // The rating choice made above carries over to the second activity, so its back press
        // finishes at once.
        ShadowAlertDialog.reset();
        CategoryActivity again = start();
        again.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }
}
