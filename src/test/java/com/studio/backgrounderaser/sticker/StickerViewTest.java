/*
 * Drives the photo editor's sticker view with real touch events and native rendering. openEditor
 * puts a 40x20 bitmap, red with its leftmost ten columns blue, in PhotoEditActivity.copyBitmap and
 * opens the editor. It then polls until the cut-out sticker appears, because that sticker is added
 * after background work. Helpers map points in a sticker's own box to view coordinates through its
 * matrix, send single-pointer events, and draw the view with the border hidden. The tests drag the
 * sticker, tap the corner icons (delete top-left, flip top-right, resize bottom-right, opacity
 * bottom-left), copy it and add text.
 */
package com.studio.backgrounderaser.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.gallery.FontFragment;
import app.photo.editor.sticker.Sticker;
import app.sticker.TextSticker;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private PhotoEditActivity activity;
    /**
     * Read from PhotoEditActivity's static field, so it is the view of the activity built last.
     */
    private StickerView view;
    private Sticker cutOut;

    /** Opens the editor with a 40x20 red cut-out whose left quarter is blue. */
    @Before
    public void openEditor() throws InterruptedException {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Columns 0-9 are blue and 10-39 red; a horizontal flip moves the blue band to columns
        // 30-39, which the flip test samples at x=36.
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 20; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        PhotoEditActivity.copyBitmap = bitmap;
        activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        view = PhotoEditActivity.stickerView;
        // The cut-out is added when the background task ends.
        for (int i = 0; i < 500 && view.stickers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cutOut = view.stickers.get(0);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and the meta state is 0; only one pointer is ever
        // sent.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The sticker view drawn without the border, as Save captures it. */
    private Bitmap screenshot() {
        // Hiding the border keeps its lines out of the sampled pixels; it stays hidden afterward.
        view.borderVisible = false;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    /** The point at (x, y) of the sticker's own box, in view coordinates. */
    private static float[] at(Sticker sticker, float x, float y) {
        float[] point = {x, y};
        // Maps in place, so for example (20, 10), the centre of the 40x20 cut-out, follows every
        // move, scale and turn.
        sticker.matrix.mapPoints(point);
        return point;
    }

    @Test
    public void openingAddsTheCutOutCentredAndCopyAddsAnother() {
        assertEquals(1, view.stickers.size());
        assertSame(cutOut, view.selectedSticker);
        assertTrue(view.borderVisible);
        // The view's centre must be red, and the cut-out's own centre (20, 10) lies in its red
        // part, so the cut-out is centred.
        assertEquals(Color.RED, screenshot().getPixel(view.getWidth() / 2, view.getHeight() / 2));

        activity.PhotoEdit_Copy(null);

        assertEquals(2, view.stickers.size());
        // The copy becomes the second sticker and is the one selected.
        assertSame(view.stickers.get(1), view.selectedSticker);
    }

    @Test
    public void aTouchOnAStickerDragsItAndShowsItsBorder() {
        // The sticker's centre is on its body, away from every corner icon, so the touch drags
        // rather than hitting an icon.
        float[] start = at(cutOut, 20, 10);

        touch(MotionEvent.ACTION_DOWN, start[0], start[1]);
        touch(MotionEvent.ACTION_MOVE, start[0] + 15, start[1] + 10);
        touch(MotionEvent.ACTION_UP, start[0] + 15, start[1] + 10);

        float[] end = at(cutOut, 20, 10);
        // A drag of (15, 10) must move the sticker by exactly that much, with no scaling or
        // turning.
        assertEquals(start[0] + 15, end[0], 0.01);
        assertEquals(start[1] + 10, end[1], 0.01);
        assertTrue(view.borderVisible);
    }

    @Test
    public void deleteIconRemovesTheSticker() {
        // The delete icon sits at the first point corners() returns, its top-left.
        float[] topLeft = cutOut.corners();

        tap(topLeft[0], topLeft[1]);

        assertTrue(view.stickers.isEmpty());
        assertNull(view.selectedSticker);
    }

    @Test
    public void flipIconMirrorsTheSticker() {
        float[] topRight = at(cutOut, 40, 0);
        // x=36 is red before the flip but falls in the mirrored blue band 30-39 after it, so blue
        // there proves the mirror.
        float[] nearRightEdge = at(cutOut, 36, 10);

        tap(topRight[0], topRight[1]);

        assertEquals(Color.BLUE, screenshot().getPixel((int) nearRightEdge[0], (int) nearRightEdge[1]));
    }

    @Test
    public void resizeIconScalesAndRotatesAboutTheCentre() {
        float[] centre = at(cutOut, 20, 10);
        float[] bottomRight = at(cutOut, 40, 20);
        // Twice as far from the centre, a quarter turn on.
        float x = centre[0] - 2 * (bottomRight[1] - centre[1]);
        float y = centre[1] + 2 * (bottomRight[0] - centre[0]);

        touch(MotionEvent.ACTION_DOWN, bottomRight[0], bottomRight[1]);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);

        float[] newCentre = at(cutOut, 20, 10);
        float[] newBottomRight = at(cutOut, 40, 20);
        // The centre stays put while the corner lands exactly on the finger, so both scale and
        // angle follow the drag.
        assertEquals(centre[0], newCentre[0], 0.01);
        assertEquals(centre[1], newCentre[1], 0.01);
        assertEquals(x, newBottomRight[0], 0.01);
        assertEquals(y, newBottomRight[1], 0.01);
    }

    @Test
    public void opacityIconShowsTheBarThatFadesTheSticker() {
        float[] bottomLeft = at(cutOut, 0, 20);
        float[] centre = at(cutOut, 20, 10);

        tap(bottomLeft[0], bottomLeft[1]);
        assertEquals(View.VISIBLE, PhotoEditActivity.symbolSeekBar.getVisibility());
        PhotoEditActivity.symbolSeekBar.setProgress(60);

        // Progress 60 must become the sticker's alpha directly: a centre pixel drawn over the
        // transparent screenshot reads alpha 60.
        assertEquals(60, Color.alpha(screenshot().getPixel((int) centre[0], (int) centre[1])));
    }

    @Test
    public void theFontPanelAddsATextStickerWithTheTypedText() {
        activity.PhotoEdit_Font(null);
        // Idling runs the fragment transaction, so currentFragment holds the font panel when it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FontFragment font = (FontFragment) PhotoEditActivity.currentFragment;

        font.inputText.setText("Hello");
        font.onDoneClick(null);

        assertEquals(2, view.stickers.size());
        assertEquals("Hello", ((TextSticker) view.selectedSticker).text);
        Bitmap shot = screenshot();
        int black = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                black += shot.getPixel(x, y) == Color.BLACK ? 1 : 0;
            }
        }
        // The cut-out is only red and blue, so any black pixel shows that the text was drawn.
        assertTrue(black > 0);
    }
}
