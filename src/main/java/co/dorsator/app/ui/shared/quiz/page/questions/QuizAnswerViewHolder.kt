/*
 * Holds one answer row. It inflates the item layout into its parent, hands the answer to the data
 * binding, and reports button clicks with the row's adapter position.
 */
package co.dorsator.app.ui.shared.quiz.page.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.databinding.ViewQuizQuestionItemBinding
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel
import timber.log.Timber

class QuizAnswerViewHolder private constructor(
    val binding: ViewQuizQuestionItemBinding,
): RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ViewQuizQuestionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(answer: QuizUiModel.AnswerUi, onItemClick: (answerIndex: Int) -> Unit) {
        Timber.d("bind: answer: $answer, position: ${absoluteAdapterPosition}")

        binding.data = answer
        binding.button.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects moves
            // made after binding.
            onItemClick(absoluteAdapterPosition)
        }
    }
}
