/*
 * Bridges RxJava and coroutines with thread-switching helpers for Single, a combiner that pairs
 * two Observables, and suspend functions that wait on a Single or Observable and dispose the
 * subscription if the coroutine is cancelled.
 */
package co.dorsator.app.util.extensions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

fun <T> Single<T>.onMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Upstream work runs on the io scheduler; results arrive on the Android main thread.
 */
fun <T> Single<T>.ioThenMain(): Single<T> = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Emits nothing until both sources have emitted once, then a new pair whenever either emits.
 */
fun <T, U> pair(obs1: Observable<T>, obs2: Observable<U>): Observable<Pair<T, U>> =
        Observable.combineLatest(obs1, obs2, BiFunction { t1, t2 -> Pair(t1, t2) })

// allow us to use async/await over a single
fun <T> Single<T>.toDeferred(scope: CoroutineScope): Deferred<T> {
    // async starts at once, so the Single is subscribed immediately rather than on await.
    return scope.async {
        this@toDeferred.await()
    }
}

suspend fun <T> Single<T>.await(): T {
    return suspendCancellableCoroutine { cont ->
        val disposable = subscribe({ value ->
            cont.resume(value, null)
        }, { error ->
            cont.resumeWithException(error)
        })
        // Cancelling the waiting coroutine disposes the subscription so the source stops.
        cont.invokeOnCancellation {
            disposable.dispose()
        }
    }
}

/**
 * Suspends until the Observable's first item; an Observable that completes empty fails with
 * NoSuchElementException.
 */
suspend fun <T> Observable<T>.await(): T {
    return suspendCancellableCoroutine { cont ->
        val disposable = firstOrError().subscribe({ value ->
            cont.resume(value, null)
        }, { error ->
            cont.resumeWithException(error)
        })
        cont.invokeOnCancellation {
            disposable.dispose()
        }
    }
}
