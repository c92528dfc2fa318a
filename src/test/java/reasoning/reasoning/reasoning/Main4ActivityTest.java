/*
 * Checks that Main4Activity lists the long_title array for every category position it is started
 * with. A tap starts a screen for a shipped file: FiftyHour for asset URLs and MainActivity for
 * bare names. Each category is built as its own activity, and every row is clicked and its file
 * opened from the assets, so a missing file fails the test.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {

    private static final String ASSET = "file:///android_asset/";

    @Test
    public void eachCategoryListsTitlesAndOpensShippedFiles() throws Exception {
        // Paired with firstFile by index. Position 0 opens nothing; for the others, firstFile
        // gives the file that row 0 must open. For example, position 2 opens tricks/aayat.html in
        // FiftyHour, and position 100 opens CMnumber.pdf in MainActivity.
        int[] categories = {0, 1, 2, 3, 5, 6, 100};
        String[] firstFile = {null, "t1.pdf", ASSET + "tricks/aayat.html", ASSET + "formula/www/0.html",
                "q1.pdf", "sq1.pdf", "CMnumber.pdf"};
        for (int c = 0; c < categories.length; c++) {
            Intent start = new Intent().putExtra("position", categories[c]).putExtra("title", "Math");
            Main4Activity a = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
            ListView list = a.findViewById(R.id.msg_list);
            // Every category shows the same long_title array; only the files behind the rows
            // differ.
            String[] titles = a.getResources().getStringArray(R.array.long_title);
            assertEquals(titles.length, list.getAdapter().getCount());
            for (int i = 0; i < titles.length; i++) {
                View row = list.getAdapter().getView(i, null, list);
                assertEquals(titles[i], ((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
                list.performItemClick(row, i, i);
                Intent next = shadowOf(a).getNextStartedActivity();
                if (firstFile[c] == null) {
                    assertNull(next);
                    continue;
                }
                String file = next.getStringExtra("file_name");
                assertEquals((file.startsWith(ASSET) ? FiftyHour.class : MainActivity.class).getName(),
                        next.getComponent().getClassName());
                assertEquals(titles[i], next.getStringExtra("title"));
                if (i == 0) {
                    assertEquals(firstFile[c], file);
                }
                a.getAssets().open(file.replace(ASSET, "")).close();
            }
        }
    }
}
