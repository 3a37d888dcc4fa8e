/*
 * Turns each ran-out-of-sparks signal into opening the out-of-sparks screen, but only while the
 * fragment's isForYou() is true; otherwise the signal is ignored.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import kotlinx.coroutines.flow.FlowCollector

internal class RanOutOfSparksCollector(
    private val fragment: MatchFeedProfileFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (fragment.isForYou()) {
            fragment.openOutOfSparksFragment()
        }
    }
}
