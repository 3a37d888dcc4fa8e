/*
 * Bitmap helpers: extraction from a drawable, rotation, downscaling to a bounding box, and JPEG
 * saving. Saving goes through a Sentry-instrumented stream, either to a given file or to the app
 * cache.
 */
package co.dorsator.app.util.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Only a BitmapDrawable yields a bitmap, namely the drawable's own one. Every other drawable type
 * gives null.
 */
val Drawable.toBitmap: Bitmap?
    get() {
        if (this is BitmapDrawable) {
            return this.bitmap
        }
        return null
    }

fun Bitmap.rotate(degrees: Int): Bitmap {
    return rotate(degrees.toFloat())
}

fun Bitmap.rotate(degrees: Float): Bitmap {
    // The rotation is applied through createBitmap with filtering. A 90-degree turn swaps the
    // output's width and height.
    return Matrix().apply { postRotate(degrees) }.let { matrix ->
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}

fun Bitmap.compress(maxWidth: Int = 1080, maxHeight: Int = 1080): Bitmap {
    // For example, 4000x3000 gives min(0.27, 0.36) = 0.27, scaling to 1080x810 with the aspect
    // ratio kept. A ratio of 1 or more returns this same bitmap, so nothing is upscaled.
    val ratio = Math.min(
        maxWidth.toFloat() / width,
        maxHeight.toFloat() / height,
    )

    return if (ratio < 1) {
        Bitmap.createScaledBitmap(
            this,
            (width * ratio).toInt(),
            (height * ratio).toInt(),
            true,
        )
    } else {
        this
    }
}

fun Bitmap.saveToFile(file: File, quality: Int = 90): File {
    // The three-argument compress here is the platform's JPEG encoder, not the resizing extension
    // above. The use block closes the stream even if encoding throws.
    SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { stream ->
        compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
    return file
}

fun Bitmap.saveToCacheFolder(
    context: Context,
    fileName: String = UUID.randomUUID().toString() + ".jpg",
    createParentFolder: Boolean = true,
): File {
    // fileName may include subfolders, which mkdirs creates under cacheDir. The default name is a
    // random UUID with a .jpg suffix.
    return File(context.cacheDir, fileName)
        .apply { if (createParentFolder) parentFile?.mkdirs() }
        .let { saveToFile(file = it) }
}
