// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Brightness filter: the value (-1 to 1) is added to each colour channel. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
