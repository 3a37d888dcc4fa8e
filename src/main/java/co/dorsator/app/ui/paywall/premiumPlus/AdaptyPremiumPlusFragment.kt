/*
 * Shows a remotely configured Adapty paywall for a premium-plus subscription and hands completed
 * purchases to the app's billing layer. When the view is created it sets up billing observers and
 * then chains three asynchronous Adapty calls: paywall for a placement, then that paywall's
 * products, then its view configuration. The last call builds the paywall view and adds it to the
 * binding root. A successful purchase is sent to BillingViewModel for server registration, and the
 * expiry date that comes back through its result LiveData is stored in shared preferences before
 * the screen closes. Failures along the chain go through onError, which logs an analytics event,
 * shows a toast and navigates back.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.content.Context
import android.content.SharedPreferences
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
import co.dorsator.app.util.extensions.savePremiumType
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

class AdaptyPremiumPlusFragment: BaseFragment<PremiumPlusEvent, PremiumPlusViewModel>() {

    override val viewModel: PremiumPlusViewModel by viewModel()
    private lateinit var binding: FragmentAdaptyPaywallBinding
    /**
     * Comes from the application in addObservers, so it is only usable after onCreateView has run.
     */
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    /**
     * Fragment-scoped ViewModel, separate from the Koin-provided viewModel; its error and result
     * LiveData drive the post-purchase flow.
     */
    private val billingViewModel: BillingViewModel by viewModels()

    companion object {
        // Placement identifier passed to Adapty.getPaywall to choose which paywall is returned.
        private const val ADAPTY_PREMIUM_PLUS_PLACEMENT_ID = "premium_plus_paywall"
        // Tag that can appear in paywall texts; tagResolver replaces it with the generic
        // subscription terms string.
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)
        // Observers are attached before the paywall is requested, so they are already in place
        // when a purchase result arrives.
        addObservers()
        getAdaptyPaywall()
        logLaunchEvent()
        return binding.root
    }

    private fun addObservers() {
        billingClientLifecycle = (requireActivity().application as HudApplication).getBillingClientLifecycle()
        // Subscription SKU type, since every premium-plus product handled here is a subscription.
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS
        // Tied to the fragment lifecycle, not the view lifecycle, so the billing client follows
        // the fragment's own create and destroy events.
        lifecycle.addObserver(billingClientLifecycle)

        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
            requireActivity().onBackPressed()
        }
        // The result is a pair and only its second element, the expiry date, is used; a null
        // expiry is ignored and the screen stays open.
        billingViewModel.result.observe(viewLifecycleOwner) {
            it.second?.let { expiry ->
                premiumExpiryRetrieved(expiry)
            }
        }
    }

    private fun getAdaptyPaywall() {
        // The locale comes from a string resource, so it follows the app's resource locale. The
        // callback only continues the chain on success.
        Adapty.getPaywall(ADAPTY_PREMIUM_PLUS_PLACEMENT_ID, getString(R.string.adapty_paywalls_locale)) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value
                    Adapty.logShowPaywall(paywall) // report paywall view event to Adapty server
                    getAdaptyPaywallProducts(paywall)
                }
                is AdaptyResult.Error -> {
                    onError()
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        // A product fetch failure does not stop the flow; the view configuration is still
        // requested, with products left null.
        Adapty.getPaywallProducts(paywall) {
            when (it) {
                is AdaptyResult.Success -> getAdaptyViewConfiguration(paywall, it.value)
                is AdaptyResult.Error -> {
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: ${it.error.message}", "adapty")
                }
            }
        }
    }

    private fun getAdaptyViewConfiguration(paywall: AdaptyPaywall, products: List<AdaptyPaywallProduct>? = null) {
        val map = mutableMapOf(
            ADAPTY_TERMS_TAG to getString(R.string.subscription_terms_generic)
        )

        // Any tag other than ADAPTY_TERMS_TAG resolves to null.
        val tagResolver = AdaptyUiTagResolver { map[it] }

        AdaptyUI.getViewConfiguration(paywall) {
            when (it) {
                is AdaptyResult.Success -> {
                    // getActivity() is null when the fragment is detached; in that case no view is
                    // built and onError runs instead.
                    getActivity()?.apply {
                        val view = AdaptyUI.getPaywallView(
                            this,
                            it.value,
                            products,
                            object : AdaptyUiDefaultEventListener() {
                                // A Success that carries a purchase is registered on the server
                                // using its first SKU. A Success with a null purchase, or any
                                // other result type except UserCanceled, goes to onError. A cancel
                                // leaves the paywall open.
                                override fun onPurchaseFinished(
                                    purchaseResult: AdaptyPurchaseResult,
                                    product: AdaptyPaywallProduct,
                                    context: Context,
                                ) {
                                    when (purchaseResult) {
                                        is AdaptyPurchaseResult.Success -> {
                                            val purchase = purchaseResult.purchase
                                            purchase?.let {
                                                // The server response comes back asynchronously
                                                // through billingViewModel.result, which
                                                // addObservers routes to premiumExpiryRetrieved.
                                                billingViewModel.registerPurchaseOnServer(it.packageName, it.skus.first(), it.purchaseToken)
                                                logPurchaseEvent(it.skus.first())
                                            } ?: onError()
                                        }
                                        is AdaptyPurchaseResult.UserCanceled -> {
                                            // do nothing
                                        }
                                        else -> onError()
                                    }
                                }

                                override fun onPurchaseFailure(
                                    error: AdaptyError,
                                    product: AdaptyPaywallProduct,
                                    context: Context,
                                ) {
                                    // Keeps the default listener handling and only adds a log
                                    // line; it does not call onError, so the paywall stays
                                    // visible.
                                    super.onPurchaseFailure(error, product, context)
                                    logcat("Purchase failed: $error\nProduct: $product", "adapty")
                                }
                            },
                            tagResolver = tagResolver,
                        )

                        // Adds the rendered paywall as a child of the fragment's root layout.
                        binding.root.addView(view)
                    } ?: onError()
                }
                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: ${it.error.message}", "adapty")
                    onError()
                }
            }
        }
    }

    /**
     * Order is analytics event, toast, then back navigation; it is also reached from Adapty
     * callbacks after the view has been created.
     */
    internal fun onError() {
        logError()
        Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        activity?.onBackPressed()
    }

    fun premiumExpiryRetrieved(expiryDate: Date) {
        val currentDate = Date()
        // Only an expiry later than now counts as success. For example, an expiry one month ahead
        // is saved and the screen closes, while yesterday's date, or the current instant, does
        // nothing.
        if (expiryDate.after(currentDate)) {
            Toast.makeText(activity, R.string.success_subscription_premium_plus, Toast.LENGTH_LONG).show()
            val params = Bundle()
            params.putString("Diamond_Success_Google_Play", "Premium+ Purchase Success Google Play")
            viewModel.logFirebaseEventWithProperties("Now_Diamond_User", params)

            // Stores the premium type, the expiry date under its key and the has-trialed flag in
            // default shared preferences, then leaves the screen.
            val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            sp.savePremiumType(2)
            val key = "spuserpremium_expire"
            sp.saveDate(key, expiryDate)
            sp.saveHasTrialedNew(true)
            requireActivity().onBackPressed()
        }
    }

    /**
     * Only the Bundle reaches Firebase as Subscription_Purchased, with screen name, event name and
     * the SKU, which may be null.
     */
    internal fun logPurchaseEvent(sku: String?) {
        val params = Bundle()
        val properties: HashMap<String, String?> = HashMap<String, String?>()
        val purchaseProperties = HashMap<String, String>()
        val dimensions = HashMap<String, String>()

        params.putString("Screen_Name", "Premium+")
        properties["Screen_Name"] = "Premium+"

        params.putString("Event_Name", "Purchase Premium+ Android")
        properties["Event_Name"] = "Purchase Premium+ Android"

        params.putString("Product", sku)
        properties["Product"] = sku

        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", params)

        // Compares the SKU with the three premium-plus product IDs; a null or unmatched SKU takes
        // no branch, because String?.equals returns false for a null receiver.
        when {
            sku.equals(BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK) -> {
                purchaseProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
                dimensions["Product category"] = "Subscription"
                dimensions["Product name"] = "1 Week"
            }
            sku.equals(BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH) -> {
                purchaseProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH
                dimensions["Product category"] = "Subscription"
                dimensions["Product name"] = "1 Month"
            }
            sku.equals(BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH) -> {
                purchaseProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH
                dimensions["Product category"] = "Subscription"
                dimensions["Product name"] = "6 Month"
            }
        }
    }

    /**
     * Sends Subscription_Screen_Launched to Firebase and PremiumScreenLaunched to Braze. It runs
     * from onCreateView, so each time the view is recreated the launch is logged again.
     */
    private fun logLaunchEvent() {
        val params = Bundle()
        val properties = HashMap<String, String>()

        params.putString("Screen_Name", "Premium+")
        properties["Screen_Name"] = "Premium+"

        params.putString("Event_Name", "Purchase Premium+ Android")
        properties["Event_Name"] = "Purchase Premium+ Android"

        params.putString("Product", "Premium Android")
        properties["Product"] = "Premium Android"

        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", params)

        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Uses the same three parameters as the launch event under Subscription_Unsuccessful_State, so
     * both can be matched by screen and product in analytics.
     */
    private fun logError() {
        val params = Bundle()
        val properties: HashMap<String, String> = HashMap<String, String>()

        params.putString("Screen_Name", "Premium+")
        properties["Screen_Name"] = "Premium+"

        params.putString("Event_Name", "Purchase Premium+ Android")
        properties["Event_Name"] = "Purchase Premium+ Android"

        params.putString("Product", "Premium Android")
        properties["Product"] = "Premium Android"

        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", params)
    }
}
