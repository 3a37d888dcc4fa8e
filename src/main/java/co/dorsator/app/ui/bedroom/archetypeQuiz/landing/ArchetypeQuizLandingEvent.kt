/*
 * Two one-shot events that the landing view model posts and its fragment turns into navigation.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.landing

import co.dorsator.app.base.BaseEvent

sealed class ArchetypeQuizLandingEvent : BaseEvent {
	object ChooseFromList : ArchetypeQuizLandingEvent()
	object StartQuiz : ArchetypeQuizLandingEvent()
}
