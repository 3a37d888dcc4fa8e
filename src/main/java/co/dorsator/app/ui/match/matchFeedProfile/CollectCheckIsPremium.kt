/*
 * Suspends while collecting matchViewModel.checkIsPremium, handing each value to a
 * CheckIsPremiumCollector.
 */
package co.dorsator.app.ui.match.matchFeedProfile

internal suspend fun MatchFeedProfileFragment.collectCheckIsPremium() {
    matchViewModel.checkIsPremium.collect(CheckIsPremiumCollector(this))
}
