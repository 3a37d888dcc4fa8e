/*
 * Lets the user choose what they are looking for and submits that choice through an
 * activity-scoped details view model. The screen's own view model emits events, and the observer
 * set up in onCreateView turns them into going back, submitting, or opening the quiz or toggle
 * screen in a separate single-fragment activity. Submitting shows a progress bar and then waits
 * for the shared view model's update flow before popping the back stack. When the quiz screen
 * returns, the looking-for value is reloaded through the screen's view model.
 */
package co.dorsator.app.ui.editProfile.basicInfo.lookingFor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.FragmentSelectLookingForBinding
import co.dorsator.app.logerr
import co.dorsator.app.ui.acm.toggle.ACMToggleFrag
import co.dorsator.app.ui.shared.quiz.QuizHostFrag
import co.dorsator.app.viewmodel.MyDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SelectLookingForFragment: BaseFragment<SelectLookingForEvent, SelectLookingForViewModel>() {
    /**
     * Screen-scoped view model supplied by Koin; it is distinct from the activity-scoped one
     * below, which is the same instance for every fragment in the hosting activity.
     */
    override val viewModel: SelectLookingForViewModel by viewModel()

    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSelectLookingForBinding

    companion object {
        /**
         * Only this request code is matched in onActivityResult; any other code, including the 100
         * used for the toggle screen, reaches the warning branch.
         */
        private const val REQUEST_CODE_ACM_QUIZ = 99283

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectLookingForBinding.inflate(layoutInflater)
        // Lets data-binding expressions that read LiveData from viewModel update for as long as
        // the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Both observers are tied to viewLifecycleOwner, so they are registered again each time
        // the view is recreated and dropped when it is destroyed.
        addObservers()
        return binding.root
    }


    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SelectLookingForEvent.GoBack -> goBack()
                is SelectLookingForEvent.SubmitLookingFor -> {
                    doSubmitLookingFor(event.lookingFor)
                }
                is SelectLookingForEvent.OpenAcmQuiz -> {
                    startFragmentActivity(
                        QuizHostFrag::class.java,
                        bundleOf("playIdleBounceAnimation" to true),
                        REQUEST_CODE_ACM_QUIZ)
                    }
                is SelectLookingForEvent.OpenAcmToggle -> {
                    startFragmentActivity(
                        ACMToggleFrag::class.java,
                        bundleOf("playIdleBounceAnimation" to true),
                        100)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Only a true emission closes the screen; false leaves it open. The collector is bound
            // to the view's lifecycleScope, not the fragment's.
            myDetailsViewModel.profileUpdateLiveData.collect { submissionSuccess ->
                if (submissionSuccess) {
                    goBack()
                }
            }
        }
    }

    // Opens the given fragment inside a SingleFragmentActivity and waits for its result.
    @Suppress("DEPRECATION")
    private fun startFragmentActivity(fragmentClass: Class<out Fragment>, bundle: Bundle, requestCode: Int) {
        // The context is null once the fragment is detached; in that case the launch is logged and
        // skipped rather than throwing.
        val context: Context? = context
        if (context == null) {
            logerr(
                "Fragment context is null, cannot start activity for fragment:" + this::class.simpleName,
                "SingleFragmentActivity"
            )
            return
        }
        Timber.d("Starting activity for fragment: ${fragmentClass.kotlin.simpleName}, tag: null, requestCode: $requestCode")
        val name = fragmentClass.name
        Timber.d("getIntent fragName: $name")
        // The target fragment is passed by its fully qualified class name under "fragment", its
        // arguments under "fragBundle", and an explicit null under "tag".
        val intent = Intent(context, SingleFragmentActivity::class.java)
            .putExtra("fragment", name)
            .putExtra("tag", null as String?)
            .putExtra("fragBundle", bundle)
        // The result comes back through onActivityResult with this same requestCode.
        startActivityForResult(intent, requestCode)
    }

    private fun doSubmitLookingFor(lookingFor: List<Int>) {
        myDetailsViewModel.submitLookingFor(lookingFor)
        // Nothing in this class hides the bar again; on success the whole screen is popped
        // instead.
        binding.pb.isVisible = true
    }


    /**
     * If the fragment is detached, activity is null, so this does nothing and evaluates to null.
     */
    fun goBack() = activity?.supportFragmentManager?.popBackStack()

    override fun onResume() {
        super.onResume()
        Timber.d("SelectLookingForFragment resumed")
    }


    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult called with requestCode: $requestCode, resultCode: $resultCode")
        when (requestCode) {
            // resultCode is not checked, so the refresh runs for any result returned from the
            // quiz.
            REQUEST_CODE_ACM_QUIZ -> {
                Timber.d("ACM Quiz completed successfully")
                viewModel.refreshUserLookingFor()
            }

            else -> {
                Timber.w("Unexpected requestCode or resultCode: $requestCode, $resultCode")
            }
        }
    }

}
