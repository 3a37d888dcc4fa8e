/*
 * Closed set of events the profile interaction sheet reacts to: a toast carrying its message text,
 * one of several follow-up screens or paywalls, or closing the sheet. Because the class is sealed,
 * the observer's when can cover every case.
 */
package co.dorsator.app.ui.profileInteraction

import co.dorsator.app.base.BaseEvent

sealed class ProfileInteractionEvent : BaseEvent {

    data class ShowToast(val message: String) : ProfileInteractionEvent()
    object ShowRanOutOfLikes : ProfileInteractionEvent()
    object ShowPremiumPaywalls : ProfileInteractionEvent()
    object ShowPremiumPlusPaywall : ProfileInteractionEvent()
    object ShowPhotosDeleted : ProfileInteractionEvent()
    data object ShowVerifyPhotos : ProfileInteractionEvent()
    object Dismiss : ProfileInteractionEvent()
}
