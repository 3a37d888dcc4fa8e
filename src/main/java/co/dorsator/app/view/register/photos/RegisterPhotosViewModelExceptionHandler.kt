/*
 * Logs any exception that reaches this coroutine context element, tagged with the photos view
 * model's name, and does nothing else.
 */
package co.dorsator.app.view.register.photos

import co.dorsator.app.logerr

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RegisterPhotosViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        logerr("CoroutineExceptionHandler got $exception", "RegisterPhotosViewModel")
    }
}
