/*
 * Drives a special-offer paywall screen from server-supplied styling and the billing product list.
 * initUI pushes image URLs, colors and header text into LiveData and starts a once-per-second
 * countdown, and getSpecialOffer fetches the offer data for the caller through a callback.
 * priceText is derived from the products and purchase streams through zipSwitchMap2, and computing
 * it also fills termsText and subscriptionPurchase as side effects. onContinuePressed therefore
 * does nothing until priceText has produced a value for a product carrying a "fiftyoff" offer. A
 * successful purchase and an expired countdown both post GoBack.
 */
package co.dorsator.app.ui.paywall.specialOffer

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.billing.PurchaseResult
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.callback.SpecialOfferResultCallback
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.extensions.zipSwitchMap2
import co.dorsator.app.util.getCountDownTime
import co.dorsator.app.util.price.PriceUtil
import com.android.billingclient.api.ProductDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SpecialOfferViewModel @Inject constructor(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider,
    private val billingUsecase: BillingUsecase
) : BaseViewModel<SpecialOfferEvent>() {

    /**
     * Set only in getPriceDisplay, and only when a "fiftyoff" offer exists, so it stays null until
     * priceText has been computed.
     */
    private var subscriptionPurchase: SubscriptionPurchase? = null

    /**
     * asLiveData collects these flows only while the resulting LiveData has active observers, so
     * prices load only while priceText is observed.
     */
    private val products = billingUsecase.subProductDetailsMap.asLiveData()
    private val purchase = billingUsecase.subPurchase.asLiveData()

    private val _offerImageUrl = MutableLiveData<String>()
    val offerImageUrl: LiveData<String>
        get() = _offerImageUrl

    private val _backgroundImageUrl = MutableLiveData<String>()
    val backgroundImageUrl: LiveData<String>
        get() = _backgroundImageUrl

    private val _primaryColor = MutableLiveData<String>()
    val primaryColor: LiveData<String>
        get() = _primaryColor

    private val _secondaryColor = MutableLiveData<String>()
    val secondaryColor: LiveData<String>
        get() = _secondaryColor

    private val _background = MutableLiveData<ColorDrawable>()
    val background: LiveData<ColorDrawable>
        get() = _background

    private val _backgroundColor = MutableLiveData<Int>()
    val backgroundColor: LiveData<Int>
        get() = _backgroundColor

    private val _primaryTextColor = MutableLiveData<Int>()
    val primaryTextColor: LiveData<Int>
        get() = _primaryTextColor

    private val _secondaryTextColor = MutableLiveData<Int>()
    val secondaryTextColor: LiveData<Int>
        get() = _secondaryTextColor

    private val _headerText = MutableLiveData<CharSequence>()
    val headerText: LiveData<CharSequence>
        get() = _headerText

    private val _subHeader1Text = MutableLiveData<String>()
    val subHeader1Text: LiveData<String>
        get() = _subHeader1Text

    private val _subHeader4Text = MutableLiveData<String>()
    val subHeader4Text: LiveData<String>
        get() = _subHeader4Text

    private val _renewPriceText = MutableLiveData<CharSequence>()
    val renewPriceText: LiveData<CharSequence>
        get() = _renewPriceText

    private val _termsText = MutableLiveData<CharSequence>()
    val termsText: LiveData<CharSequence>
        get() = _termsText

    private val _continueBtnText = MutableLiveData<String>()
    val continueBtnText: LiveData<String>
        get() = _continueBtnText

    private val _countDownTimerText = MutableLiveData<String>()
    val countDownTimerText: LiveData<String>
        get() = _countDownTimerText

    /**
     * The purchase value is ignored and only makes it an input to zipSwitchMap2; no value is
     * emitted when the one-month premium plus product is absent from the map.
     */
    val priceText: LiveData<String> =
        zipSwitchMap2(products, purchase) { products, _ ->
            liveData(Dispatchers.Default) {
                val premiumProduct = products[BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH]
                if (premiumProduct != null) {
                    emit(getPriceDisplay(premiumProduct))
                }
            }
        }

    fun onBackPressed() {
        postEvent(SpecialOfferEvent.GoBack)
    }

    /**
     * Evaluates to null and posts no event while no discounted offer has been found.
     */
    fun onContinuePressed() =
        subscriptionPurchase?.let {
            postEvent(SpecialOfferEvent.StartPurchaseFlow(it))
        }

    /**
     * On success the screen is closed through GoBack; an error is only logged and the screen stays
     * open so the user can retry.
     */
    fun launchPurchaseFlow(activity: Activity, subscriptionPurchase: SubscriptionPurchase) {
        viewModelScope.launch {
            when (val result = billingUsecase.launchPurchaseFlow(activity, subscriptionPurchase)) {
                is PurchaseResult.Success -> {
                    Timber.d("launchPurchaseFlow: Success - $result")
                    postEvent(SpecialOfferEvent.GoBack)
                }

                is PurchaseResult.Error -> {
                    Timber.e("launchPurchaseFlow: Error - ${result.exception.message}")
                }
            }
        }
    }

    private fun getPriceDisplay(
        product: ProductDetails,
    ): String {
        val productId = product.productId

        // Play Billing returns null offer details for products that are not subscriptions, so such
        // a product ends here with an exception.
        val subscriptionOfferDetailsList = product.subscriptionOfferDetails ?: run {
            throw RuntimeException("No subscriptionOfferDetails found for product: $productId")
        }

        // The base plan is the last offer without an offer ID; its last
        // pricing phase is taken as the regular price.
        val basePricingPhase = (subscriptionOfferDetailsList.lastOrNull { it.offerId.isNullOrEmpty() }
            ?: run {
                throw RuntimeException("No base plan found for product: $productId")
            }).let { basePlan ->
            val pricingPhaseList = basePlan.pricingPhases.pricingPhaseList
            pricingPhaseList.lastOrNull()
                ?: run {
                    throw RuntimeException("No base plan pricing found for product: $productId")
                }
        }

        // Prices come in micros, so 4_990_000 becomes 4.99.
        val price = basePricingPhase.priceAmountMicros.toDouble() / 1_000_000
        val currency = StringUtil.getCurrencyCode(basePricingPhase.priceCurrencyCode)

        // Keeping this offer's token means the purchase started from onContinuePressed buys the
        // discounted offer rather than the base plan.
        val specialOffer = subscriptionOfferDetailsList.find { it.offerId == "fiftyoff" }
        if (specialOffer != null) {
            subscriptionPurchase = SubscriptionPurchase(product, specialOffer.offerToken)
        }

        // The terms show the full base price with two decimals, so 4.99 is formatted as "4.99"
        // after the currency text; String.format uses the default locale here, so the decimal
        // separator follows the device.
        _termsText.postValue(
            resourceProvider.getText(
                R.string.premium_plus_one_month_with_50_off_sub_terms,
                "$currency${String.format("%.2f", price)}"
            )
        )

        // The first argument is half the base price and the second is the full price, so a 9.99
        // base passes 4.995 and 9.99 to roundPrice.
        return resourceProvider.getString(
            R.string.new_offer_price,
            PriceUtil.roundPrice(price / 2, StringUtil.getCurrencyCode(currency)),
            PriceUtil.roundPrice(price, StringUtil.getCurrencyCode(currency))
        )
    }

    /**
     * Colors arrive without a leading '#'. The three parsed ones make Color.parseColor throw on
     * malformed hex, while primary and secondary are only prefixed and posted as strings.
     * postValue lets this run off the main thread.
     */
    fun initUI(
        offerImageUrl: String,
        backgroundImageUrl: String,
        primaryColor: String,
        secondaryColor: String,
        backgroundColor: String,
        primaryTextColor: String,
        secondaryTextColor: String,
        header: String,
        expireTime: Long
    ) {
        _offerImageUrl.postValue(offerImageUrl)
        _backgroundImageUrl.postValue(backgroundImageUrl)
        _primaryColor.postValue("#$primaryColor")
        _secondaryColor.postValue("#$secondaryColor")
        _backgroundColor.postValue(Color.parseColor("#$backgroundColor"))
        _primaryTextColor.postValue(Color.parseColor("#$primaryTextColor"))
        _secondaryTextColor.postValue(Color.parseColor("#$secondaryTextColor"))
        // Html.fromHtml yields a Spanned, and wrapping it in SpannedString stores a copy whose
        // text and spans cannot change.
        _headerText.postValue(SpannedString(Html.fromHtml(header)))
        initCountDownTimer(expireTime)
    }

    /**
     * Each call starts another loop, and every loop ends when viewModelScope is cancelled.
     */
    private fun initCountDownTimer(
        expireTime: Long,
    ) =
        viewModelScope.launch {
            while (true) {
                val timeString = getCountDownTime(expireTime)
                _countDownTimerText.postValue(
                    resourceProvider.getString(
                        R.string.limited_time_offer,
                        timeString
                    )
                )
                // Only this exact string stops the loop, and it also closes the screen through
                // onBackPressed.
                if (timeString == "00:00:00") {
                    onBackPressed()
                    break
                }
                delay(1000)
            }
        }

    /**
     * Network or parsing failures inside the launched coroutine reach the
     * CoroutineExceptionHandler and are passed to onError as the exception's toString(). Success
     * passes the raw response to specialOfferDataRetrieved. The call returns the Job at once
     * without waiting for the request.
     */
    suspend fun getSpecialOffer(
        callback: SpecialOfferResultCallback,
        isDarkMode: Int = 0
    ) =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            callback.onError(exception.toString())
        }) {
            // getAuthHeaders comes from BaseViewModel, and isDarkMode is sent as an Int that
            // defaults to 0.
            val response = apiContract.getSpecialOffer(
                getAuthHeaders(),
                isDarkMode
            )
            callback.specialOfferDataRetrieved(response)
        }

    data class ProductInfo(
        val productId: String,
        val offerToken: String,
        val priceText: CharSequence
    )
}
