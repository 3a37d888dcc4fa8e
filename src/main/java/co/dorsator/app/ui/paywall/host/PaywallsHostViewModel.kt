/*
 * Holds the paywall host's visibility states as LiveData: an overlay that reads View.GONE until a
 * value is posted, and a shimmer view that can only be hidden. Both setters use postValue, so they
 * can be called from any thread.
 */
package co.dorsator.app.ui.paywall.host

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault

class PaywallsHostViewModel : BaseViewModel<PaywallsHostEvent>() {

    private val _overlayVisibility = MutableLiveData<Int>()
    val overlayVisibility = _overlayVisibility.mapWithDefault(View.GONE) { it!! }

    private val _shimmerViewVisibility = MutableLiveData<Int>()
    val shimmerViewVisibility: LiveData<Int> = _shimmerViewVisibility

    fun setOverlayVisibility(visibility: Int) {
        _overlayVisibility.postValue(visibility)
    }

    fun hideShimmerView() {
        _shimmerViewVisibility.postValue(View.GONE)
    }
}
