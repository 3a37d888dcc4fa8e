/*
 * Holds one selectable filter option with optional value, label, icon resource and desire details,
 * plus a mutable selection flag.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import co.dorsator.app.ui.bedroom.learnMore.DesireDetails

/**
 * Because isSelected takes part in data class equality, toggling it changes equals and hashCode.
 */
data class FilterItem(
    val value: String? = null,
    val name: String? = null,
    val icon: Int? = null,
    var isSelected: Boolean = false,
    val type: Int = TYPE_ICON, // default value for TYPE_ICON
    val desireDetails: DesireDetails? = null
) {
    /**
     * Codes for the type field.
     */
    companion object {
        const val TYPE_ICON = 0
        const val TYPE_PINK_CHIP = 1
        const val TYPE_PURPLE_CHIP = 2
        const val TYPE_BEDROOM_DESIRE = 3
        const val TYPE_OPEN_TO = 4
    }
}
