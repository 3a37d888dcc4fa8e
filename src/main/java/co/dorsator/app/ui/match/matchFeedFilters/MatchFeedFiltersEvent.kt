/*
 * Closed set of events for the match feed filters screen; two are plain objects, two carry data.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import co.dorsator.app.base.BaseEvent

sealed class MatchFeedFiltersEvent : BaseEvent {
    object InitUI : MatchFeedFiltersEvent()
    object GoBack : MatchFeedFiltersEvent()
    /**
     * Carries the filter type code to open.
     */
    data class OpenPremiumFilter(val filterType: Int) : MatchFeedFiltersEvent()
    /**
     * Defaults to the non-Plus paywall.
     */
    data class OpenPaywall(val isPremiumPlus: Boolean = false) : MatchFeedFiltersEvent()
}
