/*
 * Lists the actions the archetype screen's view model posts: submit a chosen archetype key, skip,
 * go back, or start the quiz.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes

import co.dorsator.app.base.BaseEvent

sealed class EditBedroomArchetypeEvent : BaseEvent {
    data class SubmitArchetype(val archetype: Int) : EditBedroomArchetypeEvent()
    object Skip : EditBedroomArchetypeEvent()
    object GoBack : EditBedroomArchetypeEvent()
    object StartArchetypeQuiz : EditBedroomArchetypeEvent()
}
