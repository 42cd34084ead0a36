/*
 * Forwards sticker-view touches to a static handler on the editor activity.
 */
package app.photo.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;

/** Hands every touch on the editor's sticker view to PhotoEditActivity.onStickerTouch first. */
public final class StickerTouchListener implements View.OnTouchListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final StickerTouchListener INSTANCE = new StickerTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The handler's result decides whether the touch is consumed and stops here.
        return PhotoEditActivity.onStickerTouch(v, event);
    }
}
