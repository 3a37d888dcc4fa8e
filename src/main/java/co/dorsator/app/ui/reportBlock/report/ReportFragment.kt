/*
 * Shows a bottom-sheet dialog where the user picks a reason to report another user, then passes
 * the pick to a host listener and closes. Clicks in the bound layout reach ReportViewModel, which
 * posts ReportEvent values. addObservers maps each event to a call on the listener chosen in
 * onCreate, using the user id from the arguments. Create the dialog through newInstance, because
 * building it requires an arguments bundle.
 */
package co.dorsator.app.ui.reportBlock.report

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentDialogReportNewBinding
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.view.IView.IReportView
import co.dorsator.app.viewmodel.ProfileViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment() : BaseBottomSheetDialog<ReportEvent,ReportViewModel>(), IReportView {
    private lateinit var binding: FragmentDialogReportNewBinding
    override val viewModel: ReportViewModel by viewModel()
    private var email: String? = null
    private var sid: String? = null
    private var userId: String? = null
    private var callback: OnFragmentInteractionListener? = null
    /**
     * Set to true by reportSuccessful so that code holding this fragment can react to a sent
     * report.
     */
    var reportUserResponseLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val sharedViewModel: ProfileViewModel by viewModels(
        ownerProducer = { if (parentFragment != null) requireParentFragment() else requireActivity() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A BlockFragment parent supplies its profileCallback. Any other host, the parent fragment
        // first and otherwise the activity, must implement OnFragmentInteractionListener, or the
        // cast throws a ClassCastException.
        callback = if (parentFragment is BlockFragment) {
            (parentFragment as BlockFragment).profileCallback
        } else {
            (parentFragment ?: activity) as OnFragmentInteractionListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding and the dialog content are created together here, so the binding is ready
        // before addObservers runs.
        binding = FragmentDialogReportNewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setContentView(binding.root)

        // Forces the sheet fully expanded once it is shown, so the whole option list is visible
        // without dragging it up from the collapsed height.
        bottomSheetDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val pref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        email = pref.getString(getString(R.string.sp_user_email), null)
        sid = pref.getString(getString(R.string.sp_user_sid), null)
        // If the bundle holds no user id, events still dismiss the dialog but call no listener
        // method.
        userId = requireArguments().getString(ARG_USER_ID)

        addObservers()
        return bottomSheetDialog
    }

    private fun addObservers() {
        // Every event, GoBack included, ends with dismiss, so any pick closes the sheet after the
        // listener call.
        viewModel.events.observe(this) {
            when (it) {
                is ReportEvent.ReportUser -> {
                    // Forwards the report type, one of codes 1 to 4 from ReportViewModel, so the
                    // listener can open the block dialog for that reason.
                    userId?.let {userId ->
                        callback?.openBlockDialog(
                            userId,
                            it.reportType
                        )
                    }
                }

                is ReportEvent.ShowReportOtherScreen -> {
                    userId?.let { userId ->
                        callback?.openReportOtherDialog(userId)
                    }
                }

                is ReportEvent.GoBack -> {}
            }
            this.dismiss()
        }
    }

    /**
     * This and the other empty IReportView overrides give those outcomes no UI response in this
     * dialog.
     */
    override fun titleEmpty() = Unit

    override fun messageEmpty() = Unit

    override fun messageTooLong() = Unit

    override fun emailEmpty() = Unit

    override fun reportSuccessful() {
        Toast.makeText(requireActivity(), "Report successfully sent!", Toast.LENGTH_LONG).show()
        reportUserResponseLiveData.postValue(true)
    }

    override fun reportError() = Unit

    companion object {
        private const val ARG_USER_ID = "userId"
        private const val ARG_ALSO_BLOCK = "also_block"

        /**
         * alsoBlock is stored under ARG_ALSO_BLOCK next to the id. Both go in the arguments, so
         * they survive fragment recreation.
         */
        fun newInstance(
            userId: String,
            alsoBlock: Boolean = false
        ): ReportFragment {
            val fragment = ReportFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, userId) // Add the userId to the arguments bundle
            args.putBoolean(ARG_ALSO_BLOCK, alsoBlock)
            fragment.arguments = args
            return fragment
        }
    }
}
