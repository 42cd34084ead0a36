// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Gamma filter: raises each colour channel to the given power. */
public class GPUImageGammaFilter extends GPUImageFilter {
    public float gamma;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setGamma(float gamma) {
        this.gamma = gamma;
    }
}
