/*
 * Events the open-to picker posts: submit the chosen integers, skip, or go back.
 */
package co.dorsator.app.ui.editProfile.basicInfo.openTo

import co.dorsator.app.base.BaseEvent

sealed class SelectOpenToEvent : BaseEvent {
    data class SubmitOpenTo(val openTo: List<Int>) : SelectOpenToEvent()
    object Skip : SelectOpenToEvent()
    object GoBack : SelectOpenToEvent()
}
