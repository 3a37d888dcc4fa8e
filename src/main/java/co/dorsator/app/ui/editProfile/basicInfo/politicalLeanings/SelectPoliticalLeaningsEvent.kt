/*
 * Events for the political-leanings step: submit one integer choice, skip the step, or go back.
 */
package co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings

import co.dorsator.app.base.BaseEvent

sealed class SelectPoliticalLeaningsEvent : BaseEvent {
    data class SubmitPoliticalLeanings(val politicalLeanings: Int) :
        SelectPoliticalLeaningsEvent()

    object Skip : SelectPoliticalLeaningsEvent()
    object GoBack : SelectPoliticalLeaningsEvent()
}
