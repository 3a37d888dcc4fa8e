/*
 * Shows the premium paywall screen as a child of PaywallsHostFragment. The layout binds straight
 * to the Koin-provided view model, and the fragment only observes the view model's event stream to
 * carry out actions that need Android objects: it starts a purchase with the host activity or asks
 * the parent host to go back.
 */
package co.dorsator.app.ui.paywall.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentPremiumBinding
import co.dorsator.app.ui.paywall.host.PaywallsHostFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumFragment : BaseFragment<PremiumEvent, PremiumViewModel>() {

    companion object {

        fun newInstance(): PremiumFragment {
            return PremiumFragment()
        }
    }

    private lateinit var binding: FragmentPremiumBinding
    override val viewModel: PremiumViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.setFeature(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumBinding.inflate(layoutInflater)
        // Lets LiveData bindings in the layout update, scoped to the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        addObservers()

        return binding.root
    }

    private fun addObservers() {
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is PremiumEvent.OptionSelected -> {

                }
                is PremiumEvent.StartPurchaseFlowNew -> {
                    // The purchase flow needs an activity, so if the fragment is not attached the
                    // event is dropped.
                    viewModel.launchPurchaseFlow(activity ?: return@observe, event.subscriptionPurchase)
                }
                // The cast throws ClassCastException unless the parent fragment is a
                // PaywallsHostFragment.
                PremiumEvent.GoBack -> {
                    (parentFragment as PaywallsHostFragment).goBack()
                }
            }

        })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}
