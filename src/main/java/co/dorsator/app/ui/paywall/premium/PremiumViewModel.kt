/*
 * Drives a subscription paywall screen by turning the billing use case's product-details map and
 * current purchases into price texts for three plans, tracking which plan is selected and turning
 * button presses into events. Product details and purchases feed allPricingDisplays, which builds
 * a map of PriceDisplay off the main thread. filteredPricingDisplays and content then combine that
 * map with the selected plan to produce what the UI shows. onContinuePressed posts an event
 * carrying the selected plan's SubscriptionPurchase, and launchPurchaseFlow takes an Activity with
 * that purchase and posts GoBack on success. Price maths converts micros to currency units,
 * divides longer plans down to a weekly figure and formats to two decimals.
 */
package co.dorsator.app.ui.paywall.premium

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingProducts.Companion.ALL_PREMIUM_PLUS_SUBSCRIPTION_PRODUCTS
import co.dorsator.app.billing.BillingProducts.Companion.ALL_PREMIUM_SUBSCRIPTION_PRODUCTS
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_12MONTH
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_1WEEK
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_3MONTH
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.billing.PurchaseResult
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.ui.paywall.PremiumFeature
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.Content
import co.dorsator.app.ui.paywall.premium.PremiumViewModel.Companion.PriceDisplay
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.zipSwitchMap2
import co.dorsator.app.util.extensions.zipWith
import co.dorsator.app.util.extensions.zipWithNotNull
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

class PremiumViewModel(
    private val resourceProvider: ResourceProvider,
    private val billingUsecase: BillingUsecase
) : BaseViewModel<PremiumEvent>() {

    /**
     * Starts on the one-week plan; only the three press handlers change it, always to a member of
     * PREMIUM_PRODUCTS.
     */
    private val selectedProduct = MutableLiveData(PRODUCT_PREMIUM_1WEEK)

    private val products = billingUsecase.subProductDetailsMap.asLiveData()
    private val purchase = billingUsecase.subPurchase.asLiveData()

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    private val _processingPurchase = MutableLiveData(false)
    /**
     * True only while the billing use case reports PurchaseResult.InProgress; any other result
     * maps to false.
     */
    val processingPurchase =
        billingUsecase.purchaseResult.asLiveData().map { Timber.d("processingPurchase: $it"); it == PurchaseResult.InProgress }

    @Deprecated("Unused")
    @Suppress("UNUSED_PARAMETER")
    fun setProcessingPurchase(isProcessing: Boolean) {
        Timber.i("setProcessingPurchase: $isProcessing but ignored")
    }

    /**
     * Rebuilt whenever products or purchases change; the inner liveData runs on
     * Dispatchers.Default, so the loading flag must use postValue, because setValue is only
     * allowed on the main thread.
     */
    val allPricingDisplays = zipSwitchMap2(products, purchase) { products, purchase ->
        Timber.d("allPricingDisplays: products: ${products.count()} - $products")
        liveData(Dispatchers.Default) {
            _isLoading.postValue(true)
            emit(getAllPriceDisplay(products, purchase))
            _isLoading.postValue(false)
        }
    }

    // Clears the save and offer texts of the products that are not selected
    private val filteredPricingDisplays =
        allPricingDisplays.zipWith(selectedProduct) { allPricingDisplays, selectedProductId ->
            allPricingDisplays?.mapValues { (key, value) ->
                if (value.productId != selectedProductId) {
                    value.copy(saveText = null, offerText = null)
                } else {
                    value
                }
            }
        }

    /**
     * Index into PREMIUM_PRODUCTS, so 1-week gives 0, 3-month 1 and 12-month 2; indexOf would give
     * -1 for an id outside the list.
     */
    val selectedIndex: LiveData<Int> =
        selectedProduct.map { PREMIUM_PRODUCTS.indexOf(it) }
    /**
     * Yields null until the map holds the selected plan and all three plan entries, so a missing
     * product hides the whole content rather than showing a partial list.
     */
    val content = filteredPricingDisplays.zipWithNotNull(selectedProduct) { displays, selected ->
        Timber.d("content: selected:$selected, all:$displays")
        val selectedItem = displays?.get(selected) ?: return@zipWithNotNull null
        Content(
            oneWeek = displays[PRODUCT_PREMIUM_1WEEK] ?: return@zipWithNotNull null,
            threeMonths = displays[PRODUCT_PREMIUM_3MONTH] ?: return@zipWithNotNull null,
            twelveMonths = displays[PRODUCT_PREMIUM_12MONTH] ?: return@zipWithNotNull null,
            footNote = selectedItem.offerText,
            continueButtonText = selectedItem.continueButtonText,
            term = selectedItem.term
        )
    }

    private val _feature = MutableLiveData<PremiumFeature?>(null)
    val showFeatureLayout =
        _feature.map { it != null }
    /**
     * A null feature falls back to the generic premium features string.
     */
    val featuresText = _feature.map { feature ->
        resourceProvider.getString(feature?.des ?: R.string.premium_features)
    }

    fun onBackPressed() {
        postEvent(PremiumEvent.GoBack)
    }

    fun setFeature(feature: PremiumFeature?) {
        _feature.value = feature
    }

    /**
     * Reads the unfiltered map; the filtering only clears texts, so the SubscriptionPurchase is
     * the same either way.
     */
    fun onContinuePressed() {
        val selectedProductId = selectedProduct.value
        Timber.d("onContinuePressed: $selectedProductId")
        val selectedItem = allPricingDisplays.value?.get(selectedProductId)
        // Before prices have loaded, or if the selected id has no entry, the press is logged and
        // ignored.
        if (selectedItem == null) {
            Timber.e("onContinuePressed: selectedProductId: $selectedProductId, selectedItem is null")
            return
        }
        Timber.d("onContinuePressed: selectedProductId: $selectedProductId, selectedItem: $selectedItem")
        postEvent(PremiumEvent.StartPurchaseFlowNew(selectedItem.subscriptionPurchase))
    }

    fun launchPurchaseFlow(
        activity: Activity,
        subscriptionPurchase: SubscriptionPurchase
    ) {
        viewModelScope.launch {
            // Only Success and Error have branches; any other result leaves the screen as it is.
            when (val result = billingUsecase.launchPurchaseFlow(activity, subscriptionPurchase)) {
                is PurchaseResult.Success -> {
                    Timber.d("launchPurchaseFlow: Success - $result")
                    postEvent(PremiumEvent.GoBack)
                }

                is PurchaseResult.Error -> {
                    Timber.e("launchPurchaseFlow: Error - ${result.exception.message}")
                }
            }
        }
    }

    private fun onProductSelected(product: String) {
        selectedProduct.value = product
    }

    fun on1WeekPressed() {
        onProductSelected(PRODUCT_PREMIUM_1WEEK)
    }

    fun on3MonthsPressed() {
        onProductSelected(PRODUCT_PREMIUM_3MONTH)
    }

    fun on12MonthsPressed() {
        onProductSelected(PRODUCT_PREMIUM_12MONTH)
    }

    private suspend fun getPriceDisplay(
        product: ProductDetails,
        oneWeekBasePriceMicros: Double?,
        currentPurchases: List<Purchase>? = null
    ): PriceDisplay {
        val productId = product.productId
        // Fixes the duration label from the product id; unknown ids get the twelve-month label.
        val subPeriodString = getSubPeriodString(productId)
        // An upgrade token is taken only for a product in the premium-plus set when purchases
        // exist: the last purchase whose first product id is a premium product supplies its
        // purchaseToken, else the token is null.
        val upgradeSkuToken = if (
            !currentPurchases.isNullOrEmpty() &&
            ALL_PREMIUM_PLUS_SUBSCRIPTION_PRODUCTS.contains(product.productId)
        ) {
            currentPurchases.lastOrNull { premiumPurchase ->
                ALL_PREMIUM_SUBSCRIPTION_PRODUCTS.contains(premiumPurchase.products.firstOrNull())
            }?.purchaseToken
        } else null
        // Each of these three lookups throws if data is missing, and the exception leaves
        // getAllPriceDisplay uncaught, so one malformed product stops the whole map from being
        // built.
        val subOfferDetails = product.subscriptionOfferDetails
            ?: throw RuntimeException("No subscriptionOfferDetails found for product: $productId")
        // The base plan is the offer without an offer id
        val basePlanOfferDetails = subOfferDetails.lastOrNull { it.offerId.isNullOrEmpty() }
            ?: throw RuntimeException("No base plan found for product: $productId")
        // The last pricing phase of the base plan gives its full recurring price.
        val basePlanPricing = basePlanOfferDetails.pricingPhases.pricingPhaseList.lastOrNull()
            ?: throw RuntimeException("No base plan pricing found for product: $productId")

        // Micros to currency units, e.g. 26000000 becomes 26.0; this is the plan's full base
        // price, and getPricePerWeekRounded then divides it per plan.
        val basePricePerWeek = basePlanPricing.priceAmountMicros.toDouble() / 1000000.0
        val currencyCode = StringUtil.getCurrencyCode(basePlanPricing.priceCurrencyCode)
        val price = roundPrice(basePricePerWeek, currencyCode)
        val pricePerWeekRounded =
            getPricePerWeekRounded(basePricePerWeek, productId, currencyCode)
        val basePriceWeeklyMicros =
            oneWeekBasePriceMicros?.let { it / 1000000.0 }
        basePriceWeeklyMicros?.let { roundPrice(it, currencyCode) }

        // The discount is the first offer whose id is exactly "fiftyoff"; its first phase is
        // treated as the discounted price.
        val discountOffer =
            subOfferDetails.firstOrNull { it.offerId == "fiftyoff" }
        val discountOfferPhases = discountOffer?.pricingPhases?.pricingPhaseList
        val discountOfferPlan =
            discountOfferPhases?.firstOrNull()
        val discountPrice = discountOfferPlan?.let { it.priceAmountMicros.toDouble() / 1000000.0 }
        // The discount offer's token is used only when that offer has at least one phase;
        // otherwise the base plan token is bought.
        val offerToken = if (discountOffer != null && discountOfferPlan != null) {
            discountOffer.offerToken
        } else {
            basePlanOfferDetails.offerToken
        }
        val formattedFirstPrice =
            discountPrice?.let { roundPrice(getPricePerWeek(it, productId), currencyCode) }

        // Compares the discounted first phase with the offer's last phase, or the base plan price
        // when the offer has no phases; e.g. 13.0 against 26.0 gives 50.
        val savePercentage = discountPrice?.let {
            getSavePercentage(
                it,
                (discountOfferPhases?.lastOrNull() ?: basePlanPricing).priceAmountMicros.toDouble() / 1000000.0
            )
        }
        val offerText: String? =
            savePercentage?.let { this.resourceProvider.getString(R.string.savings_percent, it) }
        val saleOffer =
            formattedFirstPrice?.let { this.resourceProvider.getText(R.string.offer_price_per_week, pricePerWeekRounded, it) }
        // Needs a discount phase and one of the three known ids; otherwise the label is null.
        val continueButtonText = discountOfferPlan?.let {
            when (productId) {
                PRODUCT_PREMIUM_1WEEK -> R.string.one_week_50_off
                PRODUCT_PREMIUM_3MONTH -> R.string.three_month_50_off
                PRODUCT_PREMIUM_12MONTH -> R.string.twelve_month_50_off
                else -> null
            }
        }?.let { this.resourceProvider.getString(it) }
        // Unlike the button label, the terms choice only checks that a discount offer exists, even
        // one with no phases; unknown ids fall back to the twelve-month terms. The chosen text is
        // formatted with the full base price.
        val term = when (productId) {
            PRODUCT_PREMIUM_1WEEK -> {
                if (discountOffer != null) R.string.premium_one_week_with_50_off_sub_terms
                else R.string.premium_one_week_sub_terms
            }

            PRODUCT_PREMIUM_3MONTH -> {
                if (discountOffer != null) R.string.premium_three_month_with_50_off_sub_terms
                else R.string.premium_three_month_sub_terms
            }

            PRODUCT_PREMIUM_12MONTH -> {
                if (discountOffer != null) R.string.premium_twelve_month_with_50_off_sub_terms
                else R.string.premium_twelve_month_sub_terms
            }

            else -> {
                Timber.e("Unknown productId: $productId")
                R.string.premium_twelve_month_sub_terms
            }
        }.let {
            this.resourceProvider.getText(it, price)
        }

        // Field mapping is not one to one: saveText holds the savings-percent text and offerText
        // holds the discount label, while the continue text shows the full discounted price, or
        // the full base price, not a weekly figure.
        return PriceDisplay(
            productId = productId,
            durationText = subPeriodString,
            priceText = saleOffer ?: this.resourceProvider.getString(R.string.per_week_price, pricePerWeekRounded),
            saveText = offerText,
            offerText = continueButtonText,
            continueButtonText = this.resourceProvider.getString(
                R.string.continue_total_price,
                roundPrice(discountPrice ?: basePricePerWeek, currencyCode)
            ),
            term = term,
            subscriptionPurchase = SubscriptionPurchase(
                product,
                offerToken,
                upgradeSkuToken
            )
        )
    }

    /**
     * Plans come out in PREMIUM_PRODUCTS order, keyed by productId; ids missing from the products
     * map are skipped, so the result may hold fewer than three entries. associate is inline, which
     * is what lets the suspend call run inside its lambda.
     */
    suspend fun getAllPriceDisplay(
        products: Map<String, ProductDetails>,
        purchases: List<Purchase>?
    ): Map<String, PriceDisplay> {
        Timber.d("getAllPriceDisplay: products size: ${products.size} - Thread: ${Thread.currentThread().name}")
        // Uses the same base-plan rule as getPriceDisplay (last offer with no offer id, last
        // phase), giving null when the one-week product or any step is missing.
        val oneWeekBasePriceMicros = products.get(PRODUCT_PREMIUM_1WEEK)
            ?.subscriptionOfferDetails?.lastOrNull { it.offerId.isNullOrEmpty() }
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()
            ?.priceAmountMicros?.toDouble()
        val filtered = PREMIUM_PRODUCTS.mapNotNull {
            products.get(it)
        }
        val mapped = filtered.associate { product ->
            val key = product.productId
            val value: PriceDisplay = getPriceDisplay(
                product = product,
                oneWeekBasePriceMicros = oneWeekBasePriceMicros,
                currentPurchases = purchases
            )
            key to value
        }
        Timber.d("getAllPriceDisplay: $mapped")
        return mapped
    }

    private fun getSubPeriodString(productId: String): String {
        return when (productId) {
            PRODUCT_PREMIUM_1WEEK -> R.string.one_week
            PRODUCT_PREMIUM_3MONTH -> R.string.three_months
            PRODUCT_PREMIUM_12MONTH -> R.string.twelve_months
            else -> {
                Timber.e("Unknown productId: $productId")
                R.string.twelve_months
            }
        }.let { resourceProvider.getString(it) }
    }

    /**
     * Example: a 3-month price of 26.0 gives 2.0 and a 12-month price of 104.0 gives 2.0; the
     * 1-week and unknown ids return the price unchanged.
     */
    private fun getPricePerWeek(price: Double, productId: String): Double {
        return if (productId == PRODUCT_PREMIUM_1WEEK) {
            price
        } else if (productId == PRODUCT_PREMIUM_3MONTH) {
            (price / 13f)
        } else if (productId == PRODUCT_PREMIUM_12MONTH) {
            (price / 52)
        } else {
            Timber.e("Unknown productId: $productId")
            price
        }
    }

    private fun getPricePerWeekRounded(
        price: Double,
        productId: String,
        currencyCode: String? = null
    ): String {
        val pricePerWeek = getPricePerWeek(price, productId)
        return roundPrice(pricePerWeek, currencyCode)
    }

    /**
     * A currency prefix from StringUtil, then the amount to two decimals, e.g. 2.0 becomes "2.00"
     * after the prefix; String.format uses the default locale, so the decimal separator follows
     * the device settings.
     */
    private fun roundPrice(price: Double, currencyCode: String? = null): String {
        return "${StringUtil.getCurrencyCode(currencyCode ?: "")}${
            String.format(
                "%.2f",
                price
            )
        }"
    }

    /**
     * Example: price 13.0 and basePrice 26.0 give 50; a price above the base gives a negative
     * figure, and a basePrice of zero gives NaN, on which roundToInt throws.
     */
    private fun getSavePercentage(price: Double, basePrice: Double): Int {
        return (((basePrice - price) / basePrice) * 100).roundToInt()
    }

    private fun getSavePercentage(
        productId: String,
        price: Double,
        basePricePerWeek: Double
    ): Int {
        // Scales the weekly base by a per-plan factor before comparing, with 1 for the one-week
        // plan and for unknown ids.
        val basePrice = basePricePerWeek * if (productId == PRODUCT_PREMIUM_1WEEK) {
            1f
        } else if (productId == PRODUCT_PREMIUM_3MONTH) {
            12.857142f
        } else if (productId == PRODUCT_PREMIUM_12MONTH) {
            51.42857f
        } else {
            Timber.e("Unknown productId: $productId")
            1f
        }
        return getSavePercentage(price, basePrice)
    }

    companion object {
        const val VIEWED_ME = "viewedMe"
        const val LIKED_ME = "likedMe"
        const val OUT_OF_LIKES = "outOfLikes"
        const val OUT_OF_PROFILES = "outOfProfiles"
        const val PROFILE_INTERACTIONS = "profileInteractions"
        const val REWINDS = "rewinds"
        const val READ_RECEIPTS = "readReceipts"
        const val INSTANT_CHAT = "instantChat"
        const val INBOX_FILTERS = "inboxFilters"
        const val PREMIUM_FILTERS = "premiumFilters"
        const val ACTIVITY_FILTERS = "activityFilters"
        /**
         * The order here fixes both selectedIndex and the order in which getAllPriceDisplay builds
         * entries.
         */
        private val PREMIUM_PRODUCTS = listOf(
            PRODUCT_PREMIUM_1WEEK,
            PRODUCT_PREMIUM_3MONTH,
            PRODUCT_PREMIUM_12MONTH
        )

        private fun getCurrencyCode(code: String): String {
            return when (code) {
                "NZD", "USD" -> "$"
                else -> code
            }
        }

        /**
         * Screen state holding all three plan displays plus the texts of the currently selected
         * plan.
         */
        data class Content(
            val oneWeek: PriceDisplay,
            val threeMonths: PriceDisplay,
            val twelveMonths: PriceDisplay,
            val footNote: String? = null,
            val continueButtonText: String,
            val term: CharSequence? = null
        )

        /**
         * Texts for one plan plus the SubscriptionPurchase that onContinuePressed sends when this
         * plan is chosen.
         */
        data class PriceDisplay(
            val productId: String,
            val durationText: String,
            val priceText: CharSequence,
            val saveText: String?,
            val offerText: String? = null,
            val continueButtonText: String,
            val footNote: String? = null,
            val term: CharSequence? = null,
            val subscriptionPurchase: SubscriptionPurchase
        )
    }
}
