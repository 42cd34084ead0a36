// Stand-in for the GPUImage library, whose GL renderer needs OpenGL ES 2: no pixel is filtered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Shows one image through a filter, scaled to the view by its scale type (whole and centred
 * until setScaleType says otherwise); capture returns what it shows.
 */
public class GPUImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap image;
    private GPUImageFilter filter;
    private GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_INSIDE;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        this.scaleType = scaleType;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public void requestRender() {
        postInvalidate();
    }

    /** Draws the image as shown into a bitmap of the view's size. */
    public Bitmap capture() throws InterruptedException {
        // Draws at once on the calling thread and never throws, unlike the library, which waits
        // for a GL render.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawImage(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawImage(canvas);
    }

    private void drawImage(Canvas canvas) {
        if (image == null) {
            return;
        }
        float scaleX = (float) getWidth() / image.getWidth();
        float scaleY = (float) getHeight() / image.getHeight();
        float scale = scaleType == GPUImage.ScaleType.CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        canvas.save();
        canvas.translate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        // Drawn without the filter; the library renders the image through it with OpenGL.
        canvas.drawBitmap(image, 0, 0, paint);
        canvas.restore();
    }
}
