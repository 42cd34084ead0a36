/*
 * Tracks two-finger pinch and twist from MotionEvents and reports them to a MultiTouchListener.
 * Adding or lifting a finger restarts the gesture on the two fingers that remain and resets the
 * reference span. Each move updates the focus point, the span vector and the span, then asks the
 * listener. focusX, focusY and currentSpanVector are public fields the listener reads during its
 * callbacks.
 */
package com.eraser.app.gesture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger scale and rotate detector. It reads the first two pointers of each event, in the
 * coordinates of the view the event was sent to, and reports to its MultiTouchListener. The scale
 * factor is taken against the reference span, which moves to the current one only when onScale
 * returns true; otherwise it stays at the gesture's start.
 */
public class MultiTouchDetector {

    /**
     * The midpoint of the two tracked fingers, in the view's coordinates.
     */
    public float focusX;
    public float focusY;
    /**
     * The vector from the first tracked finger to the second, used for the rotation angle.
     */
    public RotationTracker currentSpanVector = new RotationTracker(0, 0);
    /**
     * True only while two fingers are tracked and the listener accepted the start.
     */
    public boolean inProgress = false;
    private final MultiTouchListener listener;
    private float currentSpan;
    private float previousSpan;

    public MultiTouchDetector(MultiTouchListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // A finger added or lifted starts the gesture again from the two fingers left.
                int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                inProgress = false;
                // Example: with three pointers and one lifting, two remain, so the gesture
                // restarts; with two and one lifting, it ends.
                if (event.getPointerCount() - (lifted == -1 ? 0 : 1) >= 2) {
                    readPointers(event, lifted);
                    // Resetting the reference span makes the scale factor start at 1.
                    previousSpan = currentSpan;
                    // The listener may decline, and then moves are ignored until the next pointer
                    // change.
                    inProgress = listener.onScaleBegin(view, this);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    readPointers(event, -1);
                    if (listener.onScale(view, this)) {
                        previousSpan = currentSpan;
                    }
                }
                break;
            // A new first finger or the end of all touches ends any gesture in progress.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        // Always reports the event as handled, whatever the action.
        return true;
    }

    /** The current span over the reference span; 1 when the reference span is 0. */
    public float getScaleFactor() {
        // Example: a span that grew from 200 to 300 px gives 1.5.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    /** Reads focus and span from the first two pointers other than the one at index skip. */
    private void readPointers(MotionEvent event, int skip) {
        // Picks the two lowest indices other than skip. With skip 0 they are 1 and 2; with skip 1
        // they are 0 and 2; with -1 they are 0 and 1.
        int first = skip == 0 ? 1 : 0;
        int second = first + 1 == skip ? first + 2 : first + 1;
        float dx = event.getX(second) - event.getX(first);
        float dy = event.getY(second) - event.getY(first);
        focusX = event.getX(first) + dx / 2;
        focusY = event.getY(first) + dy / 2;
        currentSpanVector.set(dx, dy);
        currentSpan = (float) Math.hypot(dx, dy);
    }

    /** Receives the detector's gesture; onScale returns whether the reference span moves on. */
    public abstract static class MultiTouchListener {

        /**
         * Return true to accept the gesture; false ignores the moves that follow.
         */
        public abstract boolean onScaleBegin(View view, MultiTouchDetector detector);

        public abstract boolean onScale(View view, MultiTouchDetector detector);
    }
}
