/*
 * Checks GridViewNovelAdapter inside a Robolectric activity. For two ImageItem entries, each cell
 * must keep its text view hidden and show that item's own bitmap in its image view.
 */
package com.syrevel.lovestories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridViewNovelAdapterTest {

    @Test
    public void cellShowsImageWithTitleHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        items.add(new ImageItem(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "First"));
        items.add(new ImageItem(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888), "Second"));
        GridViewNovelAdapter adapter = new GridViewNovelAdapter(activity, R.layout.header_card, items);
        FrameLayout parent = new FrameLayout(activity);
        // The first cell is built fresh and then passed back as convertView for both positions.
        // This makes the loop also check that a recycled cell is rebound to the new item's bitmap
        // instead of keeping the previous one.
        View cell = adapter.getView(0, null, parent);
        for (int i = 0; i < 2; i++) {
            cell = adapter.getView(i, cell, parent);
            assertEquals(View.GONE, cell.findViewById(R.id.text).getVisibility());
            assertSame(items.get(i).getImage(),
                    ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.image)).getDrawable()).getBitmap());
        }
    }
}
