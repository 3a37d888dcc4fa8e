/*
 * Holds one nullable value and pushes each change to an unequal value into a LiveData, a StateFlow
 * and a set of weakly held callbacks. Every write goes through updateValue, which notifies before
 * it stores, so value still returns the old value while callbacks run. Callbacks are held through
 * WeakReference, so one with no other strong reference can be collected, and any cleared entry is
 * pruned on the next register or unregister.
 */
package co.dorsator.app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference

// A utility for storing and notifying listeners when an
// object is changed.
open class ObjectChangeRegistry<T> {
    private var obj: T? = null

    var value: T?
        get() = obj
        set(value) {
            updateValue(value)
        }

    private val _liveData: MutableLiveData<T?> = MutableLiveData()
    val liveData: LiveData<T?> get() = _liveData

    private val _stateFlow: MutableStateFlow<T?> = MutableStateFlow(null)
    val stateFlow: MutableStateFlow<T?> get() = _stateFlow

    private val listeners: MutableList<WeakReference<ObjectChangedCallback<T>>> = mutableListOf()

    fun updateValue(obj: T?, skipCallback: Boolean = false) {
        // The check uses equals, so setting an equal value notifies nobody; passing skipCallback
        // also leaves liveData and stateFlow holding the previous value.
        if (this.obj != obj) {
            if (!skipCallback) {
                notifyObjectChanged(this.obj, obj)
            }
            this.obj = obj
        }
    }

    fun registerObjectChangedCallback(cb: ObjectChangedCallback<T>) {
        // Removing the callback first keeps it from being listed twice, so two registrations still
        // give one call per change.
        unregisterObjectChangedCallback(cb)
        listeners.add(WeakReference(cb))
    }

    fun unregisterObjectChangedCallback(cb: ObjectChangedCallback<T>) {
        var i = listeners.size-1
        while (i >= 0) {
            val l = listeners[i].get()
            if (l == null || cb == l) {
                listeners.removeAt(i)
            }
            i--
        }
    }

    fun clearObjectChangedCallbacks() {
        listeners.clear()
    }

    private fun notifyObjectChanged(old: T?, o: T?) {
        // postValue hands the value to the main thread later and can merge rapid changes into one,
        // while the StateFlow updates at once.
        _liveData.postValue(o)
        _stateFlow.value = o

        listeners.forEach {
            it.get()?.also {
                if (!it.skipUpdate) {
                    it.onObjectChanged(old, o)
                }
            }
        }
    }

    interface ObjectChangedCallback<T> {
        fun onObjectChanged(old: T?, newValue: T?)
        val skipUpdate: Boolean
            get() = false
    }
}
