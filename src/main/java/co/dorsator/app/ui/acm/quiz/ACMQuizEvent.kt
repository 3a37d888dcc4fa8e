/*
 * Lists the events an ACM quiz can raise, as a sealed set of QuizEvent subtypes.
 */
package co.dorsator.app.ui.acm.quiz

import co.dorsator.app.ui.shared.quiz.QuizEvent

sealed class ACMQuizEvent : QuizEvent() {
    data class QuizCompleted(val score: Int) : ACMQuizEvent()
    data class QuizError(val errorMessage: String) : ACMQuizEvent()
    object QuizStart : ACMQuizEvent()
    object Dismiss : ACMQuizEvent()
    object ShowLearnMore : ACMQuizEvent()
}
