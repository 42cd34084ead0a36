package app.background;

import android.view.View;
import android.widget.Toast;

import c.d.a.e_2;

/**
 * Row callback for the adjust panel: a() hides the row's spinner, b() shows a short toast.
 */
public class AdjustNotFoundHandler implements e_2 {
    public final BackgroundAdapter2 panel;
    public final BackgroundAdapter2.ViewHolder views;

    public AdjustNotFoundHandler(BackgroundAdapter2 panel, BackgroundAdapter2.ViewHolder views) {
        this.panel = panel;
        this.views = views;
    }

    @Override
    public void a() {
        views.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        // Uses the adapter's context, not the row view's.
        Toast.makeText(panel.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
