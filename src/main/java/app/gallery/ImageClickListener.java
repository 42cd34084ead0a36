package app.gallery;

import android.view.View;

/**
 * Each tap starts a new FilterTask on the outer FilterFragment, passing
 * viewHolder.getAdapterPosition() as read at tap time.
 */
public class ImageClickListener implements View.OnClickListener {
    public final FilterFragment.FilterAdapter adapter;
    public final FilterFragment.FilterAdapter.FilterViewHolder viewHolder;

    public ImageClickListener(FilterFragment.FilterAdapter adapter, FilterFragment.FilterAdapter.FilterViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.outer.new FilterTask().execute(viewHolder.getAdapterPosition());
    }
}
