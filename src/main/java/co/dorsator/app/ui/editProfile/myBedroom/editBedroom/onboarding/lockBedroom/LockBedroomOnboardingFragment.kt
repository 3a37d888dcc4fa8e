/*
 * Shows the lock-bedroom onboarding as a dialog and turns its view model's events into actions.
 * Button clicks reach the view model through data binding, and the view model posts an event. The
 * observer either just dismisses the dialog, or first reports the lock choice to the
 * activity-scoped details view model and then dismisses.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseDialogFragment
import co.dorsator.app.databinding.FragmentLockBedroomOnboardingBinding
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LockBedroomOnboardingFragment: BaseDialogFragment<LockBedroomOnboardingEvent, LockBedroomOnboardingViewModel>() {

  override val viewModel: LockBedroomOnboardingViewModel by viewModel()
  /**
   * Activity-scoped, so the lock choice outlives this dialog and is shared with other fragments of
   * the same activity.
   */
  private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

  private val binding by lazy {
    FragmentLockBedroomOnboardingBinding.inflate(layoutInflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    // Clears the default dialog background so only the inflated layout shows.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    addObservers()

    return binding.root
  }

  private fun addObservers() {
    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        LockBedroomOnboardingEvent.GoBack -> {
          dismiss()
        }
        LockBedroomOnboardingEvent.LockBedroom -> {
          submitBedroomLocked()
        }
      }
    }
  }

  private fun submitBedroomLocked() {
    myDetailsViewModel.submitBedroomLocked(1)
    dismiss()
  }
}
