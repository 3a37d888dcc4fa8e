/*
 * Lists the commands the fragment reacts to: going back, showing a toast message, or closing
 * prompts.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt

import co.dorsator.app.base.BaseEvent

sealed class AddTextPromptEvent : BaseEvent {
    object GoBack : AddTextPromptEvent()
    data class ShowToast(val message: String) : AddTextPromptEvent()
    object ClosePrompts : AddTextPromptEvent()
}
