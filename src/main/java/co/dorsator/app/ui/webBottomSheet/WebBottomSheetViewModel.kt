/*
 * Holds the web sheet's title and turns the back action into a GoBack event for the fragment to
 * dismiss on.
 */
package co.dorsator.app.ui.webBottomSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel

class WebBottomSheetViewModel: BaseViewModel<WebBottomSheetEvent>() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    fun onBackPressed() {
        postEvent(WebBottomSheetEvent.GoBack)
    }

    fun init(title: String) {
        // postValue sets the title asynchronously on the main thread.
        _title.postValue(title)
    }

}
