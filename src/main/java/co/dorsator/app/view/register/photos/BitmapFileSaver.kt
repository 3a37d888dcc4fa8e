/*
 * Writes a bitmap to a target file at full quality. It can then pass that file through the use
 * case's compression step. It logs the final dimensions and size, and returns whichever file holds
 * the final image.
 */
package co.dorsator.app.view.register.photos

import android.graphics.Bitmap

import co.dorsator.app.logcat

import iknow.android.utils.files.FileUtil

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

internal class BitmapFileSaver(
    private val targetFile: File,
    private val overrideFile: Boolean,
    private val format: Bitmap.CompressFormat,
    private val compression: BitmapUseCase.Companion.CompressionParams?,
    private val buc: BitmapUseCase,
    private val bitmap: Bitmap,
) {
    suspend fun save(): File {
        if (targetFile.exists()) {
            if (!overrideFile) {
                // An existing target is replaced only when overrideFile is set; otherwise the save
                // fails before anything is written.
                throw Exception("file already exists")
            }
            if (targetFile.isFile) {
                targetFile.delete()
            }
            // A directory at the target path is removed with its contents, so the stream below can
            // create a plain file there.
            if (targetFile.isDirectory) {
                targetFile.deleteRecursively()
            }
        } else {
            targetFile.createNewFile()
        }

        // The Sentry factory wraps the plain stream for file I/O instrumentation; use closes the
        // buffered stream, and the wrapped one with it, even if compress throws.
        BufferedOutputStream(SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile)).use { bos ->
            logcat("saveBitmapToFile format:$format compression:$compression", tag = "BitmapUseCase")
            // Quality 100 keeps this first write at full quality; any size reduction comes only
            // from the compression step below.
            bitmap.compress(format, 100, bos)
            bos.flush()
        }
        // compressImageFile may return a file other than targetFile, so the returned path is the
        // one logged and handed back.
        val actualTargetFile = if (compression == null) {
            targetFile
        } else {
            buc.compressImageFile(targetFile, compression)
        }
        val size = FileUtil.getFileSize(actualTargetFile.path)
        val bitmapSize = "${bitmap.width}*${bitmap.height}"
        logcat("saveBitmapToFile bitmap:$bitmapSize targetFile:${actualTargetFile.path} size:$size", tag = "BitmapUseCase")
        return actualTargetFile
    }
}
