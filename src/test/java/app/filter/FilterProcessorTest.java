/*
 * Runs FilterProcessor's per-pixel colour operations under Robolectric with native graphics, so
 * real ARGB bitmaps are written and read back. Each test filters a fresh copy of the same
 * three-pixel row from sample() and checks the result pixel by pixel through assertPixels.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterProcessorTest {

    private final FilterProcessor processor = new FilterProcessor();

    /** A one-row bitmap: a violet, a light grey and a half-transparent white pixel. */
    private static Bitmap sample() {
        // ARGB_8888 keeps the alpha of the third pixel, and the tests check that each filter
        // carries that alpha through.
        Bitmap bitmap = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.rgb(100, 20, 255));
        bitmap.setPixel(1, 0, Color.rgb(200, 200, 200));
        bitmap.setPixel(2, 0, Color.argb(128, 255, 255, 255));
        return bitmap;
    }

    private static void assertPixels(Bitmap result, int... expected) {
        // Only as many pixels as are expected get checked, so a call given two values leaves the
        // third pixel untested. Comparing hex strings makes a failure show readable AARRGGBB
        // values.
        for (int x = 0; x < expected.length; x++) {
            assertEquals("pixel " + x, Integer.toHexString(expected[x]), Integer.toHexString(result.getPixel(x, 0)));
        }
    }

    @Test
    public void boostColorRaisesOnlyTheChosenChannel() {
        // Channel 1 is red here. The violet pixel's red goes from 100 to 140 while its green 20
        // and blue 255 stay. The white pixel, already at 255, is unchanged and keeps its alpha of
        // 128.
        assertPixels(processor.boostColor(sample(), 1, 40),
                Color.rgb(140, 20, 255), Color.rgb(255, 200, 200), Color.argb(128, 255, 255, 255));
        // Channel 3 is blue, and the violet pixel's blue is already 255, so it stays there.
        assertPixels(processor.boostColor(sample(), 3, 40), Color.rgb(100, 20, 255), Color.rgb(200, 200, 255));
    }

    @Test
    public void filterColorKeepsChannelsUpToTheirLevels() {
        // Each channel is cut to its level: red may stay at up to 255, green and blue drop to 0,
        // and alpha 128 is kept.
        assertPixels(processor.filterColor(sample(), 255, 0, 0),
                Color.rgb(100, 0, 0), Color.rgb(200, 0, 0), Color.argb(128, 255, 0, 0));
    }

    @Test
    public void reduceColorDepthRoundsToTheNearestStep() {
        // With a step of 64, red 100 goes to 128 because that is nearer than 64. Green 20 goes to
        // 0 and grey 200 to 192. 255 rounds to 256 and ends at 255.
        assertPixels(processor.reduceColorDepth(sample(), 64),
                Color.rgb(128, 0, 255), Color.rgb(192, 192, 192), Color.argb(128, 255, 255, 255));
    }

    /**
     * The expected values are the grey plus 10 times each factor, cut down to whole numbers: 69.85
     * + 15 = 84.85 gives 84, + 6 gives 75 and + 1.2 gives 71. The grey pixel's own grey is 200,
     * giving 215, 206 and 201.
     */
    @Test
    public void toneColorTintsTheGrey() {
        // grey of the first pixel: 0.3 * 100 + 0.59 * 20 + 0.11 * 255 = 69.85
        assertPixels(processor.toneColor(sample(), 10, 1.5, 0.6, 0.12),
                Color.rgb(84, 75, 71), Color.rgb(215, 206, 201));
    }

    @Test
    public void shadeColorTakesTheShadeOnWhite() {
        // Each expected channel equals the lower of the pixel's and cyan's (0, 255, 255). Red 100
        // becomes 0, while green 20 and blue 255 stay. The white pixel takes cyan and keeps alpha
        // 128.
        assertPixels(processor.shadeColor(sample(), Color.CYAN),
                Color.rgb(0, 20, 255), Color.rgb(0, 200, 200), Color.argb(128, 0, 255, 255));
    }
}
