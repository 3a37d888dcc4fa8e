/*
 * Defines the actions the lifestyle preferences view model can emit: submit a preferences string,
 * go back, or skip ahead.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences

import co.dorsator.app.base.BaseEvent

sealed class SelectLifestylePreferencesEvent : BaseEvent {
    data class SubmitLifestylePrefs(val lifestylePrefs: String) : SelectLifestylePreferencesEvent()
    object GoBack : SelectLifestylePreferencesEvent()
    object Skip : SelectLifestylePreferencesEvent()
}
