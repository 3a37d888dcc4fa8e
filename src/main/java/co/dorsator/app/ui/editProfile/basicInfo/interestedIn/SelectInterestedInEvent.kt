/*
 * Defines the two actions this screen can raise: submit a chosen value, or leave.
 */
package co.dorsator.app.ui.editProfile.basicInfo.interestedIn

import co.dorsator.app.base.BaseEvent

sealed class SelectInterestedInEvent : BaseEvent {
    data class SubmitInterestedIn(val interestedIn: String) : SelectInterestedInEvent()
    object GoBack : SelectInterestedInEvent()
}
