/*
 * Holds the state of the premium trial paywall screen and turns taps into screen events. The
 * caller passes the offer details to init, which fills every text and flag LiveData the screen
 * reads. The start and back buttons only post events, so the screen itself must call
 * launchPurchaseFlow with an Activity and its purchase. getPremiumTrialData fetches product data
 * from the API on its own.
 */
package co.dorsator.app.ui.paywall.premium.trial

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.billing.PurchaseResult
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.PremiumTrialData
import co.dorsator.app.ui.paywall.SubscriptionPurchase
import co.dorsator.app.util.SingleLiveEvent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PremiumTrialViewModel(
    private val apiContract: ApiContract,
    private val resourceProvider: ResourceProvider,
    private val billingUsecase: BillingUsecase,
) : BaseViewModel<PremiumTrialEvent>() {

    /**
     * Gets a value only from getPremiumTrialData; if that request fails, this is never posted.
     */
    private val _premiumTrialData = SingleLiveEvent<PremiumTrialData>()
    val premiumTrialData: SingleLiveEvent<PremiumTrialData> = _premiumTrialData

    private val _isPremiumPlus = MutableLiveData<Boolean>()
    val isPremiumPlus: LiveData<Boolean> = _isPremiumPlus

    private val _offerProductTitle = MutableLiveData<String>()
    val offerProductTitle: LiveData<String> = _offerProductTitle

    private val _headerText = MutableLiveData<String>()
    val headerText: LiveData<String> = _headerText

    private val _subHeaderText = MutableLiveData<String>()
    val subHeaderText: LiveData<String> = _subHeaderText

    private val _featuresText = MutableLiveData<String>()
    val featuresText: LiveData<String> = _featuresText

    private val _startTrialBtnText = MutableLiveData<String>()
    val startTrialBtnText: LiveData<String> = _startTrialBtnText

    private val _renewPriceText = MutableLiveData<String>()
    val renewPriceText: LiveData<String> = _renewPriceText

    private val _termsText = MutableLiveData<CharSequence>()
    val termsText: LiveData<CharSequence> = _termsText

    private val _imageTint = MutableLiveData<String>()
    val imageTint: LiveData<String> = _imageTint

    fun onBackPressed() {
        postEvent(PremiumTrialEvent.GoBack)
    }

    fun onStartTrialPressed() {
        postEvent(PremiumTrialEvent.StartPurchaseFlow)
    }

    /**
     * Any exception from the API call goes to the handler, which only logs its message, so a
     * failed request leaves premiumTrialData unchanged and the caller gets no error.
     */
    fun getPremiumTrialData(): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            logcat(throwable.message.toString(), "getPremiumTrialData")
        }) {
            _premiumTrialData.postValue(apiContract.getProductData(getAuthHeaders()))
        }

    /**
     * Suspends until the billing flow returns a result and then picks the next step by its type.
     */
    fun launchPurchaseFlow(activity: Activity, subscriptionPurchase: SubscriptionPurchase) = viewModelScope.launch {
        val purchaseResult = billingUsecase.launchPurchaseFlow(activity, subscriptionPurchase)
        when (purchaseResult) {
            is PurchaseResult.Success -> {
                logcat("launchPurchaseFlow: Success - $purchaseResult", "launchPurchaseFlow")
                // A successful purchase reuses the GoBack event, so the screen closes exactly as
                // if back were pressed.
                postEvent(PremiumTrialEvent.GoBack)
            }
            is PurchaseResult.Error -> {
                // An error is only logged; the screen stays open and no event is posted, so the
                // user can try again.
                logcat("launchPurchaseFlow: Error - ${purchaseResult.exception.message}", "launchPurchaseFlow")
            }
        }
    }

    /**
     * Only this method writes the text and flag LiveData, so the screen shows nothing until it is
     * called; postValue delivers each value later on the main thread.
     */
    fun init(
        isPremiumPlus: Boolean,
        offerProductTitle: String,
        offerHeader: String,
        offerSubHeader: String,
        offerBtnTitle: String,
        renewPrice: Double,
        priceCurrencyCode: String,
    ) {
        _isPremiumPlus.postValue(isPremiumPlus)
        _offerProductTitle.postValue(offerProductTitle)
        _headerText.postValue(offerHeader)
        _subHeaderText.postValue(offerSubHeader)
        _featuresText.postValue(resourceProvider.getString(if(isPremiumPlus) R.string.premium_plus_features else R.string.premium_features))
        _startTrialBtnText.postValue(offerBtnTitle)
        // The price string is the currency code followed by the amount rounded to two decimals
        // with no space: "USD" and 4.5 give "USD4.50". String.format uses the default locale, so
        // the decimal separator can be a comma.
        _renewPriceText.postValue(resourceProvider.getString(R.string.trial_renew_rate, "$priceCurrencyCode${String.format("%.2f", renewPrice)}"))
        _termsText.postValue(resourceProvider.getText(if (isPremiumPlus) R.string.premium_plus_one_week_with_free_trial_sub_terms
        else R.string.premium_one_week_with_free_trial_sub_terms, "$priceCurrencyCode${String.format("%.2f", renewPrice)}"))

        _imageTint.postValue(resourceProvider.getString(if (isPremiumPlus) R.color.primary_orange else R.color.primary_purple))
    }
}
