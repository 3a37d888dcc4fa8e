package co.dorsator.app.ui.paywall.premium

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
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdaptyPremiumFragment : BaseFragment<PremiumEvent, PremiumViewModel>() {

    companion object {
        private const val ADAPTY_PREMIUM_PLACEMENT_ID = "premium_paywall"
        /**
         * This must equal the tag name used in the paywall text for the resolver to replace it.
         */
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"
    }

    private val viewModel: PremiumViewModel by viewModel()
    override fun getViewModel() = viewModel

    private val billingViewModel: BillingViewModel by viewModels()
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    private lateinit var binding: FragmentAdaptyPaywallBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)

        addObservers()
        getAdaptyPaywall()
        logLaunchEvent()

        return binding.root
    }

    private fun addObservers() {
        billingClientLifecycle =
            (requireActivity().application as HudApplication).billingClientLifecycle

        // The type is set before the observer is added, so the lifecycle callbacks start with
        // subscriptions.
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS
        // The observer is tied to the fragment lifecycle, not the view lifecycle used by the
        // LiveData observers below.
        lifecycle.addObserver(billingClientLifecycle)

        // Any billing error reports failure and then leaves the screen.
        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
            requireActivity().onBackPressed()
        }

        billingViewModel.result.observe(viewLifecycleOwner) {
            // A result whose second value is null is ignored, so only a retrieved expiry date can
            // close the screen.
            premiumExpiryRetrieved(it.second ?: return@observe)
        }
    }

    private fun getAdaptyPaywall() {
        // The locale comes from a string resource, so it follows the app's resource locale.
        Adapty.getPaywall(
            ADAPTY_PREMIUM_PLACEMENT_ID,
            getString(R.string.adapty_paywalls_locale)
        ) { result: AdaptyResult<AdaptyPaywall> ->
            when (result) {
                is AdaptyResult.Success -> {
                    // the requested paywall
                    val paywall = result.value

                    // The paywall view is recorded as shown once it is fetched, before products or
                    // the view configuration load.
                    Adapty.logShowPaywall(paywall)

                    getAdaptyPaywallProducts(paywall)
                }
                is AdaptyResult.Error -> {
                    // This failure shows the message and leaves the screen without logging the
                    // unsuccessful-state event that onError sends.
                    Toast.makeText(
                        context,
                        getString(R.string.noErrorMsg),
                        Toast.LENGTH_LONG
                    ).show()

                    activity?.onBackPressed()

                    // the error occurred during the request
                    "error:\n${result.error.message}".logcat("adapty")
                }
            }
        }
    }

    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) { result: AdaptyResult<List<AdaptyPaywallProduct>> ->
            when (result) {
                is AdaptyResult.Success -> {
                    // the requested list of AdaptyPaywallProduct
                    val paywallProducts = result.value

                    getAdaptyViewConfiguration(paywall, paywallProducts)
                }
                is AdaptyResult.Error -> {
                    // When products fail to load, the paywall is still shown, with null products,
                    // rather than closing the screen.
                    getAdaptyViewConfiguration(paywall)
                    // handle the error
                    "getPaywallProducts error: ${result.error.message}".logcat("adapty")
                }
            }
        }
    }

    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        paywallProducts: List<AdaptyPaywallProduct>? = null
    ) {
        // Only the terms tag is resolved. Any other tag in the paywall text maps to null.
        val tags = mutableMapOf(ADAPTY_TERMS_TAG to getString(R.string.subscription_terms_generic))
        val tagResolver = AdaptyUiTagResolver { tag -> tags[tag] }

        AdaptyUI.getViewConfiguration(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // the requested view configuration
                    val viewConfiguration = result.value

                    // The callback can arrive after the fragment has lost its activity. The view
                    // is then not built, and the error path runs instead.
                    activity?.let {
                        AdaptyUI.getPaywallView(
                            activity = it,
                            viewConfiguration = viewConfiguration,
                            products = paywallProducts,
                            eventListener = object : AdaptyUiDefaultEventListener() {
                                override fun onPurchaseFinished(
                                    purchaseResult: AdaptyPurchaseResult,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    // A user cancel returns silently. Any result other than
                                    // Success or UserCanceled is handled as an error.
                                    when (purchaseResult) {
                                        is AdaptyPurchaseResult.Success -> {
                                            // A Success without a purchase object still counts as
                                            // an error.
                                            purchaseResult.purchase?.run {
                                                billingViewModel.registerPurchaseOnServer(
                                                    packageName,
                                                    skus.first(),
                                                    purchaseToken
                                                )

                                                // The purchase event is logged right after the
                                                // server registration is requested, without waiting
                                                // for its result.
                                                logPurchaseEvent(this.skus.first())
                                            } ?: onError()

                                        }
                                        is AdaptyPurchaseResult.UserCanceled -> return
                                        else -> onError()
                                    }
                                }

                                override fun onPurchaseFailure(
                                    error: AdaptyError,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    // The super call keeps the default failure handling; this
                                    // override only adds logging.
                                    super.onPurchaseFailure(error, product, context)

                                    ("Purchase failed:" +
                                            " $error\nProduct: $product").logcat("adapty")
                                }
                            },
                            tagResolver = tagResolver
                        ).also {
                            // The paywall view is built in code and added as a child of the
                            // inflated root.
                            binding.root.addView(it)
                        }
                    } ?: onError()
                }
                is AdaptyResult.Error -> {
                    // handle the error
                    "getViewConfiguration error: ${result.error.message}".logcat("adapty")
                    onError()
                }
            }
        }
    }

    /**
     * Logs the failure event, shows a generic message and leaves the screen.
     */
    private fun onError() {
        logError()
        Toast.makeText(
            context,
            getString(R.string.noErrorMsg),
            Toast.LENGTH_LONG
        ).show()

        activity?.onBackPressed()
    }

    fun premiumExpiryRetrieved(expiryDate: Date) {
        val currentDate = Date()

        // Only an expiry strictly in the future counts as premium. An expired or equal date shows
        // nothing and leaves the screen open.
        if (expiryDate.after(currentDate)) {
            Toast.makeText(activity, R.string.success_subscription_premium, Toast.LENGTH_LONG)
                .show()
            val values = Bundle()
            values.putString("Premium_Success_Google_Play", "Premium Purchase Success Google Play")
            getViewModel().logFirebaseEventWithProperties("Now_Premium_User", values)

            val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // The expiry is saved under this key, and the user is marked as having trialed.
            preferences.saveDate("spuserpremium_expire", expiryDate)
            preferences.saveHasTrialedNew(true)
            requireActivity().onBackPressed()
        }
    }

    private fun logPurchaseEvent(sku: String) {
        val valuesB = Bundle()
        val valuesBW = HashMap<String, String>()
        val valuesBWProduct = HashMap<String, String>()
        val valuesBWProductInfo = HashMap<String, String>()

        valuesB.putString("Screen_Name", "Premium")
        valuesB.putString("Event_Name", "Purchase Premium Android")
        valuesB.putString("Product", sku)
        valuesBW["Screen_Name"] = "Premium"
        valuesBW["Event_Name"] = "Purchase Premium Android"
        valuesBW["Product"] = sku
        getViewModel().logFirebaseEventWithProperties("Subscription_Purchased", valuesB)
        // A sku that matches none of the three products leaves both product maps empty.
        if (sku == BillingProducts.PRODUCT_PREMIUM_1WEEK) {
            valuesBWProduct["product_id"] = BillingProducts.PRODUCT_PREMIUM_1WEEK
            valuesBWProductInfo["Product category"] = "Subscription"
            valuesBWProductInfo["Product name"] = "1 Week"
        } else if (sku == BillingProducts.PRODUCT_PREMIUM_1MONTH) {
            valuesBWProduct["product_id"] = BillingProducts.PRODUCT_PREMIUM_1MONTH
            valuesBWProductInfo["Product category"] = "Subscription"
            valuesBWProductInfo["Product name"] = "1 Month"
        } else if (sku == BillingProducts.PRODUCT_PREMIUM_6MONTH) {
            valuesBWProduct["product_id"] = BillingProducts.PRODUCT_PREMIUM_6MONTH
            valuesBWProductInfo["Product category"] = "Subscription"
            valuesBWProductInfo["Product name"] = "6 Month"
        }
    }

    private fun logLaunchEvent() {
        val valuesB = Bundle()
        val valuesBW = HashMap<String, String>()
        valuesB.putString("Screen_Name", "Premium")
        valuesB.putString("Event_Name", "Purchase Premium Android")
        valuesB.putString("Product", "Premium Android")
        valuesBW["Screen_Name"] = "Premium"
        valuesBW["Event_Name"] = "Purchase Premium Android"
        valuesBW["Product"] = "Premium Android"
        // The same screen, event and product values are sent on every launch, independent of any
        // sku.
        getViewModel().logFirebaseEventWithProperties("Subscription_Screen_Launched", valuesB)

        // Braze gets its own launch event alongside the Firebase one.
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    private fun logError() {
        val valuesB = Bundle()
        val valuesBW = HashMap<String, String>()
        valuesB.putString("Screen_Name", "Premium")
        valuesB.putString("Event_Name", "Purchase Premium Android")
        valuesB.putString("Product", "Premium Android")
        valuesBW["Screen_Name"] = "Premium"
        valuesBW["Event_Name"] = "Purchase Premium Android"
        valuesBW["Product"] = "Premium Android"
        getViewModel().logFirebaseEventWithProperties("Subscription_Unsuccessful_State", valuesB)
    }
}
