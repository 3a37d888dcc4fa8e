/*
 * Runs a suspend function on every element concurrently and returns the results in input order,
 * and adds small helpers to swap two elements, replace a list's contents, and compare lists
 * element by element.
 */
package co.dorsator.app.util.extensions

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun <A, B> Iterable<A>.pmap(
        context: CoroutineContext = EmptyCoroutineContext,
        f: suspend (A) -> B
): List<B> = withContext(context) {
    coroutineScope {
        // All async children start before awaitAll, and coroutineScope cancels the rest and
        // rethrows if any one fails.
        map { async { f(it) } }.awaitAll()
    }
}

suspend fun <A, B> Iterable<A>.pmapIndexed(
        context: CoroutineContext = EmptyCoroutineContext,
        f: suspend (Int, A) -> B
): List<B> = withContext(context) {
    coroutineScope {
        mapIndexed { index, a -> async { f(index, a) } }.awaitAll()
    }
}

fun <T> MutableList<T>.swap(i: Int, j: Int) {
    val o = this[i]
    this[i] = this[j]
    this[j] = o
}

fun <T> MutableList<T>.setAll(list: List<T>) {
    clear()
    addAll(list)
}

fun <T> List<T>?.deepEqual(other: List<T>?): Boolean =
        when {
            // Two nulls count as equal and one null as unequal; otherwise sizes then elements are
            // compared, so [1,2] against [1,3] fails at index 1.
            this == null && other == null -> true
            this != null && other != null ->
                when {
                    size != other.size -> false
                    else -> indices.all { get(it) == other[it] }
                }
            else -> false
        }
