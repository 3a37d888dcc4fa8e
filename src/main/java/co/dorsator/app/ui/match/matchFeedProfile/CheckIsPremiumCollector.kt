/*
 * Forwards each premium flag from a flow to the fragment's premium-plus check, gated on the
 * fragment's profile state.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import kotlinx.coroutines.flow.FlowCollector

internal class CheckIsPremiumCollector(
    private val fragment: MatchFeedProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // && binds tighter than ||, so true needs isNewProfiles() == 1 and false needs
        // isActiveProfiles() == 1.
        if (value && fragment.isNewProfiles() == 1 || !value && fragment.isActiveProfiles() == 1) {
            fragment.checkIsPremiumPlus()
        }
    }
}
