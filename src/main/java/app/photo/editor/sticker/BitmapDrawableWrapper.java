/*
 * Wraps any drawable as a sticker whose box is the drawable's intrinsic size.
 */
package app.photo.editor.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable (a cut-out, a filtered cut-out, a slogan, sticker or symbol image)
 * at its intrinsic size.
 */
public class BitmapDrawableWrapper extends Sticker {
    private final Drawable drawable;

    public BitmapDrawableWrapper(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are set once, here; a drawable with no intrinsic size reports -1 and so gets an
        // empty box.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
