package co.dorsator.app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows [source] but passes on at most one value per [delayMs]: the latest value of each window is
 * delivered when the window ends, on the main thread.
 */
class ThrottledLiveData<T>(source: LiveData<T>, private val delayMs: Long) : MediatorLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: T? = null
    private var scheduled = false

    init {
        addSource(source) { value ->
            pending = value
            if (!scheduled) {
                scheduled = true
                handler.postDelayed({
                    scheduled = false
                    @Suppress("UNCHECKED_CAST")
                    setValue(pending as T)
                }, delayMs)
            }
        }
    }
}
