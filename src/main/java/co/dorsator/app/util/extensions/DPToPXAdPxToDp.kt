package co.dorsator.app.util.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Converts a pixel value to density-independent pixels (dp).
 *
 * @param px The pixel value to convert.
 * @return The equivalent value in dp.
 */
fun convertPixelsToDp(px: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    // Scale is densityDpi / 160, taken from system metrics. At 480 dpi the scale is 3.0, so 90 px
    // becomes 30 dp, rounded to a whole number.
    return Math.round(px / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toFloat()
}

/**
 * Converts a density-independent pixel (dp) value to pixels (px).
 *
 * @param dp The dp value to convert.
 * @return The equivalent value in pixels.
 */
fun convertDpToPixel(dp: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    // At 480 dpi, 10 dp becomes 30 px. At 420 dpi the scale is 2.625, so 10 dp is 26.25, which
    // rounds to 26.
    val px = dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    return Math.round(px).toFloat()
}
