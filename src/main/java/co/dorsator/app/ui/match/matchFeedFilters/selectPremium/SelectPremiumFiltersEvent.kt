/*
 * A closed set of screen events: show a toast, deliver an updated filter map, open learn-more with
 * optional desire details, or go back.
 */
package co.dorsator.app.ui.match.matchFeedFilters.selectPremium

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.ui.bedroom.learnMore.DesireDetails

sealed class SelectPremiumFiltersEvent: BaseEvent {
    data class ShowToast(val message: String) : SelectPremiumFiltersEvent()
    data class UpdateFilters(val filters: HashMap<String, Any?>) : SelectPremiumFiltersEvent()
    data class OpenLearnMore(val desire: DesireDetails?) : SelectPremiumFiltersEvent()
    object GoBack : SelectPremiumFiltersEvent()
}
