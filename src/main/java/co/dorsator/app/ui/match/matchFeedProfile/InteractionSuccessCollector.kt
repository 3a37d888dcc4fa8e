/*
 * Passes each LikedUser event from the profile interaction view model to the fragment, unpacking
 * its fName, isSpark and hasComment fields into onInteractionSuccess.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class InteractionSuccessCollector(
    private val fragment: MatchFeedProfileFragment
) : FlowCollector<ProfileInteractionViewModel.LikedUser> {
    override suspend fun emit(value: ProfileInteractionViewModel.LikedUser) {
        fragment.onInteractionSuccess(value.fName, value.isSpark, value.hasComment)
    }
}
