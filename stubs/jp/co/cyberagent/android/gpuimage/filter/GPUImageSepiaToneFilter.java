// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Sepia filter: intensity 0 leaves the colours, 1 is full sepia. */
public class GPUImageSepiaToneFilter extends GPUImageFilter {
    public float intensity;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
