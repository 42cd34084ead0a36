// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** False colour filter: maps luminance between two colours. */
public class GPUImageFalseColorFilter extends GPUImageFilter {
}
