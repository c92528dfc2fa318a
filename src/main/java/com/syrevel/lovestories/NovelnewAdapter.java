/*
 * Binds ImageItem rows for the novel list. A ViewHolder kept in each row's tag lets recycled rows
 * skip the findViewById lookups. Each row shows the item's title and bitmap, plus a view count and
 * a rating taken from NovelCategorynew's static arrays at the same position. The title and view
 * count use a font loaded once in the constructor.
 */
package com.syrevel.lovestories;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NovelnewAdapter extends ArrayAdapter<ImageItem> {
	private Context context;
	private int layoutResourceId;
	private ArrayList<ImageItem> data = new ArrayList<ImageItem>();
 
    Typeface fonttital,font;
    private Integer[] mColor_cell = {
        R.color.md_red_500,
		R.color.md_amber_500,
        R.color.md_purple_500,
        R.color.md_deep_purple_500,
        R.color.md_teal_500,
        R.color.md_light_green_500,
        R.color.md_blue_grey_500,
        R.color.md_orange_500,
        R.color.md_blue_500,
        R.color.md_cyan_500,
        R.color.md_green_500,
        R.color.md_light_blue_500,
        R.color.md_orange_500,
        R.color.md_indigo_500,
        R.color.md_lime_500
    };
     int bck[] = { 
    		R.color.cell1,
    		R.color.cell2,
    		R.color.cell3,
    		R.color.cell4, 
    		R.color.cell5,
    		R.color.cell6,
    		R.color.cell7,
    		R.color.cell8,
    		R.color.cell9,
    		R.color.cell10,
    		R.color.cell1,
    		R.color.cell2,
    		R.color.cell3,
    		R.color.cell4, 
    		R.color.cell5,
    		R.color.cell6,
    		R.color.cell7,
    		R.color.cell8,
    		R.color.cell9,
    		R.color.cell10,
    		};

	/**
	 * context must be an Activity, because getView casts it to get a LayoutInflater. The
	 * content.ttf font is read here once and shared by all rows.
	 */
	public NovelnewAdapter(Context context, int layoutResourceId,
			ArrayList<ImageItem> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		font = Typeface.createFromAsset(context.getAssets(), "content.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		// A null convertView means there is no row to recycle. The row is inflated with
		// attachToRoot false, because the ListView adds rows itself, and its child views are
		// cached in the holder.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.imageTitle = (TextView) row.findViewById(R.id.textView2);
			holder.image = (ImageView) row.findViewById(R.id.cardimage);
			holder.subtitle= (TextView) row.findViewById(R.id.textView3); 
			holder.rating= (TextView) row.findViewById(R.id.ratingBar); 
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// position indexes data and both static arrays, so all three must line up. For row 0 the
		// subtitle reads "Views : 1400 K" and the rating reads "4.8".
		ImageItem item = data.get(position);
		holder.imageTitle.setText(item.getTitle());
		holder.image.setImageBitmap(item.getImage());
		holder.subtitle.setText("Views : "+NovelCategorynew.NovelView[position]+" K" );
	    
	    holder.rating.setText(NovelCategorynew.rating_stars[position]);
	    // The typeface is set on every bind, not only on inflation. The rating text keeps the
	    // layout's font.
	    holder.subtitle.setTypeface(font);
	    holder.imageTitle.setTypeface(font);
		return row;
	}

	static class ViewHolder {
		TextView imageTitle;
		ImageView image;
		TextView rating;
		TextView subtitle;
		
	}
}
