/*
 * One-off UI commands that the match view model sends to its fragment.
 */
package co.dorsator.app.ui.match

import co.dorsator.app.base.BaseEvent

sealed class MatchEvent: BaseEvent {
    object OpenFilters: MatchEvent()
    object OpenRewinds: MatchEvent()
    data class ShowToast(val message: String): MatchEvent()
}
