/*
 * Screen events for the viewed-me list; the only one requests a refresh.
 */
package co.dorsator.app.view.viewedme

import co.dorsator.app.base.BaseEvent

sealed class ViewedMeEvent : BaseEvent {
    object Refresh : ViewedMeEvent()
}
