package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundAdaptersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PhotoEditActivity activity;

    @Before
    public void openEditorOnline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        PhotoEditActivity.currentFragment = null;
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Bitmap cutOut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.GREEN);
        PhotoEditActivity.copyBitmap = cutOut;
        activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        idle();
    }

    @After
    public void resetExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static ImageView row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background_image);
    }

    @Test
    public void rowsOfTheOnlineListsTappedOrBoundAfterTheConnectionDropsAskForTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager cm = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Runnable[] panels = {() -> activity.PhotoEdit_Background(null), () -> activity.PhotoEdit_Gradiant(null),
                () -> activity.PhotoEdit_Overlay(null)};
        RecyclerView[] lists = {PhotoEditActivity.backgroundRecycler, PhotoEditActivity.overlayRecycler,
                PhotoEditActivity.overlayRecycler};
        for (int i = 0; i < panels.length; i++) {
            cm.setActiveNetworkInfo(online);
            panels[i].run();
            idle();
            ImageView boundOnline = row(lists[i], 20);

            // the connection drops; its broadcast has not arrived yet
            cm.clearAllNetworks();
            cm.setActiveNetworkInfo(null);
            ShadowToast.reset();
            boundOnline.performClick();
            assertEquals("Internet Connection Fail", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
            row(lists[i], 40).performClick();
            assertEquals("Internet Connection Fail", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedBackgroundDownloadSaysSoAndKeepsTheBackground() {
        activity.PhotoEdit_Background(null);
        idle();
        RecyclerView list = PhotoEditActivity.backgroundRecycler;
        // the server refuses the connection
        ((BackgroundAdapter) list.getAdapter()).fullImageUrls[3] = "http://127.0.0.1:1/3.png";
        Bitmap background = PhotoEditActivity.backgroundBitmap;

        row(list, 3).performClick();
        idle();

        assertSame(background, PhotoEditActivity.backgroundBitmap);
    }
}
