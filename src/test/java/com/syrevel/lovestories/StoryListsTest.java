/*
 * Checks the story list screens against the SQLite data that SqlLiteDbHelper_new builds from the
 * stories.sql asset. MainListview and MainListviewNovel are started with a position and title.
 * assertRows then compares each list row and each tap result with the rows the helper returns for
 * that position, in ord order. Further tests check that every category and novel position in use
 * has rows, that NovelCategorynew lists 44 novels and opens the first six, and that Receipes shows
 * one story.
 */
package com.syrevel.lovestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StoryListsTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Builds the intent with the position and title extras that CategoryAdapter sends, and runs
     * the activity through its full setup.
     */
    private static <T extends Activity> T start(Class<T> screen, int position, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("position", position).putExtra("title", title);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Each row shows the database row's title and description; a tap opens Receipes with both.
    private static void assertRows(AppCompatActivity activity, String title, List<LalRowsData> rows) {
        assertEquals(title, activity.getSupportActionBar().getTitle());
        ListView list = activity.findViewById(R.id.msg_list);
        // At least two rows are required, so an empty query result cannot pass by matching an
        // empty list.
        assertTrue(rows.size() >= 2);
        assertEquals(rows.size(), list.getAdapter().getCount());
        for (int i = 0; i < rows.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows.get(i).getTitle(), text(row, R.id.list_item_text));
            assertEquals(rows.get(i).getDescription(), text(row, R.id.subtitle));
            // The click uses adapter position i, so the extras of the started intent must match
            // that same row's title and description.
            list.performItemClick(row, i, i);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Receipes.class.getName(), next.getComponent().getClassName());
            assertEquals(rows.get(i).getTitle(), next.getStringExtra("title"));
            assertEquals(rows.get(i).getDescription(), next.getStringExtra("receipe"));
        }
    }

    @Test
    public void mainListviewShowsTheTappedCategorysStories() {
        MainListview activity = start(MainListview.class, 3, "Magic Love");
        // The expected rows are read through a second helper on the same database file, with pos 3
        // matching the start extra. The first title pins the seeded order.
        List<LalRowsData> rows = new SqlLiteDbHelper_new(activity).getAllRows(3);
        assertEquals("The Wishing Well", rows.get(0).getTitle());
        assertRows(activity, "Magic Love", rows);
    }

    @Test
    public void mainListviewNovelShowsTheNovelsParts() {
        MainListviewNovel activity = start(MainListviewNovel.class, 2, "Romeo and Juliet");
        assertRows(activity, "Romeo and Juliet", new SqlLiteDbHelper_new(activity).getAllRowsNovel(2));
    }

    // Every home tile that opens MainListview (0 to 11) and every novel row 0 to 5 has its rows.
    @Test
    public void databaseHoldsRowsForEveryCategoryAndNovel() {
        SqlLiteDbHelper_new db = new SqlLiteDbHelper_new(RuntimeEnvironment.getApplication());
        for (int pos = 0; pos < 12; pos++) {
            assertTrue("category " + pos, db.getAllRows(pos).size() >= 2);
        }
        // Novel positions stop at 5 because NovelCategorynew hands only rows 0 to 5 to
        // MainListviewNovel; later rows open XML assets instead.
        for (int pos = 0; pos < 6; pos++) {
            assertTrue("novel " + pos, db.getAllRowsNovel(pos).size() >= 2);
        }
    }

    @Test
    public void novelCategorynewListsNovelsAndOpensTheFirstSix() {
        NovelCategorynew activity = Robolectric.setupActivity(NovelCategorynew.class);
        ListView list = activity.findViewById(R.id.listviewcat);
        // NovelCategorynew lists 44 novels, so its static NovelView and rating_stars arrays must
        // hold at least 44 entries for the loop below.
        assertEquals(44, list.getAdapter().getCount());
        for (int i = 0; i < 44; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertNotNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.cardimage)).getDrawable()).getBitmap());
            assertTrue(text(row, R.id.textView2).length() > 0);
            // Row i's views text and rating text come from the same index of the public static
            // arrays; for example, row 0 shows "Views : " + NovelView[0] + " K".
            assertEquals("Views : " + NovelCategorynew.NovelView[i] + " K", text(row, R.id.textView3));
            assertEquals(NovelCategorynew.rating_stars[i], text(row, R.id.ratingBar));
            // Only rows 0 to 5 are tapped here, and their intent carries the row index as position
            // and the shown name as title.
            if (i <= 5) {
                list.performItemClick(row, i, i);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(MainListviewNovel.class.getName(), next.getComponent().getClassName());
                assertEquals(i, next.getIntExtra("position", -1));
                assertEquals(text(row, R.id.textView2), next.getStringExtra("title"));
            }
        }
        assertEquals("A Midsummer Night's Dream", text(list.getAdapter().getView(0, null, list), R.id.textView2));
    }

    @Test
    public void receipesShowsTheStory() {
        // Index 1 of category 0 is used, so this test depends on that category having at least two
        // rows, which the database test checks.
        LalRowsData story = new SqlLiteDbHelper_new(RuntimeEnvironment.getApplication()).getAllRows(0).get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Receipes.class)
                .putExtra("title", story.getTitle()).putExtra("receipe", story.getDescription());
        Receipes activity = Robolectric.buildActivity(Receipes.class, intent).setup().get();
        assertEquals(story.getTitle(), activity.getSupportActionBar().getTitle());
        assertEquals(story.getTitle(), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(story.getDescription(), ((TextView) activity.findViewById(R.id.receipes)).getText().toString());
    }
}
