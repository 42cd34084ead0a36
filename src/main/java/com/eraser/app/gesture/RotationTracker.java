/*
 * Holds a 2-D vector and measures the signed angle between two such vectors.
 */
package com.eraser.app.gesture;

import android.graphics.PointF;

/**
 * A 2-D vector (x, y), such as the span between two fingers, with the signed angle between two
 * of them.
 */
public class RotationTracker extends PointF {

    public RotationTracker(float x, float y) {
        super(x, y);
    }

    /** The angle in degrees, in (-180, 180], that turns a onto b; positive is clockwise on screen. */
    public static float getAngle(RotationTracker a, RotationTracker b) {
        double cross = a.x * b.y - a.y * b.x;
        double dot = a.x * b.x + a.y * b.y;
        return (float) Math.toDegrees(Math.atan2(cross, dot));
    }
}
