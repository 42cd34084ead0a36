/*
 * Robolectric tests that drive PhotoEraserActivity with native graphics. The setup writes a
 * striped PNG to the cache and points the static croppedImageUri at it. Each test opens the
 * activity, picks a tool by clicking its button, and sends touch events through imageLayout at
 * bitmap coordinates. It then reads the alpha of the working bitmap to see which pixels were
 * cleared. The shared helpers open, touch and cleared assume the image is unzoomed, so a bitmap
 * point maps to the layout by the image's left and top offsets alone.
 */
package com.studio.backgrounderaser.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEraserActivityTest {

    /** Three 20-pixel stripes, red, blue and red: the red ones touch only the blue one. */
    @Before
    public void cropStripes() throws Exception {
        // The image is 60x40. Columns 0–19 and 40–59 are red and columns 20–39 are blue, so the
        // two red stripes never touch each other.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                photo.setPixel(x, y, x >= 20 && x < 40 ? Color.BLUE : Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity reads this static when it is created, so it must be set before open()
        // builds it.
        PhotoEraserActivity.croppedImageUri = Uri.fromFile(file);
    }

    static PhotoEraserActivity open() {
        // setup() runs create, start and resume. Idling the main looper then runs the work they
        // posted, so the bitmap and views are ready before a test touches them.
        PhotoEraserActivity activity = Robolectric.buildActivity(PhotoEraserActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Touches the image area at bitmap point (x, y), the image being unzoomed. */
    static void touch(PhotoEraserActivity activity, int action, float x, float y) {
        View image = activity.eraserImage;
        // The event uses zero for down and event times and zero meta state. Its position is the
        // bitmap point shifted by the image view's left and top, which is right only while the
        // image sits unscaled.
        activity.imageLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                image.getLeft() + x, image.getTop() + y, 0));
    }

    /** Whether the pixel at fractions (fx, fy) of the working bitmap is cleared. */
    static boolean cleared(PhotoEraserActivity activity, float fx, float fy) {
        Bitmap bitmap = activity.bitmap;
        // The fractions are scaled by the working bitmap's own size and truncated, so the checks
        // do not depend on how large that bitmap ends up. For example, 0.05 of a 60-pixel width
        // gives column 3.
        return Color.alpha(bitmap.getPixel((int) (fx * bitmap.getWidth()), (int) (fy * bitmap.getHeight()))) == 0;
    }

    @Test
    public void eraseClearsTheBrushCircle() {
        PhotoEraserActivity activity = open();
        activity.findViewById(R.id.eraser_erase).performClick();
        // The asserts below bound the brush at size 10. Points 8 px from the centre along an axis
        // are cleared. Points 12 px along an axis, or (8, 8), about 11.3 px diagonally, keep the
        // stripe's blue. So the radius lies between 8 and about 11.3 bitmap pixels.
        activity.sizeSeekBar.setProgress(10);
        int cx = activity.bitmap.getWidth() / 2;
        int cy = activity.bitmap.getHeight() / 2;

        touch(activity, MotionEvent.ACTION_DOWN, cx, cy);
        touch(activity, MotionEvent.ACTION_UP, cx, cy);

        // Marked as having alpha, so the cleared pixels show the checkerboard.
        assertTrue(activity.bitmap.hasAlpha());
        assertEquals(0, Color.alpha(activity.bitmap.getPixel(cx + 8, cy)));
        assertEquals(0, Color.alpha(activity.bitmap.getPixel(cx, cy - 8)));
        assertEquals(Color.BLUE, activity.bitmap.getPixel(cx + 12, cy));
        assertEquals(Color.BLUE, activity.bitmap.getPixel(cx + 8, cy + 8));
    }

    @Test
    public void autoClearsOnlyTheConnectedRegionOfTheTouchedColour() {
        PhotoEraserActivity activity = open();
        activity.findViewById(R.id.eraser_auto).performClick();
        // One sixth of the width is the middle of the left red stripe, which spans the first
        // third.
        float x = activity.bitmap.getWidth() / 6f;
        float y = activity.bitmap.getHeight() / 2f;

        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);

        // Both of these points lie in the touched left stripe. The blue middle stays, and so does
        // the right red stripe: it is the same colour but not connected to the touched region.
        assertTrue(cleared(activity, 0.05f, 0.05f));
        assertTrue(cleared(activity, 0.25f, 0.95f));
        assertFalse(cleared(activity, 0.5f, 0.5f));
        assertFalse(cleared(activity, 0.9f, 0.5f));
    }

    @Test
    public void lassoClearsEverythingOutsideTheOutline() {
        PhotoEraserActivity activity = open();
        activity.findViewById(R.id.eraser_lasso).performClick();
        float w = activity.bitmap.getWidth();
        float h = activity.bitmap.getHeight();

        // The outline is a square from one quarter to three quarters of each side. The last point
        // closes it on ACTION_UP.
        touch(activity, MotionEvent.ACTION_DOWN, w / 4, h / 4);
        touch(activity, MotionEvent.ACTION_MOVE, 3 * w / 4, h / 4);
        touch(activity, MotionEvent.ACTION_MOVE, 3 * w / 4, 3 * h / 4);
        touch(activity, MotionEvent.ACTION_MOVE, w / 4, 3 * h / 4);
        touch(activity, MotionEvent.ACTION_UP, w / 4, 3 * h / 4);

        // The first two points lie inside the square and must keep their pixels. The remaining
        // three lie outside it.
        assertFalse(cleared(activity, 0.3f, 0.3f));
        assertFalse(cleared(activity, 0.7f, 0.7f));
        assertTrue(cleared(activity, 0.2f, 0.5f));
        assertTrue(cleared(activity, 0.5f, 0.8f));
        assertTrue(cleared(activity, 0.9f, 0.1f));
    }

    @Test
    public void doneHandsTheWorkingBitmapToTheSmoothScreen() {
        PhotoEraserActivity activity = open();
        // The handler is called directly with a null view instead of through a click.
        activity.Eraser_Done(null);

        // The working bitmap is handed over as the same instance, not a copy.
        assertSame(activity.bitmap, PhotoEraserActivity.erasedBitmap);
        assertEquals(PhotoEraserActivity.croppedImageUri, PhotoEraserActivity.sourceImage);
        assertEquals(PhotoSmoothActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialShowsItsGuideThenTheInstructionOnce() {
        // With no cropped image, the activity must still end up with a working bitmap.
        PhotoEraserActivity.croppedImageUri = null;
        // commit() writes synchronously, so the flag is stored before the activity reads it at
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("needForTut", true).commit();
        PhotoEraserActivity activity = open();
        assertNotNull(activity.bitmap);
        assertEquals(View.VISIBLE, activity.guidePanel.getVisibility());
        assertEquals(View.VISIBLE, activity.guideAnimView.getVisibility());
        assertFalse(activity.editPanel.isShown());

        // The first tap hides the guide, shows the edit panel and opens the instruction dialog.
        touch(activity, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity, MotionEvent.ACTION_UP, 10, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, activity.editPanel.getVisibility());
        assertEquals(View.GONE, activity.guidePanel.getVisibility());

        // Tapping Done closes the dialog and clears the zoom listener's inner listener. After
        // that, a further tap opens no second dialog, so the shown count stays at one.
        dialog.findViewById(R.id.instruction_done_text).performClick();
        assertFalse(dialog.isShowing());
        assertNull(activity.zoomListener.listener);
        touch(activity, MotionEvent.ACTION_DOWN, 10, 10);
        touch(activity, MotionEvent.ACTION_UP, 10, 10);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
