package app.background;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Per-row callback for BackgroundAdapter3. onSuccess() hides this row's progress bar, while onError() only shows
 * a toast and leaves the bar visible.
 */
public class ImageLoadCallback implements Callback {
    public final BackgroundAdapter3 adapter;
    public final BackgroundAdapter3.BackgroundViewHolder holder;


    public ImageLoadCallback(BackgroundAdapter3 adapter, BackgroundAdapter3.BackgroundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // Image loaded: hide the progress indicator
    @Override
    public void onSuccess() {
        this.holder.progressBar.setVisibility(View.GONE);
    }

    // Image failed to load
    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
