/*
 * Events a partner view model posts to its screen: going back, sharing a pairing link, errors,
 * alerts with optional name and initiator, or opening a profile.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner

import co.dorsator.app.base.BaseEvent

sealed class MyPartnerEvent : BaseEvent {

    object GoBack : MyPartnerEvent()

    data class OpenSharingOptions(val pairingLink: String) : MyPartnerEvent()

    data class OnError(val dismiss: Boolean = false) : MyPartnerEvent()

    data class ShowAlert(val alert: Alert, val fName: String? = null, val initiatorId: Long? = null) : MyPartnerEvent()

    data class ViewProfile(val userId: Long) : MyPartnerEvent()

}
