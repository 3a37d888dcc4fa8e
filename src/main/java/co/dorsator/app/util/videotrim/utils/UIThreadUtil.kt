package co.dorsator.app.util.videotrim.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when called there, else posted to the main looper.
 */
object UIThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
