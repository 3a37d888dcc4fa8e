/*
 * Holds the sheet's title text and turns the two click handlers into events for the fragment to
 * observe. The title stays empty until init runs.
 */
package co.dorsator.app.ui.message.profileOptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.util.fontFace.WordUtil

class MessageProfileOptionsViewModel(
        private val resourceProvider: ResourceProvider
) : BaseViewModel<MessageProfileOptionsEvent>() {

    val firstName: LiveData<String> get() = _firstName
    private val _firstName: MutableLiveData<String> = MutableLiveData()

    fun onViewProfileClick() {
        postEvent(MessageProfileOptionsEvent.ViewProfile)
    }

    fun onMoreOptionsClick() {
        postEvent(MessageProfileOptionsEvent.OpenMoreOptions)
    }

    fun init(firstName: String) {
        // The capitalized name is formatted into the view_user_profile string, and postValue
        // delivers it to observers asynchronously.
        _firstName.postValue(resourceProvider.getString(R.string.view_user_profile, WordUtil.capitalize(firstName)))
    }
}
