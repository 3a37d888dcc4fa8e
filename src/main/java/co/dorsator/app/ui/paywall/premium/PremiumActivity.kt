/*
 * Shows a subscription paywall and drives Google Play Billing purchases of premium products.
 * onCreate reads an optional analytics label from the intent, attaches the application's
 * BillingClientLifecycle to this activity's lifecycle, and observes its LiveData. Unacknowledged
 * purchases are acknowledged and registered on the server, SKU details become price fields,
 * acknowledged premium purchases become ownedSku, and offer tokens trigger a buy or an upgrade.
 * BillingViewModel then emits flow params to launch, an error, or an expiry result. A future
 * expiry stores premium state and closes the screen; any other result shows an error toast and
 * closes it.
 */
package co.dorsator.app.ui.paywall.premium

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
import co.dorsator.app.databinding.FragmentPremiumBinding
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.saveHasTrialed
import co.dorsator.app.util.extensions.safeLetFive
import co.dorsator.app.util.extensions.safeLetThree
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumActivity: BaseActivity<PremiumEvent, PremiumViewModel>() {

    /**
     * EVENT_NAME is the intent extra key read in onCreate; the PRICE_ keys and CURRENCY_CODE are
     * the keys written into the saved instance state.
     */
    companion object {
        const val SEVEN_DAY_TRIAL = "7"
        const val THREE_DAY_TRIAL = "3"
        const val PRICE_ONE_WEEK = "priceOneWeek"
        const val PRICE_THREE_MONTHS = "priceThreeMonths"
        const val PRICE_TWELVE_MONTHS = "priceTwelveMonths"
        const val PRICE_THREE_MONTHS_PER_WEEK = "priceThreeMonthsPerWeek"
        const val PRICE_TWELVE_MONTHS_PER_WEEK = "priceTwelveMonthsPerWeek"
        const val CURRENCY_CODE = "currencyCode"
        const val EVENT_NAME = "eventName"
    }

    /**
     * PremiumViewModel comes from Koin, while BillingViewModel comes from the androidx
     * viewModels() delegate, scoped to this activity.
     */
    override val viewModel: PremiumViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModels()

    private lateinit var binding: FragmentPremiumBinding

    /**
     * Set by the purchases observer; when non-null, both the offer-token path and
     * purchaseSubscription upgrade this purchase instead of buying fresh.
     */
    private var ownedSku: Purchase? = null
    private var priceCurrencyCode: String? = null
    private var priceOneWeek: Double? = null
    private var priceThreeMonths: Double? = null
    private var priceTwelveMonths: Double? = null
    private var priceThreeMonthsPerWeek: Double? = null
    private var priceTwelveMonthsPerWeek: Double? = null
    /**
     * Replaced whenever PremiumViewModel emits OptionSelected, and read at the moment a buy or
     * upgrade is requested.
     */
    private var premiumItemCurrentlySelected = BillingProducts.PRODUCT_PREMIUM_1WEEK //default
    /**
     * Analytics label from the intent extra; it stays empty when the extra is absent, and every
     * logged bundle carries it.
     */
    private var event: String = ""
    /**
     * Assigned only inside the skusWithSkuDetails observer, which is also the only caller of
     * getPrices, so prices are never read from it before it is set.
     */
    private lateinit var responseMap: Map<String, SkuDetails>
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPremiumBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        //bundle
        val bundle = intent.extras
        // getString with a default returns the empty string when the key maps to null, so event
        // never becomes null.
        if (bundle != null && bundle.containsKey(EVENT_NAME)) {
            event = bundle.getString(EVENT_NAME,"")
        }

        // Billing is wired before analytics are logged, and the event label is already read at
        // this point, so the launch event includes it.
        setupBillingClient()
        addObservers()
        initUI()
        logSubscriptionLaunched()
    }

    private fun initUI() {
        // Lets content draw behind transparent system bars; on Android 10 and later the contrast
        // scrims are turned off too, so the bars stay fully transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
    }

    private fun addObservers() {
        // StartPurchaseFlowNew is handed straight to PremiumViewModel.launchPurchaseFlow, a
        // separate route from purchaseSubscription in this class.
        viewModel.events.observe(this) { event ->
            when (event) {
                is PremiumEvent.GoBack -> {
                    finish()
                }
                is PremiumEvent.OptionSelected -> {
                    premiumItemCurrentlySelected = event.selectedOption
                }
                is PremiumEvent.StartPurchaseFlowNew -> {
                    viewModel.launchPurchaseFlow(this, event.subscriptionPurchase)
                }
            }
        }
    }

    private fun setupBillingClient() {
        billingClientLifecycle = (application as HudApplication).getBillingClientLifecycle()
        //subscription
        billingClientLifecycle.skuType = BillingClient.SkuType.SUBS
        // Registering it as an observer lets BillingClientLifecycle follow this activity's
        // lifecycle events.
        lifecycle.addObserver(billingClientLifecycle)

        // Every update is logged first. Each unacknowledged purchase then sets the processing
        // flag, is acknowledged, and is registered on the server; the server answer arrives
        // through billingViewModel.result, which clears the flag.
        billingClientLifecycle.purchaseUpdateEvent.observe(this) {
            val purchases = it
            // Log event.
            logPurchaseEvent(purchases)
            purchases.forEach { purchase ->
                if (!purchase.isAcknowledged) {
                    viewModel.setProcessingPurchase(true)
                    billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                    billingViewModel.registerPurchaseOnServer(purchase)
                }
            }
        }

        // Each emission replaces the whole map and recomputes the prices.
        billingClientLifecycle.skusWithSkuDetails.observe(this) { skuDetailsMap ->
            responseMap = skuDetailsMap
            //call getPrices()
            getPrices()
        }

        // Only acknowledged purchases whose first SKU is one of the four premium products count;
        // if several match, the last one in the list is kept.
        billingClientLifecycle.purchases.observe(this) { purchases ->
            purchases!!.forEach { purchase ->
                if (purchase.isAcknowledged &&
                    (purchase.skus.first() == BillingProducts.PRODUCT_PREMIUM_1WEEK
                            || purchase.skus.first() == BillingProducts.PRODUCT_PREMIUM_1MONTH
                            || purchase.skus.first() == BillingProducts.PRODUCT_PREMIUM_3MONTH
                            || purchase.skus.first() == BillingProducts.PRODUCT_PREMIUM_12MONTH)) {
                    ownedSku = purchase
                }
            }
        }

        // The pair's two values are passed through unchanged as the extra arguments of buyProduct
        // or upgradeProduct; ownedSku decides which one is called.
        billingClientLifecycle.offerToken.observe(this) {
            if (ownedSku == null) {
                billingViewModel.buyProduct(
                    premiumItemCurrentlySelected,
                    it.first,
                    it.second
                )
            } else {
                billingViewModel.upgradeProduct(
                    premiumItemCurrentlySelected,
                    ownedSku!!,
                    it.first,
                    it.second
                )
            }
        }

        // The BillingFlowParams open the Play purchase sheet; the response code returned by
        // launchBillingFlow is not checked here.
        billingViewModel.buyEvent.observe(this) {
            launchBillingFlow(it)
        }
        billingViewModel.error.observe(this) {
            onError()
        }
        billingViewModel.result.observe(this) {
            premiumExpiryRetrieved(it)
        }
    }

    private fun launchBillingFlow(params: BillingFlowParams): Int {
        return billingClientLifecycle.launchBillingFlow(this,params)
    }

    /**
     * Requests an offer token when an offer is given for the selected product;
     * otherwise upgrades the owned subscription, or buys the selected product if none is owned.
     */
    private fun purchaseSubscription(offerProductId: String? = null, offerId: String? = null) {
        // The offer route is taken only when the selected product equals offerProductId and
        // offerId is non-null; the token then comes back through the offerToken observer.
        // Otherwise the call falls through to an upgrade or a buy without an offer.
        if (premiumItemCurrentlySelected == offerProductId && offerId != null) {
            billingClientLifecycle.getOfferToken(offerProductId, offerId)
        } else if (ownedSku != null) {
            billingViewModel.upgradeProduct(
                premiumItemCurrentlySelected,
                ownedSku!!
            )
        } else {
            billingViewModel.buyProduct(
                premiumItemCurrentlySelected
            )
        }
    }

    private fun getPrices() {
        val oneWeekSku = responseMap[BillingProducts.PRODUCT_PREMIUM_1WEEK]
        val threeMonthSku = responseMap[BillingProducts.PRODUCT_PREMIUM_3MONTH]
        val twelveMonthSku = responseMap[BillingProducts.PRODUCT_PREMIUM_12MONTH]

        // The currency is taken from the weekly SKU alone, so it is null when that SKU is missing
        // from the map.
        priceCurrencyCode = oneWeekSku?.priceCurrencyCode

        //check if priceCurrencyCode is in NZD or USD - change to $ if it is
        if(priceCurrencyCode == "NZD" || priceCurrencyCode == "USD") {
            priceCurrencyCode = "$"
        }

        // The prices are set only when all three SKUs are present; otherwise they keep their
        // previous values. Micros are divided by one million, so 4,990,000 becomes 4.99. Per-week
        // prices treat three months as 13 weeks and twelve months as 52, so 26,000,000 and
        // 52,000,000 micros both give 2.0 and 1.0 per week.
        oneWeekSku.safeLetThree(threeMonthSku, twelveMonthSku) { skuOneWeek, skuThreeMonth, skuTwelveMonth ->
            priceOneWeek = (skuOneWeek.priceAmountMicros.toDouble() / 1000000)
            priceThreeMonths = (skuThreeMonth.priceAmountMicros.toDouble() / 1000000)
            priceTwelveMonths = (skuTwelveMonth.priceAmountMicros.toDouble() / 1000000)
            priceThreeMonthsPerWeek = skuThreeMonth.priceAmountMicros.toDouble() / (1000000 * 13)
            priceTwelveMonthsPerWeek = skuTwelveMonth.priceAmountMicros.toDouble() / (1000000 * 52)
        }
    }

    private fun premiumExpiryRetrieved(data: Pair<String, Date?>) {
        // The processing flag is cleared before the date is checked, so it clears on success and
        // on failure alike.
        viewModel.setProcessingPurchase(false)
        data.second?.let { date: Date ->
            if (date.after(Date())) {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
                val bundle = Bundle()
                Toast.makeText(
                    this,
                    getString(R.string.success_subscription_premium),
                    Toast.LENGTH_LONG
                ).show()
                bundle.putString("Premium_Success_Google_Play", "Premium Purchase Success Google Play")
                viewModel.logFirebaseEventWithProperties("Now_Premium_User", bundle)


                // The expiry date is stored under this key, and the user is marked as having
                // trialed, in the default shared preferences.
                sharedPref.saveDate("spuserpremium_expire", date)
                sharedPref.saveHasTrialed(true)
            } else {
                onError()
                return
            }
        } ?: run {
            onError()
            return
        }

        // Reached only on the success path.
        finish()
    }

    private fun logPurchaseEvent(purchases: List<Purchase>) {
        // One analytics event is logged per purchase, tagged with the purchase's first SKU.
        purchases.forEach {
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Notification Android")
            bundle.putString("Event_Name", event)
            bundle.putString("Product",it.skus.first())
            viewModel.logFirebaseEventWithProperties("Subscription_Purchased", bundle)
        }
    }

    private fun logSubscriptionLaunched() {
        val bundle = Bundle()
        bundle.putString("Screen_Name", "Notification Android")
        bundle.putString("Event_Name", event)
        bundle.putString("Product","Premium Android")
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", bundle)
        BrazeInteractor.logEvent(BrazeEvent.PremiumScreenLaunched())
    }

    /**
     * Every billing error and every failed expiry ends here: it shows a toast, logs the
     * unsuccessful-state event and closes the paywall.
     */
    private fun onError() {
        Toast.makeText(this, getString(R.string.something_went_wrong_toast), Toast.LENGTH_LONG)
                .show()
        val bundle = Bundle()
        bundle.putString("Screen_Name", "Notification Android")
        bundle.putString("Event_Name", event)
        bundle.putString("Product","Premium Android")
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The prices are saved only when all five are non-null; the currency string is saved
        // either way, even when it is null.
        safeLetFive(
            priceOneWeek,
            priceThreeMonths,
            priceTwelveMonths,
            priceThreeMonthsPerWeek,
            priceTwelveMonthsPerWeek
        ) { oneWeek: Double, threeMonths: Double, twelveMonths: Double, threeMonthsPerWeek: Double, twelveMonthsPerWeek: Double ->
            outState.putDouble(PRICE_ONE_WEEK, oneWeek)
            outState.putDouble(PRICE_THREE_MONTHS, threeMonths)
            outState.putDouble(PRICE_TWELVE_MONTHS, twelveMonths)
            outState.putDouble(PRICE_THREE_MONTHS_PER_WEEK, threeMonthsPerWeek)
            outState.putDouble(PRICE_TWELVE_MONTHS_PER_WEEK, twelveMonthsPerWeek)
        }
        outState.putString(CURRENCY_CODE, priceCurrencyCode)
    }
}
