/*
 * Shows the bedroom onboarding landing screen through data binding and turns its ViewModel's
 * events into navigation on the parent fragment. onCreateView ties the binding to the view
 * lifecycle and the ViewModel, then starts observing events. StartOnboarding maps to goToNext and
 * GoBack maps to goBack.
 */
package co.dorsator.app.ui.bedroom.onboarding.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentBedroomOnboardingLandingBinding
import co.dorsator.app.ui.bedroom.onboarding.OnFragmentInteractionListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BedroomOnboardingLandingFragment : BaseFragment<BedroomOnboardingLandingEvent, BedroomOnboardingLandingViewModel>() {

    override val viewModel: BedroomOnboardingLandingViewModel by viewModel()

    /**
     * The binding is inflated once on first access, with no parent container, and kept for the
     * life of this fragment instance.
     */
    private val binding by lazy {
        FragmentBedroomOnboardingLandingBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            // Both branches need the parent fragment to implement OnFragmentInteractionListener,
            // or the cast throws.
            when (it) {
                is BedroomOnboardingLandingEvent.StartOnboarding -> {
                    (parentFragment as OnFragmentInteractionListener).goToNext()
                }
                is BedroomOnboardingLandingEvent.GoBack -> {
                    (parentFragment as OnFragmentInteractionListener).goBack()
                }
            }
        }
    }
}
