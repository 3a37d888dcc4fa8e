/*
 * Drives a three-option boost purchase screen. init turns the three pack prices into per-boost
 * price labels and percent-saved labels, then hides the shimmer. Each option press posts its index
 * to selectedIndex and emits OptionSelected with that pack's product id. The get and back presses
 * emit the purchase and back events. Every update uses postValue, so it reaches observers
 * asynchronously on the main thread.
 */
package co.dorsator.app.ui.paywall.boost

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault

import kotlin.math.roundToInt

class BoostViewModel(
    private val resourceProvider: ResourceProvider,
) : BaseViewModel<BoostEvent>() {

    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = _selectedIndex

    private val _oneBoostPriceText = MutableLiveData<String>()
    val oneBoostPriceText: LiveData<String> = _oneBoostPriceText

    private val _fiveBoostsPriceText = MutableLiveData<String>()
    val fiveBoostsPriceText: LiveData<String> = _fiveBoostsPriceText

    private val _tenBoostsPriceText = MutableLiveData<String>()
    val tenBoostsPriceText: LiveData<String> = _tenBoostsPriceText

    private val _fiveBoostsSaveText = MutableLiveData<String>()
    val fiveBoostsSaveText: LiveData<String> = _fiveBoostsSaveText

    private val _tenBoostsSaveText = MutableLiveData<String>()
    val tenBoostsSaveText: LiveData<String> = _tenBoostsSaveText

    private val _shimmerViewVisibility = MutableLiveData<Int>()
    val shimmerViewVisibility: LiveData<Int> = _shimmerViewVisibility

    private val _overlayVisibility = MutableLiveData<Int>()
    /**
     * GONE is passed as the default to mapWithDefault, and values arrive only through
     * setOverlayVisibility.
     */
    val overlayVisibility: LiveData<Int> = _overlayVisibility.mapWithDefault(
        View.GONE
    ) { it!! }

    fun onOneBoostPressed() {
        // Indices 0, 1 and 2 match the one, five and ten boost options, in the same order as the
        // product ids sent with them.
        _selectedIndex.postValue(0)
        postEvent(BoostEvent.OptionSelected(BillingProducts.PRODUCT_BOOST_1H))
    }

    fun onFiveBoostsPressed() {
        _selectedIndex.postValue(1)
        postEvent(BoostEvent.OptionSelected(BillingProducts.PRODUCT_5BOOST_1H))
    }

    fun onTenBoostsPressed() {
        _selectedIndex.postValue(2)
        postEvent(BoostEvent.OptionSelected(BillingProducts.PRODUCT_10BOOST_1H))
    }

    fun onBackPressed() {
        postEvent(BoostEvent.GoBack)
    }

    fun onGetBoostsPressed() {
        postEvent(BoostEvent.StartPurchaseFlow)
    }

    fun setOverlayVisibility(visibility: Int) {
        _overlayVisibility.postValue(visibility)
    }

    fun init(priceOneBoost: Double, priceFiveBoosts: Double, priceTenBoosts: Double, priceCurrencyCode: String) {
        // Each pack price is divided by its boost count to give a per-boost price, e.g. five
        // boosts for 4.00 gives 0.80 each.
        val priceForFiveBoostsReal = priceFiveBoosts / 5
        val priceForTenBoostsReal = priceTenBoosts / 10
        // Savings per boost relative to the single boost price, in percent
        val percentageSavedForFiveBoosts =
            ((priceOneBoost - priceForFiveBoostsReal) / priceOneBoost * 100.0).roundToInt()
        // Example: one boost at 1.00 and ten for 7.00 gives 0.70 each, so (1.00 - 0.70) / 1.00 *
        // 100 rounds to 30.
        val percentageSavedForTenBoosts =
            ((priceOneBoost - priceForTenBoostsReal) / priceOneBoost * 100.0).roundToInt()
        // Each label is the currency code joined directly to the price at two decimals, e.g. "USD"
        // + "0.80". %.2f uses the default locale, so the decimal separator may be a comma.
        _oneBoostPriceText.postValue(
            resourceProvider.getString(
                R.string.price_each,
                priceCurrencyCode + String.format("%.2f", priceOneBoost)
            )
        )
        _fiveBoostsPriceText.postValue(
            resourceProvider.getString(
                R.string.price_each,
                priceCurrencyCode + String.format("%.2f", priceForFiveBoostsReal)
            )
        )
        _tenBoostsPriceText.postValue(
            resourceProvider.getString(
                R.string.price_each,
                priceCurrencyCode + String.format("%.2f", priceForTenBoostsReal)
            )
        )
        // The percent goes into save_pct as text such as "30%". A pack that costs more per boost
        // than the single boost gives a negative number.
        _fiveBoostsSaveText.postValue(
            resourceProvider.getString(
                R.string.save_pct,
                "${percentageSavedForFiveBoosts}%"
            )
        )
        _tenBoostsSaveText.postValue(
            resourceProvider.getString(
                R.string.save_pct,
                "${percentageSavedForTenBoosts}%"
            )
        )
        // The shimmer is hidden only here, after all five labels are posted, and this class never
        // makes it visible.
        _shimmerViewVisibility.postValue(View.GONE)
    }
}
