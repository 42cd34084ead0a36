// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Posterize filter: reduces each channel to the given number of levels. */
public class GPUImagePosterizeFilter extends GPUImageFilter {
    public int colorLevels;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }
}
