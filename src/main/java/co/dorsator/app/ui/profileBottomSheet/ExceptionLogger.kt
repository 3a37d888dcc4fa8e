/*
 * Handles uncaught coroutine exceptions by logging their message under the setSampleFrom tag and
 * doing nothing else.
 */
package co.dorsator.app.ui.profileBottomSheet

import co.dorsator.app.logcat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Define an exception handler to log coroutine exceptions
class ExceptionLogger(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Only the message is kept, so the stack trace and context are lost. A null message prints
        // as "null".
        logcat("exception=${exception.message}", "setSampleFrom")
    }
}
