/*
 * Runs a suspending initializer at most once, on first request, and gives every caller the same
 * result. The mutex guards only the creation of the deferred and the launch of the initializer on
 * the given dispatcher. Callers then await outside the lock, so they all suspend on one shared
 * deferred. An exception from the initializer is stored and rethrown to each caller.
 */
package co.dorsator.app.util.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SuspendLazy<T>(
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    val initializer: suspend () -> T
) {
    private var _deferredValue: CompletableDeferred<T>? = null
    private val mutex = Mutex()

    private fun ensureDeferredInitialized(): CompletableDeferred<T> {
        if (_deferredValue == null) {
            _deferredValue = CompletableDeferred()
            // The initializer runs in its own scope, not the caller's, so cancelling a waiting
            // caller does not stop it.
            val scope = CoroutineScope(dispatcher)
            scope.launch {
                try {
                    val result = initializer()
                    _deferredValue!!.complete(result)
                } catch (e: Exception) {
                    _deferredValue!!.completeExceptionally(e)
                }
            }
        }
        return _deferredValue!!
    }

    suspend fun getValue(): T {
        // Only creation happens under the lock. The await is outside it, so a slow initializer
        // does not serialize waiters.
        return mutex.withLock {
            ensureDeferredInitialized()
        }.await()
    }
}
