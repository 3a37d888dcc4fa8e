/*
 * Tells the answer list how to diff: rows match by text, and a matched row is redrawn when its
 * selection flag changes.
 */
package co.dorsator.app.ui.shared.quiz.page.questions

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel

internal class QuizPageDiffCallback: DiffUtil.ItemCallback<QuizUiModel.AnswerUi>() {

    override fun areItemsTheSame(
        oldItem: QuizUiModel.AnswerUi,
        newItem: QuizUiModel.AnswerUi
    ): Boolean {
        // TextUtils.equals treats two null texts as equal, so answers with the same text count as
        // one item.
        return TextUtils.equals(oldItem.text, newItem.text)
    }

    override fun areContentsTheSame(
        oldItem: QuizUiModel.AnswerUi,
        newItem: QuizUiModel.AnswerUi
    ): Boolean {
        return TextUtils.equals(oldItem.text, newItem.text) &&
            oldItem.isSelected == newItem.isSelected
    }
}
