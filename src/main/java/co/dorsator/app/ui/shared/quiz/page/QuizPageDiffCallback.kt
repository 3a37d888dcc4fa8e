/*
 * Tells DiffUtil when two quiz pages are the same item and when their shown content is unchanged.
 * Pages of different subtypes never match. Onboarding pages always match each other, question
 * pages are matched by id, and result pages are matched by name. Content checks then add the
 * answers or full equality on top of those keys.
 */
package co.dorsator.app.ui.shared.quiz.page

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel
import co.dorsator.app.util.extensions.deepEqual

class QuizPageDiffCallback : DiffUtil.ItemCallback<QuizUiModel.QuizPage>() {
    /**
     * For example, a question page with id 3 replaced by one with id 3 and new answers is the same
     * item, so its holder is rebound instead of swapped.
     */
    override fun areItemsTheSame(
        oldItem: QuizUiModel.QuizPage,
        newItem: QuizUiModel.QuizPage,
    ): Boolean {
        return when {
            oldItem is QuizUiModel.QuizPage.OnboardingPage &&
                newItem is QuizUiModel.QuizPage.OnboardingPage -> {
                // Any two onboarding pages count as the same item, whatever their fields.
                true
            }
            oldItem is QuizUiModel.QuizPage.QuestionsPage &&
                newItem is QuizUiModel.QuizPage.QuestionsPage -> {
                oldItem.id == newItem.id
            }

            oldItem is QuizUiModel.QuizPage.ResultPage &&
                newItem is QuizUiModel.QuizPage.ResultPage -> {
                oldItem.name == newItem.name
            }
            else -> {
                false
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted.
     */
    override fun areContentsTheSame(
        oldItem: QuizUiModel.QuizPage,
        newItem: QuizUiModel.QuizPage,
    ): Boolean {
        return when {
            oldItem is QuizUiModel.QuizPage.OnboardingPage &&
                newItem is QuizUiModel.QuizPage.OnboardingPage -> {
                true
            }
            oldItem is QuizUiModel.QuizPage.QuestionsPage &&
                newItem is QuizUiModel.QuizPage.QuestionsPage -> {
                // A change in any answer fails deepEqual, which triggers a rebind of that question
                // page.
                oldItem.id == newItem.id && oldItem.answers.deepEqual(newItem.answers)
            }
            oldItem is QuizUiModel.QuizPage.ResultPage &&
                newItem is QuizUiModel.QuizPage.ResultPage -> {
                // TextUtils.equals treats two null names as equal. The whole object must then also
                // pass equals, so any field change forces a rebind.
                TextUtils.equals(oldItem.name, newItem.name) && oldItem == newItem
            }
            else -> {
                false
            }
        }
    }
}
