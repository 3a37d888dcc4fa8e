/*
 * These are the events the question view model posts: move forward, move back, or start the shared
 * result model.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.question

import co.dorsator.app.base.BaseEvent

sealed class ArchetypeQuizQuestionEvent : BaseEvent {
	object GoToNext : ArchetypeQuizQuestionEvent()
	object GoBack : ArchetypeQuizQuestionEvent()
	object CalculateResult : ArchetypeQuizQuestionEvent()
}
