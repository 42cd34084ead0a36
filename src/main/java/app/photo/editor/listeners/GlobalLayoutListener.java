/*
 * Captures the editor's main layout size once the first layout completes, writing it into the
 * activity reached through the LoadBackgroundTask's outer field.
 */
package app.photo.editor.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;

/**
 * Runs once, after the editor's first layout pass: stores the main layout's measured size in the
 * activity's viewWidth and viewHeight, which the background is fitted to.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoEditActivity.LoadBackgroundTask host;
    public final RelativeLayout mainLayout;

    public GlobalLayoutListener(PhotoEditActivity.LoadBackgroundTask host, RelativeLayout mainLayout) {
        this.host = host;
        this.mainLayout = mainLayout;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener before reading keeps this to a single run; later layout passes do
        // not change viewWidth or viewHeight.
        mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Measured sizes are 0 until layout has run, which is why they are read here and not when
        // the task starts.
        host.outer.viewWidth = mainLayout.getMeasuredWidth();
        host.outer.viewHeight = mainLayout.getMeasuredHeight();
    }
}
