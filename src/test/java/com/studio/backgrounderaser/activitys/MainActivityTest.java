/*
 * Exercises MainActivity's flows under Robolectric. These are picking and cropping a photo, the
 * toasts for failed results, the storage permission round trip, the menu and Back exit dialog, the
 * album and tutorial buttons, and ad loading on connectivity broadcasts. Each test builds the
 * screen with open() and drives it through tap(), answer() or direct callbacks. It then reads what
 * the screen started from the activity's shadow, since Robolectric records started activities
 * instead of running them. setUp grants storage and clears the static fields the screens share, so
 * every test starts from the same state.
 */
package com.studio.backgrounderaser.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.ads.InterstitialAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * The one permission the tests grant or deny and that answer() reports back.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Granted by default so the screen makes no permission request at start. The test that
        // needs a request denies it again.
        shadowOf(app).grantPermissions(STORAGE);
        InterstitialAds.interstitialAd = null;
        PhotoEraserActivity.croppedImageUri = null;
    }

    /**
     * Idling after setup runs whatever the screen posted while it started.
     */
    static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the screen's button that reads {@code label}. */
    static void tap(Activity activity, String label) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case. The
        // first match is clicked, and an empty result throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static String className(Intent intent) {
        // Throws on an implicit intent, which has no component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void startPicksAPhotoCropsItWithUCropAndOpensTheEraser() throws Exception {
        // The pick result will point at this 200x120 blue PNG, written to the cache dir.
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = open();

        tap(main, "Start");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // receiveResult calls onActivityResult with the pick's own request code, carrying the
        // photo's file URI as data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        // 69 is UCrop's crop request code.
        assertEquals(69, crop.requestCode);
        // The real UCropActivity is run on the intent so the crop file is actually written, and
        // its crop menu action starts that work.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ((android.support.v7.widget.Toolbar) ucrop.findViewById(com.yalantis.ucrop.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        // The crop runs off the main thread. This waits up to 100 rounds of 50 ms, idling the main
        // looper each round so UCrop's posted finish can run.
        for (int i = 0; i < 100 && !ucrop.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(Activity.RESULT_OK, shadowOf(ucrop).getResultCode());
        // Hands UCrop's own result intent back to the main screen, as the system would.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(ucrop).getResultIntent());

        assertEquals(PhotoEraserActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
        assertTrue(main.isFinishing());
        // The eraser gets the crop through this static URI. The crop kept the full 200 pixel width
        // and the blue centre.
        Bitmap cropped = BitmapFactory.decodeFile(PhotoEraserActivity.croppedImageUri.getPath());
        assertEquals(200, cropped.getWidth());
        assertEquals(Color.BLUE, cropped.getPixel(100, 60));
    }

    @Test
    public void emptyPickAndFailedCropsToastAndOpenNothing() {
        MainActivity main = open();
        // Request code 1 is the pick. An OK result with no data URI gets a toast instead of a
        // crop.
        main.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.crop_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());

        // A crop result that carries no output URI.
        main.onActivityResult(69, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.crop_cannot_retrieve_cropped_image), ShadowToast.getTextOfLatestToast());

        // A crop error carries its throwable, and the throwable's message becomes the toast.
        main.onActivityResult(69, UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalStateException("no room")));
        assertEquals("no room", ShadowToast.getTextOfLatestToast());

        // Without a throwable, the generic error string is shown.
        main.onActivityResult(69, UCrop.RESULT_ERROR, new Intent());
        assertEquals(app.getString(R.string.crop_unexpected_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** Answers the screen's pending storage request as the system's permission dialog does. */
    static void answer(MainActivity main, int result) {
        // The permission request appears as a started activity, so it is read like any other
        // started intent.
        Intent request = shadowOf(main).getNextStartedActivity();
        // The extras use the keys of the system's permission answer, so the screen reads them as a
        // real result.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    @Test
    public void startAndMyArtWaitForStorageAccessThenCarryOn() {
        // Denied before the screen opens, so it asks for storage while starting. That first answer
        // is a refusal.
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = open();
        answer(main, PackageManager.PERMISSION_DENIED);
        // Start is tapped while storage is still denied, so it must ask again instead of opening
        // the picker.
        tap(main, "Start");
        // The grant is put in place before the answer is delivered, matching a real grant.
        shadowOf(app).grantPermissions(STORAGE);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // Denied again, so My Art takes the same permission path as Start.
        shadowOf(app).denyPermissions(STORAGE);
        tap(main, "My Art");
        shadowOf(app).grantPermissions(STORAGE);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(MyAlbumActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
        assertTrue(main.isFinishing());
        // Each answer replaced the connectivity receiver instead of adding another.
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof MainActivity.ConnectivityReceiver).count());
    }

    @Test
    public void menuItemsAreHandledWithoutCrashing() {
        MainActivity main = open();
        // Returns true for menu_crop and leaves the screen open.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_crop)));
        assertFalse(main.isFinishing());

        // Home asks before exiting, as Back does.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // exit_done is a view of the exit dialog, which shows the latest dialog is that one.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.exit_done));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = open();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Cancel closes the dialog and keeps the screen running.
        dialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void myArtOpensTheAlbum() {
        MainActivity main = open();
        tap(main, "My Art");
        assertEquals(MyAlbumActivity.class.getName(), className(shadowOf(main).getNextStartedActivity()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tutorialOkOpensTheEraserInTutorialMode() {
        MainActivity main = open();
        // Tutorial opens a dialog, and its OK text starts the eraser.
        tap(main, "Tutorial");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tutorial_ok_text).performClick();
        assertFalse(dialog.isShowing());

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoEraserActivity.class.getName(), className(next));
        // The eraser is built from the started intent, so whatever marks tutorial mode in it
        // reaches the new screen.
        PhotoEraserActivity eraser = Robolectric.buildActivity(PhotoEraserActivity.class, next).setup().get();
        // A visible guide panel shows that the eraser took the intent as tutorial mode.
        assertEquals(View.VISIBLE, eraser.guidePanel.getVisibility());
    }

    @Test
    public void adsLoadWhenTheConnectionComesUpAndNotAgainWhileItStays() {
        SplashActivityTest.offline();
        // Sent sticky after the offline setup, so the receiver the screen registers gets the
        // offline state at once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainActivity main = open();
        // While offline, no banner, native ad or interstitial is created.
        assertNull(main.bannerAd);
        assertNull(main.nativeAd);
        assertNull(InterstitialAds.interstitialAd);

        // A connected Wi-Fi network is reported before the broadcast, so the receiver sees the
        // device online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the broadcast and runs what it posts.
        shadowOf(Looper.getMainLooper()).idle();
        AdView banner = main.bannerAd;
        assertNotNull(banner);
        assertNotNull(main.nativeAd);
        assertNotNull(InterstitialAds.interstitialAd);
        // No ad loads here, so the banner container stays empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.facebook_banner)).getChildCount());

        // A second broadcast on the same connection must not build new ads, so the banner stays
        // the same object.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(banner, main.bannerAd);
    }
}
