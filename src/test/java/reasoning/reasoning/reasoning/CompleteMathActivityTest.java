/*
 * Checks CompleteMathActivity's five-card grid. The action bar must show the title extra, card 0
 * must open Main4Activity, and cards 1 to 4 must open MainActivity with a PDF file name that
 * exists in the assets.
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
public class CompleteMathActivityTest {

    @Test
    public void cardsOpenArithmeticListOrTheirPdf() throws Exception {
        Intent start = new Intent().putExtra("position", 0).putExtra("title", "Math");
        CompleteMathActivity a = Robolectric.buildActivity(CompleteMathActivity.class, start).setup().get();
        assertEquals("Math", a.getSupportActionBar().getTitle());
        GridView grid = a.findViewById(R.id.gridView);
        assertEquals(5, grid.getAdapter().getCount());
        // Index 0 holds null because the first card opens a list, not a PDF.
        String[] pdfs = {null, "CMalgebra.pdf", "CMtriganomatry.pdf", "CMjeomatry.pdf", "CMstatistics.pdf"};
        for (int i = 0; i < 5; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            grid.performItemClick(cell, i, i);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((TextView) cell.findViewById(R.id.text)).getText().toString(),
                    next.getStringExtra("title"));
            if (i == 0) {
                assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());
                // Card 0 sends position 100 rather than its own index 0.
                assertEquals(100, next.getIntExtra("position", -1));
            } else {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(pdfs[i], next.getStringExtra("file_name"));
                // Opening and closing the asset fails the test with an IOException if the named
                // PDF is not shipped.
                a.getAssets().open(pdfs[i]).close();
            }
        }
    }
}
