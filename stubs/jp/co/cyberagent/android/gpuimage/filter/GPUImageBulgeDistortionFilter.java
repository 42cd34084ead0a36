// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Bulge filter: scale from -1 (pinch) to 1 (bulge) around the centre. */
public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    public float scale;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }
}
