/*
 * Events the dark-mode view model posts for the fragment: go back, leave system mode, or pick a
 * theme.
 */
package co.dorsator.app.ui.dashboard.settings.darkmode

import co.dorsator.app.base.BaseEvent

sealed class DarkModeSettingsEvent : BaseEvent {
    object GoBack : DarkModeSettingsEvent()
    object SwitchFromSystem : DarkModeSettingsEvent()
    data class ThemeSelected(val theme: String) : DarkModeSettingsEvent()
}
