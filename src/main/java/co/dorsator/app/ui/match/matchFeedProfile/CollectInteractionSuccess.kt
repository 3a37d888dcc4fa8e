/*
 * Suspends while collecting interactionSuccess, handing each value to an
 * InteractionSuccessCollector.
 */
package co.dorsator.app.ui.match.matchFeedProfile

internal suspend fun MatchFeedProfileFragment.collectInteractionSuccess() {
    profileInteractionViewModel.interactionSuccess.collect(InteractionSuccessCollector(this))
}
