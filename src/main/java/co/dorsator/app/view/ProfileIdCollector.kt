/*
 * Collects shared profile ids: a blocked user gets an error balloon, otherwise the profile opens.
 */
package co.dorsator.app.view

import co.dorsator.app.R
import co.dorsator.app.util.extensions.isUserBlocked
import kotlinx.coroutines.flow.FlowCollector

class ProfileIdCollector(private val activity: MainActivity) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // The id is turned into a string both for the blocked check and for opening the profile.
        if (isUserBlocked(activity.viewModel.sharedPrefs, value.toString()))
            activity.showProfileSharingLinkErrorBalloon(
                activity.getString(R.string.error_profile_blocked)
            )
        else activity.openProfileWithUserId(value.toString())
    }
}
