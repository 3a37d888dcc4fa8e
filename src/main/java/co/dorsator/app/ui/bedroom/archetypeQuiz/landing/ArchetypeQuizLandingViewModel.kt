/*
 * Handles the landing screen's two choices. Each one posts a navigation event and then logs a
 * Firebase analytics event called Archetype_Quiz, and the two are told apart only by their
 * Event_Name value.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz.landing

import android.os.Bundle
import co.dorsator.app.base.BaseViewModel

class ArchetypeQuizLandingViewModel : BaseViewModel<ArchetypeQuizLandingEvent>() {
	fun onNoThanksClick() {
		postEvent(ArchetypeQuizLandingEvent.ChooseFromList)
		logChooseFromList()
	}

	fun onGetStartedClick() {
		postEvent(ArchetypeQuizLandingEvent.StartQuiz)
		logStartQuiz()
	}

	private fun logChooseFromList() {
		// Both helpers send the same Screen_Name, so the event name is the only thing that
		// differs.
		val bundle = Bundle().apply {
			putString("Event_Name", "Chose_From_List_Click")
			putString("Screen_Name", "Archetype Quiz Landing Android")
		}
		logFirebaseEventWithProperties("Archetype_Quiz", bundle)
	}

	private fun logStartQuiz() {
		val bundle = Bundle().apply {
			putString("Event_Name", "Quiz_Started")
			putString("Screen_Name", "Archetype Quiz Landing Android")
		}
		logFirebaseEventWithProperties("Archetype_Quiz", bundle)
	}
}
