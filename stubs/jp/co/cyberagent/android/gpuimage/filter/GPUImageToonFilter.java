// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Toon filter: dark outlines where the edge strength passes the threshold, flattened colours. */
public class GPUImageToonFilter extends GPUImageFilter {
    public float threshold;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }
}
