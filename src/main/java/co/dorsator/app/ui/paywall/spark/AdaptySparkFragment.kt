/*
 * Shows a paywall for buying Spark credits and handles what the user does in it. When the view is
 * created, the fragment sets up billing observers and then chains three asynchronous Adapty calls:
 * paywall, products, then view configuration. The last call adds the generated paywall view to the
 * root layout. A finished purchase is either registered on the server through BillingViewModel or
 * consumed through the shared BillingClientLifecycle. The view model's LiveData then reports
 * success, error or a new credit count back here, and every failure path shows a toast and leaves
 * the screen.
 */
package co.dorsator.app.ui.paywall.spark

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
import co.dorsator.app.util.extensions.saveSparkCount
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AdaptySparkFragment : BaseFragment<SparkEvent, SparkViewModel>() {

    /**
     * viewModel is resolved from Koin only on its first access, through this lazy delegate.
     */
    private val viewModelDelegate = lazy { getViewModel<SparkViewModel>() }
    override val viewModel by viewModelDelegate
    /**
     * Assigned in addObservers, which onCreateView runs before the paywall request, so it is set
     * before any purchase callback can call consumePurchase.
     */
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private lateinit var binding: FragmentAdaptyPaywallBinding

    private val billingViewModel: BillingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)
        val rootView = binding.root
        // Observers go first so that billingClientLifecycle exists before the Adapty chain can
        // deliver a purchase.
        addObservers()
        getAdaptyPaywall()
        logLaunchEvent()
        return rootView
    }

    private fun addObservers() {
        billingClientLifecycle = (requireActivity().application as HudApplication).getBillingClientLifecycle()
        // skuType is set before the client is added as an observer, so the value is already in
        // place when the fragment's lifecycle events reach it.
        billingClientLifecycle.skuType = "subs"
        // The client follows the fragment's own lifecycle, not viewLifecycleOwner, so it receives
        // the fragment's lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)
        // Any billing error ends the screen: onError logs the failure event, shows a toast and
        // navigates back, and this observer then shows its own toast and calls back again.
        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
            Toast.makeText(activity, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG).show()
            requireActivity().onBackPressed()
        }

        billingViewModel.result.observe(viewLifecycleOwner) {
            // Only the three Spark product ids in the first element of the pair lead to success;
            // any other product id is ignored.
            when (it.first) {
                BillingProducts.PRODUCT_SPARK_5, BillingProducts.PRODUCT_SPARK_15, BillingProducts.PRODUCT_SPARK_30 -> {
                    onPurchaseSuccess()
                }
            }
        }

        // Every credit count the billing view model emits is written to shared preferences.
        billingViewModel.sparkCredits.observe(viewLifecycleOwner) {
            viewModel.sharedPrefs.saveSparkCount(it)
        }
    }

    /**
     * Retrieve a paywall that is configured in the Adapty Dashboard for a particular placement
     * Here we need to provide the corresponding [ADAPTY_SPARK_PLACEMENT_ID]
     */
    private fun getAdaptyPaywall() {
        // The call returns at once and the lambda runs later, so every later step of the chain
        // happens inside callbacks.
        Adapty.getPaywall(
            ADAPTY_SPARK_PLACEMENT_ID,
            locale = getString(R.string.adapty_paywalls_locale)
        ) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // the requested paywall
                    Adapty.logShowPaywall(result.value)
                    // The paywall is logged as shown before its products load, so the show is
                    // recorded even if a later step fails.
                    getAdaptyPaywallProducts(result.value)
                }
                is AdaptyResult.Error -> {
                    // Without a paywall nothing can be displayed, so the user is told and the
                    // screen is left.
                    Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG)
                        .show()
                    activity?.onBackPressed()
                    logcat("error:\n${result.error.message}", "adapty")
                }
            }
        }
    }

    /**
     * Retrieve product data for the paywall
     */
    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) { products ->
            when(products) {
                is AdaptyResult.Success -> {
                    getAdaptyViewConfiguration(paywall, products.value)
                }
                is AdaptyResult.Error -> {
                    // A failed product lookup does not stop the flow: the view configuration is
                    // still requested, with products left as null.
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: ${products.error.message}", "adapty")
                }
            }
        }
    }

    /**
     * Load the view configuration of [paywall] and add its paywall view to the layout
     */
    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null
    ) {
        // By the time this callback runs the fragment may be detached, so activity is null-checked
        // and a null activity goes to onError.
        AdaptyUI.getViewConfiguration(paywall) { config ->
            when(config) {
                is AdaptyResult.Success -> {
                    (activity)?.let { activity ->
                        val paywallView = AdaptyUI.getPaywallView(
                            activity = activity,
                            viewConfig = config.value,
                            products = products,
                            eventListener = object : AdaptyUiDefaultEventListener() {

                                override fun onPurchaseFinished(
                                    purchaseResult: AdaptyPurchaseResult,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    // Success with a purchase object is either registered or
                                    // consumed, and success without one is treated as an error. A
                                    // cancel does nothing, so the paywall stays open, and any
                                    // other result closes the screen through onError.
                                    when(purchaseResult) {
                                        is AdaptyPurchaseResult.Success -> {
                                            purchaseResult.purchase?.let { purchase ->
                                                if (!purchase.isAcknowledged) {
                                                    // Only the first SKU of the purchase is sent. The
                                                    // server's answer arrives later on
                                                    // billingViewModel.result, which is what calls
                                                    // onPurchaseSuccess.
                                                    billingViewModel.registerSparkPurchaseOnServer(
                                                        purchase.packageName,
                                                        purchase.skus.first(),
                                                        purchase.purchaseToken
                                                    )
                                                    logPurchaseEvent(purchase.skus.first())

                                                } else {
                                                    // Under Google Play Billing, consuming a purchase
                                                    // that is already acknowledged lets the same
                                                    // consumable product be bought again.
                                                    billingClientLifecycle.consumePurchase(purchase)
                                                }
                                            } ?: onError()
                                        }
                                        is AdaptyPurchaseResult.UserCanceled -> {}
                                        else -> onError()
                                    }
                                }

                                // Beyond the default handling this only writes a log line: the
                                // screen stays open and onError is not called.
                                override fun onPurchaseFailure(
                                    error: AdaptyError,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    super.onPurchaseFailure(error, product, context)
                                    logcat("Purchase failed: $error\nProduct: $product", "adapty")
                                }
                            }
                        )
                        // The generated view is appended to the inflated root, after whatever the
                        // layout already holds.
                        binding.root.addView(paywallView)
                    } ?: onError()
                }
                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: ${config.error.message}", "adapty")
                    onError()
                }

            }
        }
    }

    /**
     * Reached only from the result observer, and only for the three Spark product ids.
     */
    private fun onPurchaseSuccess() {
        Toast.makeText(
            requireContext(),
            getString(R.string.spark_activity_success_sparks_purchased_toast),
            Toast.LENGTH_SHORT
        ).show()

        viewModel.logFirebaseEventSimple(
            "Spark_Purchase_Success",
            "Spark Purchase Success Google Play"
        )
        activity?.onBackPressed()
    }

    /**
     * Shared failure path for the paywall, product view and purchase steps: it logs the
     * unsuccessful event, shows a toast and navigates back.
     */
    private fun onError() {
        logError()
        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        activity?.onBackPressed()
    }

    /**
     * Runs on every onCreateView, so each time the view is recreated the launch is logged again to
     * Firebase and Braze.
     */
    private fun logLaunchEvent() {
        val properties = Bundle()
        val amplitudeProperties = hashMapOf<String, String>()
        properties.putString("Screen_Name", "Dashboard Android")
        properties.putString("Event_Name", "Tap Get Spark Android")
        amplitudeProperties["Screen_Name"] = "Dashboard Android"
        amplitudeProperties["Event_Name"] =
            "Tap Get Spark Android"
        viewModel.logFirebaseEventWithProperties("Purchase_Sparks_Launched", properties)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())

    }

    /**
     * Sends the Firebase "Sparks_Purchased" event with the purchased SKU as its Product property.
     */
    private fun logPurchaseEvent(sku: String) {
        val properties = Bundle()
        val amplitudeProperties = hashMapOf<String, String>()
        val braze = hashMapOf<String, Any>()
        val singleEntry = hashMapOf<String, String>()
        val fullList = ArrayList<Any>()

        properties.putString("Screen_Name", "Dashboard Android")
        properties.putString("Event_Name", "Tap Get Spark Android")
        properties.putString("Product", sku)

        amplitudeProperties["Screen_Name"] = "Dashboard Android"
        amplitudeProperties["Event_Name"] = "Tap Get Spark Android"
        amplitudeProperties["Product"] = sku

        viewModel.logFirebaseEventWithProperties("Sparks_Purchased", properties)

        // Each known Spark SKU sets its own id, amount and name. For example, PRODUCT_SPARK_15
        // gives Amount 24.99 and "15 Sparks", while an unknown SKU leaves both maps empty.
        if (sku == BillingProducts.PRODUCT_SPARK_5) {
            braze["product_id"] = BillingProducts.PRODUCT_SPARK_5
            braze["Amount"] = 10.99
            singleEntry["Product category"] = "Spark"
            singleEntry["Product name"] = "5 Sparks"
        } else if (sku == BillingProducts.PRODUCT_SPARK_15) {
            braze["product_id"] = BillingProducts.PRODUCT_SPARK_15
            braze["Amount"] = 24.99
            singleEntry["Product category"] = "Spark"
            singleEntry["Product name"] = "15 Sparks"
        } else if (sku == BillingProducts.PRODUCT_SPARK_30) {
            braze["product_id"] = BillingProducts.PRODUCT_SPARK_30
            braze["Amount"] = 39.99
            singleEntry["Product category"] = "Spark"
            singleEntry["Product name"] = "30 SParks"
        }
        fullList.add(singleEntry)
    }

    /**
     * Sends "Spark_Purchase_Unsuccessful" with the same screen and event names that the launch
     * event uses.
     */
    private fun logError() {
        val properties = Bundle()
        val amplitudeProperties = hashMapOf<String, String>()
        properties.putString("Screen_Name", "Dashboard Android")
        properties.putString("Event_Name", "Tap Get Spark Android")
        amplitudeProperties["Screen_Name"] = "Dashboard Android"
        amplitudeProperties["Event_Name"] =
            "Tap Get Spark Android"
        viewModel.logFirebaseEventWithProperties("Spark_Purchase_Unsuccessful", properties)
    }

    companion object {
        /**
         * The only placement this screen ever requests, passed to Adapty.getPaywall.
         */
        private const val ADAPTY_SPARK_PLACEMENT_ID = "spark_product"
    }
}
