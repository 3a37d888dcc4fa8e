/*
 * Defines the one event, GoBack, that closes the returning-user login sheet.
 */
package co.dorsator.app.ui.returningUserLogin

import co.dorsator.app.base.BaseEvent

sealed class ReturningUserLoginEvent : BaseEvent {
    object GoBack: ReturningUserLoginEvent()
}
