/*
 * Applies the tapped filter preview to the edit screen's GPU image view. It builds a fresh filter
 * from the adapter's name list, then replaces the activity's current filter, adjuster session and
 * slider visibility.
 */
package app.background;

import android.view.View;

import app.filter.FilterFactory;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterAdapter.FilterViewHolder holder;

    public FilterClickListener(FilterAdapter adapter, FilterAdapter.FilterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity activity = (PhotoEditActivity) adapter.context;

        // The position is read when the row is tapped, so the name matches the row's current place
        // in the list rather than where it was first bound.
        GPUImageFilter filter = FilterFactory.createFilter(adapter.context, FilterFactory.FilterType.valueOf(adapter.filterNames[holder.getAdapterPosition()]));
        // Only switch when no filter is set or the chosen filter is of another type
        if (activity.currentFilter == null || (filter != null && !activity.currentFilter.getClass().equals(filter.getClass()))) {
            activity.currentFilter = filter;
            activity.gpuImageView.setFilter(filter);
            activity.filterAdjuster = new FilterFactory.FilterSession(activity.currentFilter);
            // The slider is shown only for filters whose session has an adjuster. The new filter
            // starts at the slider's existing progress.
            int visibility = activity.filterAdjuster.adjuster != null ? View.VISIBLE : View.GONE;
            PhotoEditActivity.filterSeekBar.setVisibility(visibility);
            activity.filterAdjuster.applyProgress(PhotoEditActivity.filterSeekBar.getProgress());
            activity.gpuImageView.requestRender();
        }
    }
}
