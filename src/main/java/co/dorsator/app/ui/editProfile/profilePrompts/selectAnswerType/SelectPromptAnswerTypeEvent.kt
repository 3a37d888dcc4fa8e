/*
 * Lists the events the answer-type selection screen can post. Each Open* event carries the
 * prompt's id and text to the chosen answer editor (voice note, written answer or GIF); the other
 * two show a toast or go back.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType

import co.dorsator.app.base.BaseEvent

sealed class SelectPromptAnswerTypeEvent : BaseEvent {
    data class OpenRecordVoiceNote(val id: String, val prompt: String) : SelectPromptAnswerTypeEvent()
    data class OpenWriteAnswer(val id: String, val prompt: String) : SelectPromptAnswerTypeEvent()
    data class OpenAddGif(val id: String, val prompt: String) : SelectPromptAnswerTypeEvent()
    data class ShowToast(val message: String) : SelectPromptAnswerTypeEvent()
    object GoBack : SelectPromptAnswerTypeEvent()
}
