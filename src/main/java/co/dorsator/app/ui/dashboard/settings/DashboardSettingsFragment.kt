/*
 * Shows the dashboard's settings menu by handing its view model to a data-binding layout. It then
 * forwards each navigation event the view model emits to the enclosing DashboardFragment, which
 * does the actual navigation.
 */
package co.dorsator.app.ui.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentDashboardSettingsBinding
import co.dorsator.app.ui.dashboard.DashboardFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardSettingsFragment : BaseFragment<DashboardSettingsEvent, DashboardSettingsViewModel>() {
    override val viewModel: DashboardSettingsViewModel by viewModel()
    /**
     * Lazy inflation creates the binding on first access and keeps it for this fragment instance,
     * so a repeated onCreateView returns the same view.
     */
    private val binding by lazy { FragmentDashboardSettingsBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycle owner lets bound expressions follow the view's lifecycle, and the view
        // model variable is what the layout's bindings call.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Observation is tied to viewLifecycleOwner, not the fragment, so it follows the view's
        // lifetime.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is DashboardSettingsEvent.OpenMyLikes -> openMyLikes()
                is DashboardSettingsEvent.OpenACM -> openACM()
                is DashboardSettingsEvent.OpenAppSettings -> openAppSettings()
                is DashboardSettingsEvent.OpenAccountSettings -> openAccountSettings()
                is DashboardSettingsEvent.OpenHelpAndSupport -> openHelpAndSupport()
                is DashboardSettingsEvent.OpenConnectWithHUD -> openConnectWithHUD()
            }
        }
    }

    /**
     * Each helper uses a safe cast: if the parent is not a DashboardFragment, the call yields null
     * and the event is dropped without any navigation.
     */
    private fun openMyLikes() =
        (parentFragment as? DashboardFragment)?.openMyLikes()

    private fun openACM() = (parentFragment as? DashboardFragment)?.openACM()

    private fun openAppSettings() =
        (parentFragment as? DashboardFragment)?.openAppSettings()

    private fun openAccountSettings() =
        (parentFragment as? DashboardFragment)?.openAccountSettings()

    private fun openHelpAndSupport() =
        (parentFragment as? DashboardFragment)?.openHelpSupport()

    private fun openConnectWithHUD() =
        (parentFragment as? DashboardFragment)?.openConnectWithHud()

}
