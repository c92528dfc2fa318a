/*
 * Feeds a RecyclerView with home screen tiles built from a list of CategoryItem, each card showing
 * a title and a drawable resource. Binding sets both views and installs a click listener. The
 * listener picks the screen to open from the tile's adapter position at tap time, then passes that
 * position and the tile's title as extras.
 */
package reasoning.reasoning.reasoning;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevel.lovestories.MainListview;
import com.syrevel.lovestories.NovelCategorynew;
import com.syrevel.lovestories.NovelsListView;
import com.syrevel.lovestories.R;

import common.CategoryItem;

import java.util.List;

/**
 * Shows the home screen tiles. A tap opens the tile's screen with its "position" and "title".
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private Context mContext;
    private List<CategoryItem> items;

    /**
     * Holds the card's title and thumbnail views, looked up once per inflated card so that binding
     * does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        }
    }

    public CategoryAdapter(Context mContext, List<CategoryItem> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.thumbnail.setImageResource(item.getImage());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than taken from the bind
                // argument, so it reflects the holder's place at click time.
                int pos = holder.getAdapterPosition();
                Class<?> target;
                // Positions 12, 13 and 16 open ConceptActivity, 14 opens NovelCategorynew and 15
                // opens NovelsListView. Any other position opens MainListview; for example,
                // tapping position 3 starts MainListview with position 3 and the third-index
                // tile's title.
                if (pos == 12 || pos == 13 || pos == 16) {
                    target = ConceptActivity.class;
                } else if (pos == 14) {
                    target = NovelCategorynew.class;
                } else if (pos == 15) {
                    target = NovelsListView.class;
                } else {
                    target = MainListview.class;
                }
                Intent intent = new Intent(mContext, target);
                intent.putExtra("position", pos);
                intent.putExtra("title", items.get(pos).getTitle());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
