/*
 * Holds the text and button handlers of the verification sheet, and turns clicks into events that
 * its fragment observes.
 */
package co.dorsator.app.ui.verificationRequired

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.mapWithDefault

class VerificationRequiredViewModel: BaseViewModel<VerificationRequiredEvent>() {
    private val _contentText = MutableLiveData<Int>()
    /**
     * The match-feed string is passed to mapWithDefault as the default, and each posted id is
     * passed through unchanged.
     */
    val contentText: LiveData<Int> =
        _contentText.mapWithDefault(R.string.verify_to_use_match_feed) { it!! }

    fun onVerifyNowClick() {
        postEvent(VerificationRequiredEvent.VerifyPhotos)
    }

    fun onNoThanksClick() {
        postEvent(VerificationRequiredEvent.GoBack)
    }

    fun init(dialogType: String) {
        // postValue delivers the id to the main thread asynchronously. For example, "chat" yields
        // verify_to_send_message, and any type not matched, TYPE_LIKE included, yields
        // verify_to_like.
        _contentText.postValue(when(dialogType) {
            VerificationRequiredFragment.TYPE_MATCH_FEED -> R.string.verify_to_use_match_feed
            VerificationRequiredFragment.TYPE_CHAT -> R.string.verify_to_send_message
            else -> R.string.verify_to_like
        })
    }

}
