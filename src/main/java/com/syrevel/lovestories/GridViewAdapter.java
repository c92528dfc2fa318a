/*
 * Fills grid cells from a list of ImageItem objects, each cell showing the item's title in a
 * custom font and its bitmap over a background colour chosen by position. getView inflates a cell
 * only when no recycled view is passed in. It keeps that cell's two child views in a ViewHolder
 * set as the view's tag, so later calls reuse them without new lookups. The typeface is loaded
 * once in the constructor and applied on every call.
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

public class GridViewAdapter extends ArrayAdapter<ImageItem> {
	private Context context;
	private int layoutResourceId;
	private ArrayList<ImageItem> data = new ArrayList<ImageItem>();
	Typeface font;
	/**
	 * Colour resource IDs looked up directly by position, so cell positions here run from 0 to 14,
	 * the length of this array.
	 */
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
			R.color.md_lime_500,
	};

	public GridViewAdapter(Context context, int layoutResourceId,
			ArrayList<ImageItem> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
        // Read once from the assets folder here, so every getView call reuses this one Typeface
        // instead of loading the font file for each cell.
        font = Typeface.createFromAsset(context.getAssets(), "content.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			// The context given to the constructor must be an Activity, since it is cast here to
			// reach the activity's inflater.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.imageTitle = (TextView) row.findViewById(R.id.text);
			holder.image = (ImageView) row.findViewById(R.id.image);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		// Set on every call, so a recycled cell takes the colour of its current position.
		row.setBackgroundResource(mColor_cell[position]);

		ImageItem item = data.get(position);
		holder.imageTitle.setText(item.getTitle());
		holder.imageTitle.setTypeface(font);
		holder.image.setImageBitmap(item.getImage());
		return row;
	}

	static class ViewHolder {
		TextView imageTitle;
		ImageView image;
	}
}
