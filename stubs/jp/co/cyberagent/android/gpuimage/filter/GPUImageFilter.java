// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Base of the filters GPUImage and GPUImageView draw with; this one leaves the image as it is. */
public class GPUImageFilter {
}
