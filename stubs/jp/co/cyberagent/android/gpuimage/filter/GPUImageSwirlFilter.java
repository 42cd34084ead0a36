// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Swirl filter: twists the image around the centre by the given angle. */
public class GPUImageSwirlFilter extends GPUImageFilter {
    public float angle;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }
}
