/*
 * Tests PhotoEditActivity, the editor that lays a cut-out over a background and saves the result,
 * through its panel buttons, item lists, dialogs and save. open() puts a green cut-out in the
 * static copyBitmap, reports the network online or offline with a sticky broadcast, and then
 * builds the screen. AsyncTasks run inline on the calling thread and idle() advances the main
 * looper, so the work a tap starts is done once idle() returns. Many assertions read static fields
 * of the activity, such as its recyclers, seek bars, sticker view and current fragment.
 * currentFragment is cleared before each test so that a panel from an earlier test is not seen.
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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundAdapter;
import app.background.BackgroundAdapter3;
import app.gallery.FilterFragment;
import app.gallery.ImageGalleryFragment;
import app.gallery.SloganFragment;
import app.gallery.StickerFragment;
import app.photo.editor.sticker.Sticker;
import app.util.AppConstants;

import com.studio.backgrounderaser.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PhotoEditActivity activity;

    @Before
    public void runTasksInline() {
        // With an inline executor, each AsyncTask's background work runs on the thread that
        // executes it, so nothing has to wait on another thread.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        PhotoEditActivity.currentFragment = null;
    }

    @After
    public void resetExecutor() {
        // Restores the default executor so the override does not reach other test classes.
        ShadowPausedAsyncTask.reset();
    }

    static void idle() {
        // Advances 1.1 s of virtual time, enough to run posts delayed by up to that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private void goOffline() {
        // Both are cleared so that queries for all networks and for the active one agree the
        // device is offline.
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        cm.clearAllNetworks();
        cm.setActiveNetworkInfo(null);
    }

    /** Opens the editor with a green 40x40 cut-out, online or not, as the host reports it. */
    private void open(boolean online) {
        if (!online) {
            goOffline();
        }
        // Sent even when online, so the receiver the editor registers gets the current state at
        // once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Bitmap cutOut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.GREEN);
        // Set before the screen is built, since the screen takes the cut-out from this static
        // field.
        PhotoEditActivity.copyBitmap = cutOut;
        activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        idle();
    }

    private static Bitmap shown(ImageView view) {
        // The cast throws for a drawable that is not a BitmapDrawable, and a null drawable makes
        // getBitmap throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static BackgroundAdapter.BackgroundViewHolder backgroundRow(int position) {
        // Scrolling and idling lay out the row. findViewHolderForAdapterPosition gives null for a
        // row that is not laid out.
        PhotoEditActivity.backgroundRecycler.scrollToPosition(position);
        idle();
        return (BackgroundAdapter.BackgroundViewHolder) PhotoEditActivity.backgroundRecycler.findViewHolderForAdapterPosition(position);
    }

    private static ImageView overlayRow(int position) {
        PhotoEditActivity.overlayRecycler.scrollToPosition(position);
        idle();
        return PhotoEditActivity.overlayRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background_image);
    }

    @Test
    public void offlineBackgroundTapShowsTheBundledItemOfThatRow() {
        open(false);
        activity.PhotoEdit_Background(null);
        idle();
        // Offline, the background list holds 12 bundled rows.
        assertEquals(12, PhotoEditActivity.backgroundRecycler.getAdapter().getItemCount());

        BackgroundAdapter.BackgroundViewHolder row = backgroundRow(3);
        // A bundled row shows its drawable directly, with no progress bar.
        assertEquals(View.GONE, row.progressBar.getVisibility());
        Bitmap item = shown(row.imageView);
        row.imageView.performClick();
        idle();

        Bitmap applied = PhotoEditActivity.backgroundBitmap;
        // sameAs compares size, config and pixels, so the applied background matches the row's
        // picture even though it is a different object.
        assertTrue(item.sameAs(applied));
        // The GPU image view is the one that shows an image background.
        assertEquals(View.VISIBLE, activity.gpuImageView.getVisibility());

        // The last row (more frames) needs the network.
        backgroundRow(11).imageView.performClick();
        assertEquals("Internet Connection Fail", ShadowToast.getTextOfLatestToast());
        // The failed tap leaves the very same background object in place.
        assertSame(applied, PhotoEditActivity.backgroundBitmap);
    }

    @Test
    public void offlineGradiantAndOverlayTapsShowTheirItemOverTheBackground() {
        open(false);
        activity.PhotoEdit_Gradiant(null);
        idle();
        // Offline there are 10 bundled gradient rows, and further down 14 overlay rows.
        assertEquals(10, PhotoEditActivity.overlayRecycler.getAdapter().getItemCount());
        ImageView gradiant = overlayRow(4);
        gradiant.performClick();
        idle();
        assertTrue(shown(gradiant).sameAs(shown(activity.overlayImageView)));
        // A picked gradient starts at an image alpha of 61.
        assertEquals(61, activity.overlayImageView.getImageAlpha());

        activity.PhotoEdit_Overlay(null);
        idle();
        assertEquals(14, PhotoEditActivity.overlayRecycler.getAdapter().getItemCount());
        ImageView overlay = overlayRow(12);
        overlay.performClick();
        idle();
        assertTrue(shown(overlay).sameAs(shown(activity.overlayImageView)));
        // The overlay seek bar sets the overlay's image alpha directly, here to 200.
        PhotoEditActivity.overlaySeekBar.setProgress(200);
        assertEquals(200, activity.overlayImageView.getImageAlpha());

        // The first row clears the overlay.
        overlayRow(0).performClick();
        idle();
        // The drawable is still a BitmapDrawable but holds no bitmap, since shown() would throw on
        // a missing drawable.
        assertNull(shown(activity.overlayImageView));
    }

    @Test
    public void onlineListsLoadRemoteRowsUntilTheConnectionDrops() {
        open(true);
        activity.PhotoEdit_Background(null);
        idle();
        // Online, the lists grow to remote rows: 72 backgrounds, 100 gradients and 249 overlays.
        assertEquals(72, PhotoEditActivity.backgroundRecycler.getAdapter().getItemCount());
        BackgroundAdapter.BackgroundViewHolder row = backgroundRow(0);
        // Picasso has the row: still loading, no bundled drawable.
        assertEquals(View.VISIBLE, row.progressBar.getVisibility());
        assertNull(row.imageView.getDrawable());
        activity.PhotoEdit_Gradiant(null);
        idle();
        assertEquals(100, PhotoEditActivity.overlayRecycler.getAdapter().getItemCount());
        activity.PhotoEdit_Overlay(null);
        idle();
        assertEquals(249, PhotoEditActivity.overlayRecycler.getAdapter().getItemCount());

        // The network is dropped and the broadcast sent, so the screen hears of the drop.
        goOffline();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertFalse(activity.isConnected);
        // The overlay list, the last one shown, falls back to its 14 bundled rows, and their
        // progress bars are hidden.
        assertEquals(14, PhotoEditActivity.overlayRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, ((BackgroundAdapter3.BackgroundViewHolder) PhotoEditActivity.overlayRecycler
                .findViewHolderForAdapterPosition(1)).progressBar.getVisibility());
    }

    @Test
    public void rowsOfTheOnlineListsTappedOrBoundAfterTheConnectionDropsAskForTheNetwork() {
        open(true);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Runnable[] panels = {() -> activity.PhotoEdit_Background(null), () -> activity.PhotoEdit_Gradiant(null),
                () -> activity.PhotoEdit_Overlay(null)};
        for (int i = 0; i < panels.length; i++) {
            // Each panel opens online again, because the previous round left the network off.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            panels[i].run();
            idle();
            // Row 20 is bound while still online, so it holds a remote item.
            ImageView boundOnline = i == 0 ? backgroundRow(20).imageView : overlayRow(20);

            // the connection drops; its broadcast has not arrived yet
            goOffline();
            // Cleared so the toast checked next can only come from this tap.
            ShadowToast.reset();
            boundOnline.performClick();
            assertEquals("Internet Connection Fail", ShadowToast.getTextOfLatestToast());
            // Row 40 is bound after the drop but still from the online list, since no broadcast
            // has rebuilt it, and it too must ask for the network.
            ShadowToast.reset();
            (i == 0 ? backgroundRow(40).imageView : overlayRow(40)).performClick();
            assertEquals("Internet Connection Fail", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedBackgroundDownloadSaysSoAndKeepsTheBackground() {
        open(true);
        activity.PhotoEdit_Background(null);
        idle();
        // the server refuses the connection
        ((BackgroundAdapter) PhotoEditActivity.backgroundRecycler.getAdapter()).fullImageUrls[3] = "http://127.0.0.1:1/3.png";
        Bitmap background = PhotoEditActivity.backgroundBitmap;

        backgroundRow(3).imageView.performClick();
        idle();
        assertEquals("Item Not Found", ShadowToast.getTextOfLatestToast());
        // The failed download keeps the old background object.
        assertSame(background, PhotoEditActivity.backgroundBitmap);
    }

    @Test
    public void onlinePanelsRequestTheirBanner() {
        open(true);
        // Online, each panel requests its own banner, and Back closes one panel before the next
        // opens.
        activity.PhotoEdit_Slogan(null);
        idle();
        assertNotNull(((SloganFragment) PhotoEditActivity.currentFragment).adView);
        activity.onBackPressed();
        activity.PhotoEdit_Sticker(null);
        idle();
        assertNotNull(((StickerFragment) PhotoEditActivity.currentFragment).adView);
        activity.onBackPressed();
        activity.PhotoEdit_Effect(null);
        idle();
        assertNotNull(((FilterFragment) PhotoEditActivity.currentFragment).adView);
        activity.onBackPressed();
        activity.PhotoEdit_Symbol(null);
        idle();
        ImageGalleryFragment symbols = (ImageGalleryFragment) PhotoEditActivity.currentFragment;
        assertNotNull(symbols.adView);
        assertEquals(View.VISIBLE, symbols.adLayout.getVisibility());

        // The second tab's 144 symbols come from the network.
        symbols.sampleImageView2.performClick();
        // The second tab loads 144 symbols from the network, and its first row shows no drawable
        // yet.
        idle();
        assertEquals(144, symbols.recyclerView.getAdapter().getItemCount());
        ImageGalleryFragment.SymbolViewHolder symbol =
                (ImageGalleryFragment.SymbolViewHolder) symbols.recyclerView.findViewHolderForAdapterPosition(0);
        assertNull(symbol.image.getDrawable());
    }

    @Test
    public void aPlainColourReplacesTheImageBackgroundForAdjustBlurAndSave() {
        open(false);
        activity.PhotoEdit_Adjust(null);
        // Adjust shows its layout. Blur hides it and shows the blur seek bar instead.
        assertEquals(View.VISIBLE, PhotoEditActivity.adjustLayout.getVisibility());
        activity.PhotoEdit_Blur(null);
        assertEquals(View.GONE, PhotoEditActivity.adjustLayout.getVisibility());
        assertEquals(View.VISIBLE, PhotoEditActivity.blurSeekBar.getVisibility());

        activity.PhotoEdit_BGColor(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom frame holds the colour entry as its first child. The text is read as
        // AARRGGBB, so FF2962FF becomes 0xFF2962FF.
        FrameLayout custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("FF2962FF");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0xFF2962FF, ((ColorDrawable) activity.backgroundLayout.getBackground()).getColor());
        // A plain colour hides the image background and its blur control. Adjust then has no image
        // to act on and refuses with a toast.
        assertEquals(View.GONE, activity.gpuImageView.getVisibility());
        assertEquals(View.GONE, PhotoEditActivity.blurSeekBar.getVisibility());
        activity.PhotoEdit_Adjust(null);
        assertEquals("Select Background Image First", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, PhotoEditActivity.adjustLayout.getVisibility());

        // Saved as it shows: the colour fills the whole layout.
        activity.PhotoEdit_Save(null);
        idle();
        // The saved file's top-left pixel is the colour, since the colour fills the layout beyond
        // the cut-out.
        assertEquals(0xFF2962FF, BitmapFactory.decodeFile(AppConstants.imagePath).getPixel(0, 0));
    }

    @Test
    public void aPickedPhotoIsCroppedIntoTheBackground() throws Exception {
        open(false);
        activity.PhotoEdit_Gallery(null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result points at this 30x20 magenta PNG.
        Uri photo = Uri.fromFile(png(new File(app.getCacheDir(), "pick.png"), 30, 20, Color.MAGENTA));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // UCrop's extra keys carry the input and output URIs.
        assertEquals(photo, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // A 20x20 cyan PNG is written where the crop's output URI points, before the result
        // arrives.
        png(new File(output.getPath()), 20, 20, Color.CYAN);
        Bitmap bundled = PhotoEditActivity.backgroundBitmap;
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        idle();

        // The host decodes every MediaStore image as a blank 100x100, so only the shape is checked.
        assertNotSame(bundled, PhotoEditActivity.backgroundBitmap);
        // The cropped background leaves the save layout square.
        assertEquals(activity.saveLayout.getWidth(), activity.saveLayout.getHeight());
        assertEquals(View.VISIBLE, activity.gpuImageView.getVisibility());

        // 96 is UCrop's error result code, and the error's message becomes the toast.
        shadowOf(activity).receiveResult(crop.intent, 96,
                new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("Cannot crop")));
        assertEquals("Cannot crop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveRendersTheLayoutToAPngAndOpensTheShareScreen() {
        open(false);
        // Cleared so the path checked below is the one this save sets.
        AppConstants.imagePath = null;
        // a touch beside the cut-out hides its border; saving keeps it hidden
        PhotoEditActivity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // obtain(downTime, eventTime, action, x, y, metaState) gives a touch down at (1, 1), near
        // the corner and away from the cut-out.
        assertFalse(PhotoEditActivity.stickerView.borderVisible);

        activity.PhotoEdit_Save(null);
        idle();
        // Saving must not bring the border back.
        assertFalse(PhotoEditActivity.stickerView.borderVisible);

        assertEquals(ShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        File saved = new File(AppConstants.imagePath);
        // The file is saved in a folder named after the app.
        assertEquals(activity.getString(R.string.app_name), saved.getParentFile().getName());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(activity.saveLayout.getWidth(), png.getWidth());
        assertEquals(activity.saveLayout.getHeight(), png.getHeight());
        // The PNG has the layout's size, and its centre is the green cut-out.
        assertEquals(Color.GREEN, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndStaysOnTheEditor() throws Exception {
        open(false);
        AppConstants.imagePath = null;
        // A plain file stands where the album folder would be made.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                activity.getString(R.string.app_name));
        // The parent is made first so that createNewFile can succeed. The plain file at the album
        // path then blocks creating the folder.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        activity.PhotoEdit_Save(null);
        idle();
        assertEquals(activity.getString(R.string.toast_save_failed), ShadowToast.getTextOfLatestToast());
        // The failed save leaves imagePath unset and the editor open.
        assertNull(AppConstants.imagePath);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPanelTappedAgainIsNotAddedAgain() {
        open(false);
        Runnable[] panels = {() -> activity.PhotoEdit_Effect(null), () -> activity.PhotoEdit_Font(null),
                () -> activity.PhotoEdit_Slogan(null), () -> activity.PhotoEdit_Sticker(null),
                () -> activity.PhotoEdit_Symbol(null)};
        for (Runnable panel : panels) {
            // Opening the same panel twice must still leave only one fragment.
            panel.run();
            idle();
            panel.run();
            idle();
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
            // Back removes the panel, leaving no fragment for the next round.
            activity.onBackPressed();
            idle();
            assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        }
    }

    @Test
    public void sloganStickerAndSymbolTapsAddTheImageTheyShowAndClose() throws Exception {
        open(false);
        activity.PhotoEdit_Slogan(null);
        idle();
        SloganFragment slogan = (SloganFragment) PhotoEditActivity.currentFragment;
        // Slogan row 2 is tapped.
        assertAddsAndCloses(slogan, item(slogan, R.id.sloganfragment_recyclerview, 2));

        activity.PhotoEdit_Sticker(null);
        idle();
        StickerFragment stickers = (StickerFragment) PhotoEditActivity.currentFragment;
        // The s5 button lists the asset folder "5", one row per file.
        stickers.getView().findViewById(R.id.stickerfragment_s5).performClick();
        idle();
        String[] files = app.getAssets().list("5");
        assertEquals(files.length, stickers.recyclerView.getAdapter().getItemCount());
        ImageView sticker = item(stickers, R.id.stickerfragment_recyclerview, 0);
        // The first row shows the decoded first asset file.
        assertTrue(shown(sticker).sameAs(BitmapFactory.decodeStream(app.getAssets().open("5/" + files[0]))));
        assertAddsAndCloses(stickers, sticker);

        activity.PhotoEdit_Symbol(null);
        idle();
        ImageGalleryFragment symbols = (ImageGalleryFragment) PhotoEditActivity.currentFragment;
        // Offline there are 83 bundled symbols.
        assertEquals(83, symbols.recyclerView.getAdapter().getItemCount());
        assertAddsAndCloses(symbols, item(symbols, R.id.symbolfragment_recyclerview, 4));
    }

    @Test
    public void backClosesTheOpenPanelThenAsksBeforeLeaving() {
        open(false);
        activity.PhotoEdit_Sticker(null);
        idle();
        Fragment panel = PhotoEditActivity.currentFragment;
        activity.onBackPressed();
        idle();
        // The first Back only closes the panel, so the latest dialog is not the leave prompt.
        assertFalse(panel.isAdded());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.back_no));

        // A panel closed by its own button leaves nothing for Back to close.
        Runnable[] panels = {() -> activity.PhotoEdit_Sticker(null), () -> activity.PhotoEdit_Font(null),
                () -> activity.PhotoEdit_Symbol(null)};
        int[] cancels = {R.id.stickerfragment_cancel, R.id.fontfragment_cancel, R.id.symbolfragment_cancel};
        for (int i = 0; i < panels.length; i++) {
            panels[i].run();
            idle();
            // Each panel's own cancel button closes it. The next Back then asks before leaving,
            // and No keeps the editor open.
            PhotoEditActivity.currentFragment.getView().findViewById(cancels[i]).performClick();
            idle();
            activity.onBackPressed();
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.back_no).performClick();
            assertFalse(ask.isShowing());
        }
        assertFalse(activity.isFinishing());

        // Yes leaves for MainActivity and finishes the editor.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.back_yes).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static File png(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The holder is null unless the row is laid out.
     */
    private static ImageView item(Fragment panel, int listId, int position) {
        RecyclerView list = panel.getView().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image);
    }

    /** Tapping the item adds a sticker drawn as the item shows, and closes the panel. */
    private static void assertAddsAndCloses(Fragment panel, ImageView item) {
        int count = PhotoEditActivity.stickerView.stickers.size();
        item.performClick();
        idle();
        assertEquals(count + 1, PhotoEditActivity.stickerView.stickers.size());
        // The new sticker is the selected one, and its content, drawn unmoved, matches the tapped
        // item pixel for pixel.
        assertTrue(content(PhotoEditActivity.stickerView.selectedSticker).sameAs(shown(item)));
        assertFalse(panel.isAdded());
        assertNull(PhotoEditActivity.currentFragment);
        assertFalse(PhotoEditActivity.fragmentLayout.isClickable());
    }

    /** The sticker's own content, drawn unmoved at its size. */
    public static Bitmap content(Sticker sticker) {
        // Sized to the sticker's own width and height.
        Bitmap content = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(content);
        Matrix inverse = new Matrix();
        // Drawing through the inverse of the sticker's matrix cancels its placement, so the
        // content lands at the origin at its own size. If the matrix cannot be inverted, inverse
        // stays identity.
        sticker.matrix.invert(inverse);
        canvas.concat(inverse);
        sticker.draw(canvas);
        return content;
    }
}
