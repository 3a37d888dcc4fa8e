/*
 * Turns a drawable into a bitmap. Bitmap drawables return their own bitmap; any other drawable is
 * drawn onto a new ARGB_8888 bitmap at its intrinsic size.
 */
package co.dorsator.app.view.register.photos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

private class DrawableBitmapConverter(
    private val drawable: Drawable,
) {
    fun convert(): Bitmap {
        if (drawable is BitmapDrawable) {
            // This is the drawable's own bitmap, not a copy.
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must be set before drawing, or the drawable renders into its default empty
        // rectangle.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
