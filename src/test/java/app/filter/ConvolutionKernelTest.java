/*
 * Checks ConvolutionKernel.convolve on a 3x3 bitmap under Robolectric's native graphics, so real
 * pixels are read back. The tests cover a normalised blur, how weights are indexed, clamping, the
 * offset and the blank border.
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
public class ConvolutionKernelTest {

    /** A 3x3 black square with a white centre and a red top-right corner. */
    private static Bitmap sample() {
        // A 3x3 image has only one pixel with a full neighbourhood, so (1, 1) is the only computed
        // result.
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(1, 1, Color.WHITE);
        bitmap.setPixel(2, 0, Color.RED);
        return bitmap;
    }

    @Test
    public void blurWeightsTheCentreAndLeavesTheBorderBlank() {
        ConvolutionKernel kernel = new ConvolutionKernel(3);
        kernel.setMatrix(new double[][] {{1, 2, 1}, {2, 4, 2}, {1, 2, 1}});
        // 16 is the sum of the weights, so a flat area keeps its value.
        kernel.factor = 16;
        kernel.offset = 0;

        Bitmap result = ConvolutionKernel.convolve(sample(), kernel);

        // white * 4 / 16 plus the red corner * 1 / 16
        assertEquals(Color.argb(255, (4 * 255 + 255) / 16, 63, 63), result.getPixel(1, 1));
        // Edge pixels lack a full neighbourhood and stay 0, fully transparent.
        assertEquals(0, result.getPixel(0, 0));
        assertEquals(0, result.getPixel(2, 2));
    }

    @Test
    public void weightsAreIndexedByColumnThenRowAndClamped() {
        ConvolutionKernel kernel = new ConvolutionKernel(3);
        kernel.setAll(0);
        kernel.matrix[2][0] = 1; // x + 1, y - 1: the red corner
        kernel.factor = 1;
        kernel.offset = 0;
        assertEquals(Color.RED, ConvolutionKernel.convolve(sample(), kernel).getPixel(1, 1));

        // sharpen: 9 * white minus the neighbours clamps to white, the offset lifts black
        kernel.setMatrix(new double[][] {{-1, -1, -1}, {-1, 9, -1}, {-1, -1, -1}});
        // In red, 9*255 minus the red corner's 255 plus 127 gives 2167; green and blue reach 2422;
        // all three clamp to 255.
        kernel.offset = 127;
        assertEquals(Color.WHITE, ConvolutionKernel.convolve(sample(), kernel).getPixel(1, 1));
    }
}
