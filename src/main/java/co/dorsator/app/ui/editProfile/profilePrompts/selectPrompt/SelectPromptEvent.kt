/*
 * Events the select-prompt view model sends its fragment: show a toast, deliver the prompts for
 * the list, or go back.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.myprofile.DatingPrompt

sealed class SelectPromptEvent : BaseEvent {
    data class ShowToast(val message: String) : SelectPromptEvent()
    data class InitPrompts(val prompts: List<DatingPrompt>) : SelectPromptEvent()
    object GoBack : SelectPromptEvent()
}
