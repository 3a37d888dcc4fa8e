package co.dorsator.app.ui.paywall.premium

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentAdaptyPaywallBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialedNew
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date

/**
 * Bottom-sheet paywall rendered by AdaptyUI, opened for one optional PremiumFeature. A successful
 * purchase is registered with the server through BillingViewModel, and the sheet closes once a
 * future expiry date comes back.
 */
class AdaptyPremiumBottomSheetDialog : BaseBottomSheetDialog<PremiumEvent, PremiumViewModel>() {
    companion object {
        private const val FEATURE = "feature"
        private const val ADAPTY_PREMIUM_FEATURE_PLACEMENT_ID = "premium_feature_paywall"
        private const val ADAPTY_FEATURE_TAG = "FEATURE"
        private const val ADAPTY_TERMS_TAG = "TERMS_TEXT"

        fun newInstance(feature: PremiumFeature): AdaptyPremiumBottomSheetDialog {
            return AdaptyPremiumBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // The feature travels as its enum ordinal, so reordering PremiumFeature
                    // entries changes which feature an already-saved argument bundle restores.
                    putInt(FEATURE, feature.ordinal)
                }
            }
        }
    }

    private lateinit var binding: FragmentAdaptyPaywallBinding
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private val billingViewModel: BillingViewModel by viewModels()
    private var feature: PremiumFeature? = null
    override val viewModel: PremiumViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so absent arguments map to the first entry
        // rather than null. getOrNull only yields null for an ordinal outside the current entries.
        feature = arguments?.getInt(FEATURE)?.let { PremiumFeature.entries.getOrNull(it) }
    }

    /**
     * Fetches the paywall and logs the launch event each time the dialog is created, including
     * after recreation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentAdaptyPaywallBinding.inflate(layoutInflater)
        BottomSheetDialog(requireContext(), theme).apply {
            this.setContentView(binding.root)
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                parentLayout?.let { bottomSheet ->
                    bottomSheet.backgroundTintList = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.desire_orange,
                            null
                        )
                    )
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    // Full height is applied before forcing STATE_EXPANDED so the sheet opens at
                    // its final size instead of peeking.
                    setupFullHeight(bottomSheet)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }.also {
            addObservers()
            getAdaptyPaywall()
            logLaunchEvent()
            // This return exits onCreateDialog itself; the dialog is returned only after observers
            // and the paywall request are started.
            return it
        }
    }

    private fun addObservers() {
        billingClientLifecycle = (requireActivity().application as HudApplication).billingClientLifecycle
        // The SKU type is set before the observer is added, so the lifecycle callbacks it receives
        // already query subscriptions.
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS
        lifecycle.addObserver(billingClientLifecycle)
        billingViewModel.error.observe(this, Observer {
            onError(it)
        })
        billingViewModel.result.observe(
            this,
            Observer {
                // Only a non-null expiry (second) is acted on; a null one leaves the sheet open.
                it.second?.let { subscriptionExpiry ->
                    premiumExpiryRetrieved(subscriptionExpiry)
                }
            }
        )
    }

    private fun getAdaptyPaywall() {
        Adapty.getPaywall(
            ADAPTY_PREMIUM_FEATURE_PLACEMENT_ID,
            getString(R.string.adapty_paywalls_locale)
        ) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // The paywall is logged as shown as soon as it loads, even if products or the
                    // view configuration fail afterwards.
                    Adapty.logShowPaywall(result.value)
                    getAdaptyPaywallProducts(result.value)
                }

                is AdaptyResult.Error -> {
                    onError(result.error)
                    logcat("error:\n${result.error.message}", "adapty")
                }
            }
        }
    }

    private fun getAdaptyPaywallProducts(paywall: AdaptyPaywall) {
        Adapty.getPaywallProducts(paywall) {
            when (it) {
                is AdaptyResult.Success -> getAdaptyViewConfiguration(paywall, it.value)
                is AdaptyResult.Error -> {
                    // A product fetch failure is not fatal: the view is still built, with null
                    // products.
                    getAdaptyViewConfiguration(paywall)
                    logcat("getPaywallProducts error: ${it.error.message}", "adapty")
                }
            }
        }
    }

    private fun getAdaptyViewConfiguration(
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>? = null
    ) {

        // The map's get is the resolver, so an unknown tag resolves to null. FEATURE resolves only
        // when a feature was passed; TERMS_TEXT always resolves.
        val tagResolver = AdaptyUiTagResolver(
            mutableMapOf(ADAPTY_TERMS_TAG to getString(R.string.subscription_terms_generic))
                .apply {
                    feature?.let { put(ADAPTY_FEATURE_TAG, it.des.let { getString(it) }) }
                }::get
        )

        AdaptyUI.getViewConfiguration(paywall) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    // The fragment may be detached by the time this asynchronous callback runs; in
                    // that case the failure path shows the error toast instead of building a view.
                    activity?.let {
                        AdaptyUI.getPaywallView(
                            activity = it,
                            viewConfiguration = result.value,
                            products = products,
                            eventListener = object : AdaptyUiDefaultEventListener() {
                                override fun onActionPerformed(
                                    action: AdaptyUI.Action,
                                    context: Context
                                ) {
                                    when (action) {
                                        AdaptyUI.Action.Close -> dismiss()
                                        is AdaptyUI.Action.OpenUrl -> {
                                            // URLs are matched by substring, and "terms" is
                                            // checked first. A URL containing both words opens the
                                            // terms screen, and any other URL is ignored.
                                            when {
                                                action.url.contains("terms") ->
                                                    it.startActivity(
                                                        Intent(
                                                            it,
                                                            TOSActivity::class.java
                                                        )
                                                    )

                                                action.url.contains("privacy") ->
                                                    it.startActivity(
                                                        Intent(
                                                            it,
                                                            PrivacyActivity::class.java
                                                        )
                                                    )
                                            }
                                        }

                                        else -> Unit
                                    }
                                }

                                override fun onPurchaseFinished(
                                    purchaseResult: AdaptyPurchaseResult,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    when (purchaseResult) {
                                        is AdaptyPurchaseResult.Success -> {
                                            val purchase = purchaseResult.purchase
                                            // A Success without a purchase object is reported as
                                            // an error, so nothing is registered on the server.
                                            purchase?.let { googlePurchase ->
                                                billingViewModel.registerPurchaseOnServer(
                                                    googlePurchase.packageName,
                                                    googlePurchase.skus.first(),
                                                    googlePurchase.purchaseToken
                                                )
                                                // Only the first SKU of the purchase is registered
                                                // and logged.
                                                logPurchaseEvent(googlePurchase.skus.first())
                                            }
                                                ?: run {
                                                    onError("Unknown error")
                                                }
                                        }

                                        // Cancelling is silent and keeps the paywall open for
                                        // another attempt.
                                        AdaptyPurchaseResult.UserCanceled -> Unit

                                        else ->
                                            onError("unknow AdaptyPurchaseResult:$purchaseResult")
                                    }
                                }

                                override fun onPurchaseFailure(
                                    error: AdaptyError,
                                    product: AdaptyPaywallProduct,
                                    context: Context
                                ) {
                                    // The default failure handling is kept; this override only
                                    // adds logging.
                                    super.onPurchaseFailure(error, product, context)
                                    logcat("Purchase failed: $error\nProduct: $product", "adapty")
                                }
                            },
                            tagResolver = tagResolver
                        ).also { view ->
                            binding.root.addView(view)
                        }
                    } ?: run {
                        onError(Exception("activity is null"))
                    }
                }

                is AdaptyResult.Error -> {
                    logcat("getViewConfiguration error: ${result.error.message}", "adapty")
                    onError(result.error)
                }
            }
        }
    }

    private fun onError(message: String) {
        onError(Exception(message))
    }

    /**
     * Every failure path ends here: it logs to Timber and analytics, shows a generic message
     * instead of the error text, then sends a back press to the host activity rather than calling
     * dismiss().
     */
    private fun onError(e: Throwable) {
        Timber.e(e)
        logError()
        Toast.makeText(context, getString(co.dorsator.app.R.string.noErrorMsg), Toast.LENGTH_LONG).show()
        activity?.onBackPressed()
    }

    /**
     * Only an expiry strictly after the current time counts as premium. An earlier or equal date
     * does nothing, and the sheet stays open.
     */
    fun premiumExpiryRetrieved(expiryDate: Date) {
        if (expiryDate.after(Date())) {
            Toast.makeText(
                activity,
                co.dorsator.app.R.string.success_subscription_premium,
                Toast.LENGTH_LONG
            ).show()
            val payload = Bundle()
            payload.putString(
                "Premium_Success_Google_Play",
                "Premium Purchase Success Google Play"
            )
            viewModel.logFirebaseEventWithProperties("Now_Premium_User", payload)

            val prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            // The expiry is stored under "spuserpremium_expire", and the trial flag is set along
            // with it.
            prefs.saveDate("spuserpremium_expire", expiryDate)
            prefs.saveHasTrialedNew(true)

            // Dismissal happens only after the preferences are written, so anything reacting to
            // the dismissal sees the saved state.
            dismiss()
        }
    }

    private fun logPurchaseEvent(sku: String) {
        val payload = Bundle()
        val eventProperties = HashMap<String, String>()
        val userProperties = HashMap<String, String>()
        val userSuperProperties = HashMap<String, String>()
        payload.putString("Screen_Name", "Premium")
        payload.putString("Event_Name", "Purchase Premium Android")
        payload.putString("Product", sku)
        eventProperties["Screen_Name"] = "Premium"
        eventProperties["Event_Name"] = "Purchase Premium Android"
        eventProperties["Product"] = sku
        viewModel.logFirebaseEventWithProperties("Subscription_Purchased", payload)

        // An SKU matching none of the three products leaves both maps empty.
        when (sku) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK -> {
                userProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_1WEEK
                userSuperProperties["Product category"] = "Subscription"
                userSuperProperties["Product name"] = "1 Week"
            }

            BillingProducts.PRODUCT_PREMIUM_1MONTH -> {
                userProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_1MONTH
                userSuperProperties["Product category"] = "Subscription"
                userSuperProperties["Product name"] = "1 Month"
            }

            BillingProducts.PRODUCT_PREMIUM_6MONTH -> {
                userProperties["product_id"] = BillingProducts.PRODUCT_PREMIUM_6MONTH
                userSuperProperties["Product category"] = "Subscription"
                userSuperProperties["Product name"] = "6 Month"
            }


        }

    }

    private fun logLaunchEvent() {
        val payload = Bundle()
        val eventProperties = HashMap<String, String>()
        payload.putString("Screen_Name", "Premium")
        payload.putString("Event_Name", "Purchase Premium Android")
        payload.putString("Product", "Premium Android")
        eventProperties["Screen_Name"] = "Premium"
        eventProperties["Event_Name"] = "Purchase Premium Android"
        eventProperties["Product"] = "Premium Android"
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", payload)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Fired once per error, alongside the toast shown in onError.
     */
    private fun logError() {
        val payload = Bundle()
        val eventProperties = HashMap<String, String>()
        payload.putString("Screen_Name", "Premium")
        payload.putString("Event_Name", "Purchase Premium Android")
        payload.putString("Product", "Premium Android")
        eventProperties["Screen_Name"] = "Premium"
        eventProperties["Event_Name"] = "Purchase Premium Android"
        eventProperties["Product"] = "Premium Android"
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", payload)
    }
}
