/*
 * Shows the Premium+ paywall screen, with a data-bound layout tied to a view model supplied by
 * Koin. onCreate reads the source screen and event names from the launching intent, registers
 * observers and logs that the screen was launched. Events from the view model drive the screen: a
 * refresh recreates the activity, going back finishes it, and a purchase request passes the
 * activity back to the view model to start billing. Every analytics bundle carries the two names
 * captured in onCreate.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseActivity
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentPremiumPlusBinding
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import com.android.billingclient.api.Purchase
import org.koin.androidx.viewmodel.ext.android.viewModel

class PremiumPlusActivity : BaseActivity<PremiumPlusEvent, PremiumPlusViewModel>() {

    private lateinit var binding: FragmentPremiumPlusBinding
    private var priceCurrencyCode: String? = null
    private var priceOneMonth: Double? = null
    private var priceOneMonthPerWeek: Double? = null
    private var priceSixMonths: Double? = null
    private var priceSixMonthsPerWeek: Double? = null
    private var priceOneWeek: Double? = null
    /**
     * The one-week product is the selection when the screen opens.
     */
    private var premiumItemCurrentlySelected = BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK
    private var ownedSku: Purchase? = null
    /**
     * Resets with each new instance, so after recreate() the view model's init runs again on the
     * first content emission.
     */
    private var isViewModelInitialised = false
    override val viewModel: PremiumPlusViewModel by viewModel()
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    private val billingViewModel: BillingViewModel by viewModels()

    /**
     * Both stay empty strings when the intent lacks the matching extra, and are then sent empty in
     * analytics bundles.
     */
    private var fromScreen = ""
    private var event = ""

    companion object {
        private const val PRICE_SIX_MONTHS = "priceSixMonths"
        private const val PRICE_SIX_MONTHS_PER_WEEK = "priceSixMonthsPerWeek"
        private const val PRICE_ONE_MONTH = "priceOneMonth"
        private const val PRICE_ONE_MONTH_PER_WEEK = "priceOneMonthPerWeek"
        private const val PRICE_ONE_WEEK = "priceOneWeek"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPremiumPlusBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // Extras may be null, and the empty-string default keeps both fields non-null.
        intent.extras?.let {
            if (it.containsKey("Screen_Name")) {
                fromScreen = it.getString("Screen_Name", "")
            }

            if (it.containsKey("Event_Name")) {
                event = it.getString("Event_Name", "")
            }
        }

        // Runs after the extras are read, because the launch event includes fromScreen and event.
        addObservers()
        logSubscriptionLaunched()
    }

    private fun addObservers() {
        viewModel.events.observe(this) {
            when (it) {
                is PremiumPlusEvent.RefreshPaywalls -> recreate()
                is PremiumPlusEvent.GoBack -> finish()
                is PremiumPlusEvent.StartPurchaseFlowNew -> {
                    // The activity is passed along because the billing flow is launched from an
                    // Activity.
                    viewModel.launchPurchaseFlow(this, it.subscriptionPurchase)
                }
                is PremiumPlusEvent.SpecialOfferBackgroundFetched -> {}
            }
        }

        // The view model is initialised once, on the first content emission
        viewModel.content.observe(this) { content ->
            if (!isViewModelInitialised) {
                isViewModelInitialised = true
                viewModel.init()
            }
        }
    }

    /**
     * Sends one Subscription_Purchased event per purchase, using the first SKU of each; first()
     * throws on a purchase with no SKUs.
     */
    private fun logPurchaseEvent(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            val bundle = Bundle().apply {
                putString("Screen_Name", fromScreen)
                putString("Event_Name", event)
                putString("Product", purchase.skus.first())
            }
            viewModel.logFirebaseEventWithProperties("Subscription_Purchased", bundle)
        }
    }

    private fun logSubscriptionLaunched(){
        val bundle = Bundle().apply {
            putString("Screen_Name", fromScreen)
            putString("Event_Name", event)
            putString("Product", "Premium+ Android")
        }
        viewModel.logFirebaseEventWithProperties("Subscription_Screen_Launched", bundle)
        BrazeInteractor.logEvent(BrazeEvent.PremiumPlusScreenLaunched())
    }

    /**
     * Shows a toast, logs the unsuccessful state, then closes the paywall.
     */
    private fun onError() {
        Toast.makeText(
            this,
            getString(R.string.something_went_wrong_toast),
            Toast.LENGTH_LONG
        ).show()

        val bundle = Bundle().apply {
            putString("Screen_Name", fromScreen)
            putString("Event_Name", event)
            putString("Product", "Premium+ Android")
        }
        viewModel.logFirebaseEventWithProperties("Subscription_Unsuccessful_State", bundle)

        finish()
    }

}
