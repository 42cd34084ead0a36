/*
 * Lets one finger resize and rotate the selected sticker by dragging its corner icon. It rebuilds
 * the matrix from view.downMatrix on every move, so results never build on one another.
 */
package app.photo.editor.sticker;

import android.view.MotionEvent;

import com.studio.backgrounderaser.sticker.StickerView;

/**
 * Scales and rotates the selected sticker about its centre so that the point the finger went down
 * on follows the finger.
 */
public class ResizeIconEvent implements StickerIconEvent {
    @Override
    public void onMove(StickerView view, MotionEvent event) {
        Sticker sticker = view.selectedSticker;
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        // Uses the matrix from finger-down, so the centre stays fixed for the whole drag.
        view.downMatrix.mapPoints(centre);
        float cx = centre[0];
        float cy = centre[1];
        double startDistance = Math.hypot(view.downX - cx, view.downY - cy);
        // Example: the finger went down 100 px from the centre and is now 150 px away, which gives
        // a scale of 1.5.
        float scale = (float) (Math.hypot(event.getX() - cx, event.getY() - cy) / startDistance);
        // The change in the finger's angle around the centre since finger-down.
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx)
                - Math.atan2(view.downY - cy, view.downX - cx));
        // Each move starts over from downMatrix, so scale and rotation are relative to the drag's
        // start.
        sticker.matrix.set(view.downMatrix);
        sticker.matrix.postScale(scale, scale, cx, cy);
        sticker.matrix.postRotate(degrees, cx, cy);
    }
}
