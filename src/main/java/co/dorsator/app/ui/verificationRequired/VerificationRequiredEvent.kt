/*
 * Events the verification sheet's view model posts for its fragment: start photo verification, or
 * close.
 */
package co.dorsator.app.ui.verificationRequired

import co.dorsator.app.base.BaseEvent

sealed class VerificationRequiredEvent: BaseEvent {
    data object VerifyPhotos: VerificationRequiredEvent()

    data object GoBack: VerificationRequiredEvent()
}
