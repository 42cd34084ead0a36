// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Colour balance filter: shifts the mid tones towards red, green and blue, each -1 to 1. */
public class GPUImageColorBalanceFilter extends GPUImageFilter {
    public float[] midtones;

    /**
     * Stored only; the library's shader uses it.
     */
    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
    }
}
