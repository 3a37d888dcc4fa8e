/*
 * Events for the looking-for screen; only SubmitLookingFor carries data, the chosen ids as
 * integers.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lookingFor

import co.dorsator.app.base.BaseEvent

sealed class SelectLookingForEvent : BaseEvent {
    data class SubmitLookingFor(val lookingFor: List<Int>) : SelectLookingForEvent()
    object OpenAcmQuiz : SelectLookingForEvent()
    object OpenAcmToggle : SelectLookingForEvent()
    object GoBack : SelectLookingForEvent()
}
