/*
 * Turns a list of string maps into single-line rows that show each map's "cat_name" value. This
 * adapter reads literal keys rather than an activity's constants, so the maps must carry
 * "cat_name", "thumb_url", "story_des" and "status" for the matching getters. getView inflates a
 * row only when no recycled view is passed in, and sets the title text on every call.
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

public class NovelAdaptergs extends BaseAdapter{
     
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Taken from this adapter's own activity in the constructor.
     */
    private LayoutInflater inflater=null;
    private int[] colors = new int[]{Color.parseColor("#33cc33"),Color.parseColor("#ab59f7"),Color.parseColor("#e6f81a"),Color.parseColor("#5eb6db"),
	        Color.parseColor("#f44b17"),Color.parseColor("#1bf764") ,Color.parseColor("#e4ba12") ,Color.parseColor("#66ccff")};


    public NovelAdaptergs(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     }
     
    public int getCount() {
        return data.size();
    }
     
    public Object getItem(int position) {
        // Returns the position itself, not the map, so callers use getTitle and the other helpers
        // to read a row's data.
        return position;
    }
     
    public long getItemId(int position) {
        return position;
    }
     
    public String getTitle(int position) {
        // toString on the stored value requires a "cat_name" entry at this position; getView, by
        // contrast, hands the raw value straight to setText.
        String title = data.get(position).get("cat_name").toString();
     
        return title;
    }


    public String getImg(int position) {
        String img = data.get(position).get("thumb_url").toString();

        return img;
    }

    public String getDescription(int position) {
        String description = data.get(position).get("story_des").toString();

        return description;
    }
  
    public String getDuration(int position) {
     
        String duration = data.get(position).get("status").toString();
     
        return duration;
    }
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.novel_list, null);
         
        // Looked up again on every call, since no holder is cached on the row.
        TextView title = (TextView)vi.findViewById(R.id.list_item_text); // title

        // Setting the title in the list row
        title.setText(data.get(position).get("cat_name"));

        return vi;
    }
}
