/*
 * Turns settings-menu clicks into navigation events. Each public handler posts exactly one
 * DashboardSettingsEvent through the base class's postEvent, and the class keeps no state of its
 * own.
 */
package co.dorsator.app.ui.dashboard.settings

import co.dorsator.app.base.BaseViewModel

class DashboardSettingsViewModel : BaseViewModel<DashboardSettingsEvent>() {
    /**
     * Handlers take no arguments and keep no state, so each click posts one more event.
     */
    fun onMyLikesClick() {
        postEvent(DashboardSettingsEvent.OpenMyLikes)
    }
    fun onACMClick() {
        postEvent(DashboardSettingsEvent.OpenACM)
    }
    fun onAppSettingsClick() {
        postEvent(DashboardSettingsEvent.OpenAppSettings)
    }
    fun onAccountSettingsClick() {
        postEvent(DashboardSettingsEvent.OpenAccountSettings)
    }
    fun onHelpSupportClick() {
        postEvent(DashboardSettingsEvent.OpenHelpAndSupport)
    }
    fun onConnectWithHudClick() {
        postEvent(DashboardSettingsEvent.OpenConnectWithHUD)
    }
}
