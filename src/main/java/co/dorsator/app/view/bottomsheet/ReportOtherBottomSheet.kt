package co.dorsator.app.view.bottomsheet

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Overwrites the target with this file's bytes; both streams are closed even when copying throws.
 */
fun File.copyTo(file: File) {
    SentryFileInputStream.Factory.create(FileInputStream(this), this).use { input ->
      SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { output ->
        input.copyTo(output)
      }
    }
}
