/*
 * Checks under Robolectric that ConceptActivity, started with a position and a title, fills its
 * grid from a string array chosen by that position. Each cell pairs a title with the same-index
 * entry of the shared nonverabl_subtitle array. A tap starts MainActivity with the tapped title
 * and a numbered PDF path. For each of three positions the test builds a fresh activity, compares
 * every cell with the resources, clicks it, and opens the asset named in the started intent. A
 * second test shows that a position without a title array gives an empty grid.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConceptActivityTest {

    @Test
    public void sectionGridListsTitlesAndOpensTheirPdfs() throws Exception {
        // The three arrays run in parallel by index: position 12 must list long_title and open
        // files under long/, 13 Eternal_title under Eternal/, and 16 novel_title under novel/.
        int[] sections = {12, 13, 16};
        int[] arrays = {R.array.long_title, R.array.Eternal_title, R.array.novel_title};
        String[] folders = {"long/", "Eternal/", "novel/"};
        for (int s = 0; s < 3; s++) {
            // As CategoryAdapter starts it: position and title.
            Intent start = new Intent().putExtra("position", sections[s]).putExtra("title", "Stories");
            ConceptActivity a = Robolectric.buildActivity(ConceptActivity.class, start).setup().get();
            GridView grid = a.findViewById(R.id.gridView);
            String[] titles = a.getResources().getStringArray(arrays[s]);
            // Subtitles are read with the same index i as titles, so this array must be at least
            // as long as each title array or the loop throws.
            String[] subtitles = a.getResources().getStringArray(R.array.nonverabl_subtitle);
            assertEquals(titles.length, grid.getAdapter().getCount());
            for (int i = 0; i < titles.length; i++) {
                // Passing null as the convert view makes the adapter build a new cell, so each
                // check sees freshly bound text.
                View cell = grid.getAdapter().getView(i, null, grid);
                assertEquals(titles[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
                assertEquals(subtitles[i], ((TextView) cell.findViewById(R.id.subtitle)).getText().toString());
                grid.performItemClick(cell, i, i);
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(titles[i], next.getStringExtra("title"));
                // File numbers are one-based: cell 0 of position 12 must open long/1.pdf, and cell
                // 2 long/3.pdf.
                assertEquals(folders[s] + (i + 1) + ".pdf", next.getStringExtra("file_name"));
                // Opening and closing the asset proves that the named PDF ships with the app; a
                // missing file throws and fails the test.
                a.getAssets().open(next.getStringExtra("file_name")).close();
            }
        }
    }

    @Test
    public void sectionWithoutTitlesOpensAnEmptyGrid() {
        // Position 3 is not one of the three sections above, so there is no title array behind it.
        Intent start = new Intent().putExtra("position", 3).putExtra("title", "Stories");
        ConceptActivity a = Robolectric.buildActivity(ConceptActivity.class, start).setup().get();
        assertEquals(0, ((GridView) a.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
