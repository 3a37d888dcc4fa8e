/*
 * Extension and helper functions that combine, switch and observe LiveData sources. Most build a
 * MediatorLiveData, register each input as a source, and recompute the output from the inputs'
 * current values whenever one of them emits. The zip helpers publish through postValue, so results
 * arrive later on the main thread and rapid updates can coalesce. The zipSwitchMap helpers set
 * values directly from whichever inner LiveData is currently selected. The list helpers start one
 * liveData coroutine per item and gather the results by item index.
 */
package co.dorsator.app.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Pairs the emitting value with the other source's current value, which is null until it has been
 * set; for example, if only this has emitted 3, zip receives (3, null).
 */
fun <A, B, R> LiveData<A>.zipWith(
    second: LiveData<B>,
    zip: (A?, B?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.postValue(zip(it, second.value))
    }
    result.addSource(second) {
        result.postValue(zip(this.value, it))
    }
    return result
}

/**
 * Returns null whenever either input is null, so a null result from function looks the same as
 * skipped input.
 */
private fun <A, B, R> zipWithNotNullCalculate(function: (A?, B?) -> R, a: A?, b: B?): R? {
    return if (a != null && b != null) function(a, b) else null
}

fun <A, B, R> LiveData<A>.zipWithNotNull(
    second: LiveData<B>,
    zip: (A?, B?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        val curr = zipWithNotNullCalculate(zip, it, second.value)
        // Nothing is posted until both sources hold non-null values and zip returns non-null, so
        // the result may stay uninitialized.
        if (curr != null) result.postValue(curr)
    }
    result.addSource(second) {
        val curr = zipWithNotNullCalculate(zip, this.value, it)
        if (curr != null) result.postValue(curr)
    }
    return result
}

/**
 * The shared observer ignores the emitted value, so onChanged must read each source's value
 * itself; it receives the mediator, which lets it read the previous result.
 */
fun <T> mediatorLiveDataOf(vararg liveData: LiveData<*>, onChanged: (MediatorLiveData<T>) -> T): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    val sourceObserver =
        Observer<Any> { mediatorLiveData.postValue(onChanged(mediatorLiveData)) }
    liveData.forEach { mediatorLiveData.addSource(it, sourceObserver) }
    return mediatorLiveData
}


fun <A, B, R> LiveData<A>.zipWithTracking(
    second: LiveData<B>,
    zip: (A?, A?, B?, B?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Previous values of each source, passed alongside the current ones
    var lastSourceA: A? = null
    var lastSourceB: B? = null
    result.addSource(this) {
        result.postValue(zip(it, lastSourceA, second.value, lastSourceB))
        // The previous value is stored after zip runs, so zip sees the new and old values; this
        // emitting 1 and then 2 gives zip(2, 1, ...).
        lastSourceA = it
    }
    result.addSource(second) {
        result.postValue(zip(this.value, lastSourceA, it, lastSourceB))
        lastSourceB = it
    }
    return result
}

fun <A, B, C, R> LiveData<A>.zipWith(
    second: LiveData<B>,
    third: LiveData<C>,
    zip: (A?, B?, C?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.postValue(zip(it, second.value, third.value))
    }
    result.addSource(second) {
        result.postValue(zip(this.value, it, third.value))
    }
    result.addSource(third) {
        result.postValue(zip(this.value, second.value, it))
    }
    return result
}

/**
 * A null receiver emits a single empty list. Otherwise each emission lists only the items that
 * have produced a value so far, kept in input order by the index-keyed sorted map.
 */
fun <T, R> Iterable<T>?.switchMapList(transform: suspend LiveDataScope<R>.(value: T) -> Unit): LiveData<List<R>> {
    this ?: return liveData {
        emit(emptyList())
    }
    var itemIndex = 0
    val result = MediatorLiveData<List<R>>()
    val items = sortedMapOf<Int, R>()
    for (item in this) {
        // Each iteration captures its own index, so every observer writes only its own slot.
        val currentIndex = itemIndex++
        val data = liveData {
            transform(item)
        }
        result.addSource(data) {
            items[currentIndex] = it
            result.postValue(items.values.toList())
        }
    }
    return result
}

fun <T, R> Iterable<T>?.switchMapListNotNull(
    context: CoroutineContext = EmptyCoroutineContext,
    default: (index: Int, item: T) -> R,
    transform: suspend LiveDataScope<R>.(index: Int, item: T) -> Unit
): LiveData<List<R>> {
    this ?: return liveData(context) {
        emit(emptyList())
    }
    var itemIndex = 0
    val result = MediatorLiveData<List<R>>()
    // Iterates the receiver three times (count and two loops), so the receiver must yield the same
    // items on each pass.
    val items = ArrayList<R>(count())
    // Pre-fill with defaults so each slot can be replaced by its source
    for (item in this) {
        val currentIndex = itemIndex++
        items += default(currentIndex, item)

    }
    // The reset realigns the second pass with the slots filled by the defaults.
    itemIndex = 0
    for (item in this) {
        val currentIndex = itemIndex++
        val data = liveData(context) {
            transform(currentIndex, item)
        }
        result.addSource(data) {
            items[currentIndex] = it
            // The same ArrayList is posted each time rather than a copy.
            result.postValue(items)
        }
    }
    return result
}

fun <R, X, Y> zipSwitchMap2(
    a: LiveData<X>,
    b: LiveData<Y>,
    transform: (X, Y) -> LiveData<R>
): LiveData<R> {
    val result = MediatorLiveData<R>()


    var source: LiveData<R>? = null

    fun updateResult() {
        val aData = a.value
        val bData = b.value

        if (aData != null && bData != null) {
            val newLiveData = transform(aData, bData)
            // When transform returns the same instance, the existing subscription is kept; a new
            // instance replaces the old source.
            if (source !== newLiveData) {
                source?.let(result::removeSource)
                source = newLiveData
                source?.let {
                    result.addSource(it) { r ->
                        result.value = r
                    }
                } ?: result.setValue(null)
            }
        }
    }

    result.addSource(a) { updateResult() }
    result.addSource(b) { updateResult() }

    // Selects the inner source at construction when both inputs already hold values.
    if (a.isInitialized && b.isInitialized) {
        updateResult()
    }

    return result
}

fun <R, X, Y> zipSwitchMap(
    a: LiveData<X>,
    b: LiveData<Y>,
    transform: (X?, Y?) -> LiveData<R>
): LiveData<R> {
    var source: LiveData<R>? = null
    // Seeds the initial value only if the first transform result already holds a value. That
    // LiveData is not attached, so the first emission from a or b calls transform again.
    val result: MediatorLiveData<R> = when {
        a.isInitialized && b.isInitialized ->
            MediatorLiveData<R>(transform(a.value, b.value)?.takeIf { it.isInitialized }?.value)

        else ->
            MediatorLiveData()
    }
    val doTransform = {
        val newLiveData = transform(a.value, b.value)

        if (source !== newLiveData) {
            source?.apply { result.removeSource(this) }
            source = newLiveData
            source?.let { data ->
                result.addSource(data) { value ->
                    result.value = value
                }
            }
        }
    }
    result.addSource(a) { doTransform() }
    result.addSource(b) { doTransform() }
    return result
}

/**
 * The wrapper removes itself after the first delivered value, so observer runs at most once.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}
/**
 * Stays registered with no lifecycle until a value arrives.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}
