/*
 * Adapts a coroutine Continuation to a Java BiConsumer, so Java code can pass it as the last
 * argument of a suspend function and receive either the value or the error.
 */
package co.dorsator.app.util

import java.util.function.BiConsumer

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Generates a Java overload without the dispatcher argument, which then defaults to
 * Dispatchers.Default.
 */
@JvmOverloads
fun <R> getContinuation(
    onFinished: BiConsumer<R?, Throwable?>,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
): Continuation<R> = object : Continuation<R> {
    override fun resumeWith(result: Result<R>) {
        // On failure the consumer gets (null, exception); on success it gets (value, null), where
        // the value itself may be null.
        onFinished.accept(if (result.isFailure) null else result.getOrNull(), result.exceptionOrNull())
    }

    // The dispatcher is the whole coroutine context, so work resumed after a suspension runs on
    // it.
    override val context: CoroutineContext
        get() = dispatcher
}
