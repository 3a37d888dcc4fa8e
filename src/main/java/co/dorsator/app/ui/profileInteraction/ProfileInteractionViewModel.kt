/*
 * Runs a dialog where the current user likes or sparks another user, optionally attaching a
 * comment. The host calls init with the target user, profile content and bitmap, and the image and
 * button labels are published through LiveData, while onTextChanged keeps the comment text. Both
 * buttons lead to sendProfileInteraction, which checks photos and instant-chat limits, calls
 * apiContract.likeUser, and reports the result through events and the two shared flows. Tooltip
 * visibility is decided once, when the view model is constructed.
 */
package co.dorsator.app.ui.profileInteraction

import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.like.LikeRequest
import co.dorsator.app.data.models.like.ProfileContent
import co.dorsator.app.model.apiinteractor.ErrorCode
import co.dorsator.app.model.models.User
import co.dorsator.app.util.extensions.getHasSeenProfileInteractionToolTip
import co.dorsator.app.util.extensions.getSparkCount
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.extensions.isPremiumType
import co.dorsator.app.util.extensions.setHasSeenProfileInteractionToolTip
import co.dorsator.app.util.fontFace.WordUtil

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ProfileInteractionViewModel(
    private val resourceProvider: ResourceProvider,
    private val apiContract: ApiContract
) : BaseViewModel<ProfileInteractionEvent>() {

    companion object {
        /**
         * Server error codes matched against likeResponse.errorCode in the failure branch of
         * sendProfileInteraction.
         */
        private const val ERROR_OUT_OF_LIKES = 100904
        private const val ERROR_OUT_OF_SPARKS = 100906
    }

    /**
     * Emitted on interactionSuccess after a successful like; hasComment records whether the
     * comment was non-empty when the request was sent.
     */
    data class LikedUser(
        val fName: String,
        val isSpark: Boolean,
        val hasComment: Boolean
    )

    /**
     * Set only by init; if it is still null when a button is pressed, the send path shows a
     * generic error toast and dismisses.
     */
    private var userToLike: User? = null
    private var comment: String = ""
    private var profileContent: ProfileContent = ProfileContent()

    /**
     * Created with no replay or buffer, so an emit with no collector is dropped, and with
     * collectors it suspends until they receive it.
     */
    private val _interactionSuccess = MutableSharedFlow<LikedUser>()
    val interactionSuccess: SharedFlow<LikedUser> = _interactionSuccess
    private val _ranOutOfSparks = MutableSharedFlow<Unit>()
    val ranOutOfSparks: SharedFlow<Unit> = _ranOutOfSparks

    private val _toolTipVisibility = MutableLiveData<Int>()
    val toolTipVisibility: LiveData<Int> = _toolTipVisibility

    private val _bitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> = _bitmap

    private val _sparkBtnText = MutableLiveData<String>()
    val sparkBtnText: LiveData<String> = _sparkBtnText

    private val _likeBtnText = MutableLiveData<String>()
    val likeBtnText : LiveData<String> = _likeBtnText

    init {
        // The flag is read before the setter runs, so the tooltip is visible only on the first
        // construction after the preference is unset.
        _toolTipVisibility.postValue(if( sharedPrefs.getHasSeenProfileInteractionToolTip()) View.GONE else View.VISIBLE)
        sharedPrefs.setHasSeenProfileInteractionToolTip()
    }

    fun onTextChanged(text: CharSequence) {
        comment = text.toString()
    }

    fun onSparkBtnPressed() = viewModelScope.launch {
        // The spark count is checked locally before any request; a count of zero or below emits
        // ranOutOfSparks and dismisses without calling the API.
        if (sharedPrefs.getSparkCount() > 0) {
            sendProfileInteraction(true)
        } else {
            _ranOutOfSparks.emit(Unit)
            postEvent(ProfileInteractionEvent.Dismiss)
        }
    }

    fun onLikeBtnPressed() {
        sendProfileInteraction()
    }

    private fun sendProfileInteraction(isSpark: Boolean = false) {
        updateUser()
        // Checked after updateUser, so an account whose photos list is empty cannot like and gets
        // the photos-deleted event.
        if (user.photos.isEmpty()) {
            postEvent(ProfileInteractionEvent.ShowPhotosDeleted)
            return
        }
        userToLike?.let { userToLike ->
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                postEvent(ProfileInteractionEvent.ShowToast(message = resourceProvider.getString(R.string.noErrorMsg)))
                logcat("EXC=" + exception.message, "sendProfileInteraction")
            }) {

                // Refreshed again inside the coroutine so the remainingInstantChats check below
                // uses current data.
                updateUser()
                // An empty comment is never blocked. With a comment: not premium blocks; premium
                // with isPremiumType true and remainingInstantChats 0 blocks; premium with
                // isPremiumType false passes whatever the count.
                if (comment.isNotEmpty() && (!sharedPrefs.isPremium() || (sharedPrefs.isPremiumType() && user.remainingInstantChats <= 0))) {
                    postEvent(
                        ProfileInteractionEvent.ShowToast(
                            message = resourceProvider.getString(R.string.out_of_instant_chats)
                        ),
                        sync = true
                    )
                    // The paywall shown depends on isPremiumType.
                    postEvent(
                        if(sharedPrefs.isPremiumType())
                            ProfileInteractionEvent.ShowPremiumPlusPaywall
                        else ProfileInteractionEvent.ShowPremiumPaywalls
                    )
                    return@launch
                }

                val likeResponse = apiContract.likeUser(
                    headers = authHeaders,
                    likeData = LikeRequest(
                        userId = userToLike.userId.toLong(),
                        isSpark = if (isSpark) 1 else 0,
                        profileContent = profileContent,
                        comment = comment
                    )
                )
                // Only success == 1 counts as success; any other value goes to the error-code
                // branches.
                if (likeResponse.success == 1) {
                    _interactionSuccess.emit(
                        LikedUser(
                            fName = userToLike.firstName,
                            isSpark = isSpark,
                            hasComment = comment.isNotEmpty()
                        )
                    )
                    postEvent(ProfileInteractionEvent.Dismiss)
                } else {
                    val errorCode = likeResponse.errorCode
                    when {
                        errorCode == ERROR_OUT_OF_LIKES -> {
                            postEvent(ProfileInteractionEvent.ShowRanOutOfLikes)
                        }

                        errorCode == ERROR_OUT_OF_SPARKS -> {
                            _ranOutOfSparks.emit(Unit)
                            postEvent(ProfileInteractionEvent.Dismiss)
                        }

                        // Liveness verification is identified through the shared ErrorCode enum
                        // instead of a local constant.
                        errorCode == ErrorCode.LikesError.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED.code -> {
                            postEvent(ProfileInteractionEvent.ShowVerifyPhotos)
                        }

                        else -> {
                            // Unrecognised errors show a toast only when the server error text is
                            // non-null and non-empty, and the toast uses the generic message, not
                            // that text; otherwise nothing is shown.
                            likeResponse.error?.let {
                                if (it.isNotEmpty()) {
                                    postEvent(
                                        ProfileInteractionEvent.ShowToast(
                                            message = resourceProvider.getString(
                                                R.string.noErrorMsg
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            postEvent(
                ProfileInteractionEvent.ShowToast(message = resourceProvider.getString(R.string.noErrorMsg)),
                sync = true
            )
            postEvent(ProfileInteractionEvent.Dismiss)
        }
    }

    /**
     * Must run before either button is pressed; it also clears any comment kept from an earlier
     * target.
     */
    fun init(user: User, profileContent: ProfileContent, bitmap: Bitmap) {
        userToLike = user
        comment = ""
        this.profileContent = profileContent
        _bitmap.postValue(bitmap)
        // Both labels put the capitalised first name into their format strings.
        _sparkBtnText.postValue(resourceProvider.getString(R.string.send_user_a_spark, WordUtil.capitalize(user.firstName)))
        _likeBtnText.postValue(resourceProvider.getString(R.string.send_user_a_like, WordUtil.capitalize(user.firstName)))
    }

}
