/*
 * Handles exceptions from a coroutine whose context includes it: logs the message under the tag
 * "updateBedroom" and posts a ShowToast event with the generic error string through the view
 * model, so the fragment's observer shows it.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires

import co.dorsator.app.R
import co.dorsator.app.logcat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OnDonePressedExceptionHandler(private val viewModel: EditBedroomSelectDesiresViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * The exception is only logged and reported; it is not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logcat("exception=${exception.message}", "updateBedroom")
        viewModel.postEvent(
            EditBedroomSelectDesiresEvent.ShowToast(
                viewModel.resourceProvider.getString(
                    R.string.noErrorMsg
                )
            )
        )

    }
}
