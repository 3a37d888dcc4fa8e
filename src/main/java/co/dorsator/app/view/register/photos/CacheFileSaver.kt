/*
 * Builds a file in the app's cache directory from fileName. When the name has no extension, it
 * adds one that matches the compress format. Writing is delegated to the use case's
 * saveBitmapToFile with the same override and compression settings.
 */
package co.dorsator.app.view.register.photos

import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import java.io.File

internal class CacheFileSaver(
    private val fileName: String,
    private val format: Bitmap.CompressFormat,
    private val buc: BitmapUseCase,
    private val bitmap: Bitmap,
    private val context: Context,
    private val overrideFile: Boolean,
    private val compression: BitmapUseCase.Companion.CompressionParams?,
) {
    suspend fun save(): File {
        // Any dot counts as an existing extension, so "a.b" is kept as is even when its suffix
        // differs from the format.
        val realFileName = if (fileName.contains(".")) {
            fileName
        } else {
            val ext = when (format) {
                Bitmap.CompressFormat.PNG -> "png"
                Bitmap.CompressFormat.JPEG -> "jpg"
                Bitmap.CompressFormat.WEBP -> "webp"
                else -> if (Build.VERSION.SDK_INT >= 30 &&
                    (format == Bitmap.CompressFormat.WEBP_LOSSY || format == Bitmap.CompressFormat.WEBP_LOSSLESS)
                ) "webp" else "jpg"
            }
            "$fileName.$ext"
        }
        return File(context.cacheDir, realFileName).run {
            buc.saveBitmapToFile(
                bitmap = bitmap,
                targetFile = this,
                overrideFile = overrideFile,
                format = format,
                compression = compression,
            )
        }
    }
}
