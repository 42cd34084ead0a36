package app.background;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Row callback for the editor panel:
 * onSuccess() hides the row's spinner, onError() shows a short toast.
 */
public class EditorNotFoundHandler implements Callback {
    public final BackgroundAdapter panel;
    public final BackgroundAdapter.BackgroundViewHolder views;

    public EditorNotFoundHandler(BackgroundAdapter panel, BackgroundAdapter.BackgroundViewHolder views) {
        this.panel = panel;
        this.views = views;
    }

    @Override
    public void onSuccess() {
        views.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // Uses the adapter's context, not the row view's.
        Toast.makeText(panel.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
