/*
 * Events the safety dashboard view model posts: one carries the loaded tips list, the other three
 * are payload-free objects posted from click handlers.
 */
package co.dorsator.app.ui.dashboard.safety

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.SafetyTip

sealed class DashboardSafetyEvent : BaseEvent {
    data class SafetyTipsLoaded(
        val safetyTips: List<SafetyTip>
    ) : DashboardSafetyEvent()

    data object OpenHideMyContacts : DashboardSafetyEvent()

    data object OpenCommunityGuidelines : DashboardSafetyEvent()

    data object OpenContactForm : DashboardSafetyEvent()
}
