package co.dorsator.app.util.videotrim.utils

import android.os.Handler
import android.os.Looper

object UIThreadUtil {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs [runnable] on the main thread: at once when already on it, else posted there. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
