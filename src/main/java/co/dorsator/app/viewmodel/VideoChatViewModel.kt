/*
 * Wraps a Zoom Video SDK session and the app's call-related server requests for a video chat
 * screen. Repository calls pass straight through. Profile requests hand this class to the
 * interactor as their callback, so results return through onSuccess and onError and are posted to
 * LiveData. On the Zoom side, cleanUp resets the SDK and joinSession enters a session; the preview
 * and remote-feed methods then bind video views to canvases taken from that session.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.repository.VideoChatRepository
import co.dorsator.app.util.SingleLiveEvent
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKVideoAspect
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdk.ZoomVideoSDKVideoView

class VideoChatViewModel(
    private val zoomVideoSDK: ZoomVideoSDK,
    private val resourceProvider: ResourceProvider
) : BaseViewModel<BaseEvent>(), ProfileApiInteractor.BoolResultCallback {

    /**
     * Reused each time cleanUp initializes the SDK again. Logging is off, so the file prefix has
     * no effect unless enableLog is turned on.
     */
    private val zoomSdkInitParams = ZoomVideoSDKInitParams().apply {
        domain = "zoom.us"
        enableLog = false
        logFilePrefix = "HudZoomVideo"
    }

    /**
     * Set only in initVideoPreview; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var canvas: ZoomVideoSDKVideoCanvas

    val repository = VideoChatRepository()
    private val apiInteractor = ProfileApiInteractor()

    val blockMessage = SingleLiveEvent<String>()
    val callRatingSubmittedLiveData = MutableLiveData<Boolean>()

    fun cancelCall(userId: Long, uniqueId: String) = repository.cancelCall(userId, uniqueId)
    fun declineCall(userId: Long, uniqueId: String) = repository.declineCall(userId, uniqueId)
    fun changeVideoChatStatus(userId: Long, status: String, uniqueId: String) = repository.changeVideoChatStatus(userId, status, uniqueId)
    fun unblurVideoChat(userId: Long, state: String) = repository.unblurVideoChat(userId, state)

    /**
     * Both requests pass this view model as the callback, so their outcome arrives later as a type
     * code in onSuccess or onError.
     */
    fun blockUser(userId: String) = apiInteractor.blockUser(this, userId)
    fun rateCall(rating: Int, otherUserId: Int, callUserId: String, message: String?) = apiInteractor.rateCall(this, rating, otherUserId, callUserId, message)

    // Type 6 is the result of a call rating request
    override fun onSuccess(type: Int) {
        // Success codes other than 6 post nothing.
        when(type) {
            6 -> callRatingSubmittedLiveData.postValue(true)
        }
    }

    /**
     * A failed rating posts false, and any other failed request posts one generic message for the
     * screen to show.
     */
    override fun onError(type: Int) {
        when(type) {
            6 -> callRatingSubmittedLiveData.postValue(false)
            else -> {
                blockMessage.postValue("Oops, something went wrong")
            }
        }
    }

    fun addListener(delegate: ZoomVideoSDKDelegate) = zoomVideoSDK.addListener(delegate)

    /**
     * Tears the SDK down and then initializes it again with the same parameters, so a later
     * joinSession starts from that state.
     */
    fun cleanUp() {
        zoomVideoSDK.cleanup()
        zoomVideoSDK.initialize(resourceProvider.context, zoomSdkInitParams)
    }

    fun joinSession(fName: String, zoomToken: String, zoomSessionName: String, zoomSessionPassword: String) {
        val zoomVideoSDKSessionContext = ZoomVideoSDKSessionContext().apply {
            userName = fName
            token = zoomToken
            sessionName = zoomSessionName
            sessionPassword = zoomSessionPassword
        }

        zoomVideoSDK.joinSession(zoomVideoSDKSessionContext)
    }

    fun leaveSession() = zoomVideoSDK.leaveSession(true)

    fun initVideoPreview(videoView: ZoomVideoSDKVideoView) {
        // Binds the local user's own canvas at 1080p with pan-and-scan.
        canvas = zoomVideoSDK.session.mySelf.videoCanvas
        canvas.subscribe(
            videoView,
            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
            ZoomVideoSDKVideoResolution.VideoResolution_1080P
        )
    }

    fun subscribeToRemoteUserVideoFeed(videoView: ZoomVideoSDKVideoView) {
        // The list of remote IDs is built only for the log line.
        val userId = zoomVideoSDK.session.remoteUsers?.map { user -> user.userID }
        logcat("subscribeToRemoteUserVideoFeed userId=$userId", "testListener")

        // Only the first remote user is shown. With no remote users, nothing is subscribed and the
        // call returns null.
        zoomVideoSDK.session.remoteUsers.firstOrNull()?.videoCanvas?.subscribe(
            videoView,
            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
            ZoomVideoSDKVideoResolution.VideoResolution_1080P
        )
    }

    fun toggleVideo(isEnabled: Boolean) = if (isEnabled) {
        zoomVideoSDK.videoHelper.startVideo()
    } else {
        zoomVideoSDK.videoHelper.stopVideo()
    }

    /**
     * True mutes and false unmutes, in both cases for the local user.
     */
    fun toggleAudio(isMuted: Boolean) = if (isMuted) {
        zoomVideoSDK.audioHelper.muteAudio(zoomVideoSDK.session.mySelf)
    } else {
        zoomVideoSDK.audioHelper.unMuteAudio(zoomVideoSDK.session.mySelf)
    }

    fun switchCamera() = zoomVideoSDK.videoHelper.switchCamera()

    /**
     * Counts remote users only, so it is true when the local user is alone in the session.
     */
    fun getIsSessionEmpty() = zoomVideoSDK.session.remoteUsers.isEmpty()

    fun getCurrentUserId() = zoomVideoSDK.session.mySelf.userID

    /**
     * Has no body here; it exists only to satisfy the callback interface.
     */
    override fun onGetMatchesSuccess(it: MatchLikesList) {
    }
}
