/*
 * Deletes the selected sticker when its delete icon is released.
 */
package app.photo.editor.sticker;

import android.view.MotionEvent;

import com.studio.backgrounderaser.sticker.StickerView;

/** Removes the selected sticker from the view when the finger lifts. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onUp(StickerView view, MotionEvent event) {
        view.stickers.remove(view.selectedSticker);
        // Clearing the selection means no icon or handle keeps acting on the removed sticker.
        view.selectedSticker = null;
    }
}
