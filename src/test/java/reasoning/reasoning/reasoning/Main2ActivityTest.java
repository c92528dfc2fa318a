/*
 * Checks the launcher screen Main2Activity: its title, its seventeen tiles and the screen each
 * kind of tile opens. It also checks what each navigation drawer item starts, and how the back key
 * asks for a rating before the activity may finish. Layout and drawer animation do not run by
 * themselves under Robolectric, so the helpers measure the tile list by hand and run the drawer's
 * slide to its end. The rating test also shows that the answer given to the dialog outlives the
 * activity: after OK, a later instance finishes on back without a new dialog.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syrevel.lovestories.MainListview;
import com.syrevel.lovestories.NovelCategorynew;
import com.syrevel.lovestories.NovelsListView;
import com.syrevel.lovestories.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Tile titles in adapter order; the tests index this array by adapter position, so tile k must
     * show TITLES[k].
     */
    private static final String[] TITLES = {"Love Stories", "short love Stories", "Romantic Love",
            "Magic Love", "Historical Stories", "Real Stories", "True Love", "Sad Love Stories",
            "Sad Love", "Half Love", "Deep Love", "Heart Melting", "Long distance love",
            "An Eternal Love", "Romantic Novels", "Top 20 Novels", "Adoreable Novels"};

    private static final String MARKET = "market://details?id=com.syrevel.lovestories";

    /**
     * JUnit creates a new test instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    private RecyclerView tiles() {
        RecyclerView tiles = activity.findViewById(R.id.recycler_view);
        // A RecyclerView binds no children until it is measured and laid out. The 100000-pixel
        // height gives room for all seventeen tiles, so findViewHolderForAdapterPosition finds a
        // holder for every position instead of null.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 100000);
        return tiles;
    }

    // Robolectric draws no frames, so run the drawer's slide to its end as a frame would.
    private static void settle(DrawerLayout drawer) {
        // Idling the main looper for a second lets queued drawer callbacks run. computeScroll then
        // steps the drawer's scroll, and the final idle runs whatever that step posted, leaving
        // the drawer fully open or closed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsTitleAndSeventeenTiles() {
        assertEquals("Love Stories", activity.getSupportActionBar().getTitle());
        RecyclerView tiles = tiles();
        assertEquals(17, tiles.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.length; i++) {
            View card = tiles.findViewHolderForAdapterPosition(i).itemView;
            TextView title = card.findViewById(R.id.title);
            assertEquals(TITLES[i], title.getText().toString());
        }
        // The interstitial loaded through the ad stand-in draws nothing; only its field tells.
        assertNotNull(ReflectionHelpers.getField(activity, "interstitialAd"));
    }

    @Test
    public void tapOnEachKindOfTileOpensItsScreen() {
        RecyclerView tiles = tiles();
        // One position per kind of tile, paired by index with targets: 0 opens MainListview, 12
        // ConceptActivity, 14 NovelCategorynew and 15 NovelsListView.
        int[] positions = {0, 12, 14, 15};
        Class<?>[] targets = {MainListview.class, ConceptActivity.class, NovelCategorynew.class,
                NovelsListView.class};
        for (int i = 0; i < positions.length; i++) {
            tiles.findViewHolderForAdapterPosition(positions[i]).itemView.performClick();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(targets[i].getName(), started.getComponent().getClassName());
            // The started screen gets the tile's own position and title; for example, tile 12
            // sends position 12 and "Long distance love".
            assertEquals(positions[i], started.getIntExtra("position", -1));
            assertEquals(TITLES[positions[i]], started.getStringExtra("title"));
        }
    }

    @Test
    public void drawerItemsRunAndCloseTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        int[] ids = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_share,
                R.id.nav_send};
        // Expected data URIs, paired by index with ids; null where the item starts no VIEW intent.
        String[] data = {null, "https://example.com/privacy", MARKET, null,
                "market://search?q=pub:Sample+Publisher"};
        for (int i = 0; i < ids.length; i++) {
            // The settings action opens the drawer. Each pass opens it again, so every item is
            // seen closing it.
            assertTrue(shadow.clickMenuItem(R.id.action_settings));
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            nav.getMenu().performIdentifierAction(ids[i], 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent started = shadow.getNextStartedActivity();
            // nav_camera closes the drawer but starts nothing.
            if (ids[i] == R.id.nav_camera) {
                assertNull(started);
            } else if (ids[i] == R.id.nav_share) {
                // The share item carries its link in the text extra of a SEND intent rather than
                // as intent data.
                assertEquals(Intent.ACTION_SEND, started.getAction());
                assertEquals("Check out the App at: https://play.google.com/store/apps/details?id="
                        + "com.syrevel.lovestories", started.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(data[i], started.getDataString());
            }
        }
    }

    @Test
    public void backShowsRateDialogOnFirstRunAndClosesAfterOk() {
        activity.onBackPressed();
        // The first back press shows the rate dialog and leaves the activity open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs anything the OK handler posted before the finish and the market intent are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(MARKET, Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // A second activity, built after OK, stands for a later run of the screen.
        Main2Activity next = Robolectric.buildActivity(Main2Activity.class).setup().get();
        next.onBackPressed();
        // The latest dialog is still the first one, so this back press showed none and went
        // straight to finishing. The answer to the first dialog must therefore be kept outside the
        // first activity instance.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(next.isFinishing());
    }
}
