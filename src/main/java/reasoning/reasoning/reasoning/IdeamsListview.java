/*
 * Shows a list of stories for one category, chosen through the launching intent's extras, and
 * opens Receipes for a tapped row. onCreate first parses the asset named by file_name into
 * parallel name, description and subtitle arrays. It then starts LoadItemsTask, which reads stored
 * items for the same file name from DataHelper and hands row maps to LazyAdapter1. The rows, and
 * the title and description sent on a tap, come from that adapter, which exists only once the task
 * finishes.
 */
package reasoning.reasoning.reasoning;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrevel.lovestories.LazyAdapter1;
import com.syrevel.lovestories.R;
import com.syrevel.lovestories.Receipes;

import common.DataHelper;
import common.StoryItem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class IdeamsListview extends AppCompatActivity {
    private ListView listView;
    private LazyAdapter1 adapter;
    String title;
    int clickCount;
    private String[] descriptions = new String[1000];
    private String[] names = new String[1000];
    private String[] subtitles = new String[1000];
    private String[] parts;
    public int categoryPosition;
    String fileName;
    DataHelper dataHelper;


    /**
     * Shared cursor over parts; each value maps to one array slot. As a field it keeps its count
     * between calls, and onCreate calls the parser once, starting from 0.
     */
    int parseIndex = 0;

    private void loadAssetFile() {
        try {
            AssetManager assetManager = getAssets();
            InputStream input;
            String text = "";
            input = assetManager.open(fileName);
            int size = input.available();
            Log.i("Size", size + "***");
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            // new String(buffer) decodes the bytes with the platform default charset.
            text = new String(buffer);
             parts = text.split("@xyz@");

             // Integer division drops a trailing partial record: 8 pieces give length 2, so pieces
             // 6 and 7 have no slots.
             int length =(parts.length)/3;

            names = new String[length];
            descriptions = new String[length];
            subtitles = new String[length];
            // no bound check: the loop ends when indexing past the arrays throws
            while (true) {
                // parseIndex % 3 picks the array and parseIndex / 3 the slot: parseIndex 7 gives 7
                // % 3 = 1 and 7 / 3 = 2, so parts[7] becomes descriptions[2].
                if (parseIndex % 3 == 0) {
                    names[parseIndex / 3] = parts[parseIndex];
                } else if (parseIndex % 3 == 1) {
                    descriptions[parseIndex / 3] = parts[parseIndex];
                } else if (parseIndex % 3 == 2) {
                    subtitles[parseIndex / 3] = parts[parseIndex];
                }
                parseIndex++;
            }

        } catch (Exception e) {
            // Any failure lands here, including a missing asset and the out-of-range index that
            // ends the loop; the arrays keep whatever was filled so far and onCreate carries on.
            System.out.println("excepton occur"+e);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idemlayout);

        // Must exist before LoadItemsTask is constructed, since that constructor reads items
        // through it.
        dataHelper = new DataHelper(this);

        // getExtras() must be non-null, and the caller supplies position, file_name and title.
        categoryPosition = getIntent().getExtras().getInt("position");
        fileName = getIntent().getExtras().getString("file_name");
        title = getIntent().getExtras().getString("title");

        getSupportActionBar().setTitle(title);
        loadAssetFile();
        listView = (ListView) findViewById(R.id.msg_list);

        // The task's constructor runs here on the main thread, so dataHelper.getItems runs before
        // the progress dialog shows; only the row-map building runs in the background.
        new LoadItemsTask().execute();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                Log.e("AdCount", String.valueOf(++clickCount));


                    // The tapped row's title and description and this screen's category position
                    // are what the next screen receives.
                    Intent intent = new Intent(IdeamsListview.this, Receipes.class);
                    // adapter is assigned only in onPostExecute, but the list has no rows before
                    // that, so a tap cannot reach here while adapter is still null.
                    intent.putExtra("title",adapter.getTitle(position));
                    intent.putExtra("receipe",adapter.getDescription(position));
                    intent.putExtra("cat_pos",categoryPosition);
                    startActivity(intent);

                }






        });
    }


    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }




     /**
      * Loads the stored items for fileName and turns each one into a row map for LazyAdapter1.
      */
     class LoadItemsTask extends AsyncTask<Void, String, ArrayList<HashMap<String,String>>> {
        /**
         * Built in the constructor so that onPreExecute can show it and onPostExecute can dismiss
         * it.
         */
        ProgressDialog progressDialog;

        ArrayList<StoryItem> items;
        ArrayList<Integer> cake = new ArrayList<>();

         LoadItemsTask() {
            progressDialog = new ProgressDialog(IdeamsListview.this);
            items = dataHelper.getItems(fileName);
        }

        @Override
        protected ArrayList<HashMap<String,String>> doInBackground(Void... voids) {

            ArrayList<HashMap<String,String>> resultList = new ArrayList<>();
            // One map per stored item; id is the item's index in this list, so the third item gets
            // "2", not a key from storage.
            for(int i=0;i<items.size();i++){

                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("id",String.valueOf(i));
                hashMap.put("name",items.get(i).getName());
                hashMap.put("desc",items.get(i).getDesc());
                resultList.add(hashMap);
            }
            return resultList;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("LOADING...");
            progressDialog.setIndeterminate(true);
            // Not cancelable, so Back cannot hide it while loading; only onPostExecute dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        @Override
        protected void onPostExecute(ArrayList<HashMap<String,String>>list) {
            // Runs on the main thread after doInBackground; from here on adapter is non-null and
            // row taps can use it.
            progressDialog.dismiss();
            adapter = new LazyAdapter1(IdeamsListview.this, list);
            listView.setAdapter(adapter);
        }

    }
}
