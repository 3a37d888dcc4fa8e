/*
 * Events for the add-audio-prompt screen; TogglePausePlay carries a new-recording flag and
 * ShowToast a message, while the others carry no data.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt

import co.dorsator.app.base.BaseEvent

sealed class AddAudioPromptEvent : BaseEvent {
    data class TogglePausePlay(val isNewRecording: Boolean) : AddAudioPromptEvent()
    data class ShowToast(val message: String) : AddAudioPromptEvent()
    object ToggleIsRecordingAudio : AddAudioPromptEvent()
    object ClosePrompts : AddAudioPromptEvent()
    object GoBack : AddAudioPromptEvent()
}
