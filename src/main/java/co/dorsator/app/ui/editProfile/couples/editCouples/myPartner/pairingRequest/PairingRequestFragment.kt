/*
 * Shows a pairing request in a bottom sheet dialog, built through newInstance with the request id
 * stored in its arguments. The id is read in onCreate and handed to the view model's init, before
 * any view is created. After that, events from the view model close the sheet, show an error
 * toast, or open a profile in a nested bottom sheet.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentPairingRequestBinding
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class PairingRequestFragment : BaseBottomSheetDialog<PairingRequestEvent, PairingRequestViewModel>() {

    companion object {

        private const val REQUEST_ID = "requestId"

        /**
         * The id travels in the fragment arguments bundle under REQUEST_ID, so it can be read back
         * in onCreate.
         */
        fun newInstance(requestId: String): PairingRequestFragment {
            val fragment = PairingRequestFragment()
            val b = Bundle()
            b.putString(REQUEST_ID, requestId)
            fragment.arguments = b
            return fragment
        }
    }

    override val viewModel: PairingRequestViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // With arguments, a missing key reaches init as an empty string. Without arguments, only a
        // generic error toast appears, because onError's dismiss defaults to false.
        if (args != null){
            viewModel.init(args.getString(REQUEST_ID, ""))
        }
        else onError()
    }

    private val binding: FragmentPairingRequestBinding by lazy{ FragmentPairingRequestBinding.inflate(layoutInflater)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        // Every event kind in the sealed class is handled. GoBack closes this sheet instead of
        // popping a back stack.
        viewModel.events.observe(viewLifecycleOwner){e ->
            when (e){
                is PairingRequestEvent.GoBack -> dismiss()
                is PairingRequestEvent.OnError -> onError(e.message, e.dismiss)
                is PairingRequestEvent.ViewProfile -> openProfile(e.userId)
            }
        }
    }

    private fun openProfile(userId: Long) {
        ProfileBottomSheetFragment.newInstance(userId.toString(),null,"myPartner",false)
                .show(childFragmentManager, "profileFragment")
    }

    private fun onError(message: String? = null, dismiss: Boolean = false){
        // The event's message is shown when present, and the generic noErrorMsg string otherwise.
        // The sheet closes only when dismiss is true.
        Toast.makeText(context,message ?: getString(R.string.noErrorMsg), Toast.LENGTH_SHORT).show()
        if (dismiss) {
            dismiss()
        }
    }
}
