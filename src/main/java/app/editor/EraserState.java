/*
 * Holds the eraser screen's selected tool as one shared static integer.
 */
package app.editor;

/**
 * The eraser screen's current tool, read by the screen and its LoupeView: 0 zoom, 1 erase, 2 auto
 * (colour region) and 3 lasso.
 */
public class EraserState {
    public static int currentMode = 0;
}
