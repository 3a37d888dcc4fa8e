/*
 * Runs a quiz in a pager that only QuizViewModel can move. setupViews loads the quiz from the raw
 * resource id given to newInstance. It then reacts to one-off view model events (intro screen,
 * retry and exit dialogs, exit) and collects uiStatus, giving the pages to the adapter and moving
 * the pager to the current page. Answers picked in a page go back to the view model through the
 * adapter callback. The close and back buttons also only notify the view model, which answers with
 * events. Exiting sets RESULT_OK on the host activity, with the lookingFor list as an extra when
 * it has items, and then goes back.
 */
package co.dorsator.app.ui.shared.quiz

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewBindingFragment
import co.dorsator.app.base.showBasicDialogBottomSheet
import co.dorsator.app.databinding.FragQuizHostBinding
import co.dorsator.app.logerr
import co.dorsator.app.model.UiResult
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.ui.acm.intro.ACMIntroFrag
import co.dorsator.app.ui.shared.quiz.page.QuizPageAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class QuizHostFrag : BaseViewBindingFragment<FragQuizHostBinding>() {

    companion object {
        /**
         * Stores the raw resource id under "quizId". setupViews reads it back and falls back to
         * R.raw.lookingfor_questions when it is missing.
         */
        fun newInstance(@RawRes quizId : Int) : QuizHostFrag{
            return QuizHostFrag().apply { arguments = bundleOf("quizId" to quizId) }
        }
    }

    private val viewModel: QuizViewModel by viewModel()
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created; its first use is in
     * setupViews. Each answer callback passes the question id and the chosen answer index straight
     * to the view model.
     */
    internal val adapter: QuizPageAdapter by lazy {  QuizPageAdapter(viewLifecycleOwner){ questionId, answerIndex ->
        viewModel.onAnswerSelected(questionId, answerIndex)
    }
    }

    override fun setupViews() {
        // The getInt default only covers arguments that lack the key. The elvis covers a null
        // arguments bundle.
        viewModel.loadQuizData(arguments?.getInt("quizId", R.raw.lookingfor_questions) ?: R.raw.lookingfor_questions)
        // Observed with the view's lifecycle, so events stop arriving once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            Timber.d("QuizViewModel event received: $event")
            when (event) {
                is QuizEvent.ShowQuizIntro -> {
                    // Asks the intro screen to show a back arrow.
                    val bundle = bundleOf("showBackArrow" to true)
                    val ctx = this.context
                    if (ctx == null) {
                        logerr(
                            "Fragment context is null, cannot start activity for fragment:" + this@QuizHostFrag::class.simpleName,
                            "SingleFragmentActivity"
                        )
                    } else {
                        Timber.d("Starting activity for fragment: ${ACMIntroFrag::class.simpleName}, tag: null, requestCode: 100")
                        val name = ACMIntroFrag::class.java.name
                        Timber.d("getIntent fragName: $name")
                        // Builds the launch intent by hand: SingleFragmentActivity gets the
                        // fragment class name, a null tag and the argument bundle, launched with
                        // request code 100 as logged above.
                        val intent = Intent(ctx, SingleFragmentActivity::class.java)
                            .putExtra("fragment", name)
                            .putExtra("tag", null as String?)
                            .putExtra("fragBundle", bundle)
                        startActivityForResult(intent, 100)
                    }
                }
                is QuizEvent.ShowRetryDialog -> {
                    showRetryDialog()
                }
                is QuizEvent.ShowExitDialog -> {
                    showExitDialog()
                }
                is QuizEvent.Exit -> {
                    Timber.i("Exiting quiz with lookingFor: ${event.lookingFor}")

                    exit(event.lookingFor)
                }
            }
        }

        // Keep the pager clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the bottom system-bar inset becomes a margin; the top and sides are left
                // unchanged.
                bottomMargin = bars.bottom
            }
            // Reassigning layoutParams makes the view request a new layout, so the changed margin
            // takes effect.
            view.layoutParams = view.layoutParams
            // Returning CONSUMED stops these insets from being dispatched further to the pager's
            // children.
            WindowInsetsCompat.CONSUMED
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment's view is at least STARTED and resumes on the next
            // start, so page changes are never applied to a stopped view.
            viewModel.uiStatus
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { result ->
                    when (result) {
                        is UiResult.Loading -> {
                            Timber.d("Quiz data is loading")
                        }
                        is UiResult.Success -> {
                            Timber.d("Quiz data loaded successfully: ${result.data}")
                            // Each Success hands the full page list to the adapter and then moves
                            // to the page the state names.
                            adapter.submitList(result.data.pages)

                            turnToPage(result.data.currentPage)
                        }
                        is UiResult.Error -> {
                            Timber.e("Error loading quiz data: ${result.exception}")
                        }
                    }
                }
        }

        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through turnToPage as the state's currentPage
        // changes.
        binding.viewPager.isUserInputEnabled = false

        binding.close.setOnClickListener {
            // Neither button acts directly; any dialog or exit comes back through the events
            // observed above.
            viewModel.onExitClicked()
        }
        binding.backArrow.setOnClickListener {
            viewModel.onBackArrowClicked()
        }
    }

    private fun showRetryDialog() {
        Timber.d("Showing retry dialog")

        // No dialog is shown once the fragment has no context. Retry resets the answers in the
        // view model. Declining calls onBackPressed directly, so unlike exit() no result is set.
        context?.let { ctx ->
            ctx.showBasicDialogBottomSheet(
                titleRes = R.string.acm_quiz_try_again_dialog_title,
                messageRes = R.string.acm_quiz_try_again_dialog_message,
                positiveButtonText = R.string.acm_quiz_try_again_dialog_positive_text,
                negativeButtonText = R.string.acm_quiz_try_again_dialog_negative_text,
                onPositiveClick = {
                    Timber.d("Retrying quiz")
                    viewModel.onResetAnswers()
                    true
                },
                onNegativeClick = {
                    Timber.d("Exiting quiz")
                    activity?.onBackPressed()
                    true
                }
            )
        }
    }

    private fun showExitDialog() {
        Timber.d("Showing exit dialog")
        // Continue only dismisses the sheet. Exit calls exit() with no list, giving RESULT_OK with
        // no data intent.
        context?.let { ctx ->
            ctx.showBasicDialogBottomSheet(
                titleRes = R.string.acm_quiz_leave_dialog_title,
                messageRes = R.string.acm_quiz_leave_dialog_message,
                positiveButtonText = R.string.continue_text,
                negativeButtonText = R.string.exit,
                onPositiveClick = {
                    Timber.d("hide dialog and continue")
                    true
                },
                onNegativeClick = {
                    Timber.d("Exiting quiz")
                    exit()
                    true
                }
            )
        }
    }

    private fun exit(lookingFor: List<Int>? = null) {
        Timber.d("Exiting quiz")

        // A null list and an empty list both give a null data intent. For example, emptyList()
        // yields RESULT_OK with no extras, while listOf(2, 5) is put under "lookingFor".
        val intent = if (lookingFor.isNullOrEmpty()) {
            null
        } else {
            Intent().apply {
                putExtras(bundleOf(
                    "lookingFor" to lookingFor
                ))
            }
        }

        // The result is set before onBackPressed, so it is already in place if going back finishes
        // the activity.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.onBackPressed()
    }

    internal fun turnToPage(page: Int) {
        Timber.d("Turning to page: $page, currentPage: ${binding.viewPager.currentItem}")
        // When the pager is already on the page, the call is skipped, so repeated emissions with
        // the same currentPage start no animation. Otherwise it scrolls there smoothly.
        if (binding.viewPager.currentItem != page)
            binding.viewPager.setCurrentItem(page, true)
    }
}
