/*
 * Shows a grid of math topic tiles, each pairing an image from the CompleteMath_grid_image array
 * with the title at the same index, and sets the action bar title from the launching intent's
 * title extra. Tapping tile 0 opens Main4Activity with a fixed position of 100 and file_name
 * "arithmatic". Tiles 1 to 4 open MainActivity with a PDF name as file_name. Tapping any later
 * tile does nothing.
 */
package reasoning.reasoning.reasoning;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;

import com.syrevel.lovestories.GridViewAdapter;
import com.syrevel.lovestories.ImageItem;

import java.util.ArrayList;

public class CompleteMathActivity extends AppCompatActivity {
    private GridView gridView;
    private GridViewAdapter adapter;
    /**
     * Set from the launching intent's position extra; the click listener's own position parameter
     * shadows it, so routing never reads this field.
     */
    public int position;

    /**
     * Fourteen titles read by loadItems, one per image; only the first five tiles are routed on
     * click.
     */
    String [] titles = {"अंकगणित (Arithmetic)","बीजगणित (Algebra)","त्रिकोणमिति (Trignometry)"
        ,"रेखागणित (Geometry)"
        ,"सांख्यिकी (Statistics)"
        ,"गणितीय सूत्र"
        ,"प्रैक्टिस सेट (हल सहित)"
        ,"अति महत्वपूर्ण प्रश्न प्रैक्टिस सेट"
        ,"shotcut मैथ ट्रिक्स"
        ,"Discussion - चर्चा के विषय",
        "Idioms - मुहावरों का उपयोग",
        "Dictionary - शब्दकोश",
        "Phrases - आसान वाक्यांश ",
        "सरल शब्दावली"};

    /**
     * Decodes each drawable in CompleteMath_grid_image and pairs it with titles[i]; an image array
     * longer than 14 entries would make the title lookup throw.
     */
    private ArrayList<ImageItem> loadItems() {
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        TypedArray logoList = getResources().obtainTypedArray(R.array.CompleteMath_grid_image);
        for (int i = 0; i < logoList.length(); i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    logoList.getResourceId(i, -1));
            items.add(new ImageItem(bitmap, titles[i]));
        }
        logoList.recycle();
        return items;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completemath);
        // The activity must be started with extras, since getExtras() returns null otherwise and
        // this line throws; a missing position key yields 0.
        position = getIntent().getExtras().getInt("position");
        String title = getIntent().getExtras().getString("title");

        // Needs a theme that provides a support action bar, because getSupportActionBar() returns
        // null without one.
        getSupportActionBar().setTitle(title);

        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new GridViewAdapter(this, R.layout.header_card, loadItems());
        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                if (position == 0) {
                    Intent intent = new Intent(CompleteMathActivity.this, Main4Activity.class);
                    // Sends 100 rather than the tile index, so the receiving activity gets a value
                    // outside this grid's 0 to 13 range.
                    intent.putExtra("position", 100);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", "arithmatic");
                    startActivity(intent);
                }
                else if (position == 1) {
                    Intent intent = new Intent(CompleteMathActivity.this, MainActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", "CMalgebra.pdf");
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(CompleteMathActivity.this, MainActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", "CMtriganomatry.pdf");
                    startActivity(intent);
                }

                else if (position == 3) {
                    Intent intent = new Intent(CompleteMathActivity.this, MainActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", "CMjeomatry.pdf");
                    startActivity(intent);
                }


                else if (position == 4) {
                    Intent intent = new Intent(CompleteMathActivity.this, MainActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", titles[position]);
                    intent.putExtra("file_name", "CMstatistics.pdf");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings item is consumed with no further action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
