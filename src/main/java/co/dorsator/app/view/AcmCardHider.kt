package co.dorsator.app.view

import android.view.View

import kotlinx.coroutines.delay

/**
 * Hides the ACM card after 5 seconds
 */
class AcmCardHider(
    private val activity: MessageActivity
) {

    /**
     * If the coroutine is cancelled during the delay, the card stays visible. The visibility
     * change must run on the main thread.
     */
    suspend fun hide() {
        delay(5000)
        activity.binding.acmCard.root.visibility = View.GONE
    }

}
