/*
 * Closed set of events for the register contact-us flow: image picking, storage permissions,
 * sending, progress dialogs, the thank-you layout and going back.
 */
package co.dorsator.app.ui.contactUs.register

import co.dorsator.app.base.register.BaseEvent

sealed class RegisterContactUsEvent: BaseEvent {
    object ShowImagePicker: RegisterContactUsEvent()
    data class ShowToast(val message: String) : RegisterContactUsEvent()
    object AskForStoragePermissions : RegisterContactUsEvent()
    object SendClicked : RegisterContactUsEvent()
    object ShowUploadingMediaDialog: RegisterContactUsEvent()
    object ShowSendingRequestFormDialog: RegisterContactUsEvent()
    /**
     * The only event here besides ShowToast that carries data, and its message may be null.
     */
    data class HideMediaDialog(val message: String?) : RegisterContactUsEvent()
    object ShowThankYouLayout : RegisterContactUsEvent()
    object GoBack: RegisterContactUsEvent()
}
