/*
 * Waits for a global layout pass, then updates one audio prompt in the messages adapter with the
 * stored ID and URL.
 */
package co.dorsator.app.view

import android.view.ViewTreeObserver

import co.dorsator.app.util.adapter.MessagesAdapter

/**
 * Handler for AudioPrompts after layout
 */
class AudioPromptLayoutListener(
    private val adapter: MessagesAdapter,
    private val uniqueId: Long,
    private val url: String,
    private val activity: MessageActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        adapter.updateAudioPrompt(uniqueId, true, url)
        // Unregisters from the message RecyclerView's tree observer after the update, so later
        // layout passes do not repeat it.
        activity.binding.messageRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
