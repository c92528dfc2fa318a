/*
 * Parses category entries from the category.xml asset in an AsyncTask and shows them through
 * NovelAdaptergs. onCreate starts AddTask. The task shows a progress dialog, reads each category
 * element's cat_id and cat_name into a map off the main thread, then dismisses the dialog and
 * installs the adapter. The click listener uses that adapter for the title and the Novel array for
 * the file name, both by row position.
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

import androidx.appcompat.app.ActionBar;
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

/**
 * Lists the categories read from assets/category.xml. Tapping one opens MainListViewNovelNew with
 * the matching Novel file.
 */
public class NovelsListView extends AppCompatActivity {

	ListView list;
	NovelAdaptergs adapter;
	
	
	private String values[]={"diseases","life","medicine",
			"beauty","dohe","gupt_rog"};
	
	/**
	 * Indexed directly by row position, so category.xml can supply at most 38 rows before a tap
	 * reads past the end of this array.
	 */
	private String Novel[]={"categoryitem_1.xml", "categoryitem_2.xml",
		"categoryitem_3.xml","categoryitem_4.xml",
		"categoryitem_5.xml",
		"categoryitem_6.xml","categoryitem_7.xml","categoryitem_8.xml",
		"categoryitem_9.xml","categoryitem_10.xml","categoryitem_11.xml",
		"categoryitem_12.xml","categoryitem_13.xml","categoryitem_14.xml",
		"categoryitem_15.xml","categoryitem_16.xml","categoryitem_17.xml",
		"categoryitem_18.xml","categoryitem_19.xml","categoryitem_20.xml",
		"categoryitem_21.xml","categoryitem_22.xml","categoryitem_23.xml",
		"categoryitem_24.xml","categoryitem_25.xml","categoryitem_26.xml",
		"categoryitem_27.xml","categoryitem_28.xml","categoryitem_29.xml",
		"categoryitem_30.xml","categoryitem_31.xml","categoryitem_32.xml",
		"categoryitem_33.xml","categoryitem_34.xml","categoryitem_35.xml",
		"categoryitem_36.xml","categoryitem_37.xml","categoryitem_38.xml"};
	
	// XML node keys
	static final String KEY_ID = "cat_id";
	static final String KEY_TITLE = "cat_name";
	static final String KEY_DESC = "story_des";
	static final String KEY_DURATION = "status";
	static final String KEY_CATEGORY = "category";
	static final String KEY_THUMB_URL = "thumb_url";


	/**
	 * These fields are static, so they keep the values of the most recently created instance. cat
	 * is always set to "category".
	 */
	public static String sub_title;
	public int  pos;
	public static String cat;
	

	 private static final String TOAST_TEXT = "Test ads are being shown. "
		        + "To show live ads, replace the ad unit ID in res/values/strings.xml "
		        + "with your own ad unit ID.";
	 int adcount;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_list_view);
		adcount=1;
		// getExtras() is null when no extras were sent, so the caller must supply the "position"
		// int and the "title" string.
		pos=getIntent().getExtras().getInt("position");
		sub_title=getIntent().getExtras().getString("title");


		cat="category";

		// The task starts before list is assigned below. This works because onPostExecute, which
		// uses list, runs on the main thread and cannot run until onCreate returns.
		new AddTask().execute();

		
		ActionBar ab = getSupportActionBar();

		ab.setTitle(sub_title);
		list=(ListView)findViewById(R.id.listView);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {



				Intent intent = new Intent(NovelsListView.this, MainListViewNovelNew.class);

				// A tap needs rows, and rows exist only after onPostExecute sets adapter, so
				// adapter is not null here.
				intent.putExtra("title", adapter.getTitle(position));
				intent.putExtra("title",adapter.getTitle(position));
				intent.putExtra("Novel",Novel[position]);
				startActivity(intent);



			}
		});
		
	
	}

	
	


	

	
	@Override
	public void onResume() {
		super.onResume();
		
	
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/** Inner class to sort */
	 
    public class PositionComparator implements Comparator<HashMap<String, String>> {
 
        @Override
        public int compare(HashMap<String, String> o1, HashMap<String, String> o2) {
            o2.get(KEY_DURATION).equals("Online");
            return 1;
        }
    }
 
    
    /** AsyncTask For Text */
	class AddTask extends AsyncTask<Void, String, ArrayList<HashMap<String, String>>> {
		/**
		 * dialog is created in the constructor, so the task must be built on the main thread, as
		 * onCreate does.
		 */
		ProgressDialog dialog;
		ArrayList<HashMap<String, String>> astro;

		public AddTask() {

			dialog = new ProgressDialog(NovelsListView.this);
			astro = new ArrayList<>();

		}
		protected void onPreExecute() {
			
			// Runs on the main thread before doInBackground. Closing the dialog early does not
			// cancel the task, which still installs the adapter.
			dialog.setMessage("LOADING...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();

			// Allow cancelling once shown
			dialog.setCancelable(true);
		}
		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... arg0) {
			ArrayList<HashMap<String, String>> result = new ArrayList<>();

			try {
				
				// get input stream
				InputStream ims = getAssets().open("category.xml");

				// Get XML DOM element
				DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

					Document doc = dBuilder.parse(ims);
				// normalize merges adjacent text nodes across the tree, so getValue can read an
				// element's whole text from its first child.
				doc.getDocumentElement().normalize();

				// getElementsByTagName searches all descendants, so category elements at any depth
				// are returned in document order.
				NodeList nList = doc.getElementsByTagName("category");

				// looping through all category nodes <category>
				for (int i = 0; i < nList.getLength(); i++) {

					Node node = nList.item(i);



					if (node.getNodeType() == Node.ELEMENT_NODE) {


						// creating new HashMap
						
						Element childElement = (Element) node;
						HashMap<String, String> categoryMap = new HashMap<>();
						// Only cat_id and cat_name are stored. Any other tags inside the element
						// are ignored.
						categoryMap.put(KEY_ID, NovelsListView.getValue(KEY_ID, childElement));
						categoryMap.put(KEY_TITLE, NovelsListView.getValue(KEY_TITLE, childElement));
						result.add(categoryMap);
					}
				}
			} catch (Exception ex) {
				// A failure such as a missing asset, malformed XML or a missing tag in getValue
				// ends the loop. Entries added before it are still returned, so the list may be
				// partial or empty.
				ex.printStackTrace();
			}
			
			return result;
		}

		/**
		 * The adapter is built from the result argument; the astro field is never read.
		 */
		protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
			
			// dismiss the dialog after the file was parsed
			
			dialog.dismiss();
			
			// Each run builds a new adapter from the parsed maps and replaces the list's adapter.
			adapter=new NovelAdaptergs(NovelsListView.this, result);
			list.setAdapter(adapter);
			
		}
	}


	/**
	 * Returns the text of the first descendant named tag, read from its first child node. For
	 * <cat_name>Love</cat_name> it gives "Love". A missing tag or an empty element throws a
	 * NullPointerException, which doInBackground catches.
	 */
	private static String getValue(String tag, Element element) {
		NodeList nodes = element.getElementsByTagName(tag).item(0).getChildNodes();
		Node node = nodes.item(0);
		return node.getNodeValue();
	}

}
