// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Contrast filter: 1 leaves the image as it is, 0 turns it grey. */
public class GPUImageContrastFilter extends GPUImageFilter {
    public float contrast;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
