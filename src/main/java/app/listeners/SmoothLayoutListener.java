/*
 * Copies the smoothing screen's root layout size into its activity once layout has run, reaching
 * the activity through the LoadImageTask's outer field.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import com.studio.backgrounderaser.activitys.PhotoSmoothActivity;

/**
 * Runs once, after the smoothing screen's first layout pass: stores its root layout's measured
 * size in the activity's viewWidth and viewHeight, the size of the checkerboard behind the image.
 */
public class SmoothLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoSmoothActivity.LoadImageTask host;

    public SmoothLayoutListener(PhotoSmoothActivity.LoadImageTask host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this one-shot; later layout passes, such as after rotation, do
        // not update the size.
        host.outer.root_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Measured sizes are only valid after layout; read earlier, they would be 0.
        host.outer.viewWidth = host.outer.root_layout.getMeasuredWidth();
        host.outer.viewHeight = host.outer.root_layout.getMeasuredHeight();
    }
}
