/*
 * Closed set of screen events the GIF prompt fragment reacts to: going back, reopening the picker,
 * closing prompts, toasts.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt

import co.dorsator.app.base.BaseEvent

sealed class AddGifPromptEvent : BaseEvent {
    object GoBack : AddGifPromptEvent()
    object OpenGifsDialog : AddGifPromptEvent()
    object ClosePrompts : AddGifPromptEvent()
    data class ShowToast(val message: String) : AddGifPromptEvent()
}
