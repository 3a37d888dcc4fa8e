/*
 * Drives the Premium Plus paywall by turning the billing use case's subscription product details
 * and purchases into one PriceDisplay per plan, then exposing the selected plan, the three-option
 * Content and screen styling as LiveData. Product and purchase emissions are copied in the init
 * block into single-event holders. allPricingDisplays recomputes from those holders on a
 * background dispatcher, and filteredPricingDisplays and content narrow that result to the current
 * selection. init(...) decides whether to fetch a special offer, which restyles the UI, switches
 * pricing to the offer and starts a countdown. onContinuePressed posts the chosen
 * SubscriptionPurchase as an event, and the host then passes it back to launchPurchaseFlow
 * together with an Activity.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_PLUS_1MONTH
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_PLUS_1WEEK
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_PLUS_6MONTH
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.billing.PurchaseResult
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.ui.paywall.PremiumPlusFeature
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.getCountDownTime
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.zipSwitchMap2
import co.dorsator.app.util.extensions.zipWith
import co.dorsator.app.util.extensions.zipWithNotNull
import co.dorsator.app.util.price.PriceUtil
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PremiumPlusViewModel(
    private val resourceProvider: ResourceProvider,
    private val billingUsecase: BillingUsecase,
    private val apiContract: ApiContract
) : BaseViewModel<PremiumPlusEvent>() {

    /**
     * The weekly plan is preselected. selectedIndex, filteredPricingDisplays and content all
     * derive from this value, and only onProductSelected changes it.
     */
    private val selectedProduct = MutableLiveData(PRODUCT_PREMIUM_PLUS_1WEEK)
    /**
     * Filled only by the productsData observer in init, and zipped with purchase to build
     * allPricingDisplays.
     */
    private val _products = SingleLiveEvent<Map<String, ProductDetails>>()
    val products: LiveData<Map<String, ProductDetails>> = _products
    private val _purchase = SingleLiveEvent<List<Purchase>>()
    val purchase: LiveData<List<Purchase>> = _purchase
    /**
     * Holds the user's current premium product id only when stateOfPremium is 2 and isFreeTrial is
     * 0; otherwise it is null. getSpecialOffer can later overwrite it with the server's product
     * id.
     */
    private var offerProductId =
        user.premiumProdId.takeIf { user.stateOfPremium == 2 && user.isFreeTrial == 0 }

    /**
     * getPriceDisplay applies the discounted phase only when offerId equals "fiftyoff" and
     * offerProductId matches the product, so both values must be set together.
     */
    private var offerId =
        if (offerProductId != null) "fiftyoff" else null

    private var _isSpecialOffer = MutableLiveData(false)
    val isSpecialOffer: LiveData<Boolean> = _isSpecialOffer

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _tabVisibility = MutableLiveData(View.GONE)
    val tabVisibility: LiveData<Int> = _tabVisibility

    /**
     * Emits true only while the billing use case reports PurchaseResult.InProgress, and false for
     * every other result.
     */
    val processingPurchase = billingUsecase.purchaseResult.asLiveData().map {
        Timber.d("processingPurchase: $it")
        it == PurchaseResult.InProgress
    }

    /**
     * Each recomputation runs getAllPriceDisplay on Dispatchers.Default, so isLoading is updated
     * with postValue rather than value. If getAllPriceDisplay throws, neither emit nor the closing
     * false runs.
     */
    val allPricingDisplays =
        zipSwitchMap2(products, purchase) { productDetails, purchaseList ->
            Timber.d("allPricingDisplays: products: ${productDetails.size} - $productDetails")
            liveData(context = Dispatchers.Default) {
                _isLoading.postValue(true)
                val data = getAllPriceDisplay(productDetails, purchaseList)
                emit(data)
                _isLoading.postValue(false)
            }
        }

    /**
     * Only the selected plan keeps its offer and save texts. For example, with the monthly plan
     * selected, the weekly and six-month entries are copied with offerText and saveText set to
     * null.
     */
    private val filteredPricingDisplays =
        allPricingDisplays.zipWith(selectedProduct) { all, selected ->
            all?.mapValues { entry ->
                // options that aren't selected lose their offer and save texts
                if (entry.value.productId != selected) entry.value.copy(
                    offerText = null,
                    saveText = null
                )
                else entry.value
            }
        }

    /**
     * Gives 0, 1 or 2 for the three known plans, following PREMIUM_PRODUCTS order, and -1 for any
     * other id.
     */
    val selectedIndex =
        selectedProduct.map { PREMIUM_PRODUCTS.indexOf(it) }

    /**
     * Yields null until displays exist for the selection and all three plans. The footnote comes
     * from the selected plan's offerText, the only one the filter keeps.
     */
    val content =
        filteredPricingDisplays.zipWithNotNull(selectedProduct) { all, selected ->
            Timber.d("content: selected:$selected, all:$all")
            val option = all?.get(selected) ?: return@zipWithNotNull null
            Content(
                option1 = all[PRODUCT_PREMIUM_PLUS_1WEEK] ?: return@zipWithNotNull null,
                option2 = all[PRODUCT_PREMIUM_PLUS_1MONTH] ?: return@zipWithNotNull null,
                option3 = all[PRODUCT_PREMIUM_PLUS_6MONTH] ?: return@zipWithNotNull null,
                footNote = option.offerText,
                continueButtonText = option.continueButtonText,
                term = option.term,
            )
        } as MutableLiveData<Content>

    /**
     * A null feature hides the feature layout and gives a null featuresText.
     */
    private val _feature = MutableLiveData<PremiumPlusFeature?>(null)

    val showFeatureLayout = _feature.map {
        it != null
    }

    val featuresText =
        _feature.map {
            it?.des?.let { desRes -> resourceProvider.getString(desRes) }
        }

    /**
     * Primary and secondary colors are read as strings because PremiumPlusUi stores them as
     * String. The other colors are resolved to Int.
     */
    private val defaultUi =
        PremiumPlusUi(
            primaryColor = resourceProvider.getString(R.color.primary_orange),
            secondaryColor = resourceProvider.getString(R.color.desire_orange),
            backgroundColor = resourceProvider.getColor(R.color.yellow_light),
            primaryTextColor = resourceProvider.getColor(R.color.ic_black),
            secondaryTextColor = resourceProvider.getColor(R.color.ic_black),
            ctaTextColor = resourceProvider.getColor(R.color.ic_white),
            headerText = resourceProvider.getString(R.string.get_premium_plus),
            subHeaderText = resourceProvider.getString(R.string.premium_plus_features),
            subHeader2Text = resourceProvider.getString(R.string.premium_plus_features)
        )
    private val _ui = MutableLiveData(defaultUi)
    val ui: LiveData<PremiumPlusUi> = _ui

    /**
     * Copies every flow emission into the single-event holders that allPricingDisplays zips.
     */
    init {
        val productsData = billingUsecase.subProductDetailsMap.asLiveData()
        val purchaseData = billingUsecase.purchase.asLiveData()

        productsData.observeForever { newValue -> _products.value = newValue }
        purchaseData.observeForever { newValue -> _purchase.value = newValue }
    }

    fun onBackPressed() {
        postEvent(PremiumPlusEvent.GoBack)
    }

    /**
     * The header is cleared and the sub-header becomes the feature's description, or null when no
     * feature is passed. Because the update uses postValue, it lands on a later main-thread pass.
     */
    fun setFeature(feature: PremiumPlusFeature?) {
        _feature.value = feature
        _ui.postValue(
            defaultUi.copy(
                headerText = null,
                subHeaderText = feature?.let { resourceProvider.getString(it.des) }
            ))
    }

    /**
     * Passing null restores defaultUi.
     */
    fun setUi(ui: PremiumPlusUi?) {
        this._ui.value = ui ?: defaultUi
    }

    /**
     * Reads the unfiltered map, so the posted SubscriptionPurchase is the same whichever plan is
     * selected. When prices have not loaded yet, it only logs and returns.
     */
    fun onContinuePressed() {
        Timber.d("onContinuePressed: ${selectedProduct.value}")
        val selectedProductId = selectedProduct.value
        val selectedItem = allPricingDisplays.value?.get(selectedProductId)
        if (selectedItem == null) {
            Timber.e("onContinuePressed: selectedProductId: $selectedProductId, selectedItem is null")
            return
        }
        Timber.d("onContinuePressed: selectedProductId: $selectedProductId, selectedItem: $selectedItem")
        postEvent(PremiumPlusEvent.StartPurchaseFlowNew(selectedItem.subscriptionPurchase))
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. Success
     * posts GoBack, Error is only logged, and any other result is ignored.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        subscriptionPurchase: SubscriptionPurchase
    ) {
        viewModelScope.launch {
            val result = billingUsecase.launchPurchaseFlow(activity, subscriptionPurchase)
            if (result is PurchaseResult.Success) {
                Timber.d("launchPurchaseFlow: Success - $result")
                postEvent(PremiumPlusEvent.GoBack)
            } else if (result is PurchaseResult.Error) {
                Timber.e("launchPurchaseFlow: Error - ${result.exception.message}")
            }
        }
    }

    /**
     * The only writer of selectedProduct. The three option handlers below pass the fixed product
     * ids.
     */
    private fun onProductSelected(product: String) {
        selectedProduct.value = product
    }

    fun onOption1Pressed() {
        onProductSelected(PRODUCT_PREMIUM_PLUS_1WEEK)
    }

    fun onOption2Pressed() {
        onProductSelected(PRODUCT_PREMIUM_PLUS_1MONTH)
    }

    fun onOption3Pressed() {
        onProductSelected(PRODUCT_PREMIUM_PLUS_6MONTH)
    }

    /**
     * Only logs. processingPurchase is derived from the billing use case's result flow instead.
     */
    @Deprecated("Unused")
    fun setProcessingPurchase(isProcessing: Boolean) {
        Timber.i("setProcessingPurchase: $isProcessing but ignored")
    }

    /**
     * Fetches the offer, posts the background color, and when show_offer is 1, restyles the UI,
     * switches pricing to the offer, starts the countdown and selects the monthly plan, in that
     * order.
     */
    private fun getSpecialOffer() = viewModelScope.launch {
        _isLoading.postValue(true)
        val result = apiContract.getSpecialOffer(authHeaders, 0)
        _isLoading.postValue(false)
        // isSpecialOffer is true only for show_offer == 1, and any other value counts as no offer.
        _isSpecialOffer.postValue(result.show_offer == 1)
        // Server colors are hex strings without a leading '#', so one is prepended before
        // Color.parseColor. That call throws IllegalArgumentException on a malformed value.
        postEvent(
            PremiumPlusEvent.SpecialOfferBackgroundFetched(
                ColorStateList.valueOf(
                    if (result.show_offer == 1) Color.parseColor("#${result.backgroundColor}")
                    else resourceProvider.getColor(R.color.yellow_light)
                )
            ), true
        )
        if (result.show_offer == 1) {

            // Replaces the whole UI with server styling, and the CTA text reuses textColor1.
            setUi(
                PremiumPlusUi(
                    offerImageUrl = result.image,
                    primaryColor = "#${result.color1}",
                    secondaryColor = "#${result.color2}",
                    backgroundColor = Color.parseColor("#${result.backgroundColor}"),
                    primaryTextColor = Color.parseColor("#${result.textColor1}"),
                    secondaryTextColor = Color.parseColor("#${result.textColor2}"),
                    ctaTextColor = Color.parseColor("#${result.textColor1}"),
                    headerText = result.header,
                    subHeaderText = null,
                    subHeader2Text = null,
                    offerDiscountText = resourceProvider.getString(R.string.one_month_50_off),
                )
            )
            // Stored so later getPriceDisplay runs, for example after a new products emission,
            // apply the server's offer.
            offerProductId = result.productId
            offerId = result.offerId
            // Clears the feature, so showFeatureLayout becomes false.
            setFeature(null)

            // Multiplies result.expires by 1000 into the millisecond value the timer takes, so
            // 3600 becomes 3,600,000.
            initCountDownTimer(result.expires * 1000)

            // Re-prices the monthly entry in the current map in place. It is skipped if prices
            // have not loaded or the monthly plan is missing.
            allPricingDisplays.value?.let {
                val option2 = it[PRODUCT_PREMIUM_PLUS_1MONTH] ?: return@let

                // The offer token of the product's "fiftyoff" offer. Without one, the monthly
                // entry is left unchanged.
                val offerProductToken = option2
                    .subscriptionPurchase
                    .productDetails
                    .subscriptionOfferDetails
                    ?.firstOrNull { it.offerId == "fiftyoff" }
                    ?.offerToken
                val oldOption2 = it[PRODUCT_PREMIUM_PLUS_1MONTH]

                if (offerProductToken != null) {
                    // The price text shows half the base price beside the full base price, so a
                    // 9.99 base plan gives PriceUtil.roundPrice(4.995) and roundPrice(9.99). The
                    // purchase then carries the offer token instead of the base plan token.
                    it[PRODUCT_PREMIUM_PLUS_1MONTH] =
                        oldOption2?.copy(
                            offerText = null,
                            saveText = null,
                            priceText = resourceProvider.getString(
                                R.string.new_offer_price,
                                PriceUtil.roundPrice(
                                    oldOption2.basePlanPrice / 2,
                                    StringUtil.getCurrencyCode(oldOption2.currencyCode)
                                ),
                                PriceUtil.roundPrice(
                                    oldOption2.basePlanPrice,
                                    StringUtil.getCurrencyCode(oldOption2.currencyCode)
                                )
                            ),
                            continueButtonText = resourceProvider.getString(R.string.fifty_off_premium_plus),
                            footNote = null,
                            subscriptionPurchase = option2.subscriptionPurchase.copy(
                                offerToken = offerProductToken
                            )
                        ) as PriceDisplay
                }
            }
            // Selecting the monthly plan makes content show the re-priced entry.
            onOption2Pressed()
        }
    }

    /**
     * Updates the countdown text every second. The loop stops when the formatted text equals
     * "00:00:00", after posting RefreshPaywalls, or when viewModelScope is cancelled.
     */
    private fun initCountDownTimer(expiresInMillis: Long) = viewModelScope.launch {
        while (true) {
            val countDownTime = resourceProvider.getString(
                R.string.special_offer_time_remaining,
                getCountDownTime(expiresInMillis)
            )
            // Copies the current UI so that only the countdown text changes.
            _ui.postValue(_ui.value?.copy(offerCountdownText = countDownTime))
            if (countDownTime == "00:00:00") {
                postEvent(PremiumPlusEvent.RefreshPaywalls)
                break
            }
            delay(1000)
        }
    }

    /**
     * Builds one plan's display. It throws RuntimeException when the product has no offer details,
     * no base plan (an entry whose offerId is null or empty, taking the last such entry), or no
     * pricing phases on that plan.
     */
    private fun getPriceDisplay(
        product: ProductDetails,
        oneWeekBasePriceMicros: Double?,
        purchase: Purchase? = null
    ): PriceDisplay {
        val productId = product.productId

        val platPeriodString = getSubPeriodString(productId)

        val purchaseToken = purchase?.purchaseToken

        val offerDetails = product.subscriptionOfferDetails
            ?: throw RuntimeException("No subscriptionOfferDetails found for product: $productId")

        val basePlan = offerDetails.findLast {
            it.offerId.isNullOrEmpty()
        } ?: throw RuntimeException("No base plan found for product: $productId")

        val basePeriod = basePlan.pricingPhases.pricingPhaseList.lastOrNull()
            ?: throw RuntimeException("No base plan pricing found for product: $productId")

        // Converts micros to currency units, so 4,990,000 becomes 4.99.
        val basePlanPrice = basePeriod.priceAmountMicros.toDouble() / 1_000_000.0
        val currencyCode = StringUtil.getCurrencyCode(basePeriod.priceCurrencyCode)
        val basePriceRounded =
            PriceUtil.roundPrice(basePlanPrice, currencyCode)
        val pricePerWeek = PriceUtil.getPricePerWeekRounded(
            basePlanPrice,
            productId,
            currencyCode
        )
        val oneWeeklyBasePrice = oneWeekBasePriceMicros?.div(1_000_000.0)
        val oneWeekPrice = oneWeeklyBasePrice?.let {
            PriceUtil.roundPrice(
                it,
                currencyCode
            )
        }

        // The first pricing phase of the "fiftyoff" offer is treated as the discounted phase.
        val offerPlan =
            offerDetails.firstOrNull { it.offerId == "fiftyoff" }
        val offerPeriod = offerPlan?.pricingPhases?.pricingPhaseList?.firstOrNull()

        val priceText: CharSequence
        val offerText: String?
        val saveText: String?
        val selectedOfferProdToken: String?
        val totalPrice: Double
        // The discounted branch needs three things: a discount phase, this product being the offer
        // product, and the offer id being "fiftyoff". Otherwise the base plan is used.
        if (offerPeriod != null && offerProductId == productId && offerId == "fiftyoff") {
            selectedOfferProdToken = offerPlan?.offerToken
            val offerPrice = offerPeriod.priceAmountMicros.toDouble() / 1_000_000.0
            val offerPricePerWeek = PriceUtil.getPricePerWeek(offerPrice, productId)
            val offerPricePerWeekRounded =
                PriceUtil.roundPrice(
                    offerPricePerWeek,
                    currencyCode
                )
            // The regular price for the savings percentage is the offer's last phase, or the base
            // plan's phase when the offer has none.
            val lastOfferPlan =
                offerPlan?.pricingPhases?.pricingPhaseList?.lastOrNull() ?: basePeriod
            val pricePerMonthRegularPrice =
                lastOfferPlan.priceAmountMicros.toDouble() / 1_000_000.0
            // The continue button shows the discounted phase's price, not the base price.
            totalPrice = offerPrice
            val savePercentage = PriceUtil.getSavePercentage(offerPrice, pricePerMonthRegularPrice)
            saveText = resourceProvider.getString(R.string.savings_percent, savePercentage)
            priceText = resourceProvider.getText(
                R.string.offer_price_per_week,
                pricePerWeek,
                offerPricePerWeekRounded
            )
            offerText = when (productId) {
                PRODUCT_PREMIUM_PLUS_1WEEK -> R.string.one_week_50_off
                PRODUCT_PREMIUM_PLUS_1MONTH -> R.string.one_month_50_off
                PRODUCT_PREMIUM_PLUS_6MONTH -> R.string.six_month_50_off
                else -> null
            }?.let { resourceProvider.getString(it) }
        } else {
            totalPrice = basePlanPrice
            // The base plan's offer token is what the purchase uses when no discount applies.
            selectedOfferProdToken = basePlan.offerToken
            priceText = resourceProvider.getString(R.string.per_week_price, pricePerWeek)
            saveText = null
            offerText = null
        }

        // Choosing between the 50%-off terms and the plain terms depends only on whether a
        // "fiftyoff" offer exists, even if the discount branch was not taken. The chosen terms are
        // formatted with the rounded base price.
        val subTextTerm = resourceProvider.getText(when (productId) {
            PRODUCT_PREMIUM_PLUS_1WEEK -> if (offerPlan != null) R.string.premium_plus_one_week_with_50_off_sub_terms else R.string.premium_plus_one_week_sub_terms
            PRODUCT_PREMIUM_PLUS_1MONTH -> if (offerPlan != null) R.string.premium_plus_one_month_with_50_off_sub_terms else R.string.premium_plus_one_month_sub_terms
            PRODUCT_PREMIUM_PLUS_6MONTH -> if (offerPlan != null) R.string.premium_plus_six_month_with_50_off_sub_terms else R.string.premium_plus_six_month_sub_terms
            else -> {
                Timber.e("Unknown productId: $productId")
                R.string.premium_plus_six_month_sub_terms
            }
        }, basePriceRounded)

        return PriceDisplay(
            productId = productId,
            durationText = platPeriodString,
            priceText = priceText,
            saveText = saveText,
            offerText = offerText,
            continueButtonText = resourceProvider.getString(
                R.string.continue_total_price,
                PriceUtil.roundPrice(
                    totalPrice,
                    currencyCode
                )
            ),
            footNote = null,
            term = subTextTerm,
            subscriptionPurchase = SubscriptionPurchase(
                productDetails = product,
                offerToken = selectedOfferProdToken!!,
                oldPurchaseToken = purchaseToken
            ),
            basePlanPrice = basePlanPrice,
            currencyCode = currencyCode
        )
    }

    /**
     * Keyed by product id, and mutable so getSpecialOffer can swap in the re-priced monthly entry.
     */
    internal fun getAllPriceDisplay(
        products: Map<String, ProductDetails>,
        purchase: List<Purchase>
    ): MutableMap<String, PriceDisplay> {
        Timber.d("getAllPriceDisplay: products size: ${products.size} - Thread: ${Thread.currentThread().name}")
        // Reads the weekly plan's base-plan price in micros, found the same way getPriceDisplay
        // finds a base plan. It is null when the weekly product is missing.
        val oneWeekPricePerMonth =
            products[PRODUCT_PREMIUM_PLUS_1WEEK]?.subscriptionOfferDetails?.findLast { the -> the.offerId.isNullOrEmpty() }?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros?.toDouble()
        // Products absent from the billing map are skipped rather than causing a failure.
        return PREMIUM_PRODUCTS
            // Only the products listed in PREMIUM_PRODUCTS are shown, in that order.
            .mapNotNull { products[it] }
            .associate { product ->
                product.productId to getPriceDisplay(
                    product,
                    oneWeekPricePerMonth,
                    purchase.findLast { pur -> pur.products.contains(pur.products.first()) }
                )
            }.toMutableMap().also {
                Timber.d("getAllPriceDisplay: $it")
            }
    }

    /**
     * Supplies each plan's duration label. An unknown id is logged and falls back to the
     * twelve-month label.
     */
    private fun getSubPeriodString(productId: String) = resourceProvider.getString(
        when (productId) {
            PRODUCT_PREMIUM_PLUS_1WEEK -> R.string.one_week
            PRODUCT_PREMIUM_PLUS_1MONTH -> R.string.three_months
            PRODUCT_PREMIUM_PLUS_6MONTH -> R.string.twelve_months
            else -> {
                Timber.e("Unknown productId: $productId")
                R.string.twelve_months
            }
        }
    )

    /**
     * The tab row is shown only in bottom-sheet mode. Non-premium users trigger the offer fetch,
     * and premium users get the default background.
     */
    fun init(isBottomSheetDialog: Boolean = false){
        _tabVisibility.postValue(if (isBottomSheetDialog) View.VISIBLE else View.GONE)
        if (!isPremium(sharedPrefs)) {
            getSpecialOffer()
        }else{
            postEvent(
                PremiumPlusEvent.SpecialOfferBackgroundFetched(
                    ColorStateList.valueOf(
                        resourceProvider.getColor(R.color.yellow_light)
                    )
                ), true
            )
        }
    }

    companion object {
        /**
         * This order defines option1 to option3 in Content and the values of selectedIndex.
         */
        private val PREMIUM_PRODUCTS = listOf(
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK,
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH,
            BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH,
        )

        /**
         * basePlanPrice and currencyCode are kept so the monthly entry can be re-priced later
         * without going back to ProductDetails.
         */
        data class PriceDisplay(
            val productId: String,
            val durationText: String,
            val priceText: CharSequence,
            var saveText: String?,
            val offerText: String? = null,
            val continueButtonText: String,
            val footNote: String? = null,
            val term: CharSequence? = null,
            val subscriptionPurchase: SubscriptionPurchase,
            val basePlanPrice: Double,
            val currencyCode: String
        )

        /**
         * Holds the three plan displays plus the footer, button and terms text taken from the
         * selected plan.
         */
        data class Content(
            val option1: PriceDisplay,
            val option2: PriceDisplay,
            val option3: PriceDisplay,
            val footNote: String? = null,
            val continueButtonText: String,
            val term: CharSequence? = null
        )

        /**
         * The two main colors are stored as "#RRGGBB"-style strings, while the background and text
         * colors are stored as resolved Int values.
         */
        data class PremiumPlusUi(
            val offerImageUrl: String? = null,
            val primaryColor: String,
            val secondaryColor: String,
            val backgroundColor: Int,
            val primaryTextColor: Int,
            val secondaryTextColor: Int? = null,
            val ctaTextColor: Int,
            val headerText: String?,
            var subHeaderText: String?,
            val subHeader2Text: CharSequence?,
            val offerDiscountText: String? = null,
            val offerCountdownText: String? = null
        ) {
            // Computed once when the object is built, so a copy with a new headerText gets its own
            // parsed value. It is null when headerText is null.
            val headerTextParsed = headerText?.let {
                SpannedString(Html.fromHtml(headerText))
            }

            // Fills in the default features text only when subHeaderText is null, mutating this
            // instance.
            fun populate(resourceProvider: ResourceProvider) {
                subHeaderText = subHeaderText ?: resourceProvider.getString(R.string.premium_plus_features)
            }
        }
    }
}
