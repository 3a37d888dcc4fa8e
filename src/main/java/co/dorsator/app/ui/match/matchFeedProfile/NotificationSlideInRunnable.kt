/*
 * Animates the notification view back to zero vertical translation and stores the animator on the
 * fragment, where NotificationHideRunnable later sets it back to null.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.databinding.FragmentMatchFeedProfileBinding

internal class NotificationSlideInRunnable(
    private val binding: FragmentMatchFeedProfileBinding,
    private val fragment: MatchFeedProfileFragment,
) :
    Runnable {
    override fun run() {
        binding.notification.animate().translationY(0.0f).also {
            fragment.notificationAnimation = it
        }.start()
    }
}
