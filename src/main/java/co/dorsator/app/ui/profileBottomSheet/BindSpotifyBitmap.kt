/*
 * Captures the binding's content layout as a bitmap, then shows a profile interaction dialog built
 * from the user, the content and that image. Any exception is logged with its stack trace and not
 * rethrown.
 */
package co.dorsator.app.ui.profileBottomSheet

import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.databinding.ProfileSpotifyBinding
import co.dorsator.app.logerr
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.util.extensions.toBitmapAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileBottomSheetFragment.bindSpotifyBitmap(
    binding: ProfileSpotifyBinding,
    user: User,
    profileContent: ProfileContent
) {
    try {
        val customBitmap = binding.llContent.toBitmapAsync()
        // Fragment transactions must run on the main thread, so only the step that shows the
        // dialog switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            ProfileInteractionFragment(
                user,
                profileContent,
                customBitmap
            ).show(childFragmentManager, "profileInteraction")
        }
    } catch (e: Exception) {
        logerr(
            "bindSpotify error:${e.message}",
            "bindSpotify"
        )
        e.printStackTrace()
    }
}
