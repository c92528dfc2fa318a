/*
 * Shows a grid of category tiles, each pairing an image from the grid_image resource array with
 * the title at the same index, and opens another activity when a tile is tapped, passing its
 * index, title and usually its fileNames entry as intent extras. onCreate builds the grid and
 * reads the isFirstRun flag from the PREFERENCE preferences. onBackPressed uses that flag to
 * choose between showing the rate dialog and closing at once. Pressing ok in the dialog clears the
 * flag, so later launches close on back without asking. The options menu has one item, which opens
 * a store search.
 */
package reasoning.reasoning.reasoning;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;

import com.syrevel.lovestories.GridViewAdapter;
import com.syrevel.lovestories.ImageItem;
import com.syrevel.lovestories.MainListview;

import java.util.ArrayList;

public class CategoryActivity extends AppCompatActivity {
    /**
     * Indexed in step with titles and the grid images, so all three must keep the same order;
     * entries 0 to 3 are asset URLs and the rest are plain names.
     */
    private String[] fileNames = {
            "file:///android_asset/fiftyhours/index.html",
            "file:///android_asset/notes/index.html",
            "file:///android_asset/vocabulary/index.html",
            "file:///android_asset/converse/index.html",
            "subject",
            "waystotalk",
            "Discussionstopics",
            "Idems",
            "dictionary",
            "phrase" , "vocab" };
    /**
     * Shown on the tiles and sent as the title extra; loadItems reads one title per image, so this
     * needs at least as many entries as grid_image.
     */
    String [] titles = {"मैथ ट्रिक्स","मैथ नोट्स","बीजगणित शार्ट ट्रिक"
            ,"गणितीय सूत्र"
            ,"प्रैक्टिस सेट (हल सहित)"
           ,"बातचीत करने के तरीके",
            "Discussion - चर्चा के विषय",
            "Idioms - मुहावरों का उपयोग",
            "Dictionary - शब्दकोश",
            "Phrases - आसान वाक्यांश ",
            "सरल शब्दावली"};

    private GridView gridView;
    private GridViewAdapter adapter;
    /**
     * Read once in onCreate and checked by onBackPressed; clearing the preference in the dialog
     * does not change this field in the running instance.
     */
    Boolean firstRun;

    /**
     * Decodes each drawable in grid_image to a Bitmap and pairs it with titles[i]; with 11 images,
     * items 0 to 10 get titles[0] to titles[10], and a twelfth image would throw
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<ImageItem> loadItems() {
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        TypedArray logoList = getResources().obtainTypedArray(R.array.grid_image);
        for (int i = 0; i < logoList.length(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    logoList.getResourceId(i, -1));
            items.add(new ImageItem(bitmap, titles[i]));
        }
        // The TypedArray has to be recycled once read so the framework can reuse it.
        logoList.recycle();
        return items;
    }
    /**
     * Builds and shows the rate prompt; both buttons end with finish(), so answering the dialog is
     * how a back press ends this screen while firstRun is true.
     */
    public void showRateDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("Rate App");

        // Setting Dialog Message
        alertDialog.setMessage("If you enjoy using " + getResources().getString(R.string.app_name) +", please take a moment to rate it. Thanks for your support!");

        // On pressing ok button: stop asking and open the store page
        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                // commit() writes synchronously before the activity finishes, so the next onCreate
                // reads false and back press no longer shows the dialog.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                        .edit()
                        .putBoolean("isFirstRun", false)
                        .commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market: scheme needs an app that handles it. If none exists, no store page
                // opens.
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // Runs whether or not the store opened, because the exception is swallowed.
                finish();
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Remind me later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        // Showing Alert Message
        alertDialog.create().show();
    }
    /**
     * Replaces the default back behaviour: with firstRun true the dialog decides when to finish,
     * otherwise the activity closes immediately.
     */
    @Override
    public void onBackPressed() {
        if(firstRun){
            showRateDialog();
        }else{
            finish();
        }
    }
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmath);
        gridView = (GridView) findViewById(R.id.gridView);
        // loadItems runs here, so every tile bitmap is decoded on the main thread while the
        // activity is being created.
        adapter = new GridViewAdapter(this, R.layout.header_card, loadItems());
        gridView.setAdapter(adapter);
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true, so a fresh install asks on back until ok is pressed; "Remind me later"
        // leaves the preference unchanged and the prompt returns next time.
        firstRun = prefs.getBoolean("isFirstRun", true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // Routing by grid index: 0 to 3 open Main4Activity, 4, 9 and 10 open
                // IdeamsListview, as do 7 and 8. Every other index, currently 5
                // and 6, falls through to MainListview.
                if (position == 0) {
                    Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", fileNames[position]);
                    startActivity(intent);
                }

                else if (position == 1) {
                    Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", fileNames[position]);
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", fileNames[position]);
                    startActivity(intent);
                }
                else if (position == 3) {
                    Intent intent = new Intent(CategoryActivity.this, Main4Activity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    startActivity(intent);
                }
                else if (position == 4) {
                    Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", fileNames[position]);
                    startActivity(intent);
                }

                else if (position == 7||position == 8) {
                    Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("file_name", fileNames[position]);
                    intent.putExtra("title", titles[position]);
                    startActivity(intent);

                }
                else if (position == 9||position == 10) {
                    Intent intent = new Intent(CategoryActivity.this, IdeamsListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("file_name", fileNames[position]);
                    intent.putExtra("title", titles[position]);
                    startActivity(intent);

                }else {
                    // Reached for indices 5 and 6, which send "waystotalk" and "Discussionstopics"
                    // as file_name.
                    Intent intent = new Intent(CategoryActivity.this, MainListview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", fileNames[position]);
                    startActivity(intent);
                }


            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_rate, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.menu_rate:

                // Opens a store search for the publisher's listing. This also does nothing without
                // a handler for market: URLs.
                String url = "market://search?q=pub:Sample Studio";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
                return true;

            default:
                // Items other than menu_rate fall back to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

}
