/*
 * Coroutine exception handler that logs an uncaught exception's message under the label
 * setSampleFrom and otherwise swallows it. The constructor's key can only be
 * CoroutineExceptionHandler.Key, so coroutines look this element up under that key.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.logcat

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class InitPromptExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logcat("exception=" + exception.message, "setSampleFrom")
    }
}
