/*
 * Gets a bitmap of the Spotify profile's llContent view and opens a ProfileInteractionFragment
 * with the user, the profile content and that bitmap. Any exception from either step is logged and
 * dropped, so the caller never sees a failure.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.logerr
import co.dorsator.app.util.extensions.toBitmapAsync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MatchFeedProfileFragment.bindSpotifyProfile(
    binding: ProfileSpotifyBinding,
    user: User,
    profileContent: ProfileContent
) {
    try {
        val bitmap = binding.llContent.toBitmapAsync()
        // Showing a fragment through childFragmentManager has to happen on the main thread,
        // whatever dispatcher the bitmap work ran on.
        withContext(Dispatchers.Main) {
            ProfileInteractionFragment(user, profileContent, bitmap).show(
                childFragmentManager, "profileInteraction")
        }
    } catch (e: Exception) {
        logerr("bindSpotify error:" + e.message, "bindSpotify")
        e.printStackTrace()
    }
}
