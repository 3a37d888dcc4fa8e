/*
 * Events the prompt editing view model sends to its fragment: a toast message, or a possibly null
 * prompt list to show.
 */
package co.dorsator.app.ui.editProfile.profilePrompts

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.data.models.myprofile.DatingPrompt

sealed class EditProfilePromptsEvent: BaseEvent {

    data class ShowToast(val message: String): EditProfilePromptsEvent()

    data class LoadPrompts(val prompts: List<DatingPrompt>?): EditProfilePromptsEvent()
}
