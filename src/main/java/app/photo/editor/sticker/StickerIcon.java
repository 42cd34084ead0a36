/*
 * Pairs a drawable with the corner it sits on and the action it runs.
 */
package app.photo.editor.sticker;

import android.graphics.drawable.Drawable;

/**
 * A button drawn on one corner of the selected sticker; gravity 0, 1, 2, 3 is its top-left,
 * top-right, bottom-left, bottom-right. A touch on it runs iconEvent.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    /**
     * Not final; the event is set after construction.
     */
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }
}
