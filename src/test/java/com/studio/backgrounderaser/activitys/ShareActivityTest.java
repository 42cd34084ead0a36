/*
 * Checks the share screen that shows the picture saved at AppConstants.imagePath. Before each test
 * savePicture writes a 90x60 green PNG to the cache and points imagePath at it. open builds and
 * sets up the activity, then runs settle before returning it. install registers a package in
 * Robolectric's package manager whose activity accepts shared images, so app buttons find it.
 * streamPath reads a file path back from a sent intent.
 */
package com.studio.backgrounderaser.activitys;

import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.broadcast;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.click;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.colorOf;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.reconnect;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;

import app.ads.InterstitialAds;
import app.util.AppConstants;

import com.facebook.ads.NativeAd;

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
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

    /** A green picture saved where the editor's save would say. */
    @Before
    public void savePicture() throws Exception {
        // 90x60 is a 3:2 ratio, which the fitting test checks as 3 * height == 2 * width.
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The field is static, so it carries over between tests; this reset gives each test the
        // green file unless the test overwrites it, as the missing-file test does.
        AppConstants.imagePath = file.getPath();
    }

    static ShareActivity open() throws Exception {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Installs an app whose activity takes shared images. */
    static void install(String packageName) throws Exception {
        // The activity is named packageName + ".Share", e.g. com.whatsapp.Share; only its
        // registration matters, since no such class is loaded.
        ComponentName share = new ComponentName(packageName, packageName + ".Share");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(share, filter);
    }

    static String streamPath(Intent intent) {
        // The intent must carry a Uri in EXTRA_STREAM; with none, getPath is called on null.
        return ((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
    }

    @Test
    public void anUnreadableFileLeavesTheScreenWithoutAPreview() throws Exception {
        // This file is never written, so there is nothing to decode.
        AppConstants.imagePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath();
        ShareActivity activity = open();
        // Even when reading fails, the latest dialog the screen opened must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.shareImage.getDrawable());
    }

    @Test
    public void showsTheSavedPictureFittedAboveTheButtons() throws Exception {
        ShareActivity activity = open();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.GREEN, colorOf(activity.shareImage));
        // Fitted, ratio kept, into the width and the height left above the buttons.
        Bitmap shown = activity.shareBitmap;
        // From a 90x60 source, 3 * height must equal 2 * width within 3, e.g. 300x200 gives 600
        // and 600; the slack covers rounding when scaling.
        assertEquals(3 * shown.getHeight(), 2 * shown.getWidth(), 3);
        // Whichever bound binds first is met exactly: the width fills the screen or the height
        // reaches imageMaxHeight.
        assertTrue(shown.getWidth() == activity.screenWidth || shown.getHeight() == activity.imageMaxHeight);
        // The preview's layout must be given exactly the shown bitmap's height.
        assertEquals(shown.getHeight(), activity.shareImageLayout.getLayoutParams().height);
    }

    @Test
    public void appButtonsSendThePictureToTheirAppOrSayItIsMissing() throws Exception {
        ShareActivity activity = open();
        // Each row holds the button label, the package the picture goes to, and the name the
        // missing-app toast uses, which is spelt differently from the label for Facebook and
        // WhatsApp.
        String[][] apps = {{"Facebook", "com.facebook.katana", "FaceBook"},
                {"Instagram", "com.instagram.android", "Instagram"},
                {"Twitter", "com.twitter.android", "Twitter"},
                {"WhatsApp", "com.whatsapp", "Whatsapp"}};
        for (String[] app : apps) {
            // Before install the package is unknown, so nothing starts and a toast names the app
            // instead.
            click(activity, app[0]);
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(app[2] + " is not installed", ShadowToast.getTextOfLatestToast());

            install(app[1]);
            click(activity, app[0]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            // The send targets the app's package directly rather than going through a chooser.
            assertEquals(app[1], sent.getPackage());
            // The stream must point at exactly the saved file's path.
            assertEquals(AppConstants.imagePath, streamPath(sent));
        }
    }

    @Test
    public void shareRateAndHome() throws Exception {
        ShareActivity activity = open();
        click(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through the system chooser, with the image intent nested inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(AppConstants.imagePath, streamPath(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));

        click(activity, "Rate");
        assertEquals("market://details?id=com.studio.backgrounderaser",
                shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, "Home");
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Home starts MainActivity and also finishes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectionLoadsNativeAdAndInterstitialOncePerConnection() throws Exception {
        // Cleared first because the field is static and an earlier test may have filled it.
        InterstitialAds.interstitialAd = null;
        // A sticky broadcast is also delivered to receivers registered later, so the screen sees a
        // connectivity change as it opens.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShareActivity activity = open();
        NativeAd ad = activity.nativeAd;
        assertNotNull(ad);
        assertNotNull(InterstitialAds.interstitialAd);

        broadcast(activity);
        // After broadcast the same native ad must be kept; only reconnect may replace it.
        assertSame(ad, activity.nativeAd);
        reconnect(activity);
        assertNotSame(ad, activity.nativeAd);
    }
}
