/*
 * Actions the sort list sheet reacts to: closing itself or opening the paywall.
 */
package co.dorsator.app.ui.sortList

import co.dorsator.app.base.BaseEvent

sealed class SortListEvent : BaseEvent {
    object GoBack : SortListEvent()

    object OpenPremiumPlusPaywall : SortListEvent()
}
