/*
 * Resumes the suspended compression coroutine with the given error, so the caller sees it thrown
 * at its suspension point.
 */
package co.dorsator.app.view.register.photos

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class CompressionFailureCallback(
    private val continuation: Continuation<File>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        continuation.resumeWithException(e)
    }
}
