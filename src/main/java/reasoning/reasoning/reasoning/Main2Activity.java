/*
 * Runs the main screen: a toolbar with a navigation drawer, a three-column grid of category tiles
 * fed by CategoryAdapter, and an interstitial ad that is loaded at startup and loaded again after
 * each dismissal. onCreate wires the drawer, reads the isFirstRun preference and sets up the
 * grid's span rules and spacing. It fills the tile list last, after the adapter is attached.
 * Drawer items open the privacy policy, store pages or a share sheet. Back with the drawer closed
 * shows a rate dialog until the user accepts it, and after that Back behaves normally.
 */
package reasoning.reasoning.reasoning;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.syrevel.lovestories.R;

import common.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {



    private static final String TAG = "MainPageActivity";

    private String adUnitId;
    private InterstitialAd interstitialAd;

    private List<CategoryItem> items;
    private CategoryAdapter adapter;
    private RecyclerView recyclerView;
    private Handler handler = new Handler();
    /**
     * Public table of 35 entries: indexes 0, 16 and 23 hold section labels without an .html
     * suffix, and the others hold page names or remote addresses.
     */
    public static String[] pageFiles = {
            "verbal reasoning",
            "alphabet.html",
            "analogy.html",
            "syllogism.html",
            "classification.html",
            "series.html",
            "coding_decoding.html",
            "direction_and_distance.html",
            "blood_relation.html",
            "symbols_and_notation.html",
            "ranking_and_arrangement.html",
            "calendar.html",
            "finding_the_missing_number.html",
            "arrangement_of_words_in_logical_order.html",
            "input.html",
            "bodmas.html",
            "Non Verbal Reasoning",
            "cube_and_dice.html",
            "find_lost_diagram.html",
            "mirror_and_water_reflection.html",
            "complete_mirror_image.html",
            "hidden_shape.html",
            "venn_diagram.html",
            "Logical Reasoning",
            "cause_and_effect.html",
            "statement_and_conclusion.html",
            "statement_assumptions.html",
            "courses_of_action.html",
            "data_sufficiency.html",
            "data_interpretation.html",
            "problems_solving.html",
            "puzzle.html",
            "paper_folding.html",
            "http://downloads.example/Reasoningpdf/ReasoningNotes_2",
            "http://downloads.example/Reasoningpdf/ReasoningNotes_2",

    };

    /**
     * Converts density-independent pixels to device pixels and rounds the result: 5 dp at density
     * 1.5 is 7.5 px, stored as 8.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Fills the grid with the first 17 category tiles.
     */
    private void populateItems() {
        // Declares 20 images and 22 titles, but only indexes 0 to 16 are used, pairing titles[i]
        // with images[i].
        int[] images = {R.drawable.l6, R.drawable.l6, R.drawable.l7, R.drawable.l8, R.drawable.l9,
                R.drawable.l10, R.drawable.l1, R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4,
                R.drawable.l5, R.drawable.love112, R.drawable.love113, R.drawable.love, R.drawable.love115,
                R.drawable.love116, R.drawable.love, R.drawable.love, R.drawable.bhnotepad

        };

        String[] titles = {
                "Love Stories",
                "short love Stories",
                "Romantic Love",
                "Magic Love",
                "Historical Stories",
                "Real Stories",
                "True Love",
                "Sad Love Stories",
                "Sad Love",
                "Half Love",
                "Deep Love",
                "Heart Melting",
                "Long distance love",
                "An Eternal Love",
                "Romantic Novels",
                "Top 20 Novels",
                "Adoreable Novels",
                "Editor Choice",
                "प्रैक्टिस सेट 2",
                "प्रैक्टिस सेट 3",
                "प्रैक्टिस सेट 4",
                "प्रैक्टिस सेट 5",


        };

        items.add(new CategoryItem(titles[0], images[0]));
        items.add(new CategoryItem(titles[1], images[1]));
        items.add(new CategoryItem(titles[2], images[2]));
        items.add(new CategoryItem(titles[3], images[3]));
        items.add(new CategoryItem(titles[4], images[4]));
        items.add(new CategoryItem(titles[5], images[5]));
        items.add(new CategoryItem(titles[6], images[6]));
        items.add(new CategoryItem(titles[7], images[7]));
        items.add(new CategoryItem(titles[8], images[8]));
        items.add(new CategoryItem(titles[9], images[9]));
        items.add(new CategoryItem(titles[10], images[10]));
        items.add(new CategoryItem(titles[11], images[11]));
        items.add(new CategoryItem(titles[12], images[12]));
        items.add(new CategoryItem(titles[13], images[13]));
        items.add(new CategoryItem(titles[14], images[14]));
        items.add(new CategoryItem(titles[15], images[15]));
        items.add(new CategoryItem(titles[16], images[16]));




        // items is the same list the adapter was built with in onCreate, so adding to it and
        // notifying is enough to show the tiles; onCreate must create both before calling here.
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds spacing around grid cells by column, taking the column as adapter position modulo
     * spanCount; it does not consult the layout manager's span sizes, so a full-width tile still
     * counts as one column step.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With includeEdge, each cell's left and right shares add up so that gaps between
                // neighbours and the outer edges all equal spacing. With spanCount 3 and spacing
                // 9, column 0 gets left 9 and right 3, column 1 left 6 and right 6, and column 2
                // left 3 and right 9, so each inner gap is 3 + 6 = 9. Integer division truncates
                // when spacing is not a multiple of spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first spanCount positions get a top inset; later rows get none, so the
                // gap between rows is the spacing/2 bottom inset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing / 2;
                }
                outRect.bottom = spacing / 2; // item bottom
            } else {
                // Without edges, the outer sides get nothing. With spanCount 3 and spacing 9,
                // column 0 gets left 0 and right 6, column 1 left 3 and right 3, and column 2 left
                // 6 and right 0, so each inner gap is 6 + 3 = 9.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Rows after the first get a full spacing on top, which is the whole vertical gap
                // in this mode.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        // Read before loadInterstitialAd, which passes adUnitId to the load request.
        adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);

        // Initialization is started without waiting for its callback; the ad load on the next line
        // is issued at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }});

        loadInterstitialAd();



        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Matches the toolbar's drawer icon to the drawer's current open or closed state.
        toggle.syncState();


        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);


        // items and adapter share one list, which populateItems fills later.
        items = new ArrayList<>();
        adapter = new CategoryAdapter(this, items);




        SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true when the key was never written, so a fresh install shows the rate
        // dialog on Back; only the dialog's ok button writes false.
        isFirstRun = preferences.getBoolean("isFirstRun", true);



        // Three columns, but positions 0, 7 and 14 span all three. With the 17 tiles this gives
        // row 0 alone, positions 1 to 6 in two rows of three, 7 alone, 8 to 13 in two rows, 14
        // alone, and 15 and 16 in a last row of two.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                        return 3;
                    case 7:
                        return 3;
                    case 14:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        // The decoration gets spanCount 50, so for all 17 positions the column equals the position
        // and every tile counts as top row. At 10 px spacing, position 4 gets left 10 - 40/50 = 10
        // and right 50/50 = 1.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(50, dpToPx(5), true));
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying out itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Called last, after the adapter is attached, so the change notification reaches the bound
        // view.
        populateItems();

    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings action opens the drawer from the start edge rather than a settings
            // screen.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


            drawer.openDrawer(GravityCompat.START);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }





    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Every branch falls through to closing the drawer below, and returning true marks the
        // item as selected.
        if (id == R.id.nav_camera) {
            // this item only closes the drawer
        } else if (id == R.id.nav_gallery) {
            // Opens the privacy policy address from string resources in whatever app handles that
            // link.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.privacy_policies)));
            startActivity(intent);

        } else if (id == R.id.nav_slideshow) {
            // The market: scheme needs an app store that can handle it; without one the item does
            // nothing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intentrate = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intentrate);
            } catch (ActivityNotFoundException e) {
            }

        } else if (id == R.id.nav_share) {

            String packageName = getPackageName();
            Intent i = new Intent();
            // Plain-text share sheet carrying a store link built from this app's package name.
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT,
                    "Check out the App at: "
                            + "https://play.google.com/store/apps/details?id="
                            + packageName);
            i.setType("text/plain");
            startActivity(i);

        } else if (id == R.id.nav_send) {
            // Opens a store search for the publisher's apps; the empty catch covers a device with
            // no store app.
            Uri uri = Uri.parse("market://search?q=pub:Sample+Publisher");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
            }

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


        // Closes the drawer after any item, including ones no branch matched.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Requests one interstitial and keeps the result in interstitialAd; the outcome arrives later
     * through the callbacks below.
     */
    public void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback()
                  {
                      @Override
                      public void onAdFailedToLoad(LoadAdError loadAdError)
                      {
                          Log.i(TAG, loadAdError.getMessage());
                          // On failure the field is cleared and a new load starts at once, so
                          // loads repeat until one succeeds.
                          interstitialAd = null;
                          loadInterstitialAd();
                      }

                      @Override
                      public void onAdLoaded(InterstitialAd ad)
                      {
                          // Only a loaded ad is stored; the callback set below decides what
                          // happens once it is shown.
                          interstitialAd = ad;
                          Log.i(TAG, "onAdLoaded");

                          ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                              @Override
                              public void onAdDismissedFullScreenContent() {
                                  // Called when fullscreen content is dismissed.
                                  interstitialAd = null;
                                  Log.d("TAG", "The ad was dismissed.");
                                  // Loading again after a dismissal keeps a fresh ad ready, since
                                  // an interstitial can be shown only once.
                                  loadInterstitialAd();
                              }

                              @Override
                              public void onAdFailedToShowFullScreenContent(AdError adError) {
                                  // Called when fullscreen content failed to show.
                                  interstitialAd = null;
                                  // A failed show drops the ad without starting a new load, so
                                  // interstitialAd stays null until loadInterstitialAd is called
                                  // again.
                                  Log.d("TAG", "The ad failed to show.");
                              }

                              @Override
                              public void onAdShowedFullScreenContent() {
                                  // Called when fullscreen content is shown.

                                  Log.d("TAG", "The ad was shown.");
                              }
                          });
                      }
                  }
        );
    }

    /**
     * Boxed flag set from preferences in onCreate; onBackPressed unboxes it, so it must be
     * assigned before Back is handled.
     */
    Boolean isFirstRun;
    public void showRateDialog()
    {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate App");
        builder.setMessage("If you enjoy using "+ getResources().getString(R.string.app_name) +", please take a moment to rate it. Thanks for your support!");
        builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                // The flag is written before leaving for the store, so it is saved even if no
                // store app opens; commit() writes synchronously.
                SharedPreferences preferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstRun",false);
                editor.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // Both buttons finish the activity, so Back with the dialog ends the screen either
                // way; only ok stops the dialog from appearing on later runs.
                finish();
            }
        });
        builder.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();

            }

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


        // Back first closes an open drawer; only with the drawer closed does it reach the rate
        // dialog or the default behaviour.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if(isFirstRun)
            {
                showRateDialog();
            }
            else
            {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

}
