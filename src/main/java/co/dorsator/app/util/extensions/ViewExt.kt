/*
 * Finds the Activity behind a view, turns a view into a bitmap in two ways, and inflates a
 * ViewBinding through reflection. toBitmap copies the view's area of the window with PixelCopy and
 * needs the activity getter to reach that window, while toBitmapAsync draws the view onto its own
 * software canvas.
 */
package co.dorsator.app.util.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unwraps the context one baseContext at a time until an Activity turns up; reaching a context
 * that is not a ContextWrapper ends the walk with null.
 */
val View.activity : Activity?
    get() {
        var context = this.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

fun View.toBitmap(
    onBitmapReady: (bitmap: Bitmap) -> Unit,
    onBitmapError: (tr: Exception) -> Unit
) {
    try {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        // The !! throws when the view has no Activity, and the catch below passes that exception
        // to onBitmapError.
        val window = activity!!.window
        val copyBitmap = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                onBitmapReady(bitmap)
            } else {
                onBitmapError(IllegalStateException("Error while copying pixels, copy result: $copyResult"))
            }
        }
        val locationOfViewInWindow = IntArray(2);
        getLocationInWindow(locationOfViewInWindow)
        // The rect is the view's window area; a 100x50 view at (10, 200) gives Rect(10, 200, 110,
        // 250).
        val rect = Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + width, locationOfViewInWindow[1] + height)
        // Posting through a main-looper Handler runs both callbacks on the main thread.
        PixelCopy.request(
            window,
            rect,
            bitmap,
            copyBitmap,
            Handler(Looper.getMainLooper())
        )
    } catch (tr: Exception) {
        onBitmapError(tr)
    }
}

/**
 * Draws the view into the bitmap rather than reading window pixels, and leaves the view on a
 * software layer afterwards.
 */
suspend fun View.toBitmapAsync(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap = withContext(Dispatchers.Main) {
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    draw(canvas)
    // Detaches the bitmap from the canvas before it is returned.
    canvas.setBitmap(null)
    bitmap
}

/**
 * Calls the binding class's static inflate(LayoutInflater, ViewGroup, Boolean) through reflection
 * and casts the result to T.
 */
inline fun <reified T : ViewBinding> inflateView(
    inflater: LayoutInflater,
    layoutId: Int, container: ViewGroup? = null,
    attachToRoot: Boolean = false): T {
    return T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java).invoke(null, inflater, container, attachToRoot) as T
}
