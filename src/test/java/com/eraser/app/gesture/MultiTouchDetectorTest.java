/*
 * Checks that ZoomRotateTouchListener scales a view by the ratio of the two-finger span and pivots
 * it on the fingers' midpoint. event() builds multi-pointer MotionEvents, and the test feeds them
 * in the order a real pinch arrives: first finger down, second finger down, then moves. A last
 * move, given in the already-scaled view's coordinates, shows that the scale is measured against
 * the gesture's start and not the previous frame.
 */
package com.eraser.app.gesture;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.editor.ZoomRotateTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchDetectorTest {

    /** An event with a pointer at each (x, y) pair of xy. */
    static MotionEvent event(int action, float... xy) {
        // Values are read in x, y pairs, so an odd trailing value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the argument order, so the same finger keeps the same id from one
            // event to the next.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta and button state, device id, edge flags, source and flags are all zero, and
        // x and y precision are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesTheViewAboutTheFingers() {
        // The View is given a real Activity's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        ZoomRotateTouchListener listener = new ZoomRotateTouchListener();

        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Pointer index 1 is shifted into the action bits, which marks the second finger as the
        // one that went down.
        listener.onTouch(view, event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 200, 100));
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));

        // The span went from 100 to 200 around a focus that stayed at (150, 100).
        assertEquals(2f, view.getScaleX(), 1e-4);
        assertEquals(2f, view.getScaleY(), 1e-4);
        assertEquals(150f, view.getPivotX(), 1e-4);
        // No translation is expected, because the focus point did not move.
        assertEquals(0f, view.getTranslationX(), 1e-4);

        // The start stays the reference: the same fingers, now seen in the scaled view's own
        // coordinates (half the span), keep the scale at 2.
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 100, 100, 200, 100));
        assertEquals(2f, view.getScaleX(), 1e-4);
    }
}
