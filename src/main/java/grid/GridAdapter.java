/*
 * Adapts a list of GridItem values to rows of a layout chosen by the caller. Each row's title and
 * subtitle text views are filled from the item at that position, and a recycled row is reused when
 * one is passed in.
 */
package grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrevel.lovestories.R;

import java.util.ArrayList;

/**
 * Binds each GridItem's title and subtitle into R.id.title and R.id.subtitle of the given layout.
 */
public class GridAdapter extends ArrayAdapter<GridItem> {
	private int layoutResourceId;

	public GridAdapter(Context context, int layoutResourceId, ArrayList<GridItem> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as it is. Only a null convertView inflates a new one, with
		// attachToRoot false because the AdapterView adds the row itself.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		GridItem item = getItem(position);
		((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
		((TextView) row.findViewById(R.id.subtitle)).setText(item.getSubtitle());
		return row;
	}
}
