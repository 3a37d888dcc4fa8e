/*
 * Shows the Valentine's Day badge setting, bound to its own view model through data binding. Each
 * toggle event is forwarded to the activity-scoped MyDetailsViewModel, which submits the value.
 * The binding is inflated lazily from layoutInflater, so the fragment instance keeps one binding.
 */
package co.dorsator.app.ui.editProfile.valentinesDayBadge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentValentinesDayBadgeBinding
import co.dorsator.app.viewmodel.MyDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValentinesDayBadgeFragment : BaseFragment<ValentinesDayBadgeEvent, ValentinesDayBadgeViewModel>() {

    override val viewModel: ValentinesDayBadgeViewModel by viewModel()
    /**
     * Activity scope means this is the same instance the activity and its other fragments use.
     */
    private val myDetailsViewModel: MyDetailsViewModel by activityViewModels()

    private val binding: FragmentValentinesDayBadgeBinding by lazy {
        FragmentValentinesDayBadgeBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without a lifecycle owner, LiveData bound in the layout, such as isVDayBadgeEnabled,
        // would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when(event) {
                is ValentinesDayBadgeEvent.ToggleVDayBadge -> {
                    myDetailsViewModel.submitVDayBadge(event.isEnabled)
                }
            }
        }
    }

}
