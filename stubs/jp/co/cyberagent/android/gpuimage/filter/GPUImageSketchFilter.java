// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage.filter;

/** Sketch filter: dark lines on white where the image has edges. */
public class GPUImageSketchFilter extends GPUImageFilter {
}
