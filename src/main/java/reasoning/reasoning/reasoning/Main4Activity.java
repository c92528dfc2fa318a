/*
 * Shows a list of titles for one category passed in the intent and opens a document for the tapped
 * row. onCreate picks the titles and attaches them through an ArrayAdapter. The click handler then
 * uses category to choose one of six file arrays and a target screen: MainActivity for .pdf names,
 * FiftyHour for asset page addresses. It passes along the row position, its title and the file at
 * that position.
 */
package reasoning.reasoning.reasoning;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.R;

public class Main4Activity extends AppCompatActivity {

    private ListView listView;
    /**
     * Stays null unless category is 0, 1, 2, 3, 5, 6 or 100.
     */
    String[] titles = null;
    /**
     * Counts taps only for the log line in the click handler.
     */
    int clickCount;

    /**
     * 25 names used for category 5; the tapped row's position indexes it directly, so position 0
     * opens q1.pdf.
     */
    String[] questionPdfs = {
            "q1.pdf","q2.pdf","q3.pdf","q4.pdf","q5.pdf","q6.pdf","q7.pdf","q8.pdf","q9.pdf","q10.pdf",
            "q11.pdf","q12.pdf","q13.pdf","q14.pdf","q15.pdf","q16.pdf","q17.pdf","q18.pdf","q19.pdf","q20.pdf",
            "q21.pdf","q22.pdf","q23.pdf","q24.pdf","q25.pdf"

    };

    /**
     * 13 names used for category 100.
     */
    private String[] conceptPdfs = {
            "CMnumber.pdf","CMsimplification.pdf","CMlcm.pdf","CMaverage.pdf","CMratio.pdf",
            "CMage.pdf","CMaligation.pdf","CMpersentage.pdf","CMprofitloss.pdf","CMsimplecom.pdf",
            "CMwork.pdf","CMspeed.pdf","CMpipes.pdf"

    };
    /**
     * 11 asset page addresses for category 2, opened in FiftyHour.
     */
    private String[] trickPages = {

            "file:///android_asset/tricks/aayat.html","file:///android_asset/tricks/algebranew.html","file:///android_asset/tricks/belan.html",
            "file:///android_asset/tricks/ghanghanab.html","file:///android_asset/tricks/karyaursamaynew.html","file:///android_asset/tricks/las.html",
            "file:///android_asset/tricks/pratisttanew.html","file:///android_asset/tricks/profitnew.html","file:///android_asset/tricks/samay.html",
            "file:///android_asset/tricks/sankhyapradhti.html","file:///android_asset/tricks/vrit.html"

    };
    /**
     * 26 asset page addresses, 0.html to 25.html, for category 3; position n maps to n.html.
     */
    private String[] formulaPages = {

            "file:///android_asset/formula/www/0.html","file:///android_asset/formula/www/1.html","file:///android_asset/formula/www/2.html",
            "file:///android_asset/formula/www/3.html","file:///android_asset/formula/www/4.html","file:///android_asset/formula/www/5.html",
            "file:///android_asset/formula/www/6.html","file:///android_asset/formula/www/7.html","file:///android_asset/formula/www/8.html",
            "file:///android_asset/formula/www/9.html","file:///android_asset/formula/www/10.html","file:///android_asset/formula/www/11.html",
            "file:///android_asset/formula/www/12.html","file:///android_asset/formula/www/13.html","file:///android_asset/formula/www/14.html",
            "file:///android_asset/formula/www/15.html","file:///android_asset/formula/www/16.html","file:///android_asset/formula/www/17.html",
            "file:///android_asset/formula/www/18.html","file:///android_asset/formula/www/19.html","file:///android_asset/formula/www/20.html",
            "file:///android_asset/formula/www/21.html","file:///android_asset/formula/www/22.html","file:///android_asset/formula/www/23.html",
            "file:///android_asset/formula/www/24.html","file:///android_asset/formula/www/25.html",

    };

    /**
     * 18 names used for category 1.
     */
    String[] testPdfs = {
            "t1.pdf","t2.pdf","t3.pdf","t4.pdf","t5.pdf","t6.pdf","t7.pdf","t8.pdf","t9.pdf","t10.pdf",
            "t11.pdf","t12.pdf","t13.pdf","t14.pdf","t15.pdf","t16.pdf","t17.pdf","t18.pdf",

            };
    /**
     * 29 names used for category 6.
     */
    String[] sampleQuestionPdfs = {
            "sq1.pdf","sq2.pdf","sq3.pdf","sq4.pdf","sq5.pdf","sq6.pdf","sq7.pdf","sq8.pdf","sq9.pdf","sq10.pdf","sq11.pdf","sq12.pdf","sq13.pdf","sq14.pdf","sq15.pdf","sq16.pdf","sq17.pdf","sq18.pdf",
            "sq19.pdf","sq20.pdf","sq21.pdf","sq22.pdf","sq23.pdf","sq24.pdf","sq25.pdf","sq26.pdf","sq27.pdf","sq28.pdf","sq29.pdf",

    };

    /**
     * Set from the position extra in onCreate and read in the click handler to pick the file
     * array.
     */
    public int category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);


        // getExtras() must be non-null and carry position and title.
        category = getIntent().getExtras().getInt("position");
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        listView = (ListView) findViewById(R.id.msg_list);

        // Every listed category loads the same long_title array, so the rows and labels are the
        // same for each; category 0 gets titles but has no click branch below.
        if(category==0){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==1){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==2){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==3){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==5){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==6){
            titles = getResources().getStringArray(R.array.long_title);
        }
        if(category==100){
            titles = getResources().getStringArray(R.array.long_title);
        }

        // Shows each title in the list_item_text view of the phrase_cat_list row layout.
        ArrayAdapter<String> adp = new ArrayAdapter<String>(this,R.layout.
                phrase_cat_list,R.id.list_item_text,titles);
        listView.setAdapter(adp);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                Log.e("AdCount", String.valueOf(++clickCount));

                // The branches are separate ifs, but category holds one value, so at most one runs
                // per tap. Each indexes its file array with the row position, which must be below
                // that array's length; for category 2 the limit is 11.
                if(category == 6){
                    Intent intent = new Intent(Main4Activity.this,MainActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",sampleQuestionPdfs[position]);
                    startActivity(intent);
                }
                if(category == 1){
                    Intent intent = new Intent(Main4Activity.this,MainActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",testPdfs[position]);
                    startActivity(intent);

                }
                if(category == 2){
                    Intent intent = new Intent(Main4Activity.this,FiftyHour.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",trickPages[position]);
                    startActivity(intent);

                }
                if(category == 3){
                    Intent intent = new Intent(Main4Activity.this,FiftyHour.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",formulaPages[position]);
                    startActivity(intent);

                }
                if(category == 5){
                    Intent intent = new Intent(Main4Activity.this,MainActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",questionPdfs[position]);
                    startActivity(intent);

                }
                if(category == 100){
                    Intent intent = new Intent(Main4Activity.this,MainActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("title",titles[position]);
                    intent.putExtra("file_name",conceptPdfs[position]);
                    startActivity(intent);

                }


            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action, and other items go to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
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
