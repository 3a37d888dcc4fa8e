package co.dorsator.app.ui.paywall.premium.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentPremiumTrialBinding
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.ui.paywall.premium.PremiumViewModel
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.safeLetFive
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialedNew
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class PremiumTrialFragment : BaseFragment<PremiumTrialEvent, PremiumTrialViewModel>() {

    companion object {
        private const val OFFER_PRODUCT_CODE = "offerProductCode"
        private const val OFFER_PRODUCT_TITLE = "offerProductTitle"
        private const val OFFER_HEADER = "offerHeader"
        private const val OFFER_SUB_HEADER = "offerSubHeader"
        private const val OFFER_BTN_TITLE = "offerBtnTitle"

        /**
         * The offer values go into the arguments bundle, so they survive fragment recreation and
         * are read back in onCreate.
         */
        fun newInstance(
            offerProductCode: String,
            offerProductTitle: String,
            offerHeader: String,
            offerSubHeader: String,
            offerBtnTitle: String
        ) = PremiumTrialFragment().apply {
            arguments = Bundle().apply {
                putString(OFFER_PRODUCT_CODE, offerProductCode)
                putString(OFFER_PRODUCT_TITLE, offerProductTitle)
                putString(OFFER_HEADER, offerHeader)
                putString(OFFER_SUB_HEADER, offerSubHeader)
                putString(OFFER_BTN_TITLE, offerBtnTitle)
        }
    }

    }

    override val viewModel: PremiumTrialViewModel by viewModel()
    private val premiumViewModel: PremiumViewModel by viewModel()
    private val premiumPlusViewModel: PremiumPlusViewModel by viewModel()
    /**
     * This view model comes from the AndroidX delegate, while the other three come from Koin.
     */
    private val billingViewModel: BillingViewModel by viewModels()
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private lateinit var binding: FragmentPremiumTrialBinding
    private var offerProductCode: String? = null
    private var offerProductTitle: String? = null
    private var offerHeader: String? = null
    private var offerSubHeader: String? = null
    private var offerBtnTitle: String? = null
    private var subscriptionPurchase: SubscriptionPurchase? = null
    private var isInitialised = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the screen closes at once, and all offer fields stay null.
        arguments?.let {
            offerProductCode = it.getString(OFFER_PRODUCT_CODE)
            offerProductTitle = it.getString(OFFER_PRODUCT_TITLE)
            offerHeader = it.getString(OFFER_HEADER)
            offerSubHeader = it.getString(OFFER_SUB_HEADER)
            offerBtnTitle = it.getString(OFFER_BTN_TITLE)
        } ?: requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumTrialBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        addObservers()
        setupBillingClient()
        initUI()
        logLaunchEvent()
        return binding.root
    }

    private fun initUI() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayoutBottom) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            // Consuming the insets stops them from reaching child views, so only the bottom margin
            // absorbs the system bar.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when(event) {
                is PremiumTrialEvent.StartPurchaseFlow -> {
                    activity?.let {
                        // The purchase flow starts only after the pricing observer below has
                        // filled subscriptionPurchase; until then the event is dropped.
                        subscriptionPurchase?.let { s ->
                            viewModel.launchPurchaseFlow(it, s)
                        }
                    }
                }
                is PremiumTrialEvent.GoBack -> {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    private fun setupBillingClient() {
        // The billing client is shared through the application. It is tied to this fragment's
        // lifecycle, while its LiveData is observed with the view lifecycle.
        billingClientLifecycle = (requireActivity().application as HudApplication).billingClientLifecycle
        billingClientLifecycle.setSkuType(BillingClient.SkuType.SUBS)
        lifecycle.addObserver(billingClientLifecycle)

        billingViewModel.buyEvent.observe(viewLifecycleOwner, {
            billingClientLifecycle.launchBillingFlow(requireActivity(), it)
        })

        billingClientLifecycle.purchaseUpdateEvent.observe(
            viewLifecycleOwner,
            { purchases: List<Purchase> ->
                logPurchaseEvent(purchases)
                // Only unacknowledged purchases are acknowledged and sent to the server, so a
                // purchase that is already acknowledged is not registered twice. Logging above
                // still covers every purchase in the list.
                for (purchase in purchases) {
                    if (!purchase.isAcknowledged) {
                        billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                        billingViewModel.registerPurchaseOnServer(purchase)
                    }
                }
            }
        )

        billingClientLifecycle.skusWithSkuDetails.observe(
            viewLifecycleOwner,
            { responseMap -> parsePriceList(responseMap) }
        )

        // On a billing error, the failure is logged, a toast is shown, and the screen closes.
        billingViewModel.error.observe(viewLifecycleOwner, {
            onError()
            Toast.makeText(activity, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG).show()
            requireActivity().onBackPressed()
        })

        billingViewModel.result.observe(viewLifecycleOwner, {
            // Only the second value of the result pair is used, and a null date is ignored.
            it.second?.let {
                premiumExpiryRetrieved(it)
            }
        })

        // The pricing source depends on the offered product: Premium+ weekly reads from
        // premiumPlusViewModel, and every other code reads from premiumViewModel. Both maps are
        // keyed by the product code.
        if(offerProductCode == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK) {
            premiumPlusViewModel.allPricingDisplays.observe(viewLifecycleOwner, { allPricingDisplays ->
                allPricingDisplays?.let {
                    subscriptionPurchase = it[offerProductCode]?.subscriptionPurchase
                }
            })
        } else {
            premiumViewModel.allPricingDisplays.observe(viewLifecycleOwner, { allPricingDisplays ->
                allPricingDisplays?.let {
                    subscriptionPurchase = it[offerProductCode]?.subscriptionPurchase
                }
            })
        }
    }

    fun premiumExpiryRetrieved(expiryDate: Date) {
        // Only an expiry later than now counts as success. A past or current date leaves the
        // screen open with nothing saved.
        if (expiryDate.after(Date())) {
            Toast.makeText(activity, getString(
                    if(offerProductCode ==  BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK) {
                        R.string.success_subscription_premium_plus
                    } else {
                        R.string.success_subscription_premium
                    }), Toast.LENGTH_LONG).show()
            // Saves the expiry date and the has-trialed flag to default shared preferences before
            // the screen closes.
            PreferenceManager.getDefaultSharedPreferences(requireActivity()).run {
                saveDate("spuserpremium_expire", expiryDate)
                saveHasTrialedNew(true)
            }
            requireActivity().onBackPressed()
        }
    }

    private fun logPurchaseEvent(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val params = Bundle().apply {
                putString("Screen_Name", getScreenName())
                putString("Event_Name", "User Completed Signup Android")
                // first() throws if a purchase carries no SKUs.
                putString("Product", purchase.skus.first())
            }
            viewModel.logFirebaseEventWithProperties("Subscription_Purchased", params)
        }
    }

    private fun logLaunchEvent() {
        val params = Bundle().apply {
            putString("Screen_Name", getScreenName())
            putString("Event_Name", "User Completed Signup Android")
            // The launch and error events always report "Premium Android", even for Premium+
            // offers; only Screen_Name varies.
            putString("Product", "Premium Android")
        }
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", params)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    private fun onError() {
        val params = Bundle().apply {
            putString("Screen_Name", getScreenName())
            putString("Event_Name", "User Completed Signup Android")
            putString("Product", "Premium Android")
        }
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", params)
    }

    private fun getScreenName() = if(offerProductCode == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK) {
        "Premium+ Trial"
    } else {
        "Premium Trial"
    }

    private fun parsePriceList(responseMap: Map<String, SkuDetails>) {
        // All five offer values must be non-null. When this call yields null, the screen closes
        // instead.
        safeLetFive(offerProductCode, offerProductTitle, offerHeader, offerSubHeader, offerBtnTitle) { opc, opt, oh, osh, obt ->
            if(!isInitialised) {
                isInitialised = true
                // The price is micros divided by one million, e.g. 4990000 becomes 4.99. NZD and
                // USD show as "$"; any other currency shows as its code.
                responseMap[opc]?.let { skuDetails ->
                    viewModel.init(
                        opc == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK,
                        opt,
                        oh,
                        osh,
                        obt,
                        skuDetails.priceAmountMicros.toDouble() / 1000000f,
                        // NZD and USD prices are shown with a plain dollar sign
                        skuDetails.priceCurrencyCode.let { code ->
                            if (code == "NZD" || code == "USD") {
                                "$"
                            } else {
                                code
                            }
                        }
                    )
                }
            }
        } ?: requireActivity().onBackPressed()
    }
}
