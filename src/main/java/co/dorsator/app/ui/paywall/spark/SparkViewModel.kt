/*
 * Backs the spark pack purchase screen with LiveData for the layout: which of the three packs (5,
 * 15 or 30) is selected, per-spark price labels, savings labels, and the visibility of a shimmer
 * and an overlay. Each pack button sets the selection index and posts an event carrying that
 * pack's billing product id. init turns the three pack prices into the label texts and then hides
 * the shimmer. Until init runs, the price, savings and shimmer LiveData hold no value.
 */
package co.dorsator.app.ui.paywall.spark

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.billing.BillingProducts
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import kotlin.math.roundToInt

class SparkViewModel(
    private val resourceProvider: ResourceProvider
    ) : BaseViewModel<SparkEvent>() {

    /**
     * Index 0, 1 or 2 matches the 5, 15 and 30 spark packs. postValue hands the change to the main
     * thread, so observers see it asynchronously.
     */
    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = _selectedIndex

    private val _fiveSparksPriceText = MutableLiveData<String>()
    val fiveSparksPriceText: LiveData<String> = _fiveSparksPriceText

    private val _fifteenSparksPriceText = MutableLiveData<String>()
    val fifteenSparksPriceText: LiveData<String> = _fifteenSparksPriceText

    private val _thirtySparksPriceText = MutableLiveData<String>()
    val thirtySparksPriceText: LiveData<String> = _thirtySparksPriceText

    private val _fifteenSparksSaveText = MutableLiveData<String>()
    val fifteenSparksSaveText: LiveData<String> = _fifteenSparksSaveText

    private val _thirtySparksSaveText = MutableLiveData<String>()
    val thirtySparksSaveText: LiveData<String> = _thirtySparksSaveText

    private val _shimmerViewVisibility = MutableLiveData<Int>()
    val shimmerViewVisibility: LiveData<Int> = _shimmerViewVisibility

    private val _overlayVisibility = MutableLiveData<Int>()
    val overlayVisibility: LiveData<Int> = _overlayVisibility.mapWithDefault(View.GONE) { it!! }

    fun onFiveSparksPressed() {
        _selectedIndex.postValue(0)
        postEvent(SparkEvent.OptionSelected(BillingProducts.PRODUCT_SPARK_5))
    }

    fun onFifteenSparksPressed() {
        _selectedIndex.postValue(1)
        postEvent(SparkEvent.OptionSelected(BillingProducts.PRODUCT_SPARK_15))
    }

    fun onThirtySparksPressed() {
        _selectedIndex.postValue(2)
        postEvent(SparkEvent.OptionSelected(BillingProducts.PRODUCT_SPARK_30))
    }

    fun onBackPressed() {
        postEvent(SparkEvent.GoBack)
    }

    fun onGetSparksPressed() {
        postEvent(SparkEvent.StartPurchaseFlow)
    }

    fun setOverlayVisibility(visibility: Int) {
        _overlayVisibility.postValue(visibility)
    }

    /**
     * Prices are per pack, so dividing by the pack size gives the per-spark price. The savings
     * compare each larger pack's per-spark price against the five-pack's. priceFiveSparks must be
     * non-zero, because 0/0 yields NaN, which roundToInt rejects with an exception.
     */
    fun init(priceFiveSparks: Double,
             priceFifteenSparks: Double,
             priceThirtySparks: Double,
             priceCurrencyCode: String) {
        val unitPriceFiveSparks = priceFiveSparks/5
        val unitPriceFifteenSparks = priceFifteenSparks/15
        val unitPriceThirtySparks = priceThirtySparks/30

        // Example: pack prices 5.00, 12.00 and 20.00 give unit prices 1.00, 0.80 and about 0.667.
        // That yields savings of 20% and 33% (33.3 rounded). A pack that costs more per spark than
        // the five-pack gives a negative figure.
        val savingsFifteenSparks = ((unitPriceFiveSparks - unitPriceFifteenSparks)/unitPriceFiveSparks * 100).roundToInt()
        val savingsThirtySparks = ((unitPriceFiveSparks - unitPriceThirtySparks)/unitPriceFiveSparks * 100).roundToInt()

        // %.2f formats with the default locale, so the decimal separator may be a comma. The
        // currency code is prefixed with no space, for example USD1.00.
        val unitPriceFiveSparksDisplay = "%.2f".format(unitPriceFiveSparks);
        _fiveSparksPriceText.postValue(
            resourceProvider.getString(
                R.string.price_each,
                "$priceCurrencyCode$unitPriceFiveSparksDisplay"
            )
        )

        val unitPriceFifteenSparksDisplay = "%.2f".format(unitPriceFifteenSparks);
        _fifteenSparksPriceText.postValue(
            resourceProvider.getString(
                R.string.price_each,
                "$priceCurrencyCode$unitPriceFifteenSparksDisplay"
            )
        )

        val unitPriceThirtySparksDisplay = "%.2f".format(unitPriceThirtySparks);
        _thirtySparksPriceText.postValue(
            resourceProvider.getString(R.string.price_each,
                "$priceCurrencyCode$unitPriceThirtySparksDisplay"
            )
        )

        _fifteenSparksSaveText.postValue(
            resourceProvider.getString(R.string.save_pct, "$savingsFifteenSparks%")
        )
        _thirtySparksSaveText.postValue(
            resourceProvider.getString(R.string.save_pct, "$savingsThirtySparks%")
        )

        // The shimmer is hidden only after every price and savings label has been posted.
        _shimmerViewVisibility.postValue(View.GONE)
    }
}
