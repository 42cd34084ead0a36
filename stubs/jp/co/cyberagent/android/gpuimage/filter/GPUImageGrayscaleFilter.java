// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Grayscale filter: each pixel becomes its luminance. */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
