/*
 * Checks the launch screen. It shows the version, asks for storage write permission unless that is
 * already granted, and creates the DCIM "Background Eraser" album. Then it opens MainActivity:
 * after a fixed delay when offline, or as soon as the interstitial load reports back when online.
 * Before each test the static InterstitialAds state is reset and a sticky connectivity broadcast
 * is sent, so a test counts as online unless it calls offline(). launch builds the screen from the
 * launcher intent and idles the main looper, and started pops the class of the next started
 * activity.
 */
package com.studio.backgrounderaser.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.studio.backgrounderaser.R;

import java.io.File;
import java.time.Duration;

import app.ads.InterstitialAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This is the only permission the screen asks for; it is reused as the requested, granted and
     * denied set.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void connectivityBroadcast() {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.waitingForAd = false;
        // Starting at 1 means three reloads in the online test bring the count to exactly 4.
        InterstitialAds.retryCount = 1;
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static void offline() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both the network list and the active network are removed, so the screen finds no
        // connection at all.
        connectivity.clearAllNetworks();
        connectivity.setActiveNetworkInfo(null);
    }

    SplashActivity launch() {
        // Built from the launcher intent, so the screen gets the same action and category as when
        // opened from the home screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs tasks that setup posted to the main looper, such as ad load results.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    static File albumFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Background Eraser");
    }

    static String started(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Each call consumes one started intent and returns null when none is left.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void offlineShowsVersionAsksStorageMakesTheAlbumAndOpensMainAfterTheDelay() {
        offline();
        SplashActivity splash = launch();
        assertEquals("V : 1.0", ((TextView) splash.findViewById(R.id.splash_text)).getText().toString());
        // While offline, the progress indicator stays visible during the wait.
        assertEquals(View.VISIBLE, splash.splashIndicator.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Drops anything started during launch, so the null check below sees only what the delay
        // starts.
        shadowOf(splash).clearNextStartedActivities();

        shadowOf(app).grantPermissions(STORAGE);
        // Robolectric does not answer permission requests by itself, so the permission is granted
        // and the result is delivered by hand.
        splash.onRequestPermissionsResult(request.requestCode, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        // The album already exists when the result arrives, before the delay ends.
        assertTrue(albumFolder().isDirectory());
        // Nothing has started by 2400 ms, but MainActivity has by 2600 ms, so the delay falls
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // Offline, no interstitial is ever created.
        assertNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void deniedStorageToastsYetMakesTheAlbumAndMovesOn() {
        offline();
        SplashActivity splash = launch();
        // With a rationale due, the denial below must lead to the denied toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        shadowOf(splash).clearNextStartedActivities();
        splash.onRequestPermissionsResult(splash.permissionRequestCode, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(app.getString(R.string.toast_permissions_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(albumFolder().isDirectory());
        // Three seconds covers the delay bounded in the offline test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void closingWhileStorageIsAskedDoesNotCrash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // No permission is granted, so setup leaves a request pending, and destroying while it is
        // pending must not throw.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        assertNotNull(shadowOf(controller.get()).getLastRequestedPermission());
        controller.destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void onlineOpensMainOnceTheInterstitialReportsBack() {
        // Granted up front, so launch asks nothing, and the sticky broadcast leaves the device
        // online.
        shadowOf(app).grantPermissions(STORAGE);
        SplashActivity splash = launch();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(albumFolder().isDirectory());
        assertNotNull(InterstitialAds.interstitialAd);
        // Online, MainActivity starts during launch's idle, without waiting for the offline delay.
        assertEquals(MainActivity.class.getName(), started(splash));
        assertEquals(View.GONE, splash.splashIndicator.getVisibility());
        assertTrue(splash.isFinishing());
        // The stand-in fails every load: three reloads, then the retries stop.
        assertEquals(4, InterstitialAds.retryCount);
    }
}
