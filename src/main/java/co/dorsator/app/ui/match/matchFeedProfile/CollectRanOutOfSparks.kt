/*
 * Suspends while collecting ranOutOfSparks, handing each signal to a RanOutOfSparksCollector.
 */
package co.dorsator.app.ui.match.matchFeedProfile

internal suspend fun MatchFeedProfileFragment.collectRanOutOfSparks() {
    profileInteractionViewModel.ranOutOfSparks.collect(RanOutOfSparksCollector(this))
}
