// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Saturation filter: 0 is grey, 1 leaves the image as it is, 2 doubles the saturation. */
public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
