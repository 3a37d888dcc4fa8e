/*
 * Navigation requests that the settings view model posts and the settings fragment's event
 * observer turns into a back press, a screen, a dialog or an activity.
 */
package co.dorsator.app.ui.dashboard.settings.app

import co.dorsator.app.base.BaseEvent

sealed class AppSettingsEvent : BaseEvent {
    object GoBack: AppSettingsEvent()
    object OpenLoginMethods: AppSettingsEvent()
    object OpenDarkMode: AppSettingsEvent()
    object OpenNotificationCenter: AppSettingsEvent()
    object OpenIncognitoMode: AppSettingsEvent()
    object OpenHideMyContacts: AppSettingsEvent()
    object OpenBlockedProfiles: AppSettingsEvent()
}
