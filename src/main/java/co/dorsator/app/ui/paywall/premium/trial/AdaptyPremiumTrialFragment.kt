package co.dorsator.app.ui.paywall.premium.trial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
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
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialedNew
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.utils.AdaptyResult
import com.android.billingclient.api.BillingClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Shows the premium trial paywall built by AdaptyUI and closes itself once a purchase yields a
 * future premium expiry or when any step fails.
 */
class AdaptyPremiumTrialFragment : BaseFragment<PremiumTrialEvent, PremiumTrialViewModel>(){
    companion object{
        /**
         * Placement passed to Adapty.getPaywall; it selects which paywall is loaded.
         */
        private const val ADAPTY_PREMIUM_TRIAL_PLACEMENT_ID = "premium_free_trial"
        /**
         * Must match the tag used in the paywall's text, otherwise the resolver returns null for
         * it.
         */
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"
    }

    private lateinit var binding: FragmentAdaptyPaywallBinding

    override val viewModel: PremiumTrialViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModels()

    private lateinit var billingClientLifecycle: BillingClientLifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)

        // Observers are attached before the paywall loads so a purchase result is never missed.
        addObservers()
        getAdaptyPaywall()

        // Runs on every view creation, so the launch event is logged again after the view is
        // recreated.
        logLaunchEvent()
        return binding.root
    }

    private fun addObservers() {
        // The billing client is shared through the application and observed with the fragment
        // lifecycle, not the view lifecycle.
        billingClientLifecycle = (requireActivity().application as HudApplication).billingClientLifecycle
        billingClientLifecycle.setSkuType(BillingClient.SkuType.SUBS)
        lifecycle.addObserver(billingClientLifecycle)

        // Any billing error closes the paywall instead of letting the user retry.
        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
            requireActivity().onBackPressed()
        }
        // Only a non-null expiration in the pair's second slot is acted on; a null one is ignored.
        billingViewModel.result.observe(viewLifecycleOwner) {
            it.second?.let { expiration ->
                premiumExpiryRetrieved(expiration)
            }
        }
    }

    private fun getAdaptyPaywall() {
        Adapty.getPaywall(
            ADAPTY_PREMIUM_TRIAL_PLACEMENT_ID,
            getString(R.string.adapty_paywalls_locale),
            callback = {
                when (it) {
                    is AdaptyResult.Success -> {
                        val paywall = it.value
                        // Logged as soon as the paywall loads, before products or view
                        // configuration, so a later failure still counts as a show.
                        Adapty.logShowPaywall(paywall)
                        getAdaptyPaywallProducts(paywall)
                    }
                    is AdaptyResult.Error -> {
                        // Closes without logError, so this failure is not reported as
                        // Subscription_Unsuccessful_State.
                        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
                        activity?.onBackPressed()
                        logcat("error:\n" + it.error.message, "adapty")
                    }
                }
            }
        )
    }

    /**
     * Loads the products of the paywall and then its view configuration.
     * If the products can't be loaded, the view configuration is requested without them.
     */
    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) {
            when (it) {
                is AdaptyResult.Success -> {
                    getAdaptyViewConfiguration(paywall, it.value)
                }
                is AdaptyResult.Error -> {
                    // Falls back to a view without products rather than closing the screen.
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: " + it.error.message, "adapty")
                }
            }
        }
    }

    /**
     * Retrieves the view configuration of the paywall via [AdaptyUI.getViewConfiguration],
     * builds the paywall view with the given `products` and adds it to the layout.
     * Purchase events are handled by a custom event listener.
     */
    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null,
    ) {
        // Mutable map of placeholder tag to text; tags not in it resolve to null.
        val tags = mutableMapOf(ADAPTY_TERMS_TAG to getString(R.string.subscription_terms_generic))
        val tagResolver = AdaptyUiTagResolver { tag -> tags[tag] }

        AdaptyUI.getViewConfiguration(paywall) {
            when (it) {
                is AdaptyResult.Success -> {
                    // Read once because the callback may arrive after the fragment has detached;
                    // getPaywallView needs a live activity.
                    val activity = activity

                    if (activity != null) {
                        val eventListener = object : AdaptyUiDefaultEventListener() {
                            override fun onPurchaseFinished(
                                purchaseResult: AdaptyPurchaseResult,
                                product: AdaptyPaywallProduct,
                                context: Context,
                            ) {
                                when (purchaseResult) {
                                    is AdaptyPurchaseResult.Success -> {
                                        val purchase = purchaseResult.purchase
                                        // A success without a purchase object has nothing to
                                        // register on the server, so it is treated as an error.
                                        if (purchase != null) {
                                            // this object contains sub info - you can use it to deliver the purchased product
                                            billingViewModel.registerPurchaseOnServer(purchase.packageName, purchase.skus.first(), purchase.purchaseToken)
                                            logPurchaseEvent(purchase.skus.first())
                                        } else {
                                            onError()
                                        }
                                    }
                                    // Cancelling keeps the paywall open; every other non-success
                                    // result closes it through onError.
                                    AdaptyPurchaseResult.UserCanceled -> {}
                                    else -> onError()
                                }
                            }

                            override fun onPurchaseFailure(
                                error: AdaptyError,
                                product: AdaptyPaywallProduct,
                                context: Context,
                            ) {
                                // Keeps the default failure handling and only adds logging.
                                super.onPurchaseFailure(error, product, context)
                                logcat("Purchase failed: $error\nProduct: $product", "adapty")
                            }
                        }

                        val view = AdaptyUI.getPaywallView(
                            activity = activity,
                            viewConfiguration = it.value,
                            products = products,
                            eventListener = eventListener,
                            tagResolver = tagResolver
                        )

                        // The paywall view is added on top of the empty root from the binding.
                        binding.root.addView(view)
                    } else {
                        onError()
                    }
                }
                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: " + it.error.message, "adapty")
                    onError()
                }
            }
        }
    }

    /**
     * Logs the unsuccessful state, shows the generic message and leaves the screen.
     */
    private fun onError() {
        logError()
        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        activity?.onBackPressed()
    }

    fun premiumExpiryRetrieved(expiryDate: Date) {
        // Only an expiry later than now counts as active; a past or current expiry leaves the
        // screen open with no message.
        if (expiryDate.after(Date())) {
            Toast.makeText(activity, getString(R.string.success_subscription_premium), Toast.LENGTH_LONG).show()
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            val eventProperties = HashMap<String, String>()
            eventProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_1WEEK

            // Stores the expiry and marks the trial as used before leaving.
            sharedPref.saveDate("spuserpremium_expire", expiryDate)
            sharedPref.saveHasTrialedNew(true)
            requireActivity().onBackPressed()
        }
    }

    private fun logPurchaseEvent(sku: String) {
        val firebaseParams = Bundle()
        val brazeParams = hashMapOf<String, String>()
        val purchaseParams = hashMapOf<String, Any>()
        val customerParams = hashMapOf<String, String>()

        firebaseParams.putString("Screen_Name", "Premium Trial")
        firebaseParams.putString("Event_Name", "User Completed Signup Android")
        firebaseParams.putString("Product", sku)

        brazeParams["Screen_Name"] = "Premium Trial"
        brazeParams["Event_Name"] = "User Completed Signup Android"
        brazeParams["Product"] = sku

        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", firebaseParams)
        // Amounts are fixed per SKU; any other SKU leaves purchaseParams and customerParams empty.
        if (sku == BillingProducts.PRODUCT_PREMIUM_1WEEK) {
            purchaseParams["product_id"] = BillingProducts.PRODUCT_PREMIUM_1WEEK
            purchaseParams["Amount"] = 8.99
            customerParams["Product category"] = "Subscription"
            customerParams["Product name"] = "1 Week"
        } else if (sku == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK) {
            purchaseParams["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
            purchaseParams["Amount"] = 13.99
            customerParams["Product category"] = "Subscription"
            customerParams["Product name"] = "1 Week"
        }
    }

    private fun logLaunchEvent() {
        val firebaseParams = Bundle()
        val brazeParams = hashMapOf<String, String>()

        firebaseParams.putString("Screen_Name", "Premium Trial")
        firebaseParams.putString("Event_Name", "User Completed Signup Android")
        firebaseParams.putString("Product", "Premium Android")

        brazeParams["Screen_Name"] = "Premium Trial"
        brazeParams["Event_Name"] = "User Completed Signup Android"
        brazeParams["Product"] = "Premium Android"

        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", firebaseParams)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    private fun logError() {
        val firebaseParams = Bundle()
        val brazeParams = hashMapOf<String, String>()

        firebaseParams.putString("Screen_Name", "Premium Trial")
        firebaseParams.putString("Event_Name", "User Completed Signup Android")
        firebaseParams.putString("Product", "Premium Android")

        brazeParams["Screen_Name"] = "Premium Trial"
        brazeParams["Event_Name"] = "User Completed Signup Android"
        brazeParams["Product"] = "Premium Android"

        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", firebaseParams)
    }
}
