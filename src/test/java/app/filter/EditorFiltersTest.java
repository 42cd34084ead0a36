/*
 * Drives PhotoEditActivity's adjustment sliders, filter list and effects fragment under
 * Robolectric with a paused main looper. Each test opens the editor on a plain 40x40 cut-out of
 * one colour, so any single pixel shows what a filter did to that colour. Background work is
 * forced inline, and idle() then runs whatever it posted to the main thread. The effect tests
 * follow a result from the fragment's FilterTask into a new sticker on the shared stickerView.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.background.FilterAdapter;
import app.photo.editor.sticker.Sticker;
import app.gallery.FilterFragment;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;
import com.studio.backgrounderaser.activitys.PhotoEditActivityTest;

import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorFiltersTest {

    private PhotoEditActivity activity;

    @Before
    public void openEditor() {
        // AsyncTasks run on the calling thread, so their results are ready once the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Bitmap cutOut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.rgb(200, 100, 50));
        // Set before the activity is built, so the cut-out is in place when the editor opens.
        PhotoEditActivity.copyBitmap = cutOut;
        activity = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();
        idle();
    }

    @After
    public void resetExecutor() {
        // Restores the default executor so the inline one does not carry over into other tests.
        ShadowPausedAsyncTask.reset();
    }

    private static void idle() {
        // Advances the paused main looper's clock by 100 ms, running every task that is due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void drag(int seekBarId, int progress) {
        SeekBar seekBar = activity.findViewById(seekBarId);
        // Plays a user drag in the order the framework reports it, with fromUser set to true.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        listener.onProgressChanged(seekBar, progress, true);
        listener.onStopTrackingTouch(seekBar);
    }

    @Test
    public void sliderDragInstallsItsFilterAndSetsItsParameter() {
        drag(R.id.photoedit_brightness_seekbar, 75);
        GPUImageBrightnessFilter brightness = (GPUImageBrightnessFilter) activity.currentFilter;
        // Pins the slider-to-parameter mapping at two points: brightness 75 and contrast 25 each
        // give 0.5.
        assertEquals(0.5f, brightness.brightness, 1e-6f);

        drag(R.id.photoedit_contrast_seekbar, 25);
        GPUImageContrastFilter contrast = (GPUImageContrastFilter) activity.currentFilter;
        assertEquals(0.5f, contrast.contrast, 1e-6f);
    }

    @Test
    public void filterTapInstallsTheTappedType() {
        activity.PhotoEdit_Filter(null);
        idle();
        RecyclerView list = PhotoEditActivity.filterRecycler;
        // Position 1 is a filter entry; its thumbnail is checked before the tap.
        FilterAdapter.FilterViewHolder holder = (FilterAdapter.FilterViewHolder) list.findViewHolderForAdapterPosition(1);
        Bitmap thumbnail = ((BitmapDrawable) holder.imageView.getDrawable()).getBitmap();
        assertEquals(206, thumbnail.getWidth());
        assertEquals(Color.WHITE, thumbnail.getPixel(0, 0));

        holder.imageView.performClick();

        GPUImageHueFilter hue = (GPUImageHueFilter) activity.currentFilter;
        // The hue follows the filter bar at 3.6 per step of progress, and the bar is shown once a
        // filter is chosen.
        assertEquals(PhotoEditActivity.filterSeekBar.getProgress() * 3.6f, hue.hue, 1e-3f);
        assertEquals(View.VISIBLE, PhotoEditActivity.filterSeekBar.getVisibility());
    }

    @Test
    public void effectTapFiltersTheCutOutAndAddsItAsASticker() {
        activity.PhotoEdit_Effect(null);
        idle();
        FilterFragment effects = (FilterFragment) PhotoEditActivity.currentFragment;
        // Counted first, so the checks below see exactly the one sticker that Done adds.
        int stickers = PhotoEditActivity.stickerView.stickers.size();

        // case 10 stretches each channel's contrast about the middle: 200, 100, 50 become 255, 48, 0
        effects.new FilterTask().execute(10);
        idle();
        assertEquals(Color.rgb(255, 48, 0), effects.filteredBitmap.getPixel(0, 0));

        // case 1 raises red by 40 percent: 200 becomes 255
        RecyclerView.ViewHolder holder = effects.filterList.findViewHolderForAdapterPosition(1);
        ((FilterFragment.FilterAdapter.FilterViewHolder) holder).thumbnail.performClick();
        idle();
        assertEquals(Color.rgb(255, 100, 50), effects.filteredBitmap.getPixel(0, 0));

        effects.doneButton.performClick();
        idle();
        assertEquals(stickers + 1, PhotoEditActivity.stickerView.stickers.size());
        View stickerView = PhotoEditActivity.stickerView;
        Bitmap shown = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(shown));
        // StickerView.addSticker centres the sticker, so the middle pixel of the drawn view is the
        // filtered colour, not the unfiltered 200, 100, 50.
        assertEquals(Color.rgb(255, 100, 50), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Done also removes the fragment; either state passes, since the removal may still be
        // under way.
        assertTrue(effects.isRemoving() || !effects.isAdded());
    }

    @Test
    public void effectDoneWithNoFilterPickedAddsTheCutOutAsItIs() {
        activity.PhotoEdit_Effect(null);
        idle();
        FilterFragment effects = (FilterFragment) PhotoEditActivity.currentFragment;
        int stickers = PhotoEditActivity.stickerView.stickers.size();

        // Done straight after opening, before any FilterTask has run.
        effects.doneButton.performClick();
        idle();
        assertEquals(stickers + 1, PhotoEditActivity.stickerView.stickers.size());
        Sticker added = PhotoEditActivity.stickerView.stickers.get(stickers);
        // The sticker has the fragment's target width and the cut-out's colour, unchanged.
        assertEquals(effects.targetWidth, added.getWidth());
        Bitmap content = PhotoEditActivityTest.content(added);
        assertEquals(Color.rgb(200, 100, 50), content.getPixel(content.getWidth() / 2, content.getHeight() / 2));
    }
}
