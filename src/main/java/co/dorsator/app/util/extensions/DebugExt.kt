/*
 * Gives aspect ratios and short text summaries of Compose Rect and IntSize, Android Bitmap and
 * File values for logging, and each debugInfo string embeds the matching ratio.
 */
package co.dorsator.app.util.extensions

import android.graphics.Bitmap

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

import java.io.File

val Rect.ratio: Float
    get() {
        return (right - left) / (bottom - top)
    }

val Rect.debugInfo: String
    get() {
        return "Rect(${right - left}x${bottom - top})@${ratio}"
    }

val IntSize.ratio: Float
    get() {
        // Float division, so 1920 by 1080 gives about 1.7777778, and a zero height yields Infinity
        // or NaN instead of throwing.
        return width / height.toFloat()
    }

val IntSize.debugInfo: String
    get() {
        return "IntSize($width" + "x" + "$height)@${ratio}"
    }

val Bitmap.ratio: Float
    get() {
        return width / height.toFloat()
    }

/**
 * Returns the pixel size as an IntSize, so the IntSize ratio and debugInfo also apply to it.
 */
val Bitmap.rect: IntSize
    get() {
        return IntSize(width, height)
    }

val Bitmap.debugInfo: String
    get() {
        return "Bitmap(${width}x$height)@${ratio}"
    }

val File.debugInfo: String
    get() {
        return "File(name:$name, path:$absolutePath)"
    }

// The same values in the getter-call form (x.getDebugInfo(), x.getRatio()) some callers use.
@JvmName("debugInfoOf") fun Rect.getDebugInfo() = debugInfo
/**
 * The receiver types differ, so these shared JVM names still produce distinct signatures.
 */
@JvmName("debugInfoOf") fun IntSize.getDebugInfo() = debugInfo
@JvmName("debugInfoOf") fun Bitmap.getDebugInfo() = debugInfo
@JvmName("debugInfoOf") fun File.getDebugInfo() = debugInfo
@JvmName("ratioOf") fun Bitmap.getRatio() = ratio
@JvmName("ratioOf") fun IntSize.getRatio() = ratio
