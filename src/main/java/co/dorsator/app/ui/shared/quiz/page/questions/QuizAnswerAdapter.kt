/*
 * Shows quiz answers in a RecyclerView, diffing updates with QuizPageDiffCallback and passing each
 * row's click, as its adapter position, to the callback given at construction.
 */
package co.dorsator.app.ui.shared.quiz.page.questions

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel

class QuizAnswerAdapter(
    private val onItemClick: (answerIndex: Int) -> Unit
): ListAdapter<QuizUiModel.AnswerUi, QuizAnswerViewHolder>(QuizPageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizAnswerViewHolder {
        return QuizAnswerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: QuizAnswerViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}
