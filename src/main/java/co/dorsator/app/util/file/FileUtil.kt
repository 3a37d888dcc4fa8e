/*
 * Copies an input stream into a file through a Sentry-instrumented output stream and closes both
 * streams when done; the suspending variant runs the same blocking copy on the IO dispatcher.
 */
package co.dorsator.app.util.file

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun InputStream.saveToFile(outputFile: File): File {
    this.use { input ->
        SentryFileOutputStream.Factory.create(FileOutputStream(outputFile), outputFile).use { output ->
            val buffer = ByteArray(4096)
            var read: Int
            // Loops until read returns -1 at end of stream, writing only the bytes actually read,
            // at most 4096 per pass.
            while (input.read(buffer).also { read = it } >= 0) {
                output.write(buffer, 0, read)
            }
            output.flush()
        }
    }
    return outputFile
}

suspend fun InputStream.saveToFileSuspend(outputFile: File): File {
    return withContext(Dispatchers.IO) {
        this@saveToFileSuspend.saveToFile(outputFile)
    }
}
