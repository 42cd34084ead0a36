// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Highlight and shadow filter: shadows from 0 (unchanged) to 1 lighten the dark tones. */
public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public float shadows;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setShadows(float shadows) {
        this.shadows = shadows;
    }
}
