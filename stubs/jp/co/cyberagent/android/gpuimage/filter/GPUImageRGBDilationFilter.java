// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** RGB dilation filter: each channel takes its brightest neighbour. */
public class GPUImageRGBDilationFilter extends GPUImageFilter {
}
