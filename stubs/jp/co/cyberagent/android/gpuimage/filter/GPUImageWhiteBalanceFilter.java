// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** White balance filter: colour temperature in kelvin, 5000 leaves the image as it is. */
public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public float temperature;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
