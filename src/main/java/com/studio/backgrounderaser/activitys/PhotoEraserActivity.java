/*
 * Lets the user make parts of a photo transparent by hand. onCreate builds the views and picks the
 * start mode, then posts loadImage so the photo is fitted once the image area has a size. Every
 * touch on the image area goes through onImageTouch. It maps the touch into bitmap pixels with
 * toBitmapPoint and, depending on EraserState.currentMode, clears a brush stroke, a colour region
 * or everything outside a lasso, always by drawing into the one mutable bitmap with the CLEAR
 * paint. The loupe is refreshed after each down and move, and static fields carry the photo in
 * from cropping and the result out to the next screen.
 */
package com.studio.backgrounderaser.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.EraserState;
import app.editor.LoupeView;
import app.editor.ZoomRotateTouchListener;
import app.util.AppConstants;
import common.utils.AppUtils;

import com.eraser.app.screens.EraserPageHolder;
import com.studio.backgrounderaser.R;

import java.io.IOException;

/**
 * Erases the background of the cropped photo. The photo is fitted into a mutable working bitmap
 * over a checkerboard; the mode buttons pick zoom, erase (brush), auto (colour region) or lasso,
 * and a LoupeView magnifies the touched area. Done hands the working bitmap to
 * PhotoSmoothActivity. With needForTut set it opens as a tutorial on the zoom gesture.
 */
public class PhotoEraserActivity extends AppCompatActivity {

    /**
     * Read once in onCreate; when null, the bundled sample image is used instead.
     */
    public static Uri croppedImageUri;
    /**
     * Set by Eraser_Done to the working bitmap itself, together with sourceImage, just before
     * PhotoSmoothActivity starts.
     */
    public static Bitmap erasedBitmap;
    public static Uri sourceImage;
    /**
     * A checkerboard square of the loupe's bitmapSize on each side, built in onCreate.
     */
    public static Bitmap loupeBitmap;

    public Uri imageUri;
    /**
     * The working bitmap: mutable, ARGB_8888 and marked as having alpha, so the CLEAR paint leaves
     * real transparency. It stays null until loadImage has run, which the touch and Done handlers
     * check.
     */
    public Bitmap bitmap;
    public RelativeLayout imageLayout;
    public ImageView backgroundImage, eraserImage;
    public LinearLayout editPanel, guidePanel;
    public TextView guideAnimView;
    public SeekBar sizeSeekBar, toleranceSeekBar;
    /**
     * Indexed by mode: 0 zoom, 1 erase, 2 auto, 3 lasso, the same numbers that setMode and
     * onImageTouch use.
     */
    public Button[] modeButtons;
    public LoupeView loupeView;
    public ZoomRotateTouchListener zoomListener = new ZoomRotateTouchListener();
    /**
     * Shared by erase and clearOutside, so each of them sets the style before drawing.
     */
    public Paint clearPaint = new Paint();
    public Paint lassoPaint = new Paint();
    /**
     * The lasso trace in bitmap pixels; it is non-null only between a down and the end of a lasso
     * gesture.
     */
    public Path lassoPath;
    /** The working bitmap with the lasso outline drawn on it, shown while tracing. */
    public Bitmap lassoBitmap;
    /**
     * The bitmap point of the previous down or move; the next move's stroke or lasso segment
     * starts from it.
     */
    public float[] lastPoint;

    @Override
    public void onBackPressed() {
        // Always returns to MainActivity and closes this screen, also after a failed load.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which fixes the window's features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photoeraser);

        imageLayout = findViewById(R.id.eraser_image_layout);
        backgroundImage = findViewById(R.id.eraser_background_image);
        eraserImage = findViewById(R.id.eraser_image);
        editPanel = findViewById(R.id.eraser_edit_panel);
        guidePanel = findViewById(R.id.eraser_guide_panel);
        guideAnimView = findViewById(R.id.eraser_guide_anim);
        sizeSeekBar = findViewById(R.id.eraser_size_seekbar);
        toleranceSeekBar = findViewById(R.id.eraser_tolerance_seekbar);
        modeButtons = new Button[] {findViewById(R.id.eraser_zoom), findViewById(R.id.eraser_erase),
                findViewById(R.id.eraser_auto), findViewById(R.id.eraser_lasso)};

        // The loupe spans the whole screen; it draws in a corner and lets touches through.
        loupeView = new LoupeView(this);
        ((RelativeLayout) findViewById(R.id.eraser_layout)).addView(loupeView,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loupeBitmap = AppUtils.loadTiledBitmap(this, R.drawable.tbg1, loupeView.bitmapSize, loupeView.bitmapSize);

        clearPaint.setAntiAlias(true);
        // CLEAR sets every pixel it covers to fully transparent, whatever the paint's colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        lassoPaint.setColor(Color.RED);
        lassoPaint.setStyle(Paint.Style.STROKE);
        lassoPaint.setStrokeWidth(AppUtils.dpToPx(this, 2));

        // With no photo cropped yet (the tutorial from the main screen) a bundled sample is used.
        imageUri = croppedImageUri != null ? croppedImageUri
                : Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.eraser_sample);

        // The tutorial flag defaults to false, so normal erase mode starts when the preference was
        // never written.
        AppConstants.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        AppConstants.needForTut = AppConstants.prefs.getBoolean("needForTut", false);
        if (AppConstants.needForTut) {
            // INVISIBLE keeps the panel's height, so the image area keeps its size when it shows.
            editPanel.setVisibility(View.INVISIBLE);
            guidePanel.setVisibility(View.VISIBLE);
            guideAnimView.setVisibility(View.VISIBLE);
            ScaleAnimation pinch = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            pinch.setDuration(800);
            pinch.setRepeatCount(Animation.INFINITE);
            pinch.setRepeatMode(Animation.REVERSE);
            guideAnimView.startAnimation(pinch);
            // The tutorial holder becomes the zoom listener's listener, and EraserPageHolder
            // clears it again when its dialog is done.
            zoomListener.listener = new EraserPageHolder(this);
            // setMode uses eraserImage and modeButtons, so it can run only after both are found.
            setMode(0);
        } else {
            setMode(1);
        }

        // All edit touches arrive here in image-area coordinates; in zoom mode the image view's
        // own listener sees them first.
        imageLayout.setOnTouchListener(this::onImageTouch);
        // Posted so the image area has its size when the photo is fitted into it.
        imageLayout.post(this::loadImage);
    }

    /** Decodes the photo to fit the image area into the working bitmap, over the checkerboard. */
    public void loadImage() {
        // The area can still be 0 wide before layout; the floor of 1 keeps the decode size and the
        // checkerboard bitmap from being zero.
        int width = Math.max(1, imageLayout.getWidth());
        int height = Math.max(1, imageLayout.getHeight());
        try {
            // Decoding at up to twice the area's larger side keeps the sampled photo larger than
            // the size it is then scaled to. For example, a 1080x1500 area asks for at most 3000,
            // so a 4000x3000 photo is sampled by 2 to 2000x1500 and scaled by min(0.54, 1.0) to
            // 1080x810.
            Bitmap decoded = AppUtils.decodeScaledBitmap(imageUri, this, 2 * Math.max(width, height));
            // copy gives a mutable bitmap, which a Canvas needs for the later erasing.
            bitmap = AppUtils.scaleBitmap(decoded, width, height).copy(Bitmap.Config.ARGB_8888, true);
            // An opaque photo's copy is marked opaque too, and would draw cleared pixels black.
            bitmap.setHasAlpha(true);
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            // Without a bitmap the screen cannot work, so it goes back to the main screen; the
            // return keeps the view setup below from using the null bitmap.
            onBackPressed();
            return;
        }
        // The checkerboard fills the whole area while the photo may be smaller in one direction,
        // so cleared pixels show the pattern behind them.
        backgroundImage.setImageBitmap(AppUtils.loadTiledBitmap(this, R.drawable.tbg1, width, height));
        // The image view is exactly the bitmap's size, so its own coordinates are bitmap pixels.
        eraserImage.getLayoutParams().width = bitmap.getWidth();
        eraserImage.getLayoutParams().height = bitmap.getHeight();
        eraserImage.setImageBitmap(bitmap);
        eraserImage.requestLayout();
    }

    public void Eraser_Back(View view) {
        onBackPressed();
    }

    public void Eraser_Done(View view) {
        // There is nothing to hand on before loadImage has produced the bitmap.
        if (bitmap == null) {
            return;
        }
        // The bitmap is passed on, not copied; this activity finishes right after, leaving it to
        // the next screen.
        erasedBitmap = bitmap;
        sourceImage = imageUri;
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), PhotoSmoothActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    public void Eraser_Zoom(View view) {
        setMode(0);
    }

    public void Eraser_Erase(View view) {
        setMode(1);
    }

    public void Eraser_Auto(View view) {
        setMode(2);
    }

    public void Eraser_Lasso(View view) {
        setMode(3);
    }

    public void Eraser_Shape(View view) {
        // The flag sets both the loupe's outline and the brush shape that erase uses.
        loupeView.squareMode = !loupeView.squareMode;
        ((Button) view).setText(loupeView.squareMode ? "Square" : "Round");
    }

    /**
     * In zoom mode the image view takes its own touches; in the other modes they fall through to
     * the image area.
     */
    public void setMode(int mode) {
        EraserState.currentMode = mode;
        eraserImage.setOnTouchListener(mode == 0 ? zoomListener : null);
        // The active mode's button turns red and the others black.
        for (int i = 0; i < modeButtons.length; i++) {
            modeButtons[i].setTextColor(i == mode ? Color.RED : Color.BLACK);
        }
    }

    public boolean onImageTouch(View view, MotionEvent event) {
        // Returning false in zoom mode leaves the gesture to the zoom listener; before the photo
        // is loaded there is nothing to draw on.
        if (EraserState.currentMode == 0 || bitmap == null) {
            return false;
        }
        float[] point = toBitmapPoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (EraserState.currentMode == 1) {
                    // A zero-length stroke, so a tap clears one brush-sized dot.
                    erase(point, point);
                } else if (EraserState.currentMode == 3) {
                    lassoPath = new Path();
                    lassoPath.moveTo(point[0], point[1]);
                    // The outline is drawn on a copy, so the red line never reaches the working
                    // bitmap; the image view shows the copy while tracing.
                    lassoBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    eraserImage.setImageBitmap(lassoBitmap);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (EraserState.currentMode == 1) {
                    // Each move clears the segment between the last two points, so fast finger
                    // movement still leaves no gaps.
                    erase(lastPoint, point);
                } else if (EraserState.currentMode == 3 && lassoPath != null) {
                    lassoPath.lineTo(point[0], point[1]);
                    // Only the newest segment is drawn, since the earlier ones are already on the
                    // copy.
                    new Canvas(lassoBitmap).drawLine(lastPoint[0], lastPoint[1], point[0], point[1], lassoPaint);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (EraserState.currentMode == 2) {
                    // Auto mode acts only on lift, at the point where the finger left the image.
                    clearRegion((int) point[0], (int) point[1]);
                } else if (EraserState.currentMode == 3 && lassoPath != null) {
                    // A lasso gesture that is cancelled rather than lifted clears nothing, since
                    // only UP reaches this call.
                    clearOutside(lassoPath);
                }
                // fall through: the gesture is over
            case MotionEvent.ACTION_CANCEL:
                // Either way the gesture ends here: the copy is dropped, the working bitmap is
                // shown again and the loupe is hidden. Returning early skips the loupe update
                // below.
                lassoPath = null;
                lassoBitmap = null;
                eraserImage.setImageBitmap(bitmap);
                loupeView.active = false;
                loupeView.invalidate();
                return true;
        }
        lastPoint = point;
        // Event coordinates are relative to the image area; adding the area's offset in its parent
        // gives the position that is tested against the loupe's corner.
        showLoupe(event.getX() + imageLayout.getLeft(), event.getY() + imageLayout.getTop(), point);
        eraserImage.invalidate();
        return true;
    }

    /** Maps a point of the image area to the working bitmap through the image view's zoom and pan. */
    public float[] toBitmapPoint(float x, float y) {
        // The view's matrix holds its scale, rotation and translation about its pivot, and it acts
        // on coordinates relative to the view's own left and top. So the offset is taken first,
        // and the inverse then undoes the zoom and pan. With the pivot at the view's origin and
        // only a scale of 2, a point 100 pixels right of the view's left maps to bitmap x 50.
        float[] point = {x - eraserImage.getLeft(), y - eraserImage.getTop()};
        Matrix inverse = new Matrix();
        eraserImage.getMatrix().invert(inverse);
        inverse.mapPoints(point);
        return point;
    }

    /** The brush radius in bitmap pixels: the size bar gives it in screen pixels. */
    public float brushRadius() {
        // Dividing by the zoom keeps the brush at the bar's size on screen: progress 30 at zoom 2
        // gives 15 bitmap pixels. Progress 0 counts as 1.
        return Math.max(1, sizeSeekBar.getProgress()) / eraserImage.getScaleX();
    }

    /** Clears the brush's stroke from one point to the next, round or square as the loupe shows. */
    public void erase(float[] from, float[] to) {
        Canvas canvas = new Canvas(bitmap);
        float radius = brushRadius();
        // The stroke, twice the radius wide, covers the path between the points; the filled shape
        // then clears the full brush at the end point.
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeWidth(2 * radius);
        clearPaint.setStrokeCap(loupeView.squareMode ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        canvas.drawLine(from[0], from[1], to[0], to[1], clearPaint);
        clearPaint.setStyle(Paint.Style.FILL);
        if (loupeView.squareMode) {
            canvas.drawRect(to[0] - radius, to[1] - radius, to[0] + radius, to[1] + radius, clearPaint);
        } else {
            canvas.drawCircle(to[0], to[1], radius, clearPaint);
        }
    }

    /**
     * Clears the 4-connected region around (x, y) whose channels each differ from that pixel's
     * by at most the tolerance bar's value.
     */
    public void clearRegion(int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A lift outside the bitmap clears nothing.
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        // A transparent seed has nothing left to clear.
        if (Color.alpha(target) == 0) {
            return;
        }
        // Every pixel is compared with the seed colour, not with its neighbour, so a gradual shift
        // stops at the tolerance. With tolerance 10 and a seed red of 200, reds from 190 to 210
        // spread but 211 does not. Progress 0 takes only the exact colour.
        int tolerance = toleranceSeekBar.getProgress();
        // Each pixel is set to 0 before it is pushed, and pixels with 0 alpha are never pushed. So
        // no index is pushed twice, and width*height slots always suffice.
        int[] stack = new int[width * height];
        int top = 0;
        stack[top++] = y * width + x;
        pixels[y * width + x] = 0;
        while (top > 0) {
            int index = stack[--top];
            int px = index % width;
            int py = index / width;
            // -1 marks a neighbour beyond the edge; the checks on px keep index-1 and index+1 from
            // wrapping into the next row.
            int[] neighbours = {px > 0 ? index - 1 : -1, px < width - 1 ? index + 1 : -1,
                    py > 0 ? index - width : -1, py < height - 1 ? index + width : -1};
            for (int next : neighbours) {
                // Cleared pixels are transparent, so none is taken twice.
                if (next != -1 && Color.alpha(pixels[next]) != 0 && isNear(pixels[next], target, tolerance)) {
                    pixels[next] = 0;
                    stack[top++] = next;
                }
            }
        }
        // One read and one write of the whole bitmap, instead of one call per pixel.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public static boolean isNear(int color, int target, int tolerance) {
        // Alpha counts too, so a half-transparent edge stops the fill unless it is within the
        // tolerance.
        return Math.abs(Color.alpha(color) - Color.alpha(target)) <= tolerance
                && Math.abs(Color.red(color) - Color.red(target)) <= tolerance
                && Math.abs(Color.green(color) - Color.green(target)) <= tolerance
                && Math.abs(Color.blue(color) - Color.blue(target)) <= tolerance;
    }

    /** Clears everything outside the closed outline; a trace with no area clears nothing. */
    public void clearOutside(Path outline) {
        RectF bounds = new RectF();
        outline.computeBounds(bounds, true);
        // A tap or a straight trace has a side under 1 pixel; its inverse fill would otherwise
        // clear the whole bitmap.
        if (bounds.width() < 1 || bounds.height() < 1) {
            return;
        }
        // close joins the last point to the first, and INVERSE_WINDING fills everything outside
        // the outline, so the CLEAR paint keeps only the inside.
        outline.close();
        outline.setFillType(Path.FillType.INVERSE_WINDING);
        clearPaint.setStyle(Paint.Style.FILL);
        new Canvas(bitmap).drawPath(outline, clearPaint);
    }

    /**
     * Shows the loupe with the bitmap point at its centre, magnified twice the screen's zoom. The
     * loupe moves to the other side when the finger, at (screenX, screenY), comes near it.
     */
    public void showLoupe(float screenX, float screenY, float[] point) {
        int size = loupeView.bitmapSize;
        // The loupe swaps sides when the finger is within the top bitmapSize rows on the loupe's
        // side. With a size of 300 on a 1080-wide screen, a finger at (200, 100) moves a left
        // loupe to the right, and one at (900, 100) moves a right loupe back.
        if (screenY < size && (loupeView.isLeft ? screenX < size : screenX > loupeView.screenWidth - size)) {
            loupeView.isLeft = !loupeView.isLeft;
        }
        float scale = 2 * eraserImage.getScaleX();
        float centreX = loupeView.isLeft ? loupeView.size : loupeView.screenWidth - loupeView.size;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Scales the bitmap, then shifts it so that point times scale lands on (centreX,
        // loupeView.size), the loupe's centre.
        matrix.postTranslate(centreX - point[0] * scale, loupeView.size - point[1] * scale);
        // CLAMP repeats the edge pixels where the loupe reaches past the bitmap; during a lasso,
        // the copy with the outline is shown.
        BitmapShader shader = new BitmapShader(lassoBitmap != null ? lassoBitmap : bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint fillPaint = new Paint();
        fillPaint.setShader(shader);
        loupeView.fillPaint = fillPaint;
        // The brush at the loupe's scale: 20 bitmap pixels at zoom 1.5 (scale 3) give 60.
        loupeView.radius = Math.round(brushRadius() * scale);
        loupeView.active = true;
        loupeView.invalidate();
    }
}
