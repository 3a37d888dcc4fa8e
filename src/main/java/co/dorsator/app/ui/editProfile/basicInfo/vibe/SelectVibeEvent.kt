/*
 * Events the vibe-selection view model can emit: skip, go back, or submit a chosen vibe string.
 */
package co.dorsator.app.ui.editProfile.basicInfo.vibe

import co.dorsator.app.base.BaseEvent

sealed class SelectVibeEvent : BaseEvent {
    object Skip : SelectVibeEvent()
    object GoBack : SelectVibeEvent()
    data class SubmitVibe(val vibe: String) : SelectVibeEvent()
}
