// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Renders bitmaps through a filter off screen; here each result is a plain copy. */
public class GPUImage {
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // The filter is ignored here; the library renders the bitmap through it.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** How an image fills a view of another shape: whole and centred, or filling it, cut. */
    public enum ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }
}
