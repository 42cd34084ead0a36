/*
 * Keeps a list of stickers, each placed by its own matrix, draws them with later ones on top, and
 * lets a finger select and move them. A down first tests the icons at the selected sticker's
 * corners, then the stickers from the top. The choice made there decides what the following moves
 * and the up do: either an icon's iconEvent gets them, or the sticker is dragged. The selection,
 * the down state and borderVisible are shared by the touch handling, the drawing and the icon
 * events, which receive this view.
 */
package com.studio.backgrounderaser.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.photo.editor.sticker.Sticker;
import app.photo.editor.sticker.StickerIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's sticker layer. Draws its stickers in order, and around the selected one a border
 * with the icons while borderVisible. A touch on an icon of the selected sticker runs the icon's
 * event; a touch on a sticker selects it and drags it.
 */
public class StickerView extends View {
    /**
     * Order is drawing order; findSticker walks the list from the end, so the topmost sticker wins
     * a touch.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker selectedSticker;
    public boolean borderVisible;
    /** The selected sticker's matrix and the finger's position when the gesture began. */
    public final Matrix downMatrix = new Matrix();
    public float downX;
    public float downY;

    private List<StickerIcon> icons = new ArrayList<>();
    /**
     * The icon hit by the current gesture's down; null when the gesture drags or selects a
     * sticker.
     */
    private StickerIcon currentIcon;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 14 dp, used both as an icon's drawn half-size and as the hit radius around its corner.
     */
    private final float iconRadius;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /**
     * Places the sticker in the middle of the view, shrunk to fit if it is larger, then selects
     * it and shows its border.
     */
    public void addSticker(Sticker sticker) {
        int width = getWidth();
        int height = getHeight();
        float scale = 1;
        if (width > 0 && height > 0) {
            // Only shrinks: a 1000x500 sticker in an 800x600 view gets min(1, 0.8, 1.2) = 0.8,
            // becomes 800x400 and is moved to (0, 100). Before layout the size is 0, so the scale
            // stays 1 and the sticker is centred on the origin until onSizeChanged shifts it.
            scale = Math.min(1, Math.min((float) width / sticker.getWidth(), (float) height / sticker.getHeight()));
        }
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2, (height - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        selectedSticker = sticker;
        borderVisible = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps stickers placed before a layout in the middle of the new size.
        for (Sticker sticker : stickers) {
            // Shifting by half the change keeps each sticker's offset from the centre. At the
            // first layout oldw and oldh are 0, which moves a sticker added at size 0 to the
            // middle.
            sticker.matrix.postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!borderVisible || selectedSticker == null) {
            return;
        }
        // corners() gives four x,y pairs; the border joins them in the order 0, 1, 3, 2 and back
        // to 0.
        float[] c = selectedSticker.corners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (StickerIcon icon : icons) {
            // An icon's gravity is the index of the corner it sits on.
            int x = (int) c[icon.gravity * 2];
            int y = (int) c[icon.gravity * 2 + 1];
            int r = (int) iconRadius;
            icon.drawable.setBounds(x - r, y - r, x + r, y + r);
            icon.drawable.draw(canvas);
        }
    }

    // PhotoEditActivity.onStickerTouch hides the border before each event reaches this method, so
    // every event that goes to a sticker shows it again.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the current selection's icons are tested, and before any sticker, so a
                // touch on an icon keeps the selection even over another sticker.
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    // A down away from any icon replaces the selection, with null when it misses
                    // every sticker.
                    selectedSticker = findSticker(x, y);
                }
                if (selectedSticker == null) {
                    invalidate();
                    // Returning false on a down means the view gets none of the gesture's later
                    // events; the redraw shows no border for the empty selection.
                    return false;
                }
                downMatrix.set(selectedSticker.matrix);
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onMove(this, event);
                } else if (selectedSticker != null) {
                    // Each move starts again from the matrix at the down and adds the whole offset
                    // since then, so rounding does not build up over moves.
                    selectedSticker.matrix.set(downMatrix);
                    selectedSticker.matrix.postTranslate(x - downX, y - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onUp(this, event);
                }
                break;
        }
        // Recomputed on every handled event, which brings the border back after it was hidden.
        borderVisible = selectedSticker != null;
        invalidate();
        return true;
    }

    private StickerIcon findIcon(float x, float y) {
        if (selectedSticker == null) {
            return null;
        }
        float[] c = selectedSticker.corners();
        for (StickerIcon icon : icons) {
            // The distance to the corner must be within iconRadius, the same circle the icon is
            // drawn in.
            if (Math.hypot(x - c[icon.gravity * 2], y - c[icon.gravity * 2 + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under (x, y), or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
