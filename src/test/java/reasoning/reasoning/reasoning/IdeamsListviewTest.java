/*
 * Checks that IdeamsListview reads the asset file named by its file_name extra and splits it on
 * the @xyz@ marker into records of three fields. The first two fields of each record become a
 * row's title and subtitle, and a tapped row starts Receipes with its title and second field.
 * AsyncTask work is made to run on the calling thread before each test, so loading done that way
 * has finished by the time setup returns. The last test opens each shipped file in turn and
 * requires a non-empty list.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrevel.lovestories.R;
import com.syrevel.lovestories.Receipes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class IdeamsListviewTest {

    @Before
    public void runTasksInline() {
        // Runnable::run makes the paused AsyncTask executor run each task at once on the calling
        // thread; without it the list could still be empty when the assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    // Started with the extras CategoryActivity sends for its Idioms card (position 7).
    private IdeamsListview open(String fileName) {
        Intent intent = new Intent()
                .putExtra("position", 7)
                .putExtra("file_name", fileName)
                .putExtra("title", "Idioms");
        return Robolectric.buildActivity(IdeamsListview.class, intent).setup().get();
    }

    private static ListView list(IdeamsListview activity) {
        return activity.findViewById(R.id.msg_list);
    }

    @Test
    public void listsTheAssetsNamesAndDescriptions() throws Exception {
        IdeamsListview activity = open("Idems");
        InputStream input = activity.getAssets().open("Idems");
        // Records are three fields long, so row i must show parts[3i] as its title and parts[3i+1]
        // as its subtitle. Because parts.length / 3 rounds down, the test expects a trailing
        // partial record to be dropped; for example, 7 parts give 2 rows.
        String[] parts = new String(input.readAllBytes(), "UTF-8").split("@xyz@");
        input.close();
        ListView listView = list(activity);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(parts.length / 3, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            assertEquals(parts[3 * i], ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
            assertEquals(parts[3 * i + 1], ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
        }
    }

    @Test
    public void tapOpensReceipesWithTitleAndDescription() {
        IdeamsListview activity = open("Idems");
        ListView listView = list(activity);
        // Row 1 is the second record of Idems, and the expected strings below come from that
        // asset, so editing the file breaks this test.
        listView.performItemClick(listView.getAdapter().getView(1, null, listView), 1, 1);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Receipes.class.getName(), started.getComponent().getClassName());
        assertEquals("Piece of cake", started.getStringExtra("title"));
        assertEquals("Something that is very easy to do.", started.getStringExtra("receipe"));
    }

    @Test
    public void everyShippedFileLoads() {
        // The file name is passed as the assertion message, so a file that yields no rows is named
        // in the failure report.
        for (String fileName : new String[] {"Idems", "dictionary", "subject", "phrase", "vocab"}) {
            assertTrue(fileName, list(open(fileName)).getAdapter().getCount() > 0);
        }
    }
}
