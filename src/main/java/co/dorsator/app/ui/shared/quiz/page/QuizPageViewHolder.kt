/*
 * Holds one quiz page view, typed by the page subtype it binds and the generated binding it
 * inflates. Each subclass inflates its own layout without attaching it, and the base init gives
 * data bindings the lifecycle owner so that their expressions can observe lifecycle-aware data.
 * onBind writes the page into a binding variable. QuestionVH also owns a nested answer adapter and
 * reports clicks with the id of the question bound at that moment; onRecycled clears that id.
 */
package co.dorsator.app.ui.shared.quiz.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.dorsator.app.databinding.FragmentQuizLandingBinding
import co.dorsator.app.databinding.FragmentQuizQuestionBinding
import co.dorsator.app.databinding.FragmentQuizResultBinding
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel
import co.dorsator.app.ui.shared.quiz.page.questions.QuizAnswerAdapter
import timber.log.Timber

@Suppress("ktlint:standard:class-naming")
sealed class QuizPageViewHolder<P : QuizUiModel.QuizPage, out T : ViewBinding> (
    protected val binding: @UnsafeVariance T,
    private val lifecycleOwner: LifecycleOwner? = null,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only a ViewDataBinding receives the owner; the safe cast skips plain view bindings, and a
     * null owner is assigned as it is.
     */
    init {
        binding.let {
            (it as? ViewDataBinding)?.lifecycleOwner = lifecycleOwner
        }
    }

    abstract fun onBind(item: P)

    /**
     * Does nothing by default; subclasses override it to drop state tied to the last bound item.
     */
    open fun onRecycled() {}

    class OnboardingVH(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
    ) : QuizPageViewHolder<QuizUiModel.QuizPage.OnboardingPage, FragmentQuizLandingBinding>(
            binding =
                FragmentQuizLandingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            lifecycleOwner = lifecycleOwner,
        ) {
        override fun onBind(item: QuizUiModel.QuizPage.OnboardingPage) {
            // The layout's binding expressions render the page from this variable.
            binding.onboarding = item
        }
    }

    class QuestionVH(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        onItemClick: (questionId: Int, answerIndex: Int) -> Unit,
    ) : QuizPageViewHolder<QuizUiModel.QuizPage.QuestionsPage, FragmentQuizQuestionBinding>(
            binding =
                FragmentQuizQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            lifecycleOwner = lifecycleOwner,
        ) {
        /**
         * Created once per holder and reused on every bind. The lambda reads questionId when the
         * click happens, not when the holder is created, so it follows rebinds.
         */
        private val adapter =
            QuizAnswerAdapter { index ->
                if (questionId != -1) {
                    Timber.d("Answer clicked for question $questionId at index $index")
                    onItemClick(questionId, index)
                } else {
                    Timber.e("Question ID is not set, cannot handle answer click")
                }
            }
        private var questionId: Int = -1

        init {
            // Attached once here, so each later bind only submits a new list.
            binding.recyclerView.adapter = adapter
        }

        override fun onBind(item: QuizUiModel.QuizPage.QuestionsPage) {
            // Set before the answers are submitted, so any click on the new list reports this id.
            questionId = item.id
            binding.data = item
            adapter.submitList(item.answers)
        }

        override fun onRecycled() {
            super.onRecycled()
            // Without this reset, a click on a recycled view would report the previous question's
            // id.
            questionId = -1
        }
    }

    class ResultVH(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
    ) : QuizPageViewHolder<QuizUiModel.QuizPage.ResultPage, FragmentQuizResultBinding>(
            binding =
                FragmentQuizResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            lifecycleOwner = lifecycleOwner,
        ) {
        override fun onBind(item: QuizUiModel.QuizPage.ResultPage) {
            // Result pages need no extra state, so binding the variable is all this holder does.
            binding.data = item
        }
    }
}
