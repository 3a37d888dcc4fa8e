/*
 * Lists the events a pairing-request view model sends its bottom sheet: open a profile, close, or
 * report an error with optional dismissal.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest

import co.dorsator.app.base.BaseEvent

sealed class PairingRequestEvent : BaseEvent {
    data class ViewProfile(val userId: Long) : PairingRequestEvent()
    object GoBack : PairingRequestEvent()
    data class OnError(val message: String? = null, val dismiss: Boolean = false) : PairingRequestEvent()

}
