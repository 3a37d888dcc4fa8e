package co.dorsator.app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Passes on the source's values at most once per delayMs: the first change is held for delayMs,
 * and the latest value seen by then is the one delivered.
 */
class ThrottledLiveData<T>(source: LiveData<T>, private val delayMs: Long) : MediatorLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())
    private var pending = false
    private var latest: T? = null

    init {
        addSource(source) {
            latest = it
            if (!pending) {
                pending = true
                handler.postDelayed({
                    pending = false
                    @Suppress("UNCHECKED_CAST")
                    value = latest as T
                }, delayMs)
            }
        }
    }
}
