/*
 * Builds the editor's image filters and turns slider progress into filter settings. createFilter
 * maps each FilterType to a new GPUImage filter with that library's defaults. A FilterSession is
 * then built from that filter: it picks an Adjuster by the filter's class, and the adjuster
 * spreads progress 0 to 100 linearly over a fixed range and passes the result to one setter.
 * Filters with no matching class get no adjuster, so progress is ignored for them. Sessions hold
 * no state besides the adjuster, and nothing here is shared between calls.
 */
package app.filter;

import android.content.Context;

import java.util.function.Consumer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * Creates the GPUImage filter for each type the editor offers, and wraps a filter in a session
 * that maps a 0 to 100 slider progress onto that filter's parameter.
 */
public class FilterFactory {

    /** The editor's adjust and blur sliders, and the names in FilterAdapter's list. */
    public enum FilterType {
        BRIGHTNESS, CONTRAST, SHARPEN, GAUSSIAN_BLUR, BOX_BLUR, SEPIA, HUE, GRAYSCALE, GAMMA,
        POSTERIZE, EMBOSS, HIGHLIGHT_SHADOW, MONOCHROME, WHITE_BALANCE, TONE_CURVE, LOOKUP_AMATORKA,
        SATURATION, EXPOSURE, RGB_DILATION, TOON, SMOOTH_TOON, BULGE_DISTORTION, SWIRL,
        COLOR_BALANCE, LEVELS_FILTER_MIN, SKETCH, HAZE, FALSE_COLOR
    }

    /**
     * Returns a fresh filter on every call, so two callers never share one; the context argument
     * is not read.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        // The switch covers every constant, so a new FilterType fails to compile here until it
        // gets a case.
        return switch (type) {
            case BRIGHTNESS -> new GPUImageBrightnessFilter();
            case CONTRAST -> new GPUImageContrastFilter();
            case SHARPEN -> new GPUImageSharpenFilter();
            case GAUSSIAN_BLUR -> new GPUImageGaussianBlurFilter();
            case BOX_BLUR -> new GPUImageBoxBlurFilter();
            case SEPIA -> new GPUImageSepiaToneFilter();
            case HUE -> new GPUImageHueFilter();
            case GRAYSCALE -> new GPUImageGrayscaleFilter();
            case GAMMA -> new GPUImageGammaFilter();
            case POSTERIZE -> new GPUImagePosterizeFilter();
            case EMBOSS -> new GPUImageEmbossFilter();
            case HIGHLIGHT_SHADOW -> new GPUImageHighlightShadowFilter();
            case MONOCHROME -> new GPUImageMonochromeFilter();
            case WHITE_BALANCE -> new GPUImageWhiteBalanceFilter();
            case TONE_CURVE -> new GPUImageToneCurveFilter();
            // Built without a lookup image; its adjuster only sets intensity.
            case LOOKUP_AMATORKA -> new GPUImageLookupFilter();
            case SATURATION -> new GPUImageSaturationFilter();
            case EXPOSURE -> new GPUImageExposureFilter();
            case RGB_DILATION -> new GPUImageRGBDilationFilter();
            case TOON -> new GPUImageToonFilter();
            case SMOOTH_TOON -> new GPUImageSmoothToonFilter();
            case BULGE_DISTORTION -> new GPUImageBulgeDistortionFilter();
            case SWIRL -> new GPUImageSwirlFilter();
            case COLOR_BALANCE -> new GPUImageColorBalanceFilter();
            // Its slider later moves only the first argument of setMin.
            case LEVELS_FILTER_MIN -> new GPUImageLevelsFilter();
            case SKETCH -> new GPUImageSketchFilter();
            case HAZE -> new GPUImageHazeFilter();
            case FALSE_COLOR -> new GPUImageFalseColorFilter();
        };
    }

    /** Sets one filter parameter from a 0 to 100 progress, spread evenly over its range. */
    public static class Adjuster {
        /**
         * The value set at progress 0; it may be above or below max.
         */
        private final float min;
        /**
         * The value set at progress 100.
         */
        private final float max;
        /**
         * Receives the mapped value; for posterize, colour balance and levels it is a lambda that
         * converts or spreads the value first.
         */
        private final Consumer<Float> setter;

        Adjuster(float min, float max, Consumer<Float> setter) {
            this.min = min;
            this.max = max;
            this.setter = setter;
        }

        /**
         * Progress is not clamped, so values outside 0 to 100 run past the range linearly: for
         * brightness, 120 gives 1.4.
         */
        public void setIntensity(int progress) {
            // Example: brightness (-1 to 1) at progress 75 gives -1 + 2 * 75 / 100 = 0.5; progress
            // 50 gives 0.
            setter.accept(min + (max - min) * progress / 100f);
        }
    }

    /** A filter and its adjuster, which is null when the filter has nothing to adjust. */
    public static class FilterSession {
        /**
         * Null for filters adjusterFor does not recognise; applyProgress checks for it.
         */
        public final Adjuster adjuster;

        /**
         * The filter itself is not kept; only the adjuster's setter refers to it.
         */
        public FilterSession(GPUImageFilter filter) {
            adjuster = adjusterFor(filter);
        }

        /**
         * Does nothing for filters without an adjuster, so callers can send progress to any
         * session.
         */
        public void applyProgress(int progress) {
            if (adjuster != null) {
                adjuster.setIntensity(progress);
            }
        }

        /**
         * The first instanceof that matches wins. A filter class that extends another one listed
         * here must therefore be tested before its parent, or it gets the parent's range.
         */
        private static Adjuster adjusterFor(GPUImageFilter filter) {
            if (filter instanceof GPUImageBrightnessFilter) {
                return new Adjuster(-1f, 1f, ((GPUImageBrightnessFilter) filter)::setBrightness);
            } else if (filter instanceof GPUImageContrastFilter) {
                return new Adjuster(0f, 2f, ((GPUImageContrastFilter) filter)::setContrast);
            } else if (filter instanceof GPUImageSharpenFilter) {
                return new Adjuster(-4f, 4f, ((GPUImageSharpenFilter) filter)::setSharpness);
            } else if (filter instanceof GPUImageGaussianBlurFilter) {
                return new Adjuster(0f, 1f, ((GPUImageGaussianBlurFilter) filter)::setBlurSize);
            } else if (filter instanceof GPUImageBoxBlurFilter) {
                return new Adjuster(0f, 1f, ((GPUImageBoxBlurFilter) filter)::setBlurSize);
            } else if (filter instanceof GPUImageSepiaToneFilter) {
                return new Adjuster(0f, 2f, ((GPUImageSepiaToneFilter) filter)::setIntensity);
            } else if (filter instanceof GPUImageHueFilter) {
                // Example: progress 25 gives 90 degrees of hue.
                return new Adjuster(0f, 360f, ((GPUImageHueFilter) filter)::setHue);
            } else if (filter instanceof GPUImageGammaFilter) {
                return new Adjuster(0f, 3f, ((GPUImageGammaFilter) filter)::setGamma);
            } else if (filter instanceof GPUImagePosterizeFilter) {
                GPUImagePosterizeFilter posterize = (GPUImagePosterizeFilter) filter;
                // Colour levels must be whole, so the value is rounded: progress 50 gives 1 + 49 *
                // 0.5 = 25.5, which becomes 26.
                return new Adjuster(1f, 50f, value -> posterize.setColorLevels(Math.round(value)));
            } else if (filter instanceof GPUImageEmbossFilter) {
                return new Adjuster(0f, 4f, ((GPUImageEmbossFilter) filter)::setIntensity);
            } else if (filter instanceof GPUImageHighlightShadowFilter) {
                return new Adjuster(0f, 1f, ((GPUImageHighlightShadowFilter) filter)::setShadows);
            } else if (filter instanceof GPUImageMonochromeFilter) {
                return new Adjuster(0f, 1f, ((GPUImageMonochromeFilter) filter)::setIntensity);
            } else if (filter instanceof GPUImageWhiteBalanceFilter) {
                // Example: progress 50 gives a temperature of 5000.
                return new Adjuster(2000f, 8000f, ((GPUImageWhiteBalanceFilter) filter)::setTemperature);
            } else if (filter instanceof GPUImageLookupFilter) {
                return new Adjuster(0f, 1f, ((GPUImageLookupFilter) filter)::setIntensity);
            } else if (filter instanceof GPUImageSaturationFilter) {
                return new Adjuster(0f, 2f, ((GPUImageSaturationFilter) filter)::setSaturation);
            } else if (filter instanceof GPUImageExposureFilter) {
                return new Adjuster(-10f, 10f, ((GPUImageExposureFilter) filter)::setExposure);
            } else if (filter instanceof GPUImageToonFilter) {
                return new Adjuster(0f, 1f, ((GPUImageToonFilter) filter)::setThreshold);
            } else if (filter instanceof GPUImageSmoothToonFilter) {
                return new Adjuster(0f, 1f, ((GPUImageSmoothToonFilter) filter)::setBlurSize);
            } else if (filter instanceof GPUImageBulgeDistortionFilter) {
                return new Adjuster(-1f, 1f, ((GPUImageBulgeDistortionFilter) filter)::setScale);
            } else if (filter instanceof GPUImageSwirlFilter) {
                return new Adjuster(0f, 2f, ((GPUImageSwirlFilter) filter)::setAngle);
            } else if (filter instanceof GPUImageColorBalanceFilter) {
                // From cool (towards cyan and blue) to warm (towards red and yellow).
                GPUImageColorBalanceFilter balance = (GPUImageColorBalanceFilter) filter;
                // Red and blue move in opposite directions while green stays 0. Progress 0 gives
                // {-1, 0, 1}, 50 gives {0, 0, 0}, and 100 gives {1, 0, -1}.
                return new Adjuster(-1f, 1f, value -> balance.setMidtones(new float[] {value, 0f, -value}));
            } else if (filter instanceof GPUImageLevelsFilter) {
                GPUImageLevelsFilter levels = (GPUImageLevelsFilter) filter;
                // Only the first setMin argument follows the slider, with the other two fixed at
                // 1. Progress 100 gives setMin(0.9, 1, 1).
                return new Adjuster(0f, 0.9f, value -> levels.setMin(value, 1f, 1f));
            } else if (filter instanceof GPUImageHazeFilter) {
                return new Adjuster(-0.3f, 0.3f, ((GPUImageHazeFilter) filter)::setDistance);
            }
            // Reached for grayscale, tone curve, RGB dilation, sketch and false colour, whose
            // sliders then do nothing.
            return null;
        }
    }
}
