/*
 * Prints the launcher screen's action bar title, then each tile's title indented, to standard
 * output. The nested Screen class holds the work as a Robolectric test, because the activity can
 * only be built under that runner. main runs that class through JUnitCore, prints the trace of
 * each failure to standard error, and exits with 0 on success or 1 otherwise.
 */
package reasoning.reasoning.reasoning;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevel.lovestories.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the launcher screen under Robolectric and prints its title and every tile's
 * title. Run it with: mvn -q test-compile exec:exec@start
 */
public class ShowHome {

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
            System.out.println(activity.getSupportActionBar().getTitle());
            RecyclerView tiles = activity.findViewById(R.id.recycler_view);
            // Measuring and laying out the list at a fixed 1080 by 100000 pixels makes it bind a
            // holder for every tile; without this, findViewHolderForAdapterPosition returns null.
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            tiles.layout(0, 0, 1080, 100000);
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(i);
                System.out.println("  " + ((TextView) holder.itemView.findViewById(R.id.title)).getText());
            }
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // A nonzero exit code marks the run as failed to whatever launched it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
