/*
 * Loads stories from an XML file in the assets and lists their titles; tapping a row opens
 * NovelReceipes with that story's title and text. onCreate first copies the screen title and the
 * asset file name from the intent into static fields, which AddTask and LazyAdaptergs read later,
 * and then starts AddTask. AddTask shows a progress dialog and parses each story element into a
 * map on a background thread. Back on the main thread, it wraps the maps in a LazyAdaptergs and
 * attaches that to the list. Until then the adapter field is null and the list has no rows.
 */
package com.syrevel.lovestories;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MainListViewNovelNew extends AppCompatActivity {
    // All static variables
    static final String KEY_STORY = "story"; // parent node
    /**
     * KEY_ID, KEY_TITLE and KEY_DESC name both the XML tags read from each story element and the
     * map keys LazyAdaptergs uses to read the values back.
     */
    static final String KEY_ID = "story_id";
    static final String KEY_TITLE = "story_title";
    static final String KEY_DESC = "story_des";
    static final String KEY_DURATION = "status";
    static final String KEY_THUMB_URL = "thumb_url";
    private String[] values = new String[] {
            "diseases","life","medicine","beauty","dohe","gupt_rog"};

    private static final String TOAST_TEXT = "Test ads are being shown. To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    ListView list;
    int adcount;
    LazyAdaptergs adapter;
    /**
     * Static so that LazyAdaptergs can read sub_title for its row subtitles; both fields are set
     * from the intent extras before AddTask starts.
     */
    public static String sub_title,Novelfile;
    public static String cat;
    public int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_list_view);
        adcount = 1;
        // getExtras is used without a check, so this activity must be started with an intent
        // carrying extras; "title" and "Novel" are read from them.
        sub_title = getIntent().getExtras().getString("title");
        Novelfile = getIntent().getExtras().getString("Novel");
        cat="categoryitem_1";

        // list is assigned below this call, but onPostExecute runs on the main thread only after
        // onCreate returns, so list is set by the time the adapter is attached.
        new AddTask().execute();
        getSupportActionBar().setTitle(sub_title);
        list=(ListView)findViewById(R.id.listView);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent i = new Intent(MainListViewNovelNew.this, NovelReceipes.class);
                // Clicks can only come once onPostExecute has attached the adapter, since the list
                // has no rows before that, so adapter is non-null here.
                i.putExtra("title",adapter.getTitle(position));
                i.putExtra("receipe",adapter.getDescription(position));
                i.putExtra("cat_pos",pos);
                startActivity(i);


            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the value of the first child of the first element named tag, e.g. "Rain" for a
     * story_title element holding Rain. If the tag is missing or the element is empty, item(0)
     * gives null and the next call throws.
     */
    private static String getValue(String tag, Element element) {
        NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
        Node node = nodes.item(0);
        return node.getNodeValue();
    }



    class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
        ArrayList<HashMap<String, String>> astro = new ArrayList<HashMap<String, String>>();
        ProgressDialog dialog = new ProgressDialog(MainListViewNovelNew.this);
        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {

            ArrayList<HashMap<String, String>> map = new ArrayList<HashMap<String, String>>();
            try {

                // The asset name is the "Novel" extra that onCreate stored in Novelfile before
                // starting this task.
                InputStream inputStream  = getAssets().open(Novelfile);

                DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
                DocumentBuilder docBuilder = dbfac.newDocumentBuilder();
                Document doc = docBuilder.parse(inputStream);

                // Normalize text representation
                doc.getDocumentElement().normalize();
                NodeList storyList = doc.getElementsByTagName(KEY_STORY);
                for(int s=0; s<storyList.getLength() ; s++){
                    Node storyNode = storyList.item(s);

                    if(storyNode.getNodeType() == Node.ELEMENT_NODE){

                        Element storyElement = (Element)storyNode;

                        HashMap<String, String> storyMap = new HashMap<String, String>();

                        storyMap.put(KEY_ID, getValue(KEY_ID, storyElement));
                        storyMap.put(KEY_TITLE, getValue(KEY_TITLE, storyElement));
                        storyMap.put(KEY_DESC, getValue(KEY_DESC, storyElement).toString());

                        map.add(storyMap);
                    }
                }

            } catch (Exception ex) {
                // A parse error or a story lacking one of the three tags ends the loop here, and
                // the maps added so far are still returned; a problem in the third story leaves a
                // list of two.
                ex.printStackTrace();
            }

            return map;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            dialog.dismiss();


            adapter = new LazyAdaptergs(MainListViewNovelNew.this, result);
            list.setAdapter(adapter);

        }

        @Override
        protected void onPreExecute() {

            dialog.setMessage("LOADING...");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setCancelable(true);
        }

    }


    public class PositionComparator implements Comparator<HashMap<String, String>> {
        @Override
        public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
            int status = 0;
            rhs.get(KEY_DURATION).equals("Online");
            status = 1;
            return status;

        }
    }
}
