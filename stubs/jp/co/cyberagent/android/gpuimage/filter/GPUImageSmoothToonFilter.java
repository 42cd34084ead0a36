// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Toon filter on a blurred image: the blur size scales the blur before the outlines. */
public class GPUImageSmoothToonFilter extends GPUImageFilter {
    public float blurSize;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
