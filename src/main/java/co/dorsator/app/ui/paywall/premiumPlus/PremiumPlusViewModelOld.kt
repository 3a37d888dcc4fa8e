/*
 * Drives a three-plan subscription paywall (one week, one month, six months) by exposing LiveData
 * for colours, header texts, price labels, savings percentages, terms and a countdown, which a
 * screen observes. The screen must call init with store prices first; it stores the prices, then
 * either fetches a special offer through apiContract or applies the default orange theme, and
 * finally selects the plan that matches offerProductId. The offer fields offerProductId, offerId
 * and promoOfferSubHeaderText start from the user's current state and may be replaced when the
 * offer arrives, and the price, terms and plan-press methods all read them. The plan-press methods
 * update the selection, button label, sub-header and terms together, so the view only needs to
 * forward taps.
 */
package co.dorsator.app.ui.paywall.premiumPlus

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannedString
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingClientLifecycle
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.hasUsedTrial
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.getCountDownTime

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Deprecated(message = "Use PremiumPlusViewModel instead")
class PremiumPlusViewModelOld(private val apiContract: ApiContract,
                              private val resourceProvider: ResourceProvider,
                              private val billingClient: BillingClientLifecycle): BaseViewModel<PremiumPlusEvent>() {
    /**
     * Store prices are kept so that later plan taps and a late-arriving offer can rebuild terms
     * and offer labels; they stay 0.0 until init runs.
     */
    private var priceOneWeek: Double = 0.0
    private var priceOneMonth: Double = 0.0
    private var priceSixMonths: Double = 0.0
    /**
     * Sub-header from the fetched offer; only on1MonthPressed shows it, and it stays null unless
     * an offer was shown.
     */
    private var promoOfferSubHeaderText: String? = null
    /**
     * Prepended to every formatted price, so a value such as "USD" yields "USD9.99" with no space.
     */
    private var priceCurrencyCode: String = "$"
    /**
     * A discounted product is assumed at start only when the user's stateOfPremium is 2 and
     * isFreeTrial is 0; that product id then drives the 50% labels and terms below.
     */
    private var offerProductId: String? = if (this.user.stateOfPremium == 2 && this.user.isFreeTrial == 0) this.user.premiumProdId else null
    /**
     * "fiftyoff" is the same literal that getTermsText checks to pick the 50%-off terms.
     */
    private var offerId: String? = if (offerProductId != null) "fiftyoff" else null
    /**
     * Computed once at construction, so a later change to offerProductId from getSpecialOffer does
     * not change whether the trial texts are shown.
     */
    private val hasFreeTrial: Boolean = !this.sharedPrefs.hasUsedTrial() && offerProductId == null
    /**
     * Only the plan whose id equals offerProductId gets a 50%-off badge; the other two stay null.
     */
    var oneWeekOfferText: CharSequence? = if ( offerProductId == BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK ) resourceProvider.getText(R.string.one_week_50_off) else null
    var oneMonthOfferText: CharSequence? = if ( offerProductId == BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH ) resourceProvider.getText(R.string.one_month_50_off) else null
    var sixMonthOfferText: CharSequence? = if ( offerProductId == BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH ) resourceProvider.getText(R.string.six_month_50_off) else null
    /**
     * Default features sub-header, replaced by getFeaturesText in initUI and reused by the
     * one-week and six-month taps.
     */
    private var subHeaderText: String = resourceProvider.getString(R.string.premium_plus_features)

    /**
     * Index of the chosen plan: 0 one week, 1 one month, 2 six months, as set by the three press
     * methods.
     */
    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex = _selectedIndex.mapWithDefault(0) { it }

    private val _offerImageUrl = MutableLiveData<String?>()
    val offerImageUrl: LiveData<String?> = _offerImageUrl

    private val _primaryColor = MutableLiveData<String?>()
    val primaryColor: LiveData<String?> = _primaryColor

    private val _secondaryColor = MutableLiveData<String?>()
    val secondaryColor: LiveData<String?> = _secondaryColor

    private val _background = MutableLiveData<ColorDrawable?>()
    val background: LiveData<ColorDrawable?> = _background

    private val _primaryTextColor = MutableLiveData<Int?>()
    val primaryTextColor: LiveData<Int?> = _primaryTextColor

    private val _secondaryTextColor = MutableLiveData<Int?>()
    val secondaryTextColor: LiveData<Int?> = _secondaryTextColor

    private val _headerText = MutableLiveData<CharSequence>()
    val headerText: LiveData<CharSequence> = _headerText

    private val _subHeader1Text = MutableLiveData<String?>()
    val subHeader1Text: LiveData<String?> = _subHeader1Text

    private val _oneWeekText = MutableLiveData<Int>()
    val oneWeekText = _oneWeekText.mapWithDefault(R.string.one_week) { it }

    private val _oneWeekPriceText = MutableLiveData<CharSequence?>()
    val oneWeekPriceText: LiveData<CharSequence?> = _oneWeekPriceText

    private val _oneMonthPriceText = MutableLiveData<CharSequence?>()
    val oneMonthPriceText: LiveData<CharSequence?> = _oneMonthPriceText

    private val _oneMonthSavingsText = MutableLiveData<String?>()
    val oneMonthSavingsText: LiveData<String?> = _oneMonthSavingsText

    private val _sixMonthsPriceText = MutableLiveData<CharSequence?>()
    val sixMonthsPriceText: LiveData<CharSequence?> = _sixMonthsPriceText

    private val _sixMonthsSavingsText = MutableLiveData<String?>()
    val sixMonthsSavingsText: LiveData<String?> = _sixMonthsSavingsText

    private val _continueBtnText = MutableLiveData<String>()
    val continueBtnText: LiveData<String> = _continueBtnText

    private val _countDownTimerText = MutableLiveData<String?>()
    val countDownTimerText = _countDownTimerText.mapWithDefault(null) { it }

    private val _termsText: MutableLiveData<CharSequence?> = MutableLiveData()
    val termsText: LiveData<CharSequence?> = _termsText

    private val _overlayVisibility = MutableLiveData<Int>()
    val overlayVisibility = _overlayVisibility.mapWithDefault(View.GONE) { it }

    private val _feature = MutableLiveData<String?>()
    /**
     * Both visibilities come from the same feature value, so exactly one of the two layouts is
     * visible for any posted value.
     */
    val featureLayoutVisibility: LiveData<Int> = _feature.mapWithDefault(View.GONE) { if (it == null) View.GONE else View.VISIBLE }
    val nonFeatureLayoutVisibility: LiveData<Int> = _feature.mapWithDefault(View.VISIBLE) { if (it == null) View.VISIBLE else View.GONE }

    private val _shimmerViewVisibility = MutableLiveData<Int>()
    val shimmerViewVisibility: LiveData<Int> = _shimmerViewVisibility

    /**
     * Sets the button and first-plan label before init, so the trial wording is in place even
     * before prices arrive.
     */
    init {
        _continueBtnText.postValue(resourceProvider.getString(
            if (hasFreeTrial) R.string.trialFragment_start_trial_now_text else R.string.continue_text))
        if (hasFreeTrial) {
            _oneWeekText.postValue(R.string.seven_day_free_trial)
        }
    }

    fun onBackPressed() { postEvent(PremiumPlusEvent.GoBack) }

    /**
     * Only the one-week plan shows the free-trial button text; the other two plans always say
     * continue.
     */
    fun on1WeekPressed() {
        _selectedIndex.postValue(0)
        _continueBtnText.postValue(
            if (hasFreeTrial) resourceProvider.getString(R.string.trialFragment_start_trial_now_text)
            else resourceProvider.getString(R.string.continue_text)
        )
        _subHeader1Text.postValue(subHeaderText)
        _termsText.postValue(getTermsText(BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK, priceOneWeek))
    }

    fun on1MonthPressed() {
        _selectedIndex.postValue(1)
        _continueBtnText.postValue(resourceProvider.getString(R.string.continue_text))
        // The offer's own sub-header, when present, replaces the features text only for the
        // monthly plan.
        _subHeader1Text.postValue(promoOfferSubHeaderText ?: subHeaderText)
        _termsText.postValue(getTermsText(BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH, priceOneMonth))
    }

    fun on6MonthsPressed() {
        _selectedIndex.postValue(2)
        _continueBtnText.postValue(resourceProvider.getString(R.string.continue_text))
        _subHeader1Text.postValue(subHeaderText)
        _termsText.postValue(getTermsText(BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH, priceSixMonths))
    }

    /**
     * Picks a terms resource from the product id plus the current offer and trial state, then
     * fills its single argument with the currency and the price at two decimals in the default
     * locale. Example: the monthly product with offerId "twoweeksfree" gives the two-week-trial
     * terms; 9.5 with "$" gives "$9.50".
     */
    private fun getTermsText(productId: String, subscriptionPrice: Double): CharSequence {
        return resourceProvider.getText(when (productId) {
            // For the weekly plan a matching 50%-off offer wins over the free trial.
            BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> when {
                offerProductId == productId && offerId == "fiftyoff" -> R.string.premium_plus_one_week_with_50_off_sub_terms
                hasFreeTrial -> R.string.premium_plus_one_week_with_free_trial_sub_terms
                else -> R.string.premium_plus_one_week_sub_terms
            }
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH ->  when {
                offerProductId == productId && offerId == "freetrial" -> R.string.premium_plus_one_month_with_one_week_trial_sub_terms
                offerProductId == productId && offerId == "twoweeksfree" -> R.string.premium_plus_one_month_with_two_week_trial_sub_terms
                offerProductId == productId && offerId == "onemonthfreetrial" -> R.string.premium_plus_one_month_with_one_month_trial_sub_terms
                offerProductId == productId && offerId == "fiftyoff" -> R.string.premium_plus_one_month_with_50_off_sub_terms
                else -> R.string.premium_plus_one_month_sub_terms
            }
            else ->  if (offerProductId == productId && offerId == "fiftyoff") R.string.premium_plus_six_month_with_50_off_sub_terms
            else R.string.premium_plus_six_month_sub_terms
        }, priceCurrencyCode + String.format("%.2f", subscriptionPrice))
    }

    /**
     * Launches the offer request in viewModelScope; any exception, including a network failure or
     * a colour string that Color.parseColor cannot read, goes to the handler, which logs it and
     * applies the default theme instead.
     */
    private fun getSpecialOffer(feature: String?) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            logcat("EXP: getSpecialOffer -> ${throwable.message}")
            initUI(primaryColor = resourceProvider.getString(R.color.primary_orange),
                secondaryColor = resourceProvider.getString(R.color.desire_orange),
                backgroundColor = resourceProvider.getColor(R.color.yellow_light),
                primaryTextColor = resourceProvider.getColor(R.color.ic_black),
                headerText = resourceProvider.getString(R.string.get_premium_plus), feature = feature)
        }) {
        val specialOffer = apiContract.getSpecialOffer(authHeaders, 0)
        // Only a show_offer of 1 applies the offer; any other value keeps the default colours and
        // text but still goes through initUI.
        val showOffer = specialOffer.show_offer == 1
        val offerImageUrl = if (showOffer) specialOffer.image else null
        // Offer colours arrive without a leading hash, so one is added before parsing or passing
        // them on.
        val primaryColor = if (showOffer) "#${specialOffer.color1}" else resourceProvider.getString(R.color.primary_orange)
        val secondaryColor = if (showOffer) "#${specialOffer.color2}" else resourceProvider.getString(R.color.desire_orange)
        val backgroundColor = if (showOffer) Color.parseColor("#${specialOffer.backgroundColor}") else resourceProvider.getColor(R.color.yellow_light)
        val primaryTextColor = if (showOffer) Color.parseColor("#${specialOffer.textColor1}") else resourceProvider.getColor(R.color.ic_black)
        val secondaryTextColor = if (showOffer) Color.parseColor("#${specialOffer.textColor2}") else resourceProvider.getColor(R.color.ic_white)
        val headerText = if (showOffer) specialOffer.header else resourceProvider.getString(R.string.get_premium_plus)
        val subHeader2Text: CharSequence? = if (showOffer) specialOffer.subheader_2 else null

        // expireTime is set only for a shown offer, so the countdown starts only then; expires is
        // scaled by 1000 before use.
        initUI(offerImageUrl = offerImageUrl, primaryColor = primaryColor, secondaryColor = secondaryColor,
            backgroundColor = backgroundColor, primaryTextColor = primaryTextColor, secondaryTextColor = secondaryTextColor,
            headerText = headerText, subHeader2Text = subHeader2Text, feature = feature,
            expireTime = if (showOffer) specialOffer.expires * 1000 else null)

        // Offer state is replaced after initUI, so the monthly badge set below overrides the
        // subheader_2 value that initUI just stored in oneMonthOfferText.
        if (showOffer) {
            offerProductId = specialOffer.productId
            offerId = specialOffer.offerId
            promoOfferSubHeaderText = specialOffer.subheader_1
            // Rebuilds only the offered plan's price label from the prices saved by init, then
            // selects that plan; for the weekly product the selection set by init stays as it is.
            when(offerProductId) {
                BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> {
                    _oneWeekPriceText.postValue(getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK, priceOneWeek, priceCurrencyCode))
                    oneWeekOfferText = resourceProvider.getText(R.string.one_week_50_off)
                }
                BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> {
                    _oneMonthPriceText.postValue(getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH, priceOneMonth, priceCurrencyCode))
                    oneMonthOfferText = resourceProvider.getText(R.string.one_month_50_off)
                    // Re-selecting the monthly plan also refreshes its terms and sub-header with
                    // the new offerId and promoOfferSubHeaderText.
                    on1MonthPressed()
                }
                BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH -> {
                    _sixMonthsPriceText.postValue(getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH, priceSixMonths, priceCurrencyCode))
                    sixMonthOfferText = resourceProvider.getText(R.string.six_month_50_off)
                    on6MonthsPressed()
                }
            }
        }
    }

    /**
     * Maps a feature key from the companion constants to its selling-point text; null or an
     * unknown key gives the general features text.
     */
    private fun getFeaturesText(feature: String?): String = when (feature) {
        UNLIMITED_INSTANT_CHAT -> resourceProvider.getString(R.string.premium_plus_feature_unlimited_instant_chats)
        GO_WORLDWIDE -> resourceProvider.getString(R.string.premium_plus_feature_go_worldwide)
        UNSEND_MESSAGES -> resourceProvider.getString(R.string.premium_plus_feature_unsend_messages)
        NEW_TAB -> resourceProvider.getString(R.string.premium_plus_feature_new_tab)
        ADVANCED_FILTERS -> resourceProvider.getString(R.string.premium_plus_feature_advanced_filters)
        LIKED_ME -> resourceProvider.getString(R.string.premium_feature_liked_me)
        ACTIVE_TAB -> resourceProvider.getString(R.string.premium_plus_feature_active_tab)
        VIEWED_ME -> resourceProvider.getString(R.string.premium_feature_viewed_me)
        PREMIUM_PLUS_FILTERS -> resourceProvider.getString(R.string.premium_plus_feature_premium_plus_filters)
        INCOGNITO_MODE -> resourceProvider.getString(R.string.premium_plus_feature_incognito_mode)
        else -> resourceProvider.getString(R.string.premium_plus_features)
    }

    /**
     * Posts the whole theme at once and hides the shimmer placeholder at the end, so the
     * placeholder stays until either the offer or the defaults have been applied.
     */
    private fun initUI(offerImageUrl: String? = null,
                       primaryColor: String,
                       secondaryColor: String,
                       backgroundColor: Int,
                       primaryTextColor: Int,
                       secondaryTextColor: Int = resourceProvider.getColor(R.color.ic_black_new),
                       headerText: String,
                       subHeader2Text: CharSequence? = oneMonthOfferText,
                       feature: String?,
                       expireTime: Long? = null) {
        _offerImageUrl.postValue(offerImageUrl)
        _primaryColor.postValue(primaryColor)
        _secondaryColor.postValue(secondaryColor)
        // The same int background is used both as a drawable and as a ColorStateList sent through
        // the event.
        _background.postValue(ColorDrawable(backgroundColor))
        _primaryTextColor.postValue(primaryTextColor)
        _secondaryTextColor.postValue(secondaryTextColor)
        // Header text may contain HTML markup, which is turned into styled text here.
        _headerText.postValue(SpannedString(Html.fromHtml(headerText)))
        // subHeaderText is stored as well as posted so later plan taps can show it again.
        subHeaderText = getFeaturesText(feature)
        _subHeader1Text.postValue(subHeaderText)
        oneMonthOfferText = subHeader2Text
        val colorStateList: ColorStateList = ColorStateList.valueOf(backgroundColor)
        postEvent(PremiumPlusEvent.SpecialOfferBackgroundFetched(colorStateList), true)
        if (expireTime != null) initCountDownTimer(expireTime)
        _shimmerViewVisibility.postValue(View.GONE)
    }

    /**
     * Period word used in offer labels; any id that is not weekly or monthly is treated as six
     * months.
     */
    private fun getSubPeriodString(productId: String): String = resourceProvider.getString(when (productId) {
        BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK -> R.string.week
        BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> R.string.month
        else -> R.string.six_months
    })

    /**
     * Must be called before the plan taps give meaningful terms, since those read the stored
     * prices. Per-week prices are passed in already computed and are used only for labels and
     * savings.
     */
    fun init(priceOneWeek: Double, priceOneMonth: Double, priceSixMonths: Double,
             priceOneMonthPerWeek: Double, priceSixMonthsPerWeek: Double, priceCurrencyCode: String,
             feature: String? = null) {
        this.priceOneWeek = priceOneWeek
        this.priceOneMonth = priceOneMonth
        this.priceSixMonths = priceSixMonths
        this.priceCurrencyCode = priceCurrencyCode
        // The offer is fetched only for a non-premium user who still has a trial available, which
        // also means no discounted product was set at construction.
        if (!sharedPrefs.isPremium() && hasFreeTrial) getSpecialOffer(feature)
        else initUI(primaryColor = resourceProvider.getString(R.color.primary_orange),
            secondaryColor = resourceProvider.getString(R.color.desire_orange),
            backgroundColor = resourceProvider.getColor(R.color.yellow_light),
            primaryTextColor = resourceProvider.getColor(R.color.ic_black),
            headerText = resourceProvider.getString(R.string.get_premium_plus), feature = feature)

        // When the weekly plan is the offered one, the offer label is used; otherwise the
        // trial-renewal or per-week text is used, with the raw price appended unformatted, so 4.5
        // reads "$4.5".
        _oneWeekPriceText.postValue(getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK, priceOneWeek, priceCurrencyCode)
            ?: resourceProvider.getString(if (hasFreeTrial) R.string.trial_renew_rate else R.string.per_week_price, priceCurrencyCode+priceOneWeek))
        val oneMonthPriceText = getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH, priceOneMonth, priceCurrencyCode)
            ?: resourceProvider.getString(R.string.subscription_price, priceCurrencyCode + String.format("%.2f", priceOneMonth), priceCurrencyCode + String.format("%.2f", priceOneMonthPerWeek))
        _oneMonthPriceText.postValue(oneMonthPriceText)
        // Savings compare the per-week cost with the weekly price: weekly 10.0 and
        // monthly-per-week 7.5 give (1 − 0.75) × 100 = 25.
        _oneMonthSavingsText.postValue(resourceProvider.getString(R.string.savings_percent, ((1 - (priceOneMonthPerWeek / priceOneWeek)) * 100).roundToInt()))
        val sixMonthsPriceText = getOfferString(BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH, priceSixMonths, priceCurrencyCode)
            ?: resourceProvider.getString(R.string.subscription_price, priceCurrencyCode + String.format("%.2f", priceSixMonths), priceCurrencyCode + String.format("%.2f", priceSixMonthsPerWeek))
        _sixMonthsPriceText.postValue(sixMonthsPriceText)
        _sixMonthsSavingsText.postValue(resourceProvider.getString(R.string.savings_percent, ((1 - (priceSixMonthsPerWeek / priceOneWeek)) * 100).roundToInt()))
        // Weekly terms are posted first and then replaced by whichever plan is selected below.
        _termsText.postValue(getTermsText(BillingProducts.PRODUCT_PREMIUM_PLUS_1WEEK, priceOneWeek))
        // Preselects the plan named by offerProductId at this point; an offer that arrives later
        // reselects through getSpecialOffer.
        when (offerProductId) {
            BillingProducts.PRODUCT_PREMIUM_PLUS_1MONTH -> on1MonthPressed()
            BillingProducts.PRODUCT_PREMIUM_PLUS_6MONTH -> on6MonthsPressed()
            else -> on1WeekPressed()
        }
        // Posted last, which switches between the feature layout and the general layout.
        _feature.postValue(feature)
    }

    /**
     * Returns null for every plan except the offered one, which lets callers fall back with the
     * elvis operator. For price 12.0 and "$" the arguments are "$12.00", "$6.00", the period word,
     * "$12.00" and the period word again.
     */
    private fun getOfferString(productId: String, price: Double,
                               priceCurrencyCode: String): CharSequence? {
        if (offerProductId != productId) return null

        return resourceProvider.getText(
            R.string.offer_price,
            priceCurrencyCode + String.format("%.2f", price),
            priceCurrencyCode + String.format("%.2f", price / 2),
            getSubPeriodString(productId),
            priceCurrencyCode + String.format("%.2f", price),
            getSubPeriodString(productId))
    }

    /**
     * Refreshes the timer text once a second in viewModelScope, so the loop stops when the
     * ViewModel is cleared.
     */
    private fun initCountDownTimer(expireTime: Long) = viewModelScope.launch {
        do {
            val remaining = getCountDownTime(expireTime)
            _countDownTimerText.postValue(resourceProvider.getString(R.string.offer_ends_timer, remaining as Any))

            // Stopping relies on an exact match with "00:00:00"; on that value a paywall refresh
            // event is posted and the loop ends.
            if (remaining == "00:00:00") {
                postEvent(PremiumPlusEvent.RefreshPaywalls)
                return@launch
            }
            delay(1000)
        } while (true)
    }

    /**
     * Posts the visibility value as given, for example View.VISIBLE or View.GONE.
     */
    fun setOverlayVisibility(visibility: Int) = _overlayVisibility.postValue(visibility)

    fun onContinuePressed() {
    }

    /**
     * Feature keys accepted by init and matched in getFeaturesText; any other string gets the
     * general features text.
     */
    companion object {
        const val INCOGNITO_MODE = "incognitoMode"
        const val ACTIVE_TAB = "activeTab"
        const val UNLIMITED_INSTANT_CHAT = "unlimitedInstantChat"
        const val GO_WORLDWIDE = "goWorldwide"
        const val UNSEND_MESSAGES = "unsendMessages"
        const val NEW_TAB = "newTab"
        const val ADVANCED_FILTERS = "advancedFilters"
        const val PREMIUM_PLUS_FILTERS = "premiumPlusFilters"
        const val LIKED_ME = "likedMe"
        const val VIEWED_ME = "viewedMe"
    }
}
