/*
 * Holds static values shared across screens. They live only as long as the process, and each
 * screen that reads one relies on another having set it first.
 */
package app.util;

import android.content.SharedPreferences;

/**
 * Values the screens hand to each other: the tutorial flag and its preferences, the album's file
 * paths, the last saved image, the sticker opacity and the item counts of the editor's lists.
 */
public class AppConstants {
    public static SharedPreferences prefs;
    public static boolean needForTut;
    /**
     * Starts empty, so the album shows no images until the paths are loaded.
     */
    public static String[] imagePaths = new String[0];
    public static String imagePath;
    public static int stickerOpacity;
    /** Items in the editor's Background list. */
    public static int backgroundSpan;
    /** Items in the editor's Gradiant or Overlay list. */
    public static int gridSpan;
}
