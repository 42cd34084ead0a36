// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Emboss filter: intensity scales the relief. */
public class GPUImageEmbossFilter extends GPUImageFilter {
    public float intensity;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
