/*
 * Turns Instagram interactor callbacks into LiveData. connect, disconnect and the long-lived token
 * request pass this object as callback; success posts true to refreshEvent and the new state,
 * while a connect failure posts false and CONNECT_FAILURE. getProfile hands back the repository's
 * Single unsubscribed, so the caller runs it.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.model.apiinteractor.InstagramApiInteractor
import co.dorsator.app.model.callback.InstagramCallback
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.repository.MyDetailsRepository
import io.reactivex.Single

class InstagramViewModel : BaseViewModel(), InstagramCallback {

    var instagramApiInteractor = InstagramApiInteractor()
    val profileRepository = MyDetailsRepository()
    /**
     * Posting a value twice before the main thread handles it delivers only the latter.
     */
    val instagramLiveData = MutableLiveData<InstagramState>()
    var refreshEvent = MutableLiveData<Boolean>()
    var instagramLLTokenLiveData = MutableLiveData<String>()

    fun connectInstagram(accessToken: String) {
        instagramApiInteractor.addInstaToken(this, accessToken)
    }

    fun disconnectInstagram() {
        instagramApiInteractor.disconnectInsta(this)
    }

    fun getProfile(): Single<Me> {
        return profileRepository.apiInteractor.getMyProfile()
    }

    /**
     * The result arrives through instgramGetLLTokenSuccess, which posts it to
     * instagramLLTokenLiveData.
     */
    fun getLongLivedToken(accessToken: String) {
        instagramApiInteractor.getLongLivedToken(accessToken, this)
    }

    override fun instagramConnectSuccess() {
        refreshEvent.postValue(true)
        instagramLiveData.postValue(InstagramState.CONNECTED)
    }

    override fun instagramDisconnectSuccess() {
        refreshEvent.postValue(true)
        instagramLiveData.postValue(InstagramState.DISCONNECTED)
    }

    override fun instagramConnectFailure() {
        refreshEvent.postValue(false)
        instagramLiveData.postValue(InstagramState.CONNECT_FAILURE)
    }

    override fun instgramGetLLTokenSuccess(token: String) {
        instagramLLTokenLiveData.postValue(token)
    }

    override fun instgramGetLLTokenFailure() {
        TODO("Not yet implemented")
    }


    /**
     * Connection states posted to instagramLiveData.
     */
    enum class InstagramState {
        CONNECTED, CONNECT_FAILURE, DISCONNECTED
    }
}
