/*
 * Tests MyAlbumActivity against a real album folder, the DCIM subfolder named after the app, which
 * is filled with two plain-colour PNGs before each test. The screen loads the album in the
 * background, so open() and broadcast() call settle() to let that work finish and its posts run.
 * The tests cover the thumbnail grid and its tap into ViewMyArtActivity, the reload flag that
 * viewer sets, missing storage, the More button online and offline, and ad reloading per
 * connection. Static fields the screen reads, such as AppConstants.imagePaths and
 * ViewMyArtActivity.reloadAlbum, are set here before each open.
 */
package com.studio.backgrounderaser.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;
import app.util.AppConstants;

import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyAlbumActivityTest {

    /** The album folder, holding a red and a blue picture. */
    static File album;

    @Before
    public void saveTwoPictures() throws Exception {
        // Marked mounted so the screen treats external storage as present. One test unmounts it
        // again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getString(R.string.app_name));
        album.mkdirs();
        save("red.png", Color.RED);
        save("blue.png", Color.BLUE);
        // Cleared so only the test that sets this flag sees a reload request.
        ViewMyArtActivity.reloadAlbum = false;
    }

    static void save(String name, int color) throws Exception {
        // One colour fills every pixel, so any pixel tells the pictures apart.
        Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(album, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lets the screen's background task finish and runs what it posts. */
    static void settle() throws InterruptedException {
        // Each round sleeps 20 ms of real time for the background thread. It then advances the
        // main looper by 1.1 s of virtual time, so delayed posts run too. Twenty rounds give 400
        // ms real and 22 s virtual.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
    }

    static MyAlbumActivity open() throws InterruptedException {
        MyAlbumActivity activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        settle();
        return activity;
    }

    static int colorOf(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Any pixel would do, since each picture is a single colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void gridShowsTheSavedPicturesAndATapOpensTheViewerOnIt() throws Exception {
        MyAlbumActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.myart_recyclerview);
        assertEquals(2, grid.getChildCount());
        assertFalse(activity.progressDialog.isShowing());
        // The grid follows the order in AppConstants.imagePaths, which comes from the folder
        // listing. That is why the blue picture's position is looked up here and not assumed.
        int tapped = Arrays.asList(AppConstants.imagePaths).indexOf(new File(album, "blue.png").getPath());
        ImageView thumbnail = grid.getChildAt(tapped).findViewById(R.id.image);
        assertEquals(Color.BLUE, colorOf(thumbnail));

        thumbnail.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewMyArtActivity.class.getName(), next.getComponent().getClassName());
        // The tapped position reaches the viewer through this static field.
        assertEquals(tapped, ViewMyArtActivity.selectedPosition);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReloadAskedByTheViewerLeavesNoWaitDialogOpen() throws Exception {
        ViewMyArtActivity.reloadAlbum = true;
        open();
        // getShownDialogs returns every dialog shown so far, so each one must be closed, not only
        // the last.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withoutStorageItSaysSoAndShowsNoGrid() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Cleared so paths left by an earlier test cannot fill the grid.
        AppConstants.imagePaths = new String[0];
        MyAlbumActivity activity = open();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void moreOpensTheDeveloperPageOnlineAndToastsOffline() throws Exception {
        MyAlbumActivity activity = open();
        click(activity, "More");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the page prefix is checked, and the developer id is left open.
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        goOffline();
        click(activity, "More");
        // Offline, nothing is started and a toast explains why.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Internet connection Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionLoadsBannerAndInterstitialOncePerConnection() throws Exception {
        // Cleared so the assertion below proves this screen created the interstitial.
        InterstitialAds.interstitialAd = null;
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MyAlbumActivity activity = open();
        AdView banner = activity.adView;
        assertNotNull(banner);
        assertNotNull(InterstitialAds.interstitialAd);

        // A broadcast while the same connection holds keeps the banner object.
        broadcast(activity);
        assertSame(banner, activity.adView);
        // Going offline and back counts as a new connection, which builds a new banner.
        reconnect(activity);
        assertNotNull(activity.adView);
        assertNotSame(banner, activity.adView);
    }

    /** Drops every network, as the host does when the device goes offline. */
    static void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    /** The host's broadcast after the device goes offline, then after it is back online. */
    static void reconnect(Activity activity) throws Exception {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored after the drop.
        NetworkInfo online = cm.getActiveNetworkInfo();
        goOffline();
        broadcast(activity);
        shadowOf(cm).setActiveNetworkInfo(online);
        broadcast(activity);
    }

    static void broadcast(Activity activity) throws Exception {
        // settle() then runs whatever the screen's receiver posts or starts in the background.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** Taps the screen's button that reads label. */
    static void click(Activity activity, String label) {
        // Same lookup as MainActivityTest.tap: the first view whose text contains the label,
        // ignoring case. An empty result throws.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
