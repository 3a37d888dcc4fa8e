/*
 * Clears the fragment's stored notification animation, then posts a NotificationSlideInRunnable on
 * the notification view to run 5000 ms later.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding

internal class NotificationHideRunnable(
    private val fragment: MatchFeedProfileFragment,
    private val binding: FragmentMatchFeedProfileBinding
) :
    Runnable {
    override fun run() {
        fragment.notificationAnimation = null
        binding.notification.postDelayed(
            NotificationSlideInRunnable(binding, fragment),
            5000L
        )
    }
}
