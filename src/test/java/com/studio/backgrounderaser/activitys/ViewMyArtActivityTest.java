/*
 * Checks the full-picture viewer reached from the album grid. Before each test the album test's
 * setup saves its two pictures. openOn opens the album, finds the named file's position in
 * AppConstants.imagePaths, clicks that grid cell, and builds the viewer from the intent the click
 * started. shownColor reads the image at the pager's current item and checks that it is attached
 * to the pager. The tests cover paging and sharing the shown picture, deleting after a confirm
 * dialog, and loading ads once per connection.
 */
package com.studio.backgrounderaser.activitys;

import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.album;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.broadcast;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.click;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.colorOf;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.reconnect;
import static com.studio.backgrounderaser.activitys.MyAlbumActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;
import app.util.AppConstants;

import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.util.Arrays;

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
public class ViewMyArtActivityTest {

    @Before
    public void saveTwoPictures() throws Exception {
        // Reuses the album test's setup, so both test classes see the same files in album.
        new MyAlbumActivityTest().saveTwoPictures();
    }

    /** Opens the album, taps the named picture and opens the viewer the tap starts. */
    static ViewMyArtActivity openOn(String name) throws Exception {
        MyAlbumActivity myAlbum = MyAlbumActivityTest.open();
        RecyclerView grid = myAlbum.findViewById(R.id.myart_recyclerview);
        // This index only picks the tapped file if the grid's child order matches imagePaths; a
        // missing file gives -1, and getChildAt then returns null.
        int tapped = Arrays.asList(AppConstants.imagePaths).indexOf(new File(album, name).getPath());
        grid.getChildAt(tapped).findViewById(R.id.image).performClick();
        ViewMyArtActivity viewer = Robolectric.buildActivity(ViewMyArtActivity.class,
                shadowOf(myAlbum).getNextStartedActivity()).setup().get();
        settle();
        return viewer;
    }

    static int shownColor(ViewMyArtActivity viewer) {
        ImageView page = viewer.imageViews.get(viewer.viewPager.getCurrentItem());
        // This checks that imageViews is indexed the same way as the pager's pages.
        assertSame(viewer.viewPager, page.getParent());
        return colorOf(page);
    }

    @Test
    public void pagesStartAtTheTappedPictureAndShareTheShownOne() throws Exception {
        ShareActivityTest.install("com.whatsapp");
        ViewMyArtActivity viewer = openOn("blue.png");
        // Two pictures in the album give two pages.
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
        assertEquals(Color.BLUE, shownColor(viewer));

        // With two pages, 1 - current maps 0 to 1 and 1 to 0, so this always moves to the other
        // picture.
        viewer.viewPager.setCurrentItem(1 - viewer.viewPager.getCurrentItem());
        assertEquals(Color.RED, shownColor(viewer));
        click(viewer, "WhatsApp");
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // WhatsApp gets the red picture now shown, not the blue one that was tapped.
        assertEquals(new File(album, "red.png").getPath(),
                ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void deleteAsksThenRemovesTheShownPictureAndReturnsToTheAlbum() throws Exception {
        ViewMyArtActivity viewer = openOn("blue.png");
        click(viewer, "Delete");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog, and the file stays.
        dialog.findViewById(R.id.delete_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(album, "blue.png").exists());

        click(viewer, "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_done).performClick();
        assertFalse(new File(album, "blue.png").exists());
        assertTrue(new File(album, "red.png").exists());
        // The first broadcast the app sent must carry the deleted file's URI.
        assertEquals(Uri.fromFile(new File(album, "blue.png")),
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        // The viewer finishes and starts the album, which is rebuilt here from that intent.
        assertTrue(viewer.isFinishing());
        MyAlbumActivity myAlbum = Robolectric.buildActivity(MyAlbumActivity.class,
                shadowOf(viewer).getNextStartedActivity()).setup().get();
        settle();
        // One picture is left, so the grid shows a single child.
        assertEquals(1, ((RecyclerView) myAlbum.findViewById(R.id.myart_recyclerview)).getChildCount());
    }

    @Test
    public void connectionLoadsBannerAndInterstitialOncePerConnection() throws Exception {
        // Cleared because the field is static and may hold an earlier test's ad.
        InterstitialAds.interstitialAd = null;
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ViewMyArtActivity viewer = openOn("red.png");
        AdView banner = viewer.adView;
        assertNotNull(banner);
        assertNotNull(InterstitialAds.interstitialAd);

        broadcast(viewer);
        // A plain broadcast keeps the same banner; only reconnect builds a new one.
        assertSame(banner, viewer.adView);
        reconnect(viewer);
        assertNotNull(viewer.adView);
        assertNotSame(banner, viewer.adView);
    }
}
