/*
 * Closed set of dashboard events: three click events as singleton objects, plus a toast request
 * carrying its message.
 */
package co.dorsator.app.ui.dashboard

import co.dorsator.app.base.BaseEvent

sealed class DashboardEvent : BaseEvent {
    object OnViewPreviewClick : DashboardEvent()
    object OnEditProfileClick : DashboardEvent()
    object OnVerifiedBadgeClick : DashboardEvent()
    data class ShowToast(val message: String) : DashboardEvent()
}
