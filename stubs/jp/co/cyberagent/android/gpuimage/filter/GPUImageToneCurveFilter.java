// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Tone curve filter: maps each channel through a curve. */
public class GPUImageToneCurveFilter extends GPUImageFilter {
}
