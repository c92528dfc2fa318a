/*
 * Checks that MainActivity shows the title extra in its action bar and renders each page of the
 * PDF asset named by file_name as one ImageView in its pages layout. It also checks that an asset
 * that does not exist shows no pages. Page bitmaps are checked by their size, which is taken from
 * the PDF's MediaBox, not by their content.
 */
package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open(String fileName) {
        Intent intent = new Intent()
                .putExtra("title", "Long story")
                .putExtra("file_name", fileName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndOneImagePerPage() {
        MainActivity activity = open("long/1.pdf");
        assertEquals("Long story", activity.getSupportActionBar().getTitle().toString());
        LinearLayout pages = activity.findViewById(R.id.pages);
        // long/1.pdf has two pages, so the layout must hold two images.
        assertEquals(2, pages.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each bitmap is sized one pixel per PDF point, so a 300 by 200 point page gives a 300
            // by 200 bitmap.
            Bitmap bitmap = ((BitmapDrawable) ((ImageView) pages.getChildAt(i)).getDrawable()).getBitmap();
            // long/1.pdf's MediaBox is [0 0 300 200].
            assertEquals(300, bitmap.getWidth());
            assertEquals(200, bitmap.getHeight());
        }
    }

    @Test
    public void missingAssetShowsNoPages() {
        // An asset that cannot be opened must leave the pages layout empty rather than crash the
        // activity.
        MainActivity activity = open("no/such.pdf");
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.pages)).getChildCount());
    }
}
