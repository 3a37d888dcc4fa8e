/*
 * Turns a list of quiz pages into scrollable views, choosing one of three holder kinds by the
 * page's subtype. getItemViewType maps each subtype to an integer, onCreateViewHolder maps that
 * integer back to a holder, and onBindViewHolder hands the item to that holder with a cast to the
 * same subtype. List updates are diffed with QuizPageDiffCallback. Answer clicks reach the caller
 * only through QuestionVH, and recycled holders are reset through onRecycled.
 */
package co.dorsator.app.ui.shared.quiz.page

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel

class QuizPageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: (questionId: Int, answerIndex: Int) -> Unit,
) : ListAdapter<QuizUiModel.QuizPage, QuizPageViewHolder<*, *>>(QuizPageDiffCallback()) {
    /**
     * The when covers all three page subtypes, and the numbers 0, 1 and 2 must stay in step with
     * the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuizUiModel.QuizPage.OnboardingPage -> 0
            is QuizUiModel.QuizPage.QuestionsPage -> 1
            is QuizUiModel.QuizPage.ResultPage -> 2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): QuizPageViewHolder<out QuizUiModel.QuizPage, *> {
        // viewType only ever comes from getItemViewType, so the else branch is reached only if the
        // two mappings drift apart.
        return when (viewType) {
            0 -> QuizPageViewHolder.OnboardingVH(parent, lifecycleOwner)
            1 -> QuizPageViewHolder.QuestionVH(parent, lifecycleOwner, onItemClick)
            2 -> QuizPageViewHolder.ResultVH(parent, lifecycleOwner)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: QuizPageViewHolder<*, *>,
        position: Int,
    ) {
        val item = getItem(position)
        // Each cast holds because the holder was created from the view type of the item at this
        // same position.
        when (holder) {
            is QuizPageViewHolder.OnboardingVH ->
                holder.onBind(item as QuizUiModel.QuizPage.OnboardingPage)
            is QuizPageViewHolder.ResultVH ->
                holder.onBind(item as QuizUiModel.QuizPage.ResultPage)
            is QuizPageViewHolder.QuestionVH ->
                holder.onBind(item as QuizUiModel.QuizPage.QuestionsPage)
        }
    }

    /**
     * Gives QuestionVH the chance to clear its bound question id before the view is reused.
     */
    override fun onViewRecycled(holder: QuizPageViewHolder<*, *>) {
        super.onViewRecycled(holder)
        // Clean up any resources or listeners
        holder.onRecycled()
    }
}
