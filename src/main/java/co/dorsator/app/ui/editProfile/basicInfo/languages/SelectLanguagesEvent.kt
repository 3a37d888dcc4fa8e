/*
 * Events the language picker posts to its screen: go back, skip, or submit integer language
 * values.
 */
package co.dorsator.app.ui.editProfile.basicInfo.languages

import co.dorsator.app.base.BaseEvent

sealed class SelectLanguagesEvent : BaseEvent {
    object GoBack : SelectLanguagesEvent()
    object Skip : SelectLanguagesEvent()
    data class SubmitLanguages(val languages: List<Int>) : SelectLanguagesEvent()
}
