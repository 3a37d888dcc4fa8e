/*
 * One-off events for the quiz screen: open the intro, show the retry or exit dialog, leave with an
 * optional Int list, or carry a UI data result.
 */
package co.dorsator.app.ui.shared.quiz

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.model.UiResult
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel

open class QuizEvent : BaseEvent {
    object ShowQuizIntro : QuizEvent()
    data class Exit(val lookingFor: List<Int>? = null) : QuizEvent()
    object ShowRetryDialog : QuizEvent()
    object ShowExitDialog : QuizEvent()
    data class UiUpdate(val result: UiResult<QuizUiModel.QuizUiData>) : QuizEvent()
}
