/*
 * Lists the rows that SqlLiteDbHelper_new returns for one category; tapping a row opens Receipes
 * with its title and description and then calls CaramelIntegration.showAds. onCreate takes the
 * category position and the screen title from the intent extras. AddTask fetches the rows as soon
 * as it is constructed and copies them into string maps, keyed by this class's constants, on a
 * background thread. On the main thread it then wraps the maps in a LazyAdapter1 for the list.
 */
package com.syrevel.lovestories;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.caramel.CaramelIntegration;

import java.util.ArrayList;
import java.util.HashMap;

public class MainListview extends AppCompatActivity {
    // All static variables
    static final String KEY_ID = "id";
    /**
     * LazyAdapter1 reads row data back by these same key constants; only KEY_ID, KEY_TITLE and
     * KEY_DESC are filled by this class.
     */
    static final String KEY_TITLE = "name";
    static final String KEY_SUBTITLE = "subname";
    static final String KEY_DESC = "desc";
    static final String KEY_ARTIST = "read";
    static final String KEY_DURATION = "bookmark";
    static final String KEY_THUMB_URL = "thumb_url";

    private String[] category = new String[1000];
    private String[] mTitle = new String[1000];
    private String[] story = new String[1000];
    String file_name,sub_title;
    int k=0;
    private String[] textFile;
    private Context context;
    private LazyAdapter1 adapter;
    private ListView list;
    SqlLiteDbHelper_new dbHelper;
    public int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_item_list);
        dbHelper = new SqlLiteDbHelper_new(this);
        // Must be read before AddTask is created below, because AddTask's field initialiser uses
        // pos to pick which rows to load.
        pos = getIntent().getExtras().getInt("position");
        sub_title = getIntent().getExtras().getString("title");

        getSupportActionBar().setTitle(sub_title);
        list = (ListView) findViewById(R.id.msg_list);

        new AddTask().execute();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Intent intent = new Intent(MainListview.this,Receipes.class);
                intent.putExtra("title",adapter.getTitle(position));
                intent.putExtra("receipe",adapter.getDescription(position));
                intent.putExtra("cat_pos",pos);
                startActivity(intent);
                CaramelIntegration.showAds();

            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();
        ProgressDialog dialog = new ProgressDialog(MainListview.this);
        /**
         * A field initialiser runs when new AddTask() is called, so this database query runs on
         * the main thread inside onCreate, not in doInBackground.
         */
        ArrayList<LalRowsData> rows = dbHelper.getAllRows(pos);

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {

            ArrayList<HashMap<String, String>> map = new ArrayList<HashMap<String, String>>();

            for (int i = 0; i < rows.size(); i++) {

                HashMap<String, String> setVal = new HashMap<String, String>();
                // The id is the row's index in this list, e.g. "0" for the first row, not a value
                // taken from the database.
                setVal.put(KEY_ID, String.valueOf(i));
                setVal.put(KEY_TITLE, rows.get(i).getTitle());
                setVal.put(KEY_DESC, rows.get(i).getDescription());
                map.add(setVal);


            }

            return map;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            dialog.dismiss();


            adapter = new LazyAdapter1(MainListview.this, result);
            list.setAdapter(adapter);
        }

        @Override
        protected void onPreExecute() {

            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }

    }


}
