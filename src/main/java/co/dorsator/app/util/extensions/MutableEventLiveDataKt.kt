/*
 * Both extensions behave the same: they register an EventObserver bound to the owner's lifecycle
 * and pass each value it delivers to the lambda.
 */
@file:JvmName("MutableEventLiveDataKt")

package co.dorsator.app.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, EventObserver {
        observer(it)
    })
}

fun <T> LiveData<Event<T>>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, EventObserver {
        observer(it)
    })
}
