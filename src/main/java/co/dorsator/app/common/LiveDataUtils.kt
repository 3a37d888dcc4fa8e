/*
 * LiveData helpers: map wraps the lifecycle map transformation, and mapWithDefault shows a
 * starting value before the source emits.
 */
package co.dorsator.app.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map as transformationsMap

fun <T, R> LiveData<T>.map(
    transformation: (T) -> R,
): LiveData<R> = transformationsMap { transformation.invoke(it) }

fun <T, R> LiveData<T>.mapWithDefault(defaultValue: R, transformation: (T) -> R): LiveData<R> {
    val liveData = MediatorLiveData<R>()
    liveData.value = defaultValue
    // postValue delivers each mapped value later on the main thread.
    liveData.addSource(this) {
        liveData.postValue(transformation(it))
    }
    return liveData
}
