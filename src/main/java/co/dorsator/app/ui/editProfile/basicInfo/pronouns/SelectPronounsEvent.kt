package co.dorsator.app.ui.editProfile.basicInfo.pronouns

import co.dorsator.app.base.BaseEvent

/**
 * Events for pronoun selection: going back, or submitting subject and object pronouns as Int
 * values.
 */
sealed class SelectPronounsEvent : BaseEvent {
    object GoBack : SelectPronounsEvent()
    data class SubmitPronouns(val subjectPronoun: Int, val objectPronoun: Int) : SelectPronounsEvent()
}
