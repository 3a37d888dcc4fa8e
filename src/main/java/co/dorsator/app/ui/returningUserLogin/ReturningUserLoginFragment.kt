/*
 * Shows the returning-user welcome as a bottom-sheet dialog bound to ReturningUserLoginViewModel.
 * The dialog is built in onCreateDialog, which also starts observing the view model's events. A
 * GoBack event dismisses the sheet, and every dismissal then hands control back to the host
 * activity.
 */
package co.dorsator.app.ui.returningUserLogin

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentReturningUserLoginBinding
import co.dorsator.app.view.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReturningUserLoginFragment : BaseBottomSheetDialog<ReturningUserLoginEvent, ReturningUserLoginViewModel>() {

    override val viewModel: ReturningUserLoginViewModel by viewModel()
    private lateinit var binding: FragmentReturningUserLoginBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentReturningUserLoginBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh while the sheet
        // is active.
        binding.lifecycleOwner = this

        return BottomSheetDialog(requireContext(), theme).apply {
            setContentView(binding.root)
            addObservers()
        }
    }

    private fun addObservers() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is ReturningUserLoginEvent.GoBack -> dismiss()
            }
        }
    }

    // Show onboarding or check special offers
    override fun onDismiss(dialog: DialogInterface) {
        // Runs on any dismissal, whether from GoBack or from the user closing the sheet. It
        // requires the host to be MainActivity, because the cast below throws otherwise.
        super.onDismiss(dialog)
        (activity as MainActivity).showOnboardingOrCheckSpecialOffer()
    }
}
