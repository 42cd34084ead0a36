/*
 * Reveals the editor's opacity slider when the opacity icon is tapped; the sticker's opacity
 * changes only through that slider.
 */
package app.photo.editor.events;

import android.view.MotionEvent;
import android.view.View;

import app.photo.editor.sticker.StickerIconEvent;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;
import com.studio.backgrounderaser.sticker.StickerView;

/**
 * Shows the editor's opacity bar for the selected sticker when the finger lifts; the bar's own
 * listener applies the value.
 */
public class OpacityIconEvent implements StickerIconEvent {
    @Override
    public void onUp(StickerView view, MotionEvent event) {
        // The seek bar is a static field of the activity, so it must be set up before any sticker
        // icon can be tapped.
        PhotoEditActivity.symbolSeekBar.setVisibility(View.VISIBLE);
    }
}
