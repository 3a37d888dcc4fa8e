/*
 * Declares the navigation requests that the settings view model posts and the settings fragment
 * turns into calls on the dashboard.
 */
package co.dorsator.app.ui.dashboard.settings

import co.dorsator.app.base.BaseEvent

/**
 * Because the class is sealed, its subtypes are all declared here, with one data object per
 * settings-menu action.
 */
sealed class DashboardSettingsEvent : BaseEvent {
    data object OpenMyLikes : DashboardSettingsEvent()
    data object OpenACM : DashboardSettingsEvent()
    data object OpenAppSettings : DashboardSettingsEvent()
    data object OpenAccountSettings : DashboardSettingsEvent()
    data object OpenHelpAndSupport : DashboardSettingsEvent()
    data object OpenConnectWithHUD : DashboardSettingsEvent()
}
