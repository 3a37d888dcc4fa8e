/*
 * Hands each profile sharing link string from the flow to the fragment's share-options display.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileSharingLinkCollector(
    private val fragment: MatchFeedProfileFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.showShareProfileOptions(value)
    }
}
