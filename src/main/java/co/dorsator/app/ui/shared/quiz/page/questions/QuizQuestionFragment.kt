/*
 * Shows one quiz question's answers as a list and forwards a picked answer to the QuizViewModel
 * with this page's question index. The index arrives through the arguments bundle built by
 * newInstance and is read once the view exists. The adapter lives with the fragment: it is
 * attached to each new view and detached when the view is destroyed.
 */
package co.dorsator.app.ui.shared.quiz.page.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentQuizQuestionBinding
import co.dorsator.app.ui.shared.quiz.QuizEvent
import co.dorsator.app.ui.shared.quiz.QuizViewModel
import co.dorsator.app.ui.shared.quiz.page.model.QuizUiModel
import org.koin.android.ext.android.inject

class QuizQuestionFragment: BaseFragment<QuizEvent, QuizViewModel>() {

    companion object {
        private const val QUESTION_INDEX = "question_index"
        fun newInstance(questionIndex: Int): QuizQuestionFragment {
            val fragment = QuizQuestionFragment()
            val bundle = Bundle()
            bundle.putInt(QUESTION_INDEX, questionIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: QuizViewModel by inject()

    /**
     * Stays -1 until onViewCreated reads the argument, and stays -1 when the argument is absent.
     */
    private var questionIndex: Int = -1

    private var binding: FragmentQuizQuestionBinding? = null

    /**
     * The lambda reads questionIndex at click time, so clicks report the value set in
     * onViewCreated.
     */
    private val quizAnswerAdapter = QuizAnswerAdapter { answerIndex ->
        viewModel.onAnswerSelected(questionIndex, answerIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentQuizQuestionBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.apply {
                adapter = quizAnswerAdapter
            }
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionIndex = arguments?.getInt(QUESTION_INDEX, -1) ?: -1
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped so the old RecyclerView releases
        // it, because the adapter outlives the view.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun bindQuizData(data: QuizUiModel.QuizUiData) {
        val _binding = binding ?: throw UninitializedPropertyAccessException("binding")

    }
}
