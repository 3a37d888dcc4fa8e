/*
 * Offers the same Java-to-coroutine bridge as getContinuation, but through a one-method callback
 * interface: call wraps a CoroutineCallback in a Continuation that a Java caller passes as the
 * last argument of a suspend function.
 */
package co.dorsator.app.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface CoroutineCallback<RESULT> {

    /**
     * On failure error is set and result is null; on success error is null and result is whatever
     * the suspend function returned, which may also be null.
     */
    fun onComplete(result: RESULT?, error: Throwable?)

    companion object {
        // Gives Java callers an overload without the dispatcher argument, so it falls back to
        // Dispatchers.Default.
        @JvmOverloads
        fun <R> call (
            callback: CoroutineCallback<R>,
            dispatcher: CoroutineDispatcher = Dispatchers.Default
        ): Continuation<R> = object : Continuation<R> {
            override fun resumeWith(result: Result<R>) {
                callback.onComplete(if (result.isFailure) null else result.getOrNull(), result.exceptionOrNull())
            }

            // The dispatcher alone forms the context, so it decides the thread on which a
            // suspended call resumes.
            override val context: CoroutineContext
                get() = dispatcher
        }
    }
}
