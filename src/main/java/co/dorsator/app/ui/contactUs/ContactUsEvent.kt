/*
 * Closed set of contact-us screen events: open an image picker, show a toast, go back, or report a
 * submission status.
 */
package co.dorsator.app.ui.contactUs

import co.dorsator.app.base.register.BaseEvent

sealed class ContactUsEvent: BaseEvent {
    /**
     * A plain class rather than a data class, so equality is by identity, while toString still
     * prints the limit.
     */
    class ShowImagePicker(val maxSelection: Int) : ContactUsEvent() {
        override fun toString(): String = "ShowImagePicker(maxSelection=$maxSelection)"
    }
    data class ShowToast(val message: String) : ContactUsEvent()
    object GoBack : ContactUsEvent()
    class SubmissionStatusUpdate(val status: ContactUsViewModel.Companion.SubmissionStatus) : ContactUsEvent()
}
