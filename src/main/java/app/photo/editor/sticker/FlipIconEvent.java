/*
 * Toggles the mirroring of the selected sticker; Sticker.draw applies it.
 */
package app.photo.editor.sticker;

import android.view.MotionEvent;

import com.studio.backgrounderaser.sticker.StickerView;

/** Mirrors the selected sticker horizontally when the finger lifts. */
public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onUp(StickerView view, MotionEvent event) {
        view.selectedSticker.flipped = !view.selectedSticker.flipped;
    }
}
