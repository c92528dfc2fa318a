/*
 * Fills grid cells from ImageItem objects, showing each item's bitmap over a background colour
 * chosen by position, with the title view hidden. A cell is inflated only when no recycled view is
 * passed in. A ViewHolder stored as the view's tag keeps the child lookups to that first
 * inflation, and later calls fetch it back with getTag.
 */
package com.syrevel.lovestories;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GridViewNovelAdapter extends ArrayAdapter<ImageItem> {
	private Context context;
	private int layoutResourceId;
	private ArrayList<ImageItem> data = new ArrayList<ImageItem>();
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

	public GridViewNovelAdapter(Context context, int layoutResourceId,
			ArrayList<ImageItem> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.imageTitle = (TextView) row.findViewById(R.id.text);
			// Hidden once, when the cell is inflated; a recycled cell comes back with the same
			// held view, so the title stays hidden for every later position as well.
			holder.imageTitle.setVisibility(View.GONE);
			holder.image = (ImageView) row.findViewById(R.id.image);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		// Applied on every call, so a recycled cell shows the colour of its current position.
		row.setBackgroundResource(mColor_cell[position]);

		ImageItem item = data.get(position);
		// The text is still set on the hidden view, so it holds the current item's title even
		// though none of it is drawn.
		holder.imageTitle.setText(item.getTitle());
		holder.image.setImageBitmap(item.getImage());
		return row;
	}

	static class ViewHolder {
		TextView imageTitle;
		ImageView image;
	}
}
