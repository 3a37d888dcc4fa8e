/*
 * Runs the boost purchase screen on top of Google Play Billing. Taps in BoostViewModel come back
 * as events: OptionSelected stores the chosen product id, and StartPurchaseFlow sends that id to
 * BillingViewModel.buyProduct. That call's buyEvent opens the Play purchase sheet through the
 * shared BillingClientLifecycle. Purchase updates are acknowledged and registered if they are new,
 * or consumed if they were already acknowledged. A matching result from BillingViewModel closes
 * the screen. Product details from Play become display prices for the view model and Braze
 * purchase records, held in a map that is shared with the purchase observer.
 */
package co.dorsator.app.ui.paywall.boost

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
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_10BOOST_1H
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_5BOOST_1H
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_BOOST_1H
import co.dorsator.app.billing.BillingViewModel
import co.dorsator.app.databinding.FragmentBoostBinding
import co.dorsator.app.util.braze.BrazeConsumablePurchase
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.safeLetFour
import co.dorsator.app.util.extensions.setBoostCredits
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoostFragment : BaseFragment<BoostEvent, BoostViewModel>() {

    private lateinit var binding: FragmentBoostBinding
    override val viewModel: BoostViewModel by viewModel()

    /**
     * Starts as the single-boost product and changes only on OptionSelected. Both the buy request
     * and the Braze log use this current value, not the product Play reports as bought.
     */
    private var selectedOption: String = PRODUCT_BOOST_1H
    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private val billingViewModel: BillingViewModel by viewModels()
    /**
     * Stays empty until parsePriceList has handled the product details. Until then the Braze log
     * in the purchase observer finds no entry and logs nothing.
     */
    private val parsedBrazeConsumablePurchase = HashMap<String, BrazeConsumablePurchase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        binding = FragmentBoostBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupBillingClient()
        addObservers()
        logPurchaseBoostsLaunched()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, { event: BoostEvent ->
            when (event) {
                is BoostEvent.GoBack -> {
                    activity?.onBackPressed()
                }
                is BoostEvent.OptionSelected -> {
                    selectedOption = event.selectedOption
                }
                is BoostEvent.StartPurchaseFlow -> {
                    // buyProduct does not open the purchase sheet here. The sheet opens when
                    // buyEvent fires its observer in setupBillingClient.
                    billingViewModel.buyProduct(selectedOption)
                }
            }
        })
    }

    private fun setupBillingClient() {
        val huApp = (requireActivity().application as HudApplication)
        // BillingClientLifecycle comes from the application, so it is shared. It observes this
        // fragment's lifecycle, while every LiveData observer below is bound to the view
        // lifecycle.
        billingClientLifecycle = huApp.getBillingClientLifecycle()
        // Boosts are one-time in-app products, so the client is set to INAPP before it is added as
        // a lifecycle observer.
        billingClientLifecycle.skuType = BillingClient.SkuType.INAPP
        lifecycle.addObserver(billingClientLifecycle)

        billingViewModel.buyEvent.observe(viewLifecycleOwner, {
            billingClientLifecycle.launchBillingFlow(requireActivity(), it)
        })

        billingClientLifecycle.purchaseUpdateEvent.observe(viewLifecycleOwner, { purchases ->
            logPurchaseEvent(purchases)
            // A new purchase shows the overlay, which stays until onPurchaseSuccess hides it. It
            // is then acknowledged and passed to the server registration call.
            purchases.forEach { purchase ->
                if (!purchase.isAcknowledged) {
                    viewModel.setOverlayVisibility(View.VISIBLE)
                    billingClientLifecycle.acknowledgePurchase(purchase.purchaseToken)
                    billingViewModel.registerBoostPurchaseOnServer(purchase)
                } else {
                    // Acknowledged boost purchases are consumed so they can be bought again
                    when (purchase.skus.first()) {
                        // Only the first sku of each purchase is checked. Acknowledged purchases
                        // of any other product are left untouched.
                        PRODUCT_BOOST_1H, PRODUCT_5BOOST_1H, PRODUCT_10BOOST_1H -> {
                            billingClientLifecycle.consumePurchase(purchase)
                        }
                    }
                }
            }
            // Runs once per update event, whatever the number of purchases in it, and logs the
            // entry for the current selection.
            parsedBrazeConsumablePurchase[selectedOption]?.also {
                BrazeInteractor.logConsumablePurchase(it)
            }
        })

        billingClientLifecycle.skusWithSkuDetails.observe(viewLifecycleOwner, { responseMap ->
            parsePriceList(responseMap)
        })

        billingViewModel.error.observe(viewLifecycleOwner, {
            onError()
        })

        billingViewModel.result.observe(viewLifecycleOwner, {
            // The result pair's first value is a product id. Results for products other than the
            // three boosts are ignored here.
            if (it.first == PRODUCT_BOOST_1H || it.first == PRODUCT_5BOOST_1H || it.first == PRODUCT_10BOOST_1H) {
                onPurchaseSuccess()
            }
        })

        billingViewModel.boostCredits.observe(viewLifecycleOwner, {
            // Whatever boost credit value BillingViewModel publishes is written into the view
            // model's shared preferences.
            setBoostCredits(viewModel.sharedPrefs, it)
        })
    }

    /**
     * Logs one Boosts_Purchased Firebase event for each purchase in the update, tagged with the
     * purchase's first sku.
     */
    private fun logPurchaseEvent(purchases: List<Purchase>) {
        purchases.forEach {
            val bundle = Bundle()
            val brazeEvent = hashMapOf<String, Any>()
            val properties = hashMapOf<String, Any>()

            val propIAP = arrayListOf<Map<String, Any?>>()
            val pppIAP = hashMapOf<String, Any?>()

            bundle.putString("Screen_Name", "Dashboard Android")
            bundle.putString("Event_Name", "Tap Get Boost Android")
            bundle.putString("Product", it.skus.first())

            brazeEvent["Screen_Name"] = "Dashboard Android"
            brazeEvent["Event_Name"] = "Tap Get Boost Android"
            brazeEvent["Product"] = it.skus.first()

            viewModel.logFirebaseEventWithProperties("Boosts_Purchased", bundle)

            when (it.skus.first()) {
                PRODUCT_BOOST_1H -> {
                    properties["product_id"] = PRODUCT_BOOST_1H
                    properties["Amount"] = 13.99
                    pppIAP["Product category"] = "Boost"
                    pppIAP["Product name"] = "5 Boosts"
                }
                PRODUCT_5BOOST_1H -> {
                    properties["product_id"] = PRODUCT_5BOOST_1H
                    properties["Amount"] = 34.99
                    pppIAP["Product category"] = "Boost"
                    pppIAP["Product name"] = "15 Boosts"
                }
                PRODUCT_10BOOST_1H -> {
                    properties["product_id"] = PRODUCT_10BOOST_1H
                    properties["Amount"] = 47.99
                    pppIAP["Product category"] = "Boost"
                    pppIAP["Product name"] = "30 Boosts"
                }
            }
            propIAP.add(pppIAP)
        }
    }

    private fun logPurchaseBoostsLaunched() {
        val bundle = Bundle()
        val brazeEvent = hashMapOf<String, Any>()

        bundle.putString("Screen_Name", "Dashboard Android")
        bundle.putString("Event_Name", "Tap Get Boost Android")

        brazeEvent["Screen_Name"] = "Dashboard Android"
        brazeEvent["Event_Name"] = "Tap Get Boost Android"

        viewModel.logFirebaseEventWithProperties("Purchase_Boosts_Launched", bundle)
    }

    /**
     * Called for every BillingViewModel error. It shows a generic toast and logs
     * Boost_Purchase_Unsuccessful.
     */
    fun onError() {
        Toast.makeText(requireContext(), getString(R.string.noErrorMsg), Toast.LENGTH_LONG).show()

        val bundle = Bundle()
        val brazeEvent = hashMapOf<String, Any>()

        bundle.putString("Screen_Name", "Dashboard Android")
        bundle.putString("Event_Name", "Tap Get Boost Android")

        brazeEvent["Screen_Name"] = "Dashboard Android"
        brazeEvent["Event_Name"] = "Tap Get Boost Android"

        viewModel.logFirebaseEventWithProperties("Boost_Purchase_Unsuccessful", bundle)
    }

    private fun onPurchaseSuccess() {
        // Hides the overlay that was shown when the unacknowledged purchase arrived, then leaves
        // the screen.
        viewModel.setOverlayVisibility(View.GONE)
        Toast.makeText(
            requireContext(),
            getString(R.string.toast_success_boosts_purchased),
            Toast.LENGTH_SHORT
        ).show()
        viewModel.logFirebaseEventSimple("Boost_Purchase_Success", "Boost Purchase Success Google Play")
        activity?.onBackPressed()
    }

    private fun parsePriceList(responseMap: Map<String, SkuDetails>) {
        // The currency code is read only from the single-boost product and is assumed for all
        // three. If that product is missing, the code is "other".
        val pcc =
            responseMap[PRODUCT_BOOST_1H]?.priceCurrencyCode ?: "other"

        // NZD and USD are shown as "$", Braze still gets the currency code
        val priceCurrencyCode = if (pcc == "NZD" || pcc == "USD") "$" else pcc

        // Play reports prices in micro-units, so 13990000 micros divided by 1000000 gives 13.99. A
        // missing product gives null.
        val p1 = responseMap[PRODUCT_BOOST_1H]?.run {
            priceAmountMicros.toDouble() / 1000000
        }
        val p5 = responseMap[PRODUCT_5BOOST_1H]?.run {
            priceAmountMicros.toDouble() / 1000000
        }
        val p10 = responseMap[PRODUCT_10BOOST_1H]?.run {
            priceAmountMicros.toDouble() / 1000000
        }

        // The Braze map and the view model are only updated inside this block, so none of that
        // happens until it runs. Braze gets the raw currency code (pcc), while the view model gets
        // the display symbol.
        p1.safeLetFour(p5, p10, priceCurrencyCode) { price1, price5, price10, currencySymbol ->
            parsedBrazeConsumablePurchase[PRODUCT_BOOST_1H] =
                BrazeConsumablePurchase(
                    productId = PRODUCT_BOOST_1H,
                    currencyCode = pcc,
                    price = price1.toBigDecimal(),
                    quantity = 1
                )
            parsedBrazeConsumablePurchase[PRODUCT_5BOOST_1H] =
                BrazeConsumablePurchase(
                    productId = PRODUCT_5BOOST_1H,
                    currencyCode = pcc,
                    price = price5.toBigDecimal(),
                    quantity = 1
                )
            parsedBrazeConsumablePurchase[PRODUCT_10BOOST_1H] =
                BrazeConsumablePurchase(
                    productId = PRODUCT_10BOOST_1H,
                    currencyCode = pcc,
                    price = price10.toBigDecimal(),
                    quantity = 1
                )
            // Sends the three prices and the display symbol to the view model, so USD and NZD both
            // show as "$" and any other code shows as is.
            viewModel.init(price1, price5, price10, currencySymbol)
        }
    }
}
