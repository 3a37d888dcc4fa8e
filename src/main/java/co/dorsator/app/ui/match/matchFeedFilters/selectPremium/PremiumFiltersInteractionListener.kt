/*
 * A single callback receives updated premium filter values as a key-to-value map.
 */
package co.dorsator.app.ui.match.matchFeedFilters.selectPremium

interface PremiumFiltersInteractionListener {
    fun PremiumFilterUpdated(updateData: HashMap<String, Any?>)

}
