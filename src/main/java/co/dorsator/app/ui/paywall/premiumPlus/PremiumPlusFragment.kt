/*
 * Hosts the Premium Plus paywall screen inside a parent host fragment. It inflates a data-bound
 * layout wired to the view model, then relays the view model's events up to that parent or into
 * the purchase flow. The view model's init runs only after its content LiveData first emits, and
 * at most once per fragment instance.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentPremiumPlusBinding
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumPlusFragment : BaseFragment<PremiumPlusEvent, PremiumPlusViewModel>() {
    override val viewModel: PremiumPlusViewModel by viewModel()
    private lateinit var binding: FragmentPremiumPlusBinding

    private var isViewModelInitialised: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPremiumPlusBinding.inflate(layoutInflater)
        // Tying bindings to the view lifecycle lets layout expressions on the view model update
        // while the view exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        addObservers()

        return binding.root
    }

    private fun addObservers() {
        // Navigation events reach the parent only when it is a PaywallsHostFragment; under any
        // other parent the safe cast yields null and the event is dropped.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PremiumPlusEvent.GoBack -> {
                    (parentFragment as? PaywallsHostFragment)?.goBack()
                }
                is PremiumPlusEvent.RefreshPaywalls -> {
                    (parentFragment as? PaywallsHostFragment)?.refreshPaywalls()
                }
                is PremiumPlusEvent.SpecialOfferBackgroundFetched -> {

                }
                is PremiumPlusEvent.StartPurchaseFlowNew -> {
                    // A purchase needs the hosting activity, so if the fragment is detached the
                    // request is skipped.
                    activity?.let {
                        viewModel.launchPurchaseFlow(
                            it,
                            event.subscriptionPurchase,
                        )
                    }
                }
            }
        }

        viewModel.content.observe(viewLifecycleOwner) {
            // The flag lives on the fragment rather than the view, so recreating the view and
            // re-observing content does not call init again.
            if (!isViewModelInitialised) {
                isViewModelInitialised = true
                viewModel.init()
            }
        }
    }

    companion object {
        fun newInstance(): PremiumPlusFragment {
            return PremiumPlusFragment()
        }
    }
}
