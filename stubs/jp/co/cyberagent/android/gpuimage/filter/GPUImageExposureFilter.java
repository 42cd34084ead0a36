// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Exposure filter: exposure in stops, from -10 to 10. */
public class GPUImageExposureFilter extends GPUImageFilter {
    public float exposure;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
