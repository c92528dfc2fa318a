/*
 * Turns a list of string maps into list rows, each showing a title and a plain-text form of a
 * description, both in a font loaded from the assets. The get* helpers each read one field of the
 * map at a position, using MainListview's key constants, so the activities that build the maps
 * must use those same keys. getView calls two of these helpers. It inflates a row only when no
 * recycled one is passed in, and sets both texts and fonts on every call.
 */
package com.syrevel.lovestories;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class LazyAdapter1 extends BaseAdapter{

    Typeface font;
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Taken from this adapter's own activity in the constructor.
     */
    private LayoutInflater inflater=null;
    private int[] colors = new int[] { Color.parseColor("#33cc33"), Color.parseColor("#ab59f7"), Color.parseColor("#e6f81a"), Color.parseColor("#5eb6db"),
        Color.parseColor("#f44b17"),Color.parseColor("#1bf764") ,Color.parseColor("#e4ba12") ,Color.parseColor("#66ccff")};

    /**
     * The Activity supplies both the system inflater and the assets; the typeface is created once
     * here and shared by all rows.
     */
    public LazyAdapter1(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        font = Typeface.createFromAsset(a.getAssets(), "content.ttf");
    }
     
    public int getCount() {
        return data.size();
    }
     
    public Object getItem(int position) {
        return position+1;
    }
     
    public long getItemId(int position) {
        return position;
    }

    public String getTitle(int position) {
        // toString is called on the stored value, so the map at this position must hold an entry
        // under the title key or this call throws.
        String title = data.get(position).get(MainListview.KEY_TITLE).toString();

        return title;
    }

    public String getImg(int position) {
        String img = "abc";
        return img;
    }

    public String getSubTitle(int position) {
        String subtitle = data.get(position).get(MainListview.KEY_SUBTITLE).toString();

        return subtitle;
    }

    public String getDescription(int position) {
        String description = data.get(position).get(MainListview.KEY_DESC).toString();

        return description;
    }

    public String getArtist(int position) {
        String artist = data.get(position).get(MainListview.KEY_ARTIST).toString();

        return artist;
    }


    public String getDuration(int position) {
        String duration = data.get(position).get(MainListview.KEY_DURATION).toString();
        return duration;
    }
     
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if(convertView==null)
            vi = inflater.inflate(R.layout.cat_list, null);
         
        TextView title = (TextView)vi.findViewById(R.id.list_item_text); // title
        TextView subtitle = (TextView)vi.findViewById(R.id.subtitle);

        title.setText(getTitle(position));
        // Html.fromHtml turns the stored HTML into styled text and toString then drops the
        // styling, so "<b>Hi</b> there" is shown as "Hi there".
        subtitle.setText(Html.fromHtml(getDescription(position)).toString());

        title.setTypeface(font);
        subtitle.setTypeface(font);

        return vi;
    }
}
