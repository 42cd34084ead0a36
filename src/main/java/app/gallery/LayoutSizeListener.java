/*
 * Measures FilterFragment's filterLayout once after layout, storing its height, its width and a
 * target width equal to the smaller of the two.
 */
package app.gallery;

import android.view.ViewTreeObserver;

public class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FilterFragment.LoadImageTask host;

    public LayoutSizeListener(FilterFragment.LoadImageTask host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes never overwrite the stored
        // sizes.
        host.outer.filterLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FilterFragment filterFragment = host.outer;
        filterFragment.targetHeight = filterFragment.filterLayout.getMeasuredHeight();
        filterFragment.layoutWidth = filterFragment.filterLayout.getMeasuredWidth();
        int height = filterFragment.targetHeight;
        // Example: height 800 and width 600 give 600; height 400 and width 600 give 400.
        filterFragment.targetWidth = height >= filterFragment.layoutWidth ? filterFragment.filterLayout.getMeasuredWidth() : height;
    }
}
