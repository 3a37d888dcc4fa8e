/*
 * Shows a remotely configured subscription paywall and records what happens to purchases made
 * through it. onCreate reads an optional "eventName" extra and attaches the app's billing
 * lifecycle observer. It then chains three asynchronous Adapty calls (paywall for a placement, its
 * products, its view configuration) and adds the rendered paywall view to the root layout. A
 * successful purchase goes to BillingViewModel for server registration; when that view model later
 * reports an expiry date still in the future, the date is saved to default shared preferences and
 * the screen closes. Failures show a toast and close the screen with onBackPressed.
 */
package co.dorsator.app.ui.paywall.premium

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.base.BaseActivity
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
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdaptyPremiumActivity : BaseActivity<PremiumEvent, PremiumViewModel>() {

    /**
     * Injected by Koin; in this class it is used only to send Firebase events.
     */
    override val viewModel: PremiumViewModel by viewModel()

    /**
     * Created with the androidx viewModels delegate, not Koin; it delivers server registration
     * results and errors back to this screen.
     */
    private val billingViewModel by viewModels<BillingViewModel>()

    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private lateinit var binding: FragmentAdaptyPaywallBinding

    /**
     * Name passed in by the launching screen under "eventName", copied into every analytics
     * bundle; stays empty when the extra is missing.
     */
    private var event = ""

    companion object {
        /**
         * Placement id sent to Adapty.getPaywall to choose which paywall to fetch.
         */
        private const val ADAPTY_PREMIUM_PLACEMENT_ID = "premium_paywall"
        /**
         * The only key the tag resolver answers, with the generic subscription terms string.
         */
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key is checked and getString has a "" default, so event is never set to null.
        intent.extras?.let {
            if (it.containsKey("eventName")) {
                event = it.getString("eventName", "")
            }
        }

        logcat("adaptyActivity launched", "adapty")

        // Observers are attached before the paywall is requested, so they are in place before the
        // paywall view, the only way to start a purchase on this screen, can appear.
        addObservers()
        initUI()
        getAdaptyPaywall()
        logLaunchEvent()
    }

    private fun initUI() {
        // Lets content draw behind fully transparent status and navigation bars; on API 29 and
        // later the system contrast scrims are also turned off so the bars stay transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }

    private fun addObservers() {
        // The billing lifecycle object comes from the application. It is set to subscriptions
        // before it is registered, so it follows this activity's lifecycle already in subscription
        // mode.
        billingClientLifecycle = (application as HudApplication).getBillingClientLifecycle().apply {
            skuType = BillingClient.SkuType.SUBS
        }
        lifecycle.addObserver(billingClientLifecycle)

        // Any error emission, whatever its value, logs the failure, shows the toast and closes the
        // screen.
        billingViewModel.error.observe(this) {
            onError()
            onBackPressed()
        }

        billingViewModel.result.observe(this) {
            // The result is a pair; only its second element, the expiry Date, is used, and a null
            // second element is ignored.
            if (it.second != null) it.second?.let { expiry -> premiumExpiryRetrieved(expiry) }
        }
    }

    /**
     * The paywall locale comes from a string resource, so each app translation can request its own
     * paywall text.
     */
    private fun getAdaptyPaywall() {
        Adapty.getPaywall(
            ADAPTY_PREMIUM_PLACEMENT_ID,
            locale = getString(R.string.adapty_paywalls_locale),
        ) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // The paywall is logged as shown as soon as it is fetched, before its products
                    // or layout have loaded.
                    Adapty.logShowPaywall(result.value)
                    getAdaptyPaywallProducts(result.value)
                }

                is AdaptyResult.Error -> {
                    // This error path does not go through onError, so no
                    // Subscription_Unsuccessful_State event is logged here; it only shows a toast
                    // and closes the screen.
                    Toast.makeText(
                        this,
                        getString(R.string.noErrorMsg),
                        Toast.LENGTH_LONG
                    ).show()
                    onBackPressed()
                    logcat("error:\n${result.error.message}", "adapty")
                }
            }
        }
    }

    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        // A product fetch failure does not end the flow: the view configuration is still requested
        // with products left as null.
        Adapty.getPaywallProducts(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> getAdaptyViewConfiguration(paywall, result.value)
                is AdaptyResult.Error -> {
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: ${result.error.message}", "adapty")
                }

            }
        }
    }

    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null
    ) {
        val localizedTags = mutableMapOf(ADAPTY_TERMS_TAG to getString(R.string.subscription_terms_generic))
        // The resolver looks each key up in localizedTags and returns null for any key other than
        // TERMS_TEXT.
        val tagResolver = AdaptyUiTagResolver { key -> localizedTags[key] }
        AdaptyUI.getViewConfiguration(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // The listener extends the default listener, so the library's default handling
                    // stays for every event not overridden here.
                    val view = AdaptyUI.getPaywallView(
                        this,
                        result.value,
                        products,
                        object : AdaptyUiDefaultEventListener() {

                            override fun onPurchaseFinished(
                                purchaseResult: AdaptyPurchaseResult,
                                product: AdaptyPaywallProduct,
                                context: Context,
                            ) {

                                // Success with a purchase registers it and logs it, and Success
                                // without one counts as an error. A user cancel does nothing and
                                // leaves the paywall open. Any other result shows the error and
                                // closes the screen.
                                when (purchaseResult) {
                                    is AdaptyPurchaseResult.Success -> {
                                        val purchase = purchaseResult.purchase
                                        if (purchase != null) {
                                            // Only the first SKU of the purchase is sent; the
                                            // matching expiry date arrives later through
                                            // billingViewModel.result.
                                            billingViewModel.registerPurchaseOnServer(
                                                packageName = purchase.packageName,
                                                sku = purchase.skus.first(),
                                                purchaseToken = purchase.purchaseToken,
                                            )
                                            logPurchaseEvent(sku = purchase.skus.first())
                                        } else {
                                            onError()
                                        }
                                    }

                                    is AdaptyPurchaseResult.UserCanceled -> {
                                        /*Ignore*/
                                    }

                                    else -> {
                                        onError()
                                    }
                                }
                            }

                            override fun onPurchaseFailure(
                                error: AdaptyError,
                                product: AdaptyPaywallProduct,
                                context: Context,
                            ) {
                                // The default failure handling runs first, then the error and the
                                // product are written to the log.
                                super.onPurchaseFailure(error, product, context)
                                logcat(
                                    "Purchase failed: $error\nProduct: $product",
                                    "adapty"
                                )
                            }

                        },
                        tagResolver = tagResolver,
                    )
                    // Until this view is added, the screen shows only the inflated layout.
                    binding.root.addView(view)
                }

                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: ${result.error.message}", "adapty")
                    onError()
                }
            }
        }
    }

    /**
     * Logs the failure event, shows the generic error toast and closes the screen.
     */
    private fun onError() {
        logError()
        Toast.makeText(
            this,
            getString(R.string.noErrorMsg),
            Toast.LENGTH_LONG
        ).show()
        onBackPressed()
    }

    /**
     * Date.after is strict, so the expiry must lie after the current time. For example, an expiry
     * one month ahead shows the success toast, saves the date and closes the screen; an expiry
     * equal to now or in the past does nothing and the paywall stays open.
     */
    fun premiumExpiryRetrieved(expiryDate: Date) {
        val currentDate = Date()
        if (expiryDate.after(currentDate)) {
            Toast.makeText(this, R.string.success_subscription_premium, Toast.LENGTH_LONG).show()

            val bundle = Bundle().apply {
                putString("Premium_Success_Google_Play", "Premium Purchase Success Google Play")
            }
            // This Firebase event is logged only when the premium period is confirmed as still
            // running.
            viewModel.logFirebaseEventWithProperties("Now_Premium_User", bundle)

            // The expiry is saved under "spuserpremium_expire" and the trial flag is set to true,
            // both through shared-preference extension functions.
            PreferenceManager.getDefaultSharedPreferences(this).run {
                saveDate("spuserpremium_expire", expiryDate)
                saveHasTrialedNew(true)
            }
            onBackPressed()
        }
    }

    /**
     * Sends Subscription_Purchased to Firebase with the screen name, the launch event name and the
     * purchased SKU.
     */
    private fun logPurchaseEvent(sku: String) {
        val bundle = Bundle()
        val fireParams = HashMap<String, String>()
        val brazeBundle = HashMap<String, String>()
        val brazeParams = HashMap<String, String>()

        bundle.apply {
            putString("Screen_Name", "Premium")
            putString("Event_Name", event)
            putString("Product", sku)
        }
        fireParams.apply {
            put("Screen_Name", "Premium")
            put("Event_Name", event)
            put("Product", sku)
        }

        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", bundle)

        // The three known premium SKUs map to the "Subscription" category and the names "1 Week",
        // "1 Month" and "6 Month"; any other SKU leaves both maps empty.
        when (sku) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK -> {
                brazeBundle.put("product_id", BillingProducts.PRODUCT_PREMIUM_1WEEK)
                brazeParams.apply {
                    put("Product category", "Subscription")
                    put("Product name", "1 Week")
                }
            }
            BillingProducts.PRODUCT_PREMIUM_1MONTH -> {
                brazeBundle.put("product_id", BillingProducts.PRODUCT_PREMIUM_1MONTH)
                brazeParams.apply {
                    put("Product category", "Subscription")
                    put("Product name", "1 Month")
                }
            }
            BillingProducts.PRODUCT_PREMIUM_6MONTH -> {
                brazeBundle.put("product_id", BillingProducts.PRODUCT_PREMIUM_6MONTH)
                brazeParams.apply {
                    put("Product category", "Subscription")
                    put("Product name", "6 Month")
                }
            }
        }
    }

    /**
     * Logs the screen launch to Firebase with the fixed product "Premium Android", and to Braze as
     * PremiumScreenLaunched.
     */
    private fun logLaunchEvent() {
        val bundle = Bundle()
        val params = HashMap<String, String>()
        bundle.apply {
            putString("Screen_Name", "Premium")
            putString("Event_Name", event)
            putString("Product", "Premium Android")
        }
        params.apply {
            put("Screen_Name", "Premium")
            put("Event_Name", event)
            put("Product", "Premium Android")
        }
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", bundle)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Uses the same bundle fields as the launch event under the name
     * Subscription_Unsuccessful_State; onError is its only caller.
     */
    private fun logError() {
        val bundle = Bundle()
        val params = HashMap<String, String>()
        bundle.apply {
            putString("Screen_Name", "Premium")
            putString("Event_Name", event)
            putString("Product", "Premium Android")
        }
        params.apply {
            put("Screen_Name", "Premium")
            put("Event_Name", event)
            put("Product", "Premium Android")
        }

        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)
    }
}
