/*
 * One-shot quiz events: a back request carrying saved progress, and a selected page.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz

import co.dorsator.app.base.BaseEvent

sealed class ArchetypeQuizEvent : BaseEvent {
    data class GoBack(val progress: Int) : ArchetypeQuizEvent()
    data class SetStatusBarColor(val position: Int) : ArchetypeQuizEvent()
}
