/*
 * Applies per-pixel colour changes to a bitmap without touching the source. Each public method
 * builds an IntUnaryOperator on packed ARGB ints and hands it to mapPixels. mapPixels copies all
 * pixels out, maps them, and writes them into a new ARGB_8888 bitmap of the same size. Channel
 * results pass through clamp wherever they could leave 0 to 255.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.function.IntUnaryOperator;

/**
 * Per-pixel colour filters for the Effect panel; each returns a new bitmap and keeps every
 * pixel's alpha.
 */
public class FilterProcessor {

    /** Raises one channel (1 red, 2 green, 3 blue) by the given percent, up to 255. */
    public Bitmap boostColor(Bitmap source, int channel, int percent) {
        // Example: percent 50 gives a gain of 1.5, so a red of 200 becomes 300 and is clamped to
        // 255; a negative percent lowers the channel instead.
        double gain = 1 + percent / 100.0;
        return mapPixels(source, pixel -> Color.argb(Color.alpha(pixel),
                channel == 1 ? clamp(Color.red(pixel) * gain) : Color.red(pixel),
                channel == 2 ? clamp(Color.green(pixel) * gain) : Color.green(pixel),
                channel == 3 ? clamp(Color.blue(pixel) * gain) : Color.blue(pixel)));
    }

    /** Keeps each channel up to its given level, so (255, 0, 0) leaves only the red. */
    public Bitmap filterColor(Bitmap source, int red, int green, int blue) {
        return mapPixels(source, pixel -> Color.argb(Color.alpha(pixel), Math.min(Color.red(pixel), red),
                Math.min(Color.green(pixel), green), Math.min(Color.blue(pixel), blue)));
    }

    /** Rounds each channel to the nearest multiple of bitOffset (255 at the top). */
    public Bitmap reduceColorDepth(Bitmap source, int bitOffset) {
        // bitOffset must be positive, as it divides integers. Example with 64: 100 becomes (100 +
        // 32) / 64 * 64 = 128, while 250 would become 256 and is held at 255.
        IntUnaryOperator level = value -> Math.min(255, (value + bitOffset / 2) / bitOffset * bitOffset);
        return mapPixels(source, pixel -> Color.argb(Color.alpha(pixel), level.applyAsInt(Color.red(pixel)),
                level.applyAsInt(Color.green(pixel)), level.applyAsInt(Color.blue(pixel))));
    }

    /** Turns each pixel grey, then tints it: every channel gains depth times its weight. */
    public Bitmap toneColor(Bitmap source, int depth, double red, double green, double blue) {
        return mapPixels(source, pixel -> {
            // A weighted grey in which green counts most; the weights sum to 1, so white stays
            // 255.
            double grey = 0.3 * Color.red(pixel) + 0.59 * Color.green(pixel) + 0.11 * Color.blue(pixel);
            return Color.argb(Color.alpha(pixel), clamp(grey + depth * red), clamp(grey + depth * green),
                    clamp(grey + depth * blue));
        });
    }

    /** Multiplies each channel by the shade's, so white takes the shade and black stays. */
    public Bitmap shadeColor(Bitmap source, int shade) {
        // Integer arithmetic truncates: a channel of 200 with a shade of 128 gives 25600 / 255 =
        // 100.
        return mapPixels(source, pixel -> Color.argb(Color.alpha(pixel),
                Color.red(pixel) * Color.red(shade) / 255, Color.green(pixel) * Color.green(shade) / 255,
                Color.blue(pixel) * Color.blue(shade) / 255));
    }

    private static int clamp(double value) {
        // Clamps before the cast, which then drops the fraction: 254.9 gives 254 and -3 gives 0.
        return (int) Math.max(0, Math.min(255, value));
    }

    private static Bitmap mapPixels(Bitmap source, IntUnaryOperator filter) {
        int width = source.getWidth();
        int height = source.getHeight();
        // One int per pixel; a very large bitmap needs width * height ints in memory at once.
        int[] pixels = new int[width * height];
        // The stride equals the width, so row y starts at index y * width.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter.applyAsInt(pixels[i]);
        }
        // Always ARGB_8888, whatever the source's config, so alpha survives.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
