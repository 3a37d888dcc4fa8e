/*
 * Shows a bottom sheet with report, block and unmatch actions for one user, and turns the view
 * model's events into dialogs or dismissal. onCreate passes the constructor flags to the view
 * model; onCreateDialog inflates the bound layout into a BottomSheetDialog and then starts
 * observing. Report and block close the sheet and hand the user id to the listener. Unmatch asks
 * for confirmation and then calls unmatch on the activity-shared ProfileViewModel.
 */
package co.dorsator.app.ui.profileReportBlock

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentProfileReportBlockBinding
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.safeLetTwo
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.viewmodel.ProfileViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileReportBlockFragment(
    private val userId: String? = null,
    private val firstName: String? = null,
    private val listener: OnFragmentInteractionListener? = null,
    private val isMessageScreen: Boolean? = null,
    private val isMatch: Boolean = false
) : BaseBottomSheetDialog<ProfileReportBlockEvent, ProfileReportBlockViewModel>() {

    private var binding: FragmentProfileReportBlockBinding? = null
    override val viewModel: ProfileReportBlockViewModel by viewModel()
    private val profileBottomSheetViewModel: ProfileBottomSheetViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without isMessageScreen the visibility flags cannot be chosen, so the sheet closes
        // instead of showing. isMatch always has a value and is not checked.
        if (isMessageScreen != null)
            viewModel.init(isMessageScreen, isMatch)
        else
            dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentProfileReportBlockBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding!!.root)
        addObservers()
        return dialog
    }

    private fun addObservers() {
        // The fragment is the owner here, so events stop reaching these handlers once it is
        // destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ProfileReportBlockEvent.ShowReportDialog -> openReportDialog()
                is ProfileReportBlockEvent.ShowBlockDialog -> openBlockDialog()
                is ProfileReportBlockEvent.ShowUnmatchDialog -> openUnmatchDialog()
                is ProfileReportBlockEvent.GoBack -> dismiss()
            }
        }
        // Both models come from sharedViewModel, so any value posted to dislikeLiveData, whatever
        // triggered it, goes to the bottom-sheet model and is reported to the listener as an
        // unmatch.
        profileViewModel.dislikeLiveData.observe(this) {
            profileBottomSheetViewModel.userDisliked(it)
            listener?.userUnmatched()
        }
    }

    private fun openReportDialog() {
        // The sheet is closed first, so only the listener's follow-up dialog stays on screen.
        dismiss()
        listener?.openReportDialog(userId.toString())
    }

    private fun openBlockDialog() {
        dismiss()
        listener?.openBlockDialog(userId.toString())
    }

    private fun openUnmatchDialog() = safeLetTwo(context, userId) { context, userId ->
        val dialog = MaterialDialog(context).customView(R.layout.dialog_confirm_cancel)
        dialog.getCustomView().apply {
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.unmatch_user, WordUtil.capitalize(firstName))
            findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.unmatch_user_are_you_sure, WordUtil.capitalize(firstName))

            // btn_confirm is labelled no and only closes the dialog; btn_cancel below is labelled
            // yes and performs the unmatch.
            findViewById<TextView>(R.id.btn_confirm).apply {
                text = getString(R.string.no)
                setOnClickListener { dialog.dismiss() }
            }

            findViewById<TextView>(R.id.btn_cancel).apply {
                text = getString(R.string.yes)
                setOnClickListener {
                    // userId must parse as a Long, because String.toLong throws
                    // NumberFormatException otherwise.
                    profileViewModel.unmatch(userId.toLong())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
        // The dialog is the lambda's last expression, so it is the value returned through
        // safeLetTwo.
        dialog
    }
}
