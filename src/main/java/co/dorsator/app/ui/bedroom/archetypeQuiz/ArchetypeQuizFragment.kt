/*
 * Hosts the archetype quiz pager and routes its navigation. The view model is shared with the
 * activity and is re-initialised here, which gives it a fresh adapter bound to this fragment, a
 * page-change callback and a starting page. Its events either open a confirm-to-leave dialog or
 * recolour the EditProfileActivity status bar. Pages move forward or back through the listener
 * methods, and leaving the quiz pops the parent fragment's child back stack. onDestroy clears the
 * adapter so the shared view model stops referencing this fragment.
 */
package co.dorsator.app.ui.bedroom.archetypeQuiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentArchetypeQuizBinding
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.ArchetypeQuizListener
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.extensions.setMargins
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ArchetypeQuizFragment :
    BaseFragment<ArchetypeQuizEvent, ArchetypeQuizViewModel>(),
        OnFragmentInteractionListener {

    private val binding by lazy {
        FragmentArchetypeQuizBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity rather than this fragment, so its state outlives this fragment and
     * has to be reset on create and cleared on destroy.
     */
    override val viewModel: ArchetypeQuizViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init builds the adapter around this instance, so it must run on every creation, before
        // the view binds the adapter.
        viewModel.init(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            // Needed so LiveData bound in the layout updates with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ArchetypeQuizFragment.viewModel
        }
        addObservers()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // The back button margins change only when this fragment is nested two levels inside a
        // ProfileBottomSheetFragment.
        if (parentFragment?.parentFragment is ProfileBottomSheetFragment) {
            binding.btnBack.setMargins(16, 26, 0, 0)
        }
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ArchetypeQuizEvent.GoBack -> {
                    showLeaveQuizDialog(event.progress)
                }
                is ArchetypeQuizEvent.SetStatusBarColor -> {
                    setStatusBarColor(event.position)
                }
            }
        }
    }

    // Customizes the status bar color according to the current page
    private fun setStatusBarColor(currentPage: Int) {
        (activity as? EditProfileActivity)?.setStatusBarColor(
            when (currentPage) {
                // Page 0 is the landing page and 11 is the result page, so only those two get the
                // pink colour; question pages get the dialog colour.
                0, 11 -> R.color.pink_light_dark
                else -> R.color.dialog_background
            }
        )
    }

    /**
     * The parent is notified only if it implements ArchetypeQuizListener. Page 11 is in goBack's
     * exit list, so from the result page this pops the quiz.
     */
    override fun moveArchetypeToTop() {
        (parentFragment as? ArchetypeQuizListener)?.moveArchetypeToTop()
        goBack()
    }

    /**
     * progress is the saved quiz progress and is sent as Question_Number when the user confirms
     * leaving.
     */
    private fun showLeaveQuizDialog(progress: Int) {
        context?.let { context ->
            val dialog = MaterialDialog(context).apply {
                customView(R.layout.two_button_dialog)
            }
            dialog.show()

            // The texts are set after show() because the custom view is read from the dialog.
            dialog.getCustomView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.leave_quiz_dialog_title)
            dialog.getCustomView().findViewById<TextView>(R.id.tv_body).text = getString(R.string.leave_quiz_dialog_body)
            dialog.getCustomView().findViewById<Button>(R.id.btn_positive).text = getString(R.string.yes_exit)
            dialog.getCustomView().findViewById<Button>(R.id.btn_negative).text = getString(R.string.cancel)

            dialog.getCustomView().findViewById<Button>(R.id.btn_positive).setOnClickListener {
                // Confirming leaves the quiz entirely by popping the parent's child back stack;
                // the dialog then closes and the cancel is logged.
                parentFragment?.childFragmentManager?.popBackStack()
                dialog.dismiss()
                logQuizCanceled(progress)
            }
            dialog.getCustomView().findViewById<Button>(R.id.btn_negative).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * From the landing page (0), the first question (1) or the result page (11), back leaves the
     * quiz; otherwise it steps one page back, for example from 5 to 4.
     */
    private fun goBack() {
        (binding.vpArchetypeQuiz).let { viewPager ->
            val goBackToParent = listOf(
                0, ArchetypeQuizViewModel.THE_PROTAGONIST, ArchetypeQuizViewModel.THE_RULER
            ).contains(viewPager.currentItem)

            if (goBackToParent) {
                parentFragment?.childFragmentManager?.popBackStack()
            } else {
                viewPager.currentItem -= 1
            }
        }
    }

    private fun goToNext() {
        // Moves one page forward; from question 10 this reaches the result page at 11.
        binding.vpArchetypeQuiz.currentItem += 1
    }

    override fun onNextClick() {
        goToNext()
    }

    override fun onBackClick() {
        goBack()
    }

    override fun onTryAgainClick() {
        // Resets the adapter and progress, then jumps straight to the first question, skipping the
        // landing page.
        viewModel.init(this)
        binding.vpArchetypeQuiz.currentItem = ArchetypeQuizViewModel.THE_PROTAGONIST
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter, which holds this fragment, from the activity-scoped view model.
        viewModel.nullifyAdapter()
    }

    private fun logQuizCanceled(progress: Int) {
        viewModel.logFirebaseEventWithProperties(
            "Archetype_Quiz",
            Bundle().apply {
                putString("Event_Name", "Quiz_Canceled")
                putString("Screen_Name", "Archetype Quiz Question Android")
                putInt("Question_Number", progress)
            }
        )
    }
}
