/*
 * Lets each corner icon react to a drag or a release on it.
 */
package app.photo.editor.sticker;

import android.view.MotionEvent;

import com.studio.backgrounderaser.sticker.StickerView;

/**
 * What a StickerIcon does with the finger that went down on it; the view's selectedSticker is the
 * sticker the icon belongs to.
 */
public interface StickerIconEvent {
    /**
     * Both callbacks do nothing by default, so an event overrides only the one it needs.
     */
    default void onMove(StickerView view, MotionEvent event) {
    }

    default void onUp(StickerView view, MotionEvent event) {
    }
}
