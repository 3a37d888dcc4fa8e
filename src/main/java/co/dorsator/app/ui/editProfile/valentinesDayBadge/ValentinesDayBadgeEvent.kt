/*
 * Carries the badge setting as 1 for on or 0 for off.
 */
package co.dorsator.app.ui.editProfile.valentinesDayBadge

import co.dorsator.app.base.BaseEvent

sealed class ValentinesDayBadgeEvent : BaseEvent {
    data class ToggleVDayBadge(val isEnabled: Int) : ValentinesDayBadgeEvent()
}
