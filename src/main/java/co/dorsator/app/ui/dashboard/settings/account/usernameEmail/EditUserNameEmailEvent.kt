/*
 * One-shot events the edit view model posts to its view: validation feedback (shake, error,
 * toast), submitting a username, sending a verification email, and going back.
 */
package co.dorsator.app.ui.dashboard.settings.account.usernameEmail

import co.dorsator.app.base.BaseEvent

sealed class EditUserNameEmailEvent : BaseEvent {
    data object AnimateShake : EditUserNameEmailEvent()
    data object UsernameError : EditUserNameEmailEvent()
    data class SubmitUsername(val username: String) : EditUserNameEmailEvent()
    data class SendVerificationEmail(val address: String) : EditUserNameEmailEvent()
    data class ShowToast(val message: String) : EditUserNameEmailEvent()
    data object GoBack: EditUserNameEmailEvent()
}
