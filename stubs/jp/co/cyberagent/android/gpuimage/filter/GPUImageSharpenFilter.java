// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Sharpen filter: sharpness from -4 (softer) to 4 (sharper). */
public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
