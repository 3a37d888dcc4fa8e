/*
 * Connects the user's Spotify account and reads their artists through an interactor. The
 * interactor reports back via the SpotifyCallback methods this class implements, and those methods
 * publish the state and the artists to LiveData. Profile preference updates go through a subject
 * to the profile repository, and only failed updates surface on submissionErrors. A successful
 * connect chains straight into an artist fetch.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.model.apiinteractor.SpotifyApiInteractor
import co.dorsator.app.model.callback.SpotifyCallback
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.SpotifyArtist
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class SpotifyViewModel : BaseViewModel(), SpotifyCallback {
    val apiInteractor = SpotifyApiInteractor()
    val spotifyLiveData = MutableLiveData<SpotifyState>()
    val artistLiveData = MutableLiveData<List<SpotifyArtist>>()
    val profileRepository = MyDetailsRepository()
    private val spotifyArtistSubmissions = PublishSubject.create<HashMap<String, Any>>()
    val submissionErrors: Observable<Error>

    enum class SpotifyState {
        CONNECTED, CONNECT_FAILURE, DISCONNECTED
    }

    init {
        val artistSubmissionResultSubject = spotifyArtistSubmissions
            .flatMap { profileRepository.updateProfile(it) }
        // Success results map to an empty observable, so only ApiError payloads are emitted.
        submissionErrors = artistSubmissionResultSubject
            .flatMap {
                if (it is ApiResult.ApiError)
                    Observable.just(it.error)
                else
                    Observable.empty()
            }
    }


    /**
     * Wraps the single key and value in a one-entry map, the shape the submissions subject carries
     * to updateProfile.
     */
    fun submitSpotifyPreferences(key: String, value: Any) {
        spotifyArtistSubmissions.onNext(hashMapOf(key to value))
    }

    fun sendToken(accessToken: String) {
        apiInteractor.addSpotifyToken(this, accessToken)
    }

    fun getProfile(): Single<Me> {
        return profileRepository.getApiInteractor().getMyProfile()
    }

    fun getArtists() {
        apiInteractor.getSpotifyArtists(this)
    }

    fun disconnectSpotify() {
        apiInteractor.disconnectSpotify(this)
    }

    override fun spotifyConnectSuccess() {
        // postValue is used so this callback can arrive off the main thread. The CONNECTED state
        // is posted before the artist fetch starts.
        spotifyLiveData.postValue(SpotifyState.CONNECTED)
        getArtists()
    }

    override fun spotifyDisconnectSuccess() {
        spotifyLiveData.postValue(SpotifyState.DISCONNECTED)

    }

    override fun spotifyConnectFailure() {
        spotifyLiveData.postValue(SpotifyState.CONNECT_FAILURE)

    }

    override fun spotifyRetrieveArtistsSuccess(spotifyArtistList: List<SpotifyArtist>) {
        artistLiveData.postValue(spotifyArtistList)
    }
}
