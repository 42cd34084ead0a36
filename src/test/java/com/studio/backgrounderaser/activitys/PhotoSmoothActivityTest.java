/*
 * Robolectric tests for PhotoSmoothActivity. The setup writes a blue source PNG and builds a
 * cut-out that is transparent except for a red square. It places both in PhotoEraserActivity's
 * statics, then opens the activity and waits for the source image to load off the main thread.
 * Tests move the smoothing seek bar and read the bitmap shown in smoothImage. They also drive the
 * save dialog, checking the written PNG, the hand-off to the editor and the failure toast.
 */
package com.studio.backgrounderaser.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;

import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSmoothActivityTest {
    private PhotoSmoothActivity activity;

    /** A blue photo whose cut-out keeps a red 30-pixel square in the middle of 60x60. */
    @Before
    public void openWithACutOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A new ARGB_8888 bitmap starts fully transparent, so only the square at columns and rows
        // 15–44 has any alpha.
        Bitmap erased = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int x = 15; x < 45; x++) {
            for (int y = 15; y < 45; y++) {
                erased.setPixel(x, y, Color.RED);
            }
        }
        PhotoEraserActivity.sourceImage = Uri.fromFile(file);
        PhotoEraserActivity.erasedBitmap = erased;
        // The broadcast is sticky, so a receiver the activity registers later still gets it at
        // once. This is what makes the screen start out online.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        open();
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(PhotoSmoothActivity.class).setup().get();
        // The loop polls up to 100 times, sleeping 10 ms of real time before each idle, until
        // originalBitmap is loaded. That is about one second at most. A final idle then runs the
        // work the load posted.
        for (int i = 0; i < 100 && activity.originalBitmap == null; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 1.1 s and runs every message that falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private Bitmap shown() {
        // Assumes smoothImage holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) activity.smoothImage.getDrawable()).getBitmap();
    }

    @Test
    public void theSeekBarSoftensTheCutEdgeInTheSourceColours() {
        assertSame(PhotoEraserActivity.erasedBitmap, shown());
        // Online by default: the banner is requested through the ad service.
        assertNotNull(activity.adView);
        SeekBar seekBar = activity.findViewById(R.id.smooth_seekbar);

        // At progress 5, pixel (30, 30) in the middle of the square takes the source's blue. Pixel
        // (17, 30), 2 px inside the edge at 15, is partly transparent. Pixel (5, 30), 10 px
        // outside the square, stays fully transparent.
        seekBar.setProgress(5);

        Bitmap smooth = shown();
        assertSame(activity.resultBitmap, smooth);
        assertEquals(Color.BLUE, smooth.getPixel(30, 30));
        int edge = Color.alpha(smooth.getPixel(17, 30));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
        assertEquals(0, Color.alpha(smooth.getPixel(5, 30)));

        // Back at 0, the view shows the cut-out instance itself again.
        seekBar.setProgress(0);
        assertSame(PhotoEraserActivity.erasedBitmap, shown());
    }

    @Test
    public void anUnreadableSourceStillSoftensTheEdgeInTheCutOutsColours() throws Exception {
        // Reopening with a source file that does not exist makes the smoothing fill from the
        // cut-out's own red.
        PhotoEraserActivity.sourceImage = Uri.fromFile(new File(activity.getCacheDir(), "missing.png"));
        open();
        ((SeekBar) activity.findViewById(R.id.smooth_seekbar)).setProgress(5);

        assertEquals(Color.RED, shown().getPixel(30, 30));
        int edge = Color.alpha(shown().getPixel(17, 30));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
    }

    /** Waits until the save task has closed its wait dialog. */
    private void awaitSave() throws InterruptedException {
        // Polls up to 100 times at 10 ms until the wait dialog closes. It returns after those
        // tries even if the dialog is still open.
        for (int i = 0; i < 100 && activity.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void saveWritesAPngOrHandsTheCutOutToTheEditor() throws InterruptedException {
        SeekBar seekBar = activity.findViewById(R.id.smooth_seekbar);
        seekBar.setProgress(3);
        // back at 0 the screen shows the sharp cut-out, and that is what is saved
        seekBar.setProgress(0);
        Bitmap result = PhotoEraserActivity.erasedBitmap;

        activity.findViewById(R.id.smooth_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_png).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name));
        // the save task closes its wait dialog once the file is written
        awaitSave();
        File[] saved = folder.listFiles();
        // Exactly one file is written. sameAs compares size, config and pixels, so the decoded PNG
        // must match the sharp cut-out exactly. Saving as PNG starts no activity.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(result));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Choosing add background passes the same cut-out instance to PhotoEditActivity and
        // finishes this screen.
        activity.findViewById(R.id.smooth_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_add_background).performClick();
        assertEquals(PhotoEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertSame(result, PhotoEditActivity.copyBitmap);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteSaysSo() throws Exception {
        // A plain file stands where the album folder would be made.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name));
        // mkdirs makes the DCIM parent. createNewFile returns false if anything already exists
        // there, so the assert confirms the blocking file was made.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        activity.findViewById(R.id.smooth_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_png).performClick();
        awaitSave();
        assertEquals(activity.getString(R.string.toast_save_failed), ShadowToast.getTextOfLatestToast());
    }
}
