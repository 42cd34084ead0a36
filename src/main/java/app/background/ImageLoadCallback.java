package app.background;

import android.view.View;
import android.widget.Toast;

import c.d.a.e_2;

/**
 * Per-row callback for BackgroundAdapter3. a() hides this row's progress bar, while b() only shows
 * a toast and leaves the bar visible.
 */
public class ImageLoadCallback implements e_2 {
    public final BackgroundAdapter3 adapter;
    public final BackgroundAdapter3.BackgroundViewHolder holder;


    public ImageLoadCallback(BackgroundAdapter3 adapter, BackgroundAdapter3.BackgroundViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    // Image loaded: hide the progress indicator
    @Override
    public void a() {
        this.holder.progressBar.setVisibility(View.GONE);
    }

    // Image failed to load
    @Override
    public void b() {
        Toast.makeText(adapter.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
