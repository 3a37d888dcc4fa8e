/*
 * Drives a subscription paywall screen with three plans (one week, three months and twelve
 * months), exposing LiveData texts, a selection index and visibility values for the view to
 * observe. On construction it asks the billing client for offers on the three products and hides
 * the loading shimmer when they arrive. The screen then calls init with prices and an optional
 * feature key; init stores the prices, builds the price and savings texts, and picks the feature
 * headline. Each plan press posts an OptionSelected event, moves the selected index and rebuilds
 * the terms text from the stored prices, so init should run before any press.
 */
package co.dorsator.app.ui.paywall.premium

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_12MONTH
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_1WEEK
import co.dorsator.app.billing.BillingProducts.Companion.PRODUCT_PREMIUM_3MONTH
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import timber.log.Timber
import kotlin.math.roundToInt

@Deprecated("Use PremiumViewModel instead")
class PremiumViewModelOld(
    private val resourceProvider: ResourceProvider,
    private val billingClient: BillingClientLifecycle
) : BaseViewModel<PremiumEvent>() {

    /**
     * These prices are kept only so the press handlers can rebuild the terms text. They stay 0.0,
     * and the currency stays "$", until init runs.
     */
    private var priceOneWeek: Double = 0.0
    private var priceThreeMonths = 0.0
    private var priceTwelveMonths = 0.0
    private var priceCurrencyCode = "$"

    private val _selectedIndex = MutableLiveData<Int>()
    /**
     * Indexes 0, 1 and 2 match the one-week, three-month and twelve-month press handlers below.
     */
    val selectedIndex: LiveData<Int> = _selectedIndex.mapWithDefault(0) { it!! }

    private val _oneWeekPriceText = MutableLiveData<CharSequence>()
    val oneWeekPriceText: LiveData<CharSequence> = _oneWeekPriceText

    private val _threeMonthsPriceText = MutableLiveData<CharSequence>()
    val threeMonthsPriceText: LiveData<CharSequence> = _threeMonthsPriceText
    private val _threeMonthsSavingsText = MutableLiveData<String>()
    val threeMonthsSavingsText: LiveData<String> = _threeMonthsSavingsText

    private val _twelveMonthsPriceText = MutableLiveData<CharSequence>()
    val twelveMonthsPriceText: LiveData<CharSequence> = _twelveMonthsPriceText
    private val _twelveMonthsSavingsText = MutableLiveData<String>()
    val twelveMonthsSavingsText: LiveData<String> = _twelveMonthsSavingsText

    private val _continueBtnText = MutableLiveData<String>()
    val continueBtnText: LiveData<String> = _continueBtnText

    private val _termsText = MutableLiveData<CharSequence>()
    val termsText: LiveData<CharSequence> = _termsText

    private val _overlayVisibility = MutableLiveData<Int>()
    val overlayVisibility: LiveData<Int> = _overlayVisibility.mapWithDefault(View.GONE) { it!! }

    private val _shimmerViewVisibility = MutableLiveData<Int>()
    val shimmerViewVisibility: LiveData<Int> = _shimmerViewVisibility

    /**
     * Holds the feature key passed to init, which drives both the feature layout visibility and
     * featuresText.
     */
    private val _feature = MutableLiveData<String?>(null)
    /**
     * True only for a non-null, non-empty key, so an unrecognised key still shows the layout,
     * filled with the general features string.
     */
    val showFeatureLayout: LiveData<Boolean> = _feature.map { !it.isNullOrEmpty() }

    init {
        billingClient.getAllOffersForProducts(
            listOf(
                PRODUCT_PREMIUM_1WEEK,
                PRODUCT_PREMIUM_3MONTH,
                PRODUCT_PREMIUM_12MONTH
            )
        ) {
            Timber.d("Offers: $it")
            // The shimmer is also hidden at the end of init, so whichever of the two finishes
            // first removes it. The offers themselves are only logged here.
            _shimmerViewVisibility.postValue(View.GONE)
        }
    }

    val featuresText: LiveData<String> = _feature.map {
        // Matches the key against the companion constants. Null, empty or any other key falls
        // through to the general premium features string.
        val feature = when (it) {
            INSTANT_CHAT -> R.string.premium_feature_instant_chat
            OUT_OF_PROFILES -> R.string.premium_feature_out_of_profiles
            OUT_OF_LIKES -> R.string.premium_feature_out_of_likes
            INBOX_FILTERS -> R.string.premium_feature_inbox_filters
            PREMIUM_FILTERS -> R.string.premium_feature_premium_filters
            ACTIVITY_FILTERS -> R.string.premium_feature_activity_filters
            PROFILE_INTERACTIONS -> R.string.premium_feature_profile_interactions
            LIKED_ME -> R.string.premium_feature_liked_me
            REWINDS -> R.string.premium_feature_rewinds
            VIEWED_ME -> R.string.premium_feature_viewed_me
            READ_RECEIPTS -> R.string.premium_feature_read_receipts
            else -> {
                R.string.premium_features
            }
        }

        resourceProvider.getString(feature)
    }

    fun onBackPressed() {
        postEvent(PremiumEvent.GoBack)
    }

    fun on1WeekPressed() {
        postEvent(PremiumEvent.OptionSelected(PRODUCT_PREMIUM_1WEEK))
        // postValue delivers on the main thread later, and if several posts land before delivery,
        // observers see only the last one.
        _selectedIndex.postValue(0)
        _termsText.postValue(getTermsText(PRODUCT_PREMIUM_1WEEK, priceOneWeek))
    }

    fun on3MonthsPressed() {
        postEvent(PremiumEvent.OptionSelected(PRODUCT_PREMIUM_3MONTH))
        _selectedIndex.postValue(1)
        _continueBtnText.postValue(resourceProvider.getString(R.string.continue_text))
        _termsText.postValue(getTermsText(PRODUCT_PREMIUM_3MONTH, priceThreeMonths))
    }

    fun on12MonthsPressed() {
        postEvent(PremiumEvent.OptionSelected(PRODUCT_PREMIUM_12MONTH))
        _selectedIndex.postValue(2)
        _continueBtnText.postValue(resourceProvider.getString(R.string.continue_text))
        _termsText.postValue(getTermsText(PRODUCT_PREMIUM_12MONTH, priceTwelveMonths))
    }

    private fun getTermsText(productId: String, subscriptionPrice: Double): String {
        return ""
    }

    /**
     * Any id other than the one-week and three-month products, including unknown ids, maps to the
     * twelve-month string.
     */
    @Suppress("RemoveRedundantQualifierName")
    private fun getSubPeriodString(productId: String): String = resourceProvider.getString(
        when (productId) {
            BillingProducts.PRODUCT_PREMIUM_1WEEK -> R.string.week
            BillingProducts.PRODUCT_PREMIUM_3MONTH -> R.string.three_months
            else -> R.string.twelve_months
        }
    )

    private fun getOfferString(productId: String, price: Double, priceCurrencyCode: String): String? {
        return ""
    }

    /**
     * Expects a View visibility constant such as View.GONE and posts it unchanged.
     */
    fun setOverlayVisibility(visibility: Int) {
        _overlayVisibility.postValue(visibility)
    }

    /**
     * The per-week prices are used only for the texts built here and are not stored. Feature
     * defaults to null, which hides the feature layout.
     */
    fun init(
        priceOneWeek: Double,
        priceThreeMonths: Double,
        priceTwelveMonths: Double,
        priceThreeMonthsPerWeek: Double,
        priceTwelveMonthsPerWeek: Double,
        priceCurrencyCode: String,
        feature: String? = null
    ) {
        Timber.d("init: priceOneWeek: $priceOneWeek, priceThreeMonths: $priceThreeMonths, priceTwelveMonths: $priceTwelveMonths, priceCurrencyCode: $priceCurrencyCode")
        Timber.d("feature: $feature")

        this.priceOneWeek = priceOneWeek
        this.priceThreeMonths = priceThreeMonths
        this.priceTwelveMonths = priceTwelveMonths
        this.priceCurrencyCode = priceCurrencyCode

        // Uses the offer string when it is non-null. Otherwise it formats the total and per-week
        // prices with two decimals, so code "$" and 7.5 give "$7.50". String.format uses the
        // default locale, so the decimal separator may be a comma.
        _threeMonthsPriceText.postValue(
            getOfferString(PRODUCT_PREMIUM_3MONTH, priceThreeMonths, priceCurrencyCode)
                ?: resourceProvider.getString(
                    R.string.subscription_price,
                    priceCurrencyCode + String.format("%.2f", priceThreeMonths),
                    priceCurrencyCode + String.format("%.2f", priceThreeMonthsPerWeek)
                )
        )
        // Savings compare this plan's per-week price with the weekly plan, so 10.0 a week against
        // 7.5 per week gives (1 - 0.75) * 100 = 25. A weekly price of 0.0 makes the ratio infinite
        // or NaN, and roundToInt throws on NaN.
        _threeMonthsSavingsText.postValue(
            resourceProvider.getString(
                R.string.savings_percent,
                ((1.0 - priceThreeMonthsPerWeek / priceOneWeek) * 100).roundToInt()
            )
        )
        _twelveMonthsPriceText.postValue(
            getOfferString(PRODUCT_PREMIUM_12MONTH, priceTwelveMonths, priceCurrencyCode)
                ?: resourceProvider.getString(
                    R.string.subscription_price,
                    priceCurrencyCode + String.format("%.2f", priceTwelveMonths),
                    priceCurrencyCode + String.format("%.2f", priceTwelveMonthsPerWeek)
                )
        )
        _twelveMonthsSavingsText.postValue(
            resourceProvider.getString(
                R.string.savings_percent,
                ((1.0 - priceTwelveMonthsPerWeek / priceOneWeek) * 100).roundToInt()
            )
        )

        // The terms text starts on the one-week plan, matching index 0 used by the one-week
        // handler.
        _termsText.postValue(getTermsText(PRODUCT_PREMIUM_1WEEK, priceOneWeek))

        // Posted after the texts, this sets the feature headline and whether its layout shows.
        _feature.postValue(feature)

        _shimmerViewVisibility.postValue(View.GONE)
    }

    fun onContinuePressed() {
    }

    companion object {
        /**
         * Feature keys compared with init's feature argument in featuresText.
         */
        const val INSTANT_CHAT = "instantChat"
        const val OUT_OF_PROFILES = "outOfProfiles"
        const val OUT_OF_LIKES = "outOfLikes"
        const val INBOX_FILTERS = "inboxFilters"
        const val PREMIUM_FILTERS = "premiumFilters"
        const val ACTIVITY_FILTERS = "activityFilters"
        const val PROFILE_INTERACTIONS = "profileInteractions"
        const val LIKED_ME = "likedMe"
        const val REWINDS = "rewinds"
        const val VIEWED_ME = "viewedMe"
        const val READ_RECEIPTS = "readReceipts"
    }
}
