/*
 * Prepares the data for the returning-user welcome sheet and turns a continue click into a GoBack
 * event. The raw photo file name and first name are posted once at construction, and the public
 * LiveData derive the photo URL and greeting text from them.
 */
package co.dorsator.app.ui.returningUserLogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.map
import co.dorsator.app.logcat
import co.dorsator.app.picURL
import co.dorsator.app.util.fontFace.WordUtil

class ReturningUserLoginViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel<ReturningUserLoginEvent>() {
    private val _photoUrl = MutableLiveData<String>()
    /**
     * For a file name abc, the URL is picURL followed by abc.jpg.
     */
    val photoUrl: LiveData<String> = _photoUrl.map { "${picURL}${it}.jpg" }
    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName.map { resourceProvider.getString(R.string.welcome_back, WordUtil.capitalize(it)) }

    init {

        // If the photo list is empty or the lookup fails, the exception is swallowed, no value is
        // posted and photoUrl never emits.
        try {
            this._photoUrl.postValue(user.photos[0].fileName)
        } catch (e: Exception) {

        }
        this._firstName.postValue(user.fName)

        // Log photos
        logcat(user.photos.toString(), "returningUser")
        // Log user's first name
        logcat(user.fName, "returningUser")
    }

    fun onContinueClick() {
        postEvent(ReturningUserLoginEvent.GoBack)
    }
}
