package co.dorsator.app.ui.paywall.premiumPlus.trial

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
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialEvent
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel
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
import com.android.billingclient.api.Purchase
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.preference.PreferenceManager
import java.util.Date

class AdaptyPremiumPlusTrialFragment : BaseFragment<PremiumTrialEvent, PremiumTrialViewModel>() {

    companion object {
        /**
         * This is the Adapty placement whose paywall this screen shows.
         */
        private const val ADAPTY_PREMIUM_PLUS_TRIAL_PLACEMENT_ID = "premium_plus_free_trial"
        /**
         * This is the tag key in the paywall text that the tag resolver replaces with the
         * subscription terms.
         */
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"
    }

    private lateinit var binding: FragmentAdaptyPaywallBinding
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    override val viewModel: PremiumTrialViewModel by viewModel()
    internal val billingViewModel: BillingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)

        // Observers are registered before the async paywall request starts. Billing results are
        // only delivered through them.
        addObservers()
        getAdaptyPaywall()
        logLaunchEvent()

        return binding.root
    }

    private fun addObservers() {
        billingClientLifecycle = (requireActivity().application as HudApplication).billingClientLifecycle
        // The SKU type is set before addObserver, because addObserver replays lifecycle events up
        // to the current state straight away.
        billingClientLifecycle.skuType = "subs"
        lifecycle.addObserver(billingClientLifecycle)

        billingViewModel.error.observe(viewLifecycleOwner, {
            onError()
            requireActivity().onBackPressed()
        })

        // The result is a pair, and only its second value matters here. A null second value, or
        // one that is not a Date, is ignored.
        billingViewModel.result.observe(viewLifecycleOwner, {
            if (it.second != null) {
                (it.second as Date?)?.let { date -> premiumExpiryRetrieved(date) }
            }
        })
    }

    private fun getAdaptyPaywall() {
        Adapty.getPaywall(
            placementId = ADAPTY_PREMIUM_PLUS_TRIAL_PLACEMENT_ID,
            locale = getString(R.string.adapty_paywalls_locale)
        ) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value
                    // The paywall view is recorded as soon as the paywall loads, before products
                    // are fetched, so it counts even if later steps fail.
                    Adapty.logShowPaywall(paywall)
                    getAdaptyPaywallProducts(paywall)
                }
                is AdaptyResult.Error -> {
                    // A paywall load failure shows the toast and goes back without the
                    // unsuccessful-state analytics event that onError logs.
                    Toast.makeText(context, getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()
                    activity?.onBackPressed()
                    logcat(
                        "error:\n${result.error.message}",
                        tag = "adapty"
                    )
                }
            }
        }
    }

    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) { productResult ->
            when (productResult) {
                is AdaptyResult.Success -> {
                    val products = productResult.value
                    getAdaptyViewConfiguration(paywall, products)
                }
                is AdaptyResult.Error -> {
                    // A failed product load does not close the screen. The paywall view is still
                    // requested, with null products, and the error is only logged.
                    getAdaptyViewConfiguration(paywall, null)
                    logcat(
                        "getPaywallProducts error: ${productResult.error.message}",
                        tag = "adapty"
                    )
                }
            }
        }
    }

    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null
    ) {
        // The map is filled before the configuration request, so the resolver already holds the
        // terms text when the view uses it.
        val tagResolverMap = mutableMapOf<String, String>()
        tagResolverMap[ADAPTY_TERMS_TAG] = getString(R.string.subscription_terms_generic)

        // Create tag resolver
        val tagResolver = AdaptyUiTagResolver {
            // Only the TERMS_TEXT tag resolves. Any other tag gets null from the map lookup.
            return@AdaptyUiTagResolver tagResolverMap[it]
        }

        AdaptyUI.getViewConfiguration(paywall) { configResult ->
            when (configResult) {
                is AdaptyResult.Success -> {
                    val viewConfiguration = configResult.value
                    // The callback can arrive after the fragment is detached. The view is built
                    // only while an activity is present, otherwise onError runs.
                    activity?.let { activity ->

                        val eventListener = object : AdaptyUiDefaultEventListener() {
                            override fun onPurchaseFinished(
                                purchaseResult: AdaptyPurchaseResult,
                                product: AdaptyPaywallProduct,
                                context: Context
                            ) {
                                when (purchaseResult) {
                                    is AdaptyPurchaseResult.Success -> {
                                        val purchase: Purchase? = purchaseResult.purchase
                                        // A Success result without a Purchase is treated as an
                                        // error. Registration and logging both use the first SKU,
                                        // and first() throws if the list is empty.
                                        purchase?.let { purchases ->
                                            billingViewModel.registerPurchaseOnServer(
                                                packageName = purchases.packageName,
                                                sku = purchases.skus.first(),
                                                purchaseToken = purchases.purchaseToken
                                            )
                                            logPurchaseEvent(purchases.skus.first())
                                        } ?: run {
                                            onError()
                                        }
                                    }
                                    is AdaptyPurchaseResult.UserCanceled -> {
                                        // a cancelled purchase needs no action
                                    }
                                    else -> onError()
                                }
                            }

                            override fun onPurchaseFailure(
                                error: AdaptyError,
                                product: AdaptyPaywallProduct,
                                context: Context,
                            ) {
                                // Calling super keeps the default listener's failure handling.
                                // This override only adds logging.
                                super.onPurchaseFailure(error, product, context)
                                logcat(
                                    "Purchase failed: $error\nProduct: $product",
                                    tag = "adapty",
                                )
                            }
                        }

                        val paywallView =
                            activity.let { other ->
                                AdaptyUI.getPaywallView(
                                    other,
                                    viewConfiguration,
                                    products,
                                    eventListener,
                                    tagResolver = tagResolver
                                )
                            }

                        binding.root.addView(paywallView)
                    } ?: run {
                        onError()
                    }
                }
                is AdaptyResult.Error -> {
                    logcat(
                        "getViewConfiguration error: ${configResult.error.message}",
                        tag = "adapty"
                    )
                    onError()
                }
            }
        }
    }

    /**
     * This is the shared exit for failures after the paywall loads. It logs the unsuccessful-state
     * event, shows a toast and goes back.
     */
    internal fun onError() {
        logError()
        Toast.makeText(
            context, getString(R.string.noErrorMsg),
            Toast.LENGTH_LONG
        ).show()
        activity?.onBackPressed()
    }

    fun premiumExpiryRetrieved(expiryDate: Date) {
        // Date.after is strict, so only an expiry later than now counts as success. An expired or
        // equal date leaves the screen open and saves nothing.
        if (expiryDate.after(Date())) {
            Toast.makeText(
                activity, R.string.success_subscription_premium_plus,
                Toast.LENGTH_LONG
            ).show()
            val properties = Bundle()
            properties.putString("Diamond_Success_Google_Play", "Premium+ Purchase Success Google Play")
            viewModel.logFirebaseEventWithProperties("Now_Diamond_User", properties)
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())!!
            // The premium type, the expiry under this key and the trial flag are all written
            // before the screen closes.
            prefs.savePremiumType(2)
            prefs.saveDate("spuserpremium_expire", expiryDate)
            prefs.saveHasTrialedNew(true)
            requireActivity().onBackPressed()
        }
    }

    internal fun logPurchaseEvent(sku: String) {
        val purchaseFirebase = Bundle()
        val purchase = HashMap<String, String>()
        val purchaseSpecialBraze = HashMap<String, String>()
        val purchaseBraze = HashMap<String, String>()
        purchaseFirebase.putString("Screen_Name", "Premium+")
        purchaseFirebase.putString("Event_Name", "Purchase Premium+ Android")
        purchaseFirebase.putString("Product", sku)
        purchase["Screen_Name"] = "Premium+"
        purchase["Event_Name"] = "Purchase Premium+ Android"
        purchase["Product"] = sku
        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", purchaseFirebase)

        // A SKU that matches none of the three constants adds no extra properties. The Firebase
        // event above is logged for every SKU.
        when (sku) {
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> {
                purchaseSpecialBraze["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
                purchaseBraze["Product category"] = "Subscription"
                purchaseBraze["Product name"] = "1 Week"
            }
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> {
                purchaseSpecialBraze["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH
                purchaseBraze["Product category"] = "Subscription"
                purchaseBraze["Product name"] = "1 Month"
            }
            BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH -> {
                purchaseSpecialBraze["product_id"] = BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH
                purchaseBraze["Product category"] = "Subscription"
                purchaseBraze["Product name"] = "6 Month"
            }
        }
    }

    /**
     * This runs on each onCreateView, so a recreated view logs the launch event again.
     */
    private fun logLaunchEvent() {
        val growthBundle = Bundle()
        val growth = HashMap<String, String>()
        growthBundle.putString("Screen_Name", "Premium+")
        growthBundle.putString("Event_Name", "Purchase Premium+ Android")
        growthBundle.putString("Product", "Premium Android")
        growth["Screen_Name"] = "Premium+"
        growth["Event_Name"] = "Purchase Premium+ Android"
        growth["Product"] = "Premium Android"
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", growthBundle)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * This uses the same screen properties as the launch event, under the unsuccessful-state event
     * name.
     */
    private fun logError() {
        val purchaseFirebase = Bundle()
        val purchase = HashMap<String, String>()
        purchaseFirebase.putString("Screen_Name", "Premium+")
        purchaseFirebase.putString("Event_Name", "Purchase Premium+ Android")
        purchaseFirebase.putString("Product", "Premium Android")
        purchase["Screen_Name"] = "Premium+"
        purchase["Event_Name"] = "Purchase Premium+ Android"
        purchase["Product"] = "Premium Android"
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", purchaseFirebase)
    }
}
