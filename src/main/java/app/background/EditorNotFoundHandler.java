package app.background;

import android.view.View;
import android.widget.Toast;

import c.d.a.e_2;

/**
 * Row callback for the editor panel: a() hides the row's spinner, b() shows a short toast.
 */
public class EditorNotFoundHandler implements e_2 {
    public final BackgroundAdapter panel;
    public final BackgroundAdapter.BackgroundViewHolder views;

    public EditorNotFoundHandler(BackgroundAdapter panel, BackgroundAdapter.BackgroundViewHolder views) {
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
