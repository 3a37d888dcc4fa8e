/*
 * Lists the actions the quiz result screen can emit; only SubmitArchetype carries data, the chosen
 * archetype as an Int.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.result

import co.dorsator.app.base.BaseEvent

sealed class ArchetypeQuizResultEvent : BaseEvent {
    object ChooseFromList: ArchetypeQuizResultEvent()
    object RestartQuiz: ArchetypeQuizResultEvent()
    data class SubmitArchetype(val archetype: Int): ArchetypeQuizResultEvent()
    object GoToResults: ArchetypeQuizResultEvent()
}
