/*
 * Shows a bottom sheet asking the user to verify their photos, with text chosen by the dialog type
 * given to newInstance. onCreate passes that type to the view model, and onCreateDialog builds the
 * dialog, binds the view model to the inflated layout and starts observing its events. The
 * layout's buttons call the view model, which posts an event back, and the observer then either
 * opens verification or dismisses the sheet.
 */
package co.dorsator.app.ui.verificationRequired

import android.app.Dialog
import android.os.Bundle
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentVerificationRequiredBinding
import co.dorsator.app.faceverification.VerificationActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationRequiredFragment:
    BaseBottomSheetDialog<VerificationRequiredEvent, VerificationRequiredViewModel>() {

    companion object {
        const val TAG = "chatVerifyPhotosFrag"
        private const val DIALOG_TYPE = "dialogType"

        const val TYPE_CHAT = "chat"
        const val TYPE_MATCH_FEED = "matchFeed"
        const val TYPE_LIKE = "like"

        /**
         * The type is stored in the fragment arguments, so it is read again when the system
         * recreates the fragment.
         */
        fun newInstance(type: String): VerificationRequiredFragment {
            val fragment = VerificationRequiredFragment()
            val args = Bundle()
            args.putString(DIALOG_TYPE, type)
            fragment.arguments = args

            return fragment
        }
    }

    override val viewModel: VerificationRequiredViewModel by viewModel()

    private val binding by lazy {
        FragmentVerificationRequiredBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no type argument the sheet dismisses itself at once; otherwise the view model picks
        // the matching text.
        arguments?.getString(DIALOG_TYPE)?.let {
            viewModel.init(it)
        } ?: run {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setContentView(binding.root)

        binding.viewModel = viewModel
        // Lets the bound LiveData values, such as the content text, update the layout while the
        // fragment is alive.
        binding.lifecycleOwner = this@VerificationRequiredFragment

        addObservers()

        return dialog
    }

    private fun addObservers() {
        viewModel.events.observe(this) {
            when (it) {
                VerificationRequiredEvent.GoBack -> {
                    dismiss()
                }
                VerificationRequiredEvent.VerifyPhotos -> {
                    showVerifyPhotosScreen()
                }
            }
        }
    }

    private fun showVerifyPhotosScreen() {
        // The sheet is closed after launching, so it does not stay open behind verification.
        VerificationActivity.start(this, false, false, true)
        dismiss()
    }

}
