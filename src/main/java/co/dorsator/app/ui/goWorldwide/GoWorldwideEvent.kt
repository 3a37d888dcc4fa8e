/*
 * Screen actions posted by GoWorldwideViewModel, one singleton object per user action.
 */
package co.dorsator.app.ui.goWorldwide

import co.dorsator.app.base.BaseEvent

sealed class GoWorldwideEvent: BaseEvent {
    object GoBack : GoWorldwideEvent()
    object AddLocation : GoWorldwideEvent()
    object ResetLocation : GoWorldwideEvent()
    object ClearRecentLocations : GoWorldwideEvent()
    object FinishedClearingLocations : GoWorldwideEvent()
}
