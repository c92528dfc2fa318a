/*
 * Shows the story maps parsed by MainListViewNovelNew as chapter rows: each row has the story's
 * title above a subtitle that is the same for every row. The get* helpers return one field at a
 * position by MainListViewNovelNew's key constants and call toString, so the key must be present
 * in that map. getView reuses a recycled row when one is given and looks up both text views on
 * each call.
 */
package com.syrevel.lovestories;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdaptergs extends BaseAdapter{
     
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Taken from this adapter's own activity in the constructor.
     */
    private LayoutInflater inflater=null;
    private int[] colors = new int[]{Color.parseColor("#33cc33"),Color.parseColor("#ab59f7"),Color.parseColor("#e6f81a"),Color.parseColor("#5eb6db"),
	        Color.parseColor("#f44b17"),Color.parseColor("#1bf764") ,Color.parseColor("#e4ba12") ,Color.parseColor("#66ccff")};
	 public static Integer[] mColor = {
	            Color.parseColor("#DD7500"),
	            Color.parseColor("#718017"),
	            Color.parseColor("#a200ff"),
	            Color.parseColor("#cddc39"),
	            Color.parseColor("#00aba9"),
	            Color.parseColor("#ffc425"),
	            Color.parseColor("#f37735"),
	            Color.parseColor("#00aedb"),
	            Color.parseColor("#00b159"),
	            Color.parseColor("#d11141"),
	            Color.parseColor("#009688"),
	            Color.parseColor("#795548"),
	            Color.parseColor("#607d8b"),
	            Color.parseColor("#3f51b5"),
	            Color.parseColor("#8bc34a"),
				Color.parseColor("#795548")
	    };

    public LazyAdaptergs(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     }
     
    public int getCount() {
        return data.size();
    }
     
    public Object getItem(int position) {
        return position;
    }
     
    public long getItemId(int position) {
        return position;
    }
     
    public String getTitle(int position) {
        // MainListViewNovelNew's click handler passes this title to the next screen; it reads the
        // same key the XML parser fills for each story.
        String title = data.get(position).get(MainListViewNovelNew.KEY_TITLE).toString();
     
        return title;
    }

    public String getDescription(int position) {
        // Returns the raw description text, which the list activity sends on as the chapter body;
        // the rows never show it themselves.
        String description = data.get(position).get(MainListViewNovelNew.KEY_DESC).toString();

        return description;
    }

    public String getImg(int position) {
        String img = data.get(position).get(MainListViewNovelNew.KEY_THUMB_URL).toString();

        return img;
    }
  
    public String getDuration(int position) {

        String duration = data.get(position).get(MainListViewNovelNew.KEY_DURATION).toString();

        return duration;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.novelchapter_list, null);
         
        TextView title = (TextView)vi.findViewById(R.id.list_item_text); // title
        TextView subtitle = (TextView)vi.findViewById(R.id.subtitle);

        // Unlike getTitle, this reads the map without calling toString, so a missing title entry
        // gives setText a null instead of throwing here.
        title.setText(data.get(position).get(MainListViewNovelNew.KEY_TITLE));
        // Read from the static field that MainListViewNovelNew fills from its "title" extra in
        // onCreate, so every row shows that one screen title as its subtitle.
        subtitle.setText(MainListViewNovelNew.sub_title);

        return vi;

    }

}
