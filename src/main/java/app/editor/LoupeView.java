/*
 * Draws a magnifier loupe in the top-left or top-right corner of the screen, chosen by isLeft.
 * Each frame stacks four layers: PhotoEraserActivity.loupeBitmap, a filled circle, the brush
 * outline, and a circle1 frame bitmap. The brush outline is a crosshair circle in modes 2 and 3,
 * and otherwise a square or a circle. size is half of bitmapSize (75 dp against 150 dp), so (size,
 * size) is the centre of the square. For example, at density 2 the square is 300 px and its centre
 * is (150, 150).
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import common.utils.AppUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEraserActivity;

public class LoupeView extends AppCompatImageView {

    public Bitmap bitmap;
    /**
     * Side of the square loupe in pixels; the frame bitmap is scaled to it.
     */
    public int bitmapSize;
    public int screenWidth;
    public int size;
    public Paint strokePaint = null;
    /**
     * Half-width of the brush outline around the loupe centre; it is never assigned here, so it
     * stays 0 until set from outside.
     */
    public int radius;
    public boolean squareMode = false;

    /**
     * Nothing is drawn unless this is true and fillPaint is set; fillPaint starts null, so a new
     * view draws only its base image.
     */
    public boolean active = false;
    public boolean isLeft = false;
    public Paint linePaint = new Paint();
    public Paint fillPaint = null;

    public LoupeView(android.content.Context context) {
        // The context must be an Activity, since the cast below throws otherwise; the screen width
        // is read once here.
        super(context, null);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        bitmapSize = AppUtils.dpToPx(context, 150);
        this.size = AppUtils.dpToPx(context, 75);

        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 1) * 1.5f);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);

        strokePaint.setColor(Color.RED);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 2) * 1.5f);

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle1);
        // The frame is scaled once to the loupe square and drawn last in onDraw, so it always sits
        // above the content and the brush outline.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmapSize, bitmapSize, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (active && fillPaint != null) {

            if (isLeft) {
                // The source bitmap is drawn unscaled at the origin, so only its top-left
                // bitmapSize square is covered by the frame.
                canvas.drawBitmap(PhotoEraserActivity.loupeBitmap, 0, 0,  null);
                canvas.drawCircle(size, size, size, fillPaint);

                // Modes 2 and 3 draw a crosshair inside the brush circle
                if (EraserState.currentMode == 2 || EraserState.currentMode == 3) {
                    canvas.drawCircle(size, size, radius, strokePaint);
                    canvas.drawLine(size - radius, size, size + radius,
                            size, linePaint);
                    canvas.drawLine(size, size - radius, size,
                            size + radius, linePaint);
                } else {
                    if (squareMode) {
                        // The same value serves as top, because the centre's x and y are both
                        // size.
                        float rectLeft = (size - radius);
                        float rectRight = size + radius;
                        canvas.drawRect(rectLeft, rectLeft, rectRight, rectRight, strokePaint);
                    } else {
                        canvas.drawCircle(size, size, radius, strokePaint);
                    }
                }
                canvas.drawBitmap(bitmap, 0, 0,  null);
            } else {
                // Mirrors the left branch with the origin shifted to screenWidth - bitmapSize, so the
                // square ends at the right screen edge.
                canvas.drawBitmap(PhotoEraserActivity.loupeBitmap, screenWidth - bitmapSize, 0,  null);
                // With screenWidth 1080 and bitmapSize 300, the square starts at x 780 and the
                // circle centre is at x 930.
                canvas.drawCircle(screenWidth - size, size, size, fillPaint);

                if (EraserState.currentMode == 2 || EraserState.currentMode == 3) {
                    canvas.drawCircle(screenWidth - size, size, radius, strokePaint);
                    canvas.drawLine((screenWidth - size) - radius, size, (screenWidth - size) + radius,
                            size, linePaint);
                    canvas.drawLine(screenWidth - size, size - radius, screenWidth - size,
                            size + radius, linePaint);
                } else {
                    if (squareMode) {
                        canvas.drawRect((screenWidth - size) - radius, size - radius, (screenWidth - size)+ radius,
                                size + radius, strokePaint);
                    } else {
                        canvas.drawCircle(screenWidth - size, size, radius, strokePaint);
                    }
                }
                canvas.drawBitmap(bitmap, screenWidth - bitmapSize, 0, null);
            }
        }
    }
}
