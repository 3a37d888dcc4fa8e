/*
 * Loads the match feed and sends like and dislike requests through the API interactors, turning
 * each callback into a value on a LiveData that the screen observes. Results go out with
 * postValue, so they can be sent from any thread, and if several arrive before the main thread
 * runs, only the latest is delivered. Like results are split by code across three streams: general
 * errors, spark errors and the no-more-likes details, and the last two are posted only for their
 * own codes.
 */
package co.dorsator.app.view.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.model.apiinteractor.ErrorCode
import co.dorsator.app.model.apiinteractor.MatchApiInteractor
import co.dorsator.app.model.apiinteractor.MyProfileApiInteractor
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.User
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.view.matches.errors.NoMoreLikesError

import timber.log.Timber

class MatchFeedViewModel : BaseViewModel<BaseEvent>() {

    private val apiInteractor = MatchApiInteractor()
    private val apiInteractorProfile = ProfileApiInteractor()
    private val myProfileInteractor = MyProfileApiInteractor()

    /**
     * Matches, like and dislike failures all share this stream, so an observer can tell which step
     * failed only from the ErrorState value.
     */
    private val _errorLiveData = MutableLiveData<ErrorState>()
    val errorLiveData: LiveData<ErrorState>
        get() = _errorLiveData

    /**
     * Carries the details parsed from the like response's payload, posted right after
     * USER_HAS_NO_LIKES.
     */
    private val _errorNoLikesLiveData = MutableLiveData<NoMoreLikesError>()
    val errorNoLikesLiveData: LiveData<NoMoreLikesError>
        get() = _errorNoLikesLiveData

    private val _matchesLiveData = MutableLiveData<List<User>>()
    var matchesLiveData: LiveData<List<User>> = _matchesLiveData

    private val _likeLiveData = MutableLiveData<Like>()
    val likeLiveData: LiveData<Like>
        get() = _likeLiveData

    /**
     * Receives only ERROR_USER_SPARKED, for like result code 6.
     */
    private val _errorSparkLiveData = MutableLiveData<ErrorState>()
    val errorSparkLiveData: LiveData<ErrorState>
         get() = _errorSparkLiveData

    private val _dislikeLiveData = MutableLiveData<Dislike>()
    val dislikeLiveData: LiveData<Dislike>
        get() = _dislikeLiveData


    /**
     * Keeps the error from the last failed matches request; a later success does not clear it.
     */
    private var error: co.dorsator.app.model.response.Error? = null

    /**
     * Both params and prevUserIds go to the interactor unchanged; any API error is reported as
     * NO_MATCHES_FOUND.
     */
    fun getMatches(params: HashMap<String, Any> = hashMapOf(), prevUserIds: String) {
        apiInteractor.getMatches(
            {
                when (it) {
                    is ApiResult.ApiError -> {
                        error = it.error
                        _errorLiveData.postValue(ErrorState.NO_MATCHES_FOUND)
                    }

                    is ApiResult.Success -> {
                        // The order is randomized on every load, so a result of a, b, c may be
                        // shown as c, a, b.
                        _matchesLiveData.postValue(ArrayList(it.result.shuffled()))
                    }
                }
            },
            params,
            prevUserIds,
        )
    }

    fun likeProfile(userID: String, isTopProfile: Boolean, isNewProfile: Boolean, isSparkProfile: Boolean) {
        // isSilent is always false here; the last lambda handles a failed request rather than a
        // result code.
        apiInteractor.likeUser(userID, isSilent = false, isTopProfile, isNewProfile, isSparkProfile, { errorCode, payload ->

            Timber.d("GET ERROR CODE $errorCode, payload:$payload")
            // Result codes of the like request; unknown codes are ignored
            when (errorCode) {
                // Success: the Like repeats the caller's flags so the observer can tell which list
                // the profile came from.
                1 -> {
                    _likeLiveData.postValue(
                        Like(
                            userID = userID,
                            isTopProfile = isTopProfile,
                            isNewProfile = isNewProfile,
                            isSpark = isSparkProfile
                        )
                    )
                }
                2 -> {
                    _errorLiveData.postValue(ErrorState.USER_ALREADY_BEEN_LIKED)
                }
                3 -> {
                    _errorLiveData.postValue(ErrorState.ERROR_USER_LIKED)
                }
                4 -> {
                    _errorLiveData.postValue(ErrorState.NOT_ALLOWED_TO_LIKE_TOP)
                }
                5 -> {
                    _errorLiveData.postValue(ErrorState.NOT_ALLOWED_TO_LIKE_NEW)
                }
                6 -> {
                    _errorSparkLiveData.postValue(ErrorState.ERROR_USER_SPARKED)
                }

                // The liveness and ID verification codes both map to the same state.
                ErrorCode.LikesError.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED.code,
                ErrorCode.LikesError.ERROR_LIKE_ID_VERIFICATION_REQUIRED.code -> {
                    _errorLiveData.postValue(ErrorState.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED)
                }

                ErrorCode.LikesError.ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS.code -> {
                    _errorLiveData.postValue(ErrorState.ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS)
                }

                // Code 0 is handled like no remaining likes; the general error is posted before
                // the details, and a missing payload is only logged, so errorNoLikesLiveData then
                // gets nothing.
                0,
                ErrorCode.LikesError.ERROR_LIKE_NO_REMAINING_LIKES.code -> {

                    _errorLiveData.postValue(ErrorState.USER_HAS_NO_LIKES)
                    payload?.let { payloadJson ->
                        val noMoreLikesError = gson.fromJson(payloadJson, NoMoreLikesError::class.java)
                        _errorNoLikesLiveData.postValue(noMoreLikesError)
                    } ?: Timber.e("Like success response missing payload, errorCode: $errorCode")
                }
            }
        }, {
            // A failed request gives the same state as result code 3.
            _errorLiveData.postValue(ErrorState.ERROR_USER_LIKED)
        })
    }

    fun dislikeProfile(userID: String, firstName: String, isTopProfile: Boolean, isNewProfile: Boolean) {
        // toLong() throws before any request is sent if userID is not numeric; userLikesMe is true
        // only when the value equals 1, so 0 or 2 give false.
        apiInteractorProfile.dislike(userID.toLong(), { userLikesMe ->
            _dislikeLiveData.postValue(
                Dislike(
                    userID = userID,
                    firstName = firstName,
                    isTopProfile = isTopProfile,
                    isNewProfile = isNewProfile,
                    userLikesMe = userLikesMe.toInt() == 1,
                )
            )
        }, {
            // A failed dislike posts its own state on the shared error stream.
            _errorLiveData.postValue(ErrorState.ERROR_USER_DISLIKED)
        })
    }

    data class Like(
        val userID: String,
        val isTopProfile: Boolean,
        val isNewProfile: Boolean,
        val isSpark: Boolean,
    )

    data class Dislike(
        val userID: String,
        val firstName: String,
        val isTopProfile: Boolean,
        val isNewProfile: Boolean,
        val userLikesMe: Boolean,
    )
}
