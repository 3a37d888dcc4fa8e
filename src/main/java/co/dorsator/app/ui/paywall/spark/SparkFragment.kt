/*
 * Sells consumable spark packs through Google Play in-app billing, then records each stage in
 * analytics. The fragment ties the application's shared billing client to its own lifecycle. User
 * events from the view model pick a product and start a purchase through the billing view model.
 * Purchase updates are acknowledged, registered on the server or consumed. SKU price lists become
 * display prices and Braze purchase records. Two fields carry state between callbacks: the chosen
 * product, and the Braze records that the price list fills before a purchase update can log one.
 */
package co.dorsator.app.ui.paywall.spark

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
import co.dorsator.app.databinding.FragmentSparkBinding
import co.dorsator.app.util.braze.BrazeConsumablePurchase
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.safeLetFour
import co.dorsator.app.util.extensions.saveSparkCount
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

class SparkFragment : BaseFragment<SparkEvent, SparkViewModel>() {
    private lateinit var binding: FragmentSparkBinding

    override val viewModel by viewModel<SparkViewModel>()

    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Starts as PRODUCT_SPARK_5 until an OptionSelected event replaces it. It is the product
     * bought on StartPurchaseFlow and the key used to pick the Braze record after a purchase
     * update.
     */
    private var selectedOption = BillingProducts.PRODUCT_SPARK_5
    private val billingViewModel: BillingViewModel by viewModels()

    /**
     * Keyed by product id and empty until parsePriceList gets prices. A purchase update that
     * arrives earlier finds no record and logs nothing to Braze.
     */
    private val parsedBrazeConsumablePurchase = HashMap<String, BrazeConsumablePurchase>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)

        binding = FragmentSparkBinding.inflate(layoutInflater)
        // Lets LiveData bound in the layout follow the view lifecycle, so the bindings stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupBillingClient()
        addObservers()
        logPurchaseSparksLaunched()

        return binding.root
    }

    private fun addObservers() {

        // OptionSelected only stores the choice. StartPurchaseFlow passes that stored choice to
        // buyProduct, whose result comes back through the buyEvent observer in setupBillingClient.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is SparkEvent.GoBack -> activity?.onBackPressed()
                is SparkEvent.OptionSelected -> {
                    selectedOption = event.selectedOption
                }
                is SparkEvent.StartPurchaseFlow -> {
                    billingViewModel.buyProduct(selectedOption)
                }
            }
        })
    }

    private fun setupBillingClient() {
        // Taken from the application, so every screen that calls getBillingClientLifecycle works
        // on this same instance. Its skuType is set to INAPP before it is attached to this
        // fragment's lifecycle.
        billingClientLifecycle =
            (requireActivity().application as HudApplication).getBillingClientLifecycle()

        billingClientLifecycle.skuType = BillingClient.SkuType.INAPP

        // Registered on the fragment lifecycle, not the view lifecycle, so it gets the fragment's
        // own create and destroy callbacks.
        lifecycle.addObserver(billingClientLifecycle)

        // buyEvent delivers the SkuDetails for the chosen product. Launching the billing flow
        // needs the hosting activity.
        billingViewModel.buyEvent.observe(
            viewLifecycleOwner
        ) { skuDetails -> billingClientLifecycle.launchBillingFlow(requireActivity(), skuDetails) }

        billingClientLifecycle.purchaseUpdateEvent.observe(viewLifecycleOwner) { purchases ->
            logPurchaseEvent(purchases)

            // When we receive purchase updates, iterate over them to acknowledge the purchases.
            for (purchase in purchases) {
                // Acknowledge if it's a new purchase.
                if (!purchase.isAcknowledged) {
                    // The overlay stays visible until onPurchaseSuccess hides it. That happens
                    // only when billingViewModel.result reports one of the three spark products.
                    viewModel.setOverlayVisibility(View.VISIBLE)
                    billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                    billingViewModel.registerSparkPurchaseOnServer(purchase)
                } else {
                    // Only the first SKU of each purchase is compared. Already acknowledged spark
                    // purchases are consumed, which lets Play sell the same consumable again.
                    if (purchase.skus.first() == BillingProducts.PRODUCT_SPARK_5 || purchase.skus.first() == BillingProducts.PRODUCT_SPARK_15 || purchase.skus.first() == BillingProducts.PRODUCT_SPARK_30)
                        billingClientLifecycle.consumePurchase(purchase)
                }
            }
            // Looked up by the current selectedOption, once per update batch, whatever the number
            // of purchases in it.
            parsedBrazeConsumablePurchase[selectedOption]?.let {
                BrazeInteractor.logConsumablePurchase(
                    it
                )
            }
        }

        // The map is keyed by product id. Each new emission rebuilds the displayed prices and the
        // Braze records.
        billingClientLifecycle.skusWithSkuDetails.observe(viewLifecycleOwner) { skuDetails ->
            parsePriceList(skuDetails)
        }

        // Any emitted error, whatever its value, leads to the same toast and failure event.
        billingViewModel.error.observe(viewLifecycleOwner) {
            onError()
        }

        billingViewModel.result.observe(viewLifecycleOwner) {
            // The first element of the result pair is the product id. Results for other products
            // do not end this screen.
            if (it.first == BillingProducts.PRODUCT_SPARK_5 || it.first == BillingProducts.PRODUCT_SPARK_15 || it.first == BillingProducts.PRODUCT_SPARK_30)
                onPurchaseSuccess()
        }

        billingViewModel.sparkCredits.observe(viewLifecycleOwner) {
            // Stores the credit count from the billing view model in the view model's shared
            // preferences.
            saveSparkCount(viewModel.sharedPrefs,it)
        }
    }

    /**
     * Logs one Sparks_Purchased Firebase event per purchase, naming the product by its first SKU.
     */
    private fun logPurchaseEvent(purchases: List<Purchase>) {
        for (purchase in purchases) {
            val bundle = Bundle()
            val eventProperties = HashMap<String, Any>()
            val eventPropertiesPurchase = HashMap<String, Any>()
            val productProperties = HashMap<String, Any>()
            val adapts = ArrayList<HashMap<String, Any>>()
            bundle.putString("Screen_Name", "Dashboard Android")
            bundle.putString("Event_Name", "Tap Get Spark Android")
            bundle.putString("Product",  purchase.skus.first())

            eventProperties["Screen_Name"] = "Dashboard Android"
            eventProperties["Event_Name"] = "Tap Get Spark Android"
            eventProperties["Product"] =  purchase.skus.first()

            viewModel.logFirebaseEventWithProperties("Sparks_Purchased", bundle)
            when (purchase.skus.first()) {
                BillingProducts.PRODUCT_SPARK_5 -> {
                    eventPropertiesPurchase["product_id"] = BillingProducts.PRODUCT_SPARK_5
                    eventPropertiesPurchase["Amount"] = 10.99
                    productProperties["Product category"] = "Spark"
                    productProperties["Product name"] = "5 Sparks"
                }
                BillingProducts.PRODUCT_SPARK_15 -> {
                    eventPropertiesPurchase["product_id"] = BillingProducts.PRODUCT_SPARK_15
                    eventPropertiesPurchase["Amount"] = 24.99
                    productProperties["Product category"] = "Spark"
                    productProperties["Product name"] = "15 Sparks"
                }
                BillingProducts.PRODUCT_SPARK_30 -> {
                    eventPropertiesPurchase["product_id"] = BillingProducts.PRODUCT_SPARK_30
                    eventPropertiesPurchase["Amount"] = 39.99
                    productProperties["Product category"] = "Spark"
                    productProperties["Product name"] = "30 SParks"
                }
            }
            adapts.add(productProperties)
        }

    }

    private fun logPurchaseSparksLaunched() {
        val bundle = Bundle()
        val eventProperties = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Dashboard Android")
        bundle.putString("Event_Name", "Tap Get Spark Android")
        eventProperties["Screen_Name"] = "Dashboard Android"
        eventProperties["Event_Name"] = "Tap Get Spark Android"
        viewModel.logFirebaseEventWithProperties("Purchase_Sparks_Launched",bundle)
    }

    /**
     * Shows a long toast and logs Spark_Purchase_Unsuccessful with the same screen and event names
     * used at launch.
     */
    fun onError() {
        Toast.makeText(
            requireContext() ,
            getString(R.string.noErrorMsg),
            Toast.LENGTH_LONG
        ).show()

        val bundle = Bundle()
        val eventProperties = HashMap<String, Any>()
        bundle.putString("Screen_Name", "Dashboard Android")
        bundle.putString("Event_Name", "Tap Get Spark Android")
        eventProperties["Screen_Name"] = "Dashboard Android"
        eventProperties["Event_Name"] = "Tap Get Spark Android"
        viewModel.logFirebaseEventWithProperties("Spark_Purchase_Unsuccessful",bundle)
    }

    /**
     * Hides the purchase overlay, confirms with a short toast, logs success to Firebase, then
     * leaves the screen through the activity's back handling.
     */
    private fun onPurchaseSuccess() {
        viewModel.setOverlayVisibility(View.GONE)

        Toast.makeText(
            requireContext(),
            getString(R.string.spark_activity_success_sparks_purchased_toast),
            Toast.LENGTH_SHORT
        ).show()

        viewModel.logFirebaseEventSimple("Spark_Purchase_Success","Spark Purchase Success Google Play")

        activity?.onBackPressed()

    }

    private fun parsePriceList(responseMap: Map<String, SkuDetails>) {

        // The currency comes from the SPARK_5 entry only. If that entry is missing, the code
        // becomes "other".
        val currency = responseMap[BillingProducts.PRODUCT_SPARK_5]?.priceCurrencyCode ?: "other"
        // NZD and USD both display as "$". Any other code, for example "EUR", is shown as the code
        // itself.
        val formattedCurrency = when (currency) {
            "NZD", "USD" -> "$"
            else -> currency
        }

        // Prices are reported in micros
        var price5 =
            responseMap[BillingProducts.PRODUCT_SPARK_5]?.priceAmountMicros?.toDouble()?.div(
                1000000
            )
        var price15 =
            responseMap[BillingProducts.PRODUCT_SPARK_15]?.priceAmountMicros?.toDouble()?.div(
                1000000
            )
        var price30 =
            responseMap[BillingProducts.PRODUCT_SPARK_30]?.priceAmountMicros?.toDouble()?.div(
                1000000
            )

        // The three nullable prices and the symbol go to safeLetFour. Its block fills all three
        // Braze records and the view model's prices together.
        safeLetFour(price5, price15, price30, formattedCurrency) {price5, price15, price30, formattedCurrency ->

            parsedBrazeConsumablePurchase[BillingProducts.PRODUCT_SPARK_5] = BrazeConsumablePurchase(
                BillingProducts.PRODUCT_SPARK_5,
                currency,
                BigDecimal(price5.toString()),
                1
            )
            parsedBrazeConsumablePurchase[BillingProducts.PRODUCT_SPARK_15] = BrazeConsumablePurchase(
                BillingProducts.PRODUCT_SPARK_15,
                currency,
                BigDecimal(price15.toString()),
                1
            )
            parsedBrazeConsumablePurchase[BillingProducts.PRODUCT_SPARK_30] = BrazeConsumablePurchase(
                BillingProducts.PRODUCT_SPARK_30,
                currency,
                BigDecimal(price30.toString()),
                1
            )
            // Hands the prices and display symbol to the view model, which the layout reads
            // through the binding.
            viewModel.init(price5, price15, price30, formattedCurrency)
        }
    }
}
