// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Haze filter: distance from -0.3 to 0.3 adds or removes haze. */
public class GPUImageHazeFilter extends GPUImageFilter {
    public float distance;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }
}
