/*
 * Shows the Valentine's Day badge onboarding as a dialog and carries out what its view model asks
 * for. The view model posts events and this fragment observes them. On one event it hands the
 * badge submission to the activity-scoped MyDetailsViewModel and closes; on the other it only
 * closes.
 */
package co.dorsator.app.ui.valentinesDayBadgeOnboarding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseDialogFragment
import co.dorsator.app.databinding.FragmentValentinesDayBadgeOnboardingBinding
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValentinesDayBadgeOnboardingFragment :
    BaseDialogFragment<ValentinesDayBadgeOnboardingEvent, ValentinesDayBadgeOnboardingViewModel>() {

    override val viewModel: ValentinesDayBadgeOnboardingViewModel by viewModel()
    /**
     * Scoped to the host activity, so the submission goes to the activity's instance, which
     * outlives this dialog.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()
    private val binding by lazy {
        FragmentValentinesDayBadgeOnboardingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        // This first access creates the Koin view model, and the layout can then reach its click
        // handlers.
        binding.viewModel = viewModel
        // Clears the dialog window's default background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Tied to the view lifecycle, so events stop arriving once the dialog's view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ValentinesDayBadgeOnboardingEvent.AddBadgeToProfile -> onAddBadgeClick()
                is ValentinesDayBadgeOnboardingEvent.GoBack -> dismiss()
            }
        }
    }

    private fun onAddBadgeClick() {
        // Submits before dismissing; the activity-scoped view model keeps working after the dialog
        // closes.
        myDetailsViewModel.submitVDayBadge(1)
        dismiss()
    }
}
