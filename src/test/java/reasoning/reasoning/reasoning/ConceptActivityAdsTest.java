package reasoning.reasoning.reasoning;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.GridView;

import com.syrevel.lovestories.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConceptActivityAdsTest {

    @After
    public void resetStaticCount() {
        // clickCount is static and would carry these taps into other tests.
        ConceptActivity.clickCount = 0;
    }

    @Test
    public void interstitialLoadsAndTheTapAdCounterPicksShowsIt() {
        // Position 12 is one of the home tiles that CategoryAdapter routes to ConceptActivity.
        Intent intent = new Intent().putExtra("position", 12)
                .putExtra("title", "Long distance love");
        ConceptActivity activity =
                Robolectric.buildActivity(ConceptActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // The stand-in ad draws nothing, so only the private field shows it loaded and shown.
        Object ad = ReflectionHelpers.getField(activity, "interstitialAd");
        // The ad is loaded during setup, before any tap.
        assertNotNull(ad);
        // adCounter starts at 2 and an ad shows when it is a multiple of 4: taps 1 and 2 leave
        // the loaded ad alone, tap 3 shows it and the stand-in's dismissal loads the next one.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        assertSame(ad, ReflectionHelpers.getField(activity, "interstitialAd"));
        grid.performItemClick(null, 2, 2);
        Object next = ReflectionHelpers.getField(activity, "interstitialAd");
        assertNotNull(next);
        // A different instance means the shown ad was replaced, not reused.
        assertNotSame(ad, next);
    }
}
