/*
 * One-shot navigation requests that AccountSettingsViewModel posts and AccountSettingsFragment
 * handles; none carries data, so the fragment's branches depend only on which object arrives.
 */
package co.dorsator.app.ui.dashboard.settings.account

import co.dorsator.app.base.BaseEvent

sealed class AccountSettingsEvent : BaseEvent {
    object GoBack : AccountSettingsEvent()
    object OpenEmailVerification : AccountSettingsEvent()
    object OpenUpgradeMembership : AccountSettingsEvent()
    object OpenRestorePurchases : AccountSettingsEvent()
    object OpenEditUsername : AccountSettingsEvent()
    object OpenLogout : AccountSettingsEvent()
    object OpenDeleteAccount : AccountSettingsEvent()
}
