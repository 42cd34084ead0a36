package app.background;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * Row callback for the adjust panel:
 * onSuccess() hides the row's spinner, onError() shows a short toast.
 */
public class AdjustNotFoundHandler implements Callback {
    public final BackgroundAdapter2 panel;
    public final BackgroundAdapter2.ViewHolder views;

    public AdjustNotFoundHandler(BackgroundAdapter2 panel, BackgroundAdapter2.ViewHolder views) {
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
