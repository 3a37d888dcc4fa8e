/*
 * Sends every Timber log line to a text file in a "logs" folder under the app's external files
 * directory, in addition to what the parent DebugTree does. The constructor resolves that folder
 * and the file path, and throws if external storage is not mounted. Each log call formats a
 * "PRIORITY/tag: message" line and hands the write to a coroutine in the given scope. The
 * coroutine runs on one single-thread dispatcher that all instances share, and it opens the file
 * in append mode for each line.
 */
package co.dorsator.app.util.logging

import android.content.Context
import android.os.Environment
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

class FileLoggingTree(context: Context, fileName: String = LOG_FILE_NAME, val scope: CoroutineScope = GlobalScope) : Timber.DebugTree() {

    private val logFile: File

    init {
        // externalDir ends up null when storage is not mounted or when getExternalFilesDir returns
        // null, and both cases reach the throw below.
        val externalDir = if (isExternalStorageWritable()) {
            context.getExternalFilesDir(null)
        } else {
            null
        }

        val logDirectory = if (externalDir != null) {
            File(externalDir, "logs")
        } else {
            throw IllegalStateException("External storage is not writable")
        }

        // Ensure the log directory exists
        Log.d("FileLoggingTree", "Log directory: ${logDirectory.absolutePath}")
        if (!logDirectory.exists()) {
            // The mkdirs result is ignored, so if it fails, later writes raise IOException and are
            // only reported to logcat.
            logDirectory.mkdirs()
        }

        logFile = File(logDirectory, fileName)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // log returns at once and the file write happens later, so a burst of calls is queued in
        // call order on WRITE_DISPATCHER.
        scope.launch(WRITE_DISPATCHER) {
            val actualTag = tag ?: LOG_TAG
            // For example, Log.WARN with a null tag and "hi" gives "WARN/MyAppLogs: hi" plus a
            // newline.
            val logMessage = String.format("%s/%s: %s\n", getPriorityString(priority), actualTag, message)

            try {
                // The writer is reopened and closed for every line, so nothing stays open between
                // calls.
                SentryFileWriter(logFile, true).use { fileWriter -> // 'true' for append mode
                    fileWriter.append(logMessage)
                    fileWriter.flush()
                }
            } catch (e: IOException) {
                SentryLogcatAdapter.e(LOG_TAG, "Error writing log to file", e)
            }
        }
    }

    /**
     * Priorities outside Android's six Log levels are written as "UNKNOWN".
     */
    private fun getPriorityString(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }
    }

    companion object {

        private const val LOG_TAG = "MyAppLogs"
        private const val LOG_FILE_NAME = "app_logs.txt"

        // Single thread so lines are written in the order they were logged.
        private val WRITE_DISPATCHER = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        /**
         * Only MEDIA_MOUNTED counts as writable, so read-only media returns false and makes the
         * constructor throw.
         */
        fun isExternalStorageWritable(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }
    }

}
