// Stand-in for the Zoom Video SDK session types (session, users, video canvas, helpers, parameters); no media flows.
package us.zoom.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.UUID

class ZoomVideoSDKInitParams {
    var domain: String? = null
    var enableLog = false
    var logFilePrefix: String? = null
}

class ZoomVideoSDKSessionContext {
    var userName: String? = null
    var token: String? = null
    var sessionName: String? = null
    var sessionPassword: String? = null
}

class ZoomVideoSDKSession internal constructor(val sessionName: String?, val mySelf: ZoomVideoSDKUser) {
    val remoteUsers: List<ZoomVideoSDKUser> = emptyList()
}

class ZoomVideoSDKUser internal constructor(val userName: String?) {
    val userID: String = UUID.randomUUID().toString()
    val videoCanvas = ZoomVideoSDKVideoCanvas()
    var isAudioMuted = false
        internal set
}

class ZoomVideoSDKVideoStatus internal constructor() {
    var isOn = false
        internal set
}

class ZoomVideoSDKVideoCanvas internal constructor() {
    val videoStatus = ZoomVideoSDKVideoStatus()
    var view: ZoomVideoSDKVideoView? = null
        private set

    /** Binds the view to this user's video; nothing is drawn in it. */
    fun subscribe(view: ZoomVideoSDKVideoView, aspect: ZoomVideoSDKVideoAspect, resolution: ZoomVideoSDKVideoResolution): Int {
        this.view = view
        return 0
    }
}

class ZoomVideoSDKVideoHelper internal constructor(private val sdk: ZoomVideoSDK) {
    /**
     * The stub only flips the local user's video flag, giving 1 outside a session and 0 otherwise,
     * whereas the real SDK starts or stops camera capture and sends the video to the session.
     */
    private fun setVideo(on: Boolean): Int {
        val self = sdk.session?.mySelf ?: return 1
        self.videoCanvas.videoStatus.isOn = on
        return 0
    }

    fun startVideo() = setVideo(true)
    fun stopVideo() = setVideo(false)

    /** There is no camera to switch to. */
    fun switchCamera() = false
}

class ZoomVideoSDKAudioHelper internal constructor() {
    fun muteAudio(user: ZoomVideoSDKUser): Int { user.isAudioMuted = true; return 0 }
    fun unMuteAudio(user: ZoomVideoSDKUser): Int { user.isAudioMuted = false; return 0 }
}

enum class ZoomVideoSDKVideoAspect { ZoomVideoSDKVideoAspect_PanAndScan }

enum class ZoomVideoSDKVideoResolution { VideoResolution_1080P }

class ZoomVideoSDKVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
