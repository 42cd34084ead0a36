// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Hue filter: turns the hue by the given angle in degrees. */
public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setHue(float hue) {
        this.hue = hue;
    }
}
