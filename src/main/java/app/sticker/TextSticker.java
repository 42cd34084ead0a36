/*
 * Renders text as a sticker, sizing its box from a StaticLayout built by resizeText().
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import app.photo.editor.sticker.Sticker;

/**
 * A sticker showing text drawn with textPaint (colour, typeface, shadow) and aligned by
 * textAlign. resizeText() lays the text out and fits the sticker's box to it.
 */
public class TextSticker extends Sticker {
    public String text;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment textAlign = Layout.Alignment.ALIGN_NORMAL;
    /**
     * Null until resizeText() runs; getWidth, getHeight and drawing all need it.
     */
    private StaticLayout layout;

    public TextSticker(Context context) {
        // The default size is 32 sp, converted to pixels for this device's density.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics()));
    }

    /** Lays out text with the current paint and alignment; the box takes its widest line. */
    public void resizeText() {
        // Rounded up so the widest line is never wrapped; empty text gives a width of 0.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // Normal line spacing and no extra font padding, so the height is just the lines.
        layout = new StaticLayout(text, textPaint, width, textAlign, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        layout.draw(canvas);
    }
}
