/*
 * Shows a boost purchase screen built from a remote Adapty paywall and passes finished purchases
 * to the app's billing layer. On view creation it sets up billing observers first, then runs a
 * chain of callbacks: fetch the paywall for a placement, fetch its products, fetch the view
 * configuration, and add the generated view to the root layout. A finished purchase is either
 * registered on the server through BillingViewModel or consumed through BillingClientLifecycle,
 * and the view model's result LiveData then drives the success path. Most failures log an
 * analytics event, show a toast and pop the screen.
 */
package co.dorsator.app.ui.paywall.boost

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentAdaptyPaywallBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.setBoostCredits
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import com.android.billingclient.api.BillingClient
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.HashMap

class AdaptyBoostFragment : BaseFragment<BoostEvent, BoostViewModel>() {

    /**
     * Inflated in onCreateView; the Adapty paywall view is later added to its root, so it must
     * exist before the callback chain completes.
     */
    private lateinit var binding: FragmentAdaptyPaywallBinding

    override val viewModel: BoostViewModel by lazy { getViewModel() }
    /**
     * Set in addObservers, which runs before the paywall chain starts, so the purchase listener
     * can use it to consume purchases.
     */
    lateinit var billingClientLifecycle: BillingClientLifecycle
    private val billingViewModel: BillingViewModel by viewModels()

    /**
     * Order matters: observers and billingClientLifecycle are set up before getAdaptyPaywall
     * starts callbacks that may use them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)
        addObservers()
        getAdaptyPaywall()
        logLaunchEvent()
        return binding.root
    }

    private fun addObservers() {
        // The billing lifecycle object comes from the application, so this fragment changes its
        // skuType and observes it rather than owning a new one.
        billingClientLifecycle = (requireActivity().application as HudApplication).getBillingClientLifecycle()
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS
        lifecycle.addObserver(billingClientLifecycle)
        // A billing error runs onError, which already toasts and goes back, and then shows a
        // second toast and presses back again.
        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
            Toast.makeText(activity, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG).show()
            requireActivity().onBackPressed()
        }
        // The result is a pair whose first item is compared with the three boost product ids;
        // results for any other product are ignored here.
        billingViewModel.result.observe(viewLifecycleOwner) {
            if (it.first == BillingProducts.PRODUCT_BOOST_1H || it.first == BillingProducts.PRODUCT_5BOOST_1H || it.first == BillingProducts.PRODUCT_10BOOST_1H)
                onPurchaseSuccess()
        }
        // Each boost credit count emitted is stored in shared preferences.
        billingViewModel.boostCredits.observe(viewLifecycleOwner) {
            viewModel.sharedPrefs.setBoostCredits(it)
        }
    }

    /**
     * First step of the chain: on success the paywall is recorded as shown and products are
     * requested; on error the screen closes without calling logError.
     */
    private fun getAdaptyPaywall() {
        Adapty.getPaywall(ADAPTY_BOOST_PLACEMENT_ID, getString(R.string.adapty_paywalls_locale)) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value

                    Adapty.logShowPaywall(paywall)
                    getAdaptyPaywallProducts(paywall)
                }
                is AdaptyResult.Error -> {
                    Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
                    activity?.onBackPressed()
                    logcat("error: ${result.error.message}", "adapty")
                }
            }
        }
    }

    /**
     * A product fetch failure is not fatal: the view configuration is still requested, with
     * products left null.
     */
    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) { productResult ->
            when (productResult) {
                is AdaptyResult.Success -> {
                    val paywallProducts = productResult.value
                    getAdaptyViewConfiguration(paywall, paywallProducts)
                }
                is AdaptyResult.Error -> {
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: ${productResult.error.message}", "adapty")
                }
            }
        }
    }

    /**
     * Products default to null when they could not be loaded, and that null is passed on to
     * getPaywallView.
     */
    private fun getAdaptyViewConfiguration(paywall: AdaptyPaywall, products: List<AdaptyPaywallProduct>? = null) {
        AdaptyUI.getViewConfiguration(paywall) { configResult ->
            when (configResult) {
                is AdaptyResult.Success -> {
                    // The view is only built while the fragment has an activity; if it has none,
                    // onError runs and the lambda returns before addView.
                    val view = activity?.let { activity ->
                        val listener = object : AdaptyUiDefaultEventListener() {
                            override fun onPurchaseFinished(
                                purchaseResult: AdaptyPurchaseResult,
                                product: AdaptyPaywallProduct,
                                context: Context
                            ) {
                                // Success goes to the server or to consumption, user cancellation
                                // leaves the paywall open, and any other result is treated as an
                                // error.
                                when (purchaseResult) {
                                    is AdaptyPurchaseResult.Success -> {
                                        // Unacknowledged purchases are registered on the server, acknowledged ones are consumed
                                        purchaseResult.purchase?.run {
                                            // Only the server registration path logs the purchase
                                            // event, using the first SKU of the purchase; a null
                                            // purchase falls through to onError.
                                            if (!isAcknowledged)
                                                billingViewModel.registerBoostPurchaseOnServer(
                                                    packageName,
                                                    skus.first(),
                                                    purchaseToken
                                                ).also { logPurchaseEvent(skus.first()) }
                                            else billingClientLifecycle.consumePurchase(this)
                                        } ?: onError()
                                    }
                                    is AdaptyPurchaseResult.UserCanceled -> {
                                    }
                                    else -> {
                                        onError()
                                    }
                                }
                            }

                            // A failure here only logs after the default handling, so the paywall
                            // stays on screen and the user can retry.
                            override fun onPurchaseFailure(
                                error: AdaptyError,
                                product: AdaptyPaywallProduct,
                                context: Context
                            ) {
                                super.onPurchaseFailure(error, product, context)
                                logcat("Purchase failed: $error\nProduct: $product", "adapty")
                            }
                        }

                        AdaptyUI.getPaywallView(
                            activity,
                            configResult.value,
                            products,
                            listener
                        )
                    } ?: run {
                        onError()
                        return@getViewConfiguration
                    }

                    // The generated paywall view fills the fragment's root container, which starts
                    // empty apart from the inflated layout.
                    binding.root.addView(view)
                }
                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: ${configResult.error.message}", "adapty")
                    onError()
                }
            }
        }
    }

    /**
     * Reached only through the billing result observer, after the server or billing client reports
     * one of the three boost products.
     */
    private fun onPurchaseSuccess() {
        Toast.makeText(requireContext(), getString(R.string.toast_success_boosts_purchased), Toast.LENGTH_SHORT).show()
        viewModel.logFirebaseEventSimple("Boost_Purchase_Success", "Boost Purchase Success Google Play")
        activity?.onBackPressed()
    }

    /**
     * Shared failure path: records the unsuccessful event, shows the generic error toast and
     * leaves the screen.
     */
    private fun onError() {
        logError()
        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        activity?.onBackPressed()
    }

    /**
     * Only the parameters bundle is sent, to Firebase as Boosts_Purchased; the SKU branches fill
     * local maps, for example PRODUCT_5BOOST_1H gives Amount 34.99 and name 15 Boosts, and an
     * unmatched SKU leaves them empty.
     */
    private fun logPurchaseEvent(sku: String) {
        val parameters = Bundle()
        val fireProperties: MutableMap<String, Any> = HashMap()
        val eventProperties: MutableMap<String, Any?> = HashMap()
        val userProperties: MutableMap<String, Any?> = HashMap()
        parameters.putString("Screen_Name", "Dashboard Android")
        parameters.putString("Event_Name", "Tap Get Boost Android")
        parameters.putString("Product", sku)
        fireProperties["Screen_Name"] = "Dashboard Android"
        fireProperties["Event_Name"] = "Tap Get Boost Android"
        fireProperties["Product"] = sku
        viewModel.logFirebaseEventWithProperties("Boosts_Purchased", parameters)
        if (sku == BillingProducts.PRODUCT_BOOST_1H) {
            eventProperties["product_id"] = BillingProducts.PRODUCT_BOOST_1H
            eventProperties["Amount"] = 13.99
            userProperties["Product category"] = "Boost"
            userProperties["Product name"] = "5 Boosts"
        } else if (sku == BillingProducts.PRODUCT_5BOOST_1H) {
            eventProperties["product_id"] = BillingProducts.PRODUCT_5BOOST_1H
            eventProperties["Amount"] = 34.99
            userProperties["Product category"] = "Boost"
            userProperties["Product name"] = "15 Boosts"
        } else if (sku == BillingProducts.PRODUCT_10BOOST_1H) {
            eventProperties["product_id"] = BillingProducts.PRODUCT_10BOOST_1H
            eventProperties["Amount"] = 47.99
            userProperties["Product category"] = "Boost"
            userProperties["Product name"] = "30 Boosts"
        }
        val products: MutableList<MutableMap<String, Any?>> = ArrayList()
        products.add(userProperties)
    }

    /**
     * Logs Purchase_Boosts_Launched to Firebase and a premium screen launch to Braze each time the
     * view is created.
     */
    private fun logLaunchEvent() {
        val parameters = Bundle()
        val fireProperties: MutableMap<String, Any> = HashMap()
        parameters.putString("Screen_Name", "Dashboard Android")
        parameters.putString("Event_Name", "Tap Get Boost Android")
        fireProperties["Screen_Name"] = "Dashboard Android"
        fireProperties["Event_Name"] = "Tap Get Boost Android"
        viewModel.logFirebaseEventWithProperties("Purchase_Boosts_Launched", parameters)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Sends Boost_Purchase_Unsuccessful with the same screen and event names as the launch event.
     */
    private fun logError() {
        val parameters = Bundle()
        val fireProperties: MutableMap<String, Any> = HashMap()
        parameters.putString("Screen_Name", "Dashboard Android")
        parameters.putString("Event_Name", "Tap Get Boost Android")
        fireProperties["Screen_Name"] = "Dashboard Android"
        fireProperties["Event_Name"] = "Tap Get Boost Android"
        viewModel.logFirebaseEventWithProperties("Boost_Purchase_Unsuccessful", parameters)
    }

    companion object {
        /**
         * Placement id passed to Adapty.getPaywall together with the locale from resources.
         */
        private const val ADAPTY_BOOST_PLACEMENT_ID = "boost_product"
    }
}
