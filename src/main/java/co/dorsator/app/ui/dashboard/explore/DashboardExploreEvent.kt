/*
 * Lists the one-shot actions the explore dashboard can emit as BaseEvent instances. Data objects
 * only name a screen or paywall to open. The two data classes also carry the values the receiver
 * needs.
 */
package co.dorsator.app.ui.dashboard.explore

import co.dorsator.app.base.BaseEvent

sealed class DashboardExploreEvent : BaseEvent {

    data object OpenNewProfiles : DashboardExploreEvent()

    data object OpenActiveProfiles : DashboardExploreEvent()

    data object OpenFeaturesComparisonScreen : DashboardExploreEvent()

    data object OpenPremiumPlusScreen : DashboardExploreEvent()

    data object OpenGoWorldwide : DashboardExploreEvent()

    data object OpenSeeWhoLikedYou : DashboardExploreEvent()

    data object OpenRewinds : DashboardExploreEvent()

    data object OpenPremiumFilters : DashboardExploreEvent()

    data object OpenPremiumPlusFilters : DashboardExploreEvent()

    data object OpenSparkPaywall : DashboardExploreEvent()

    data object OpenSeeWhoViewedYou : DashboardExploreEvent()

    data object OpenBoostPaywall : DashboardExploreEvent()

    /**
     * Carries the boost credit count and whether a boost is active, so the dialog can be built
     * from these values.
     */
    data class OpenBoostDialog(
        val boostCredits: Int,
        val isBoosting: Boolean,
    ) : DashboardExploreEvent()

    /**
     * message is already a resolved string, ready to display.
     */
    data class ShowToast(
        val message: String
    ) : DashboardExploreEvent()
}
