// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Levels filter: input black point, gamma and white point (black and white 0 to 1), for every channel. */
public class GPUImageLevelsFilter extends GPUImageFilter {
    public float min;
    public float mid;
    public float max;

    /**
     * Stored only; the library's shader uses them.
     */
    public void setMin(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }
}
