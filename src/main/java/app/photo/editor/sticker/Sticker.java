/*
 * Draws one placed picture on the sticker view. draw() applies opacity, then the matrix, then the
 * optional mirror about the box centre, and lets the subclass draw into its own box. corners() and
 * contains() use the same matrix to map between box and view coordinates, for drawing icons and
 * hit-testing touches.
 */
package app.photo.editor.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One picture on the StickerView. Its matrix places it in the view, flipped mirrors it about its
 * own centre, and opacity (0 to 255) fades it; subclasses draw the content in their own
 * width x height box.
 */
public abstract class Sticker {
    /**
     * Maps box coordinates to view coordinates and is changed in place by gesture code.
     */
    public final Matrix matrix = new Matrix();
    public boolean flipped;
    public int opacity = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content into the box from (0, 0) to (getWidth(), getHeight()). */
    protected abstract void drawContent(Canvas canvas);

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void draw(Canvas canvas) {
        // Below full opacity the content is drawn into an alpha layer, so overlapping strokes fade
        // as one image rather than one by one.
        int count = opacity == 255 ? canvas.save() : canvas.saveLayerAlpha(null, opacity);
        canvas.concat(matrix);
        if (flipped) {
            // Applied after the matrix, so the mirror is about the sticker's own centre, not the
            // view's.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        // Restores to the count from before either save, undoing the layer, matrix and flip
        // together.
        canvas.restoreToCount(count);
    }

    /** The box's corners in view coordinates: top-left, top-right, bottom-left, bottom-right. */
    public float[] corners() {
        // Pairs of x, y values, in the order the gravity values 0 to 3 use.
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    /** Whether the view point (x, y) falls inside the box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one scaled to 0, matches no point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
