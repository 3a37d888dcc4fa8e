/*
 * Runs one side of a two-person Zoom video call, from the ringing screen to hang-up, once camera
 * and microphone permissions are granted. Launch extras give the call state, the peer's ids and
 * the session credentials. `setupUI` picks the flow: a sender joins at once and dials, a receiver
 * waits for Accept, and an answer from a notification joins directly. Zoom callbacks arriving
 * through `delegate` and local broadcasts drive the UI, including a blur overlay picked from
 * stored connection permissions. Most exits call `viewModel.leaveSession()`, and the activity
 * finishes only when the SDK reports `onSessionLeave()`. `onDestroy` then reports status "3" and
 * opens the quality review screen.
 */
package co.dorsator.app.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.ActivityVideoChatBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.repository.MessageRepository
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockFragment
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.ui.reportBlock.block.BlockFragment
import co.dorsator.app.ui.reportBlock.report.ReportFragment
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.getIsSoundMuted
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.setUserIdForChatDelete
import co.dorsator.app.util.extensions.setUserToBlockOnInbox
import co.dorsator.app.util.extensions.storeStringToList
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.util.notifications.RingtoneService
import co.dorsator.app.view.bottomsheet.ReportOtherBottomSheet
import co.dorsator.app.viewmodel.CustomViewModelFactory
import co.dorsator.app.viewmodel.InboxViewModel
import co.dorsator.app.viewmodel.MessageViewModel
import co.dorsator.app.viewmodel.VideoChatViewModel
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import us.zoom.sdk.IncomingLiveStreamStatus
import us.zoom.sdk.UVCCameraStatus
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper
import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKAudioRawData
import us.zoom.sdk.ZoomVideoSDKCRCCallStatus
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestHandler
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestType
import us.zoom.sdk.ZoomVideoSDKChatHelper
import us.zoom.sdk.ZoomVideoSDKChatMessage
import us.zoom.sdk.ZoomVideoSDKChatMessageDeleteType
import us.zoom.sdk.ZoomVideoSDKChatPrivilegeType
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKFileTransferStatus
import us.zoom.sdk.ZoomVideoSDKLiveStreamHelper
import us.zoom.sdk.ZoomVideoSDKLiveStreamStatus
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper
import us.zoom.sdk.ZoomVideoSDKMultiCameraStreamStatus
import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKPasswordHandler
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason
import us.zoom.sdk.ZoomVideoSDKPhoneStatus
import us.zoom.sdk.ZoomVideoSDKProxySettingHandler
import us.zoom.sdk.ZoomVideoSDKRawDataPipe
import us.zoom.sdk.ZoomVideoSDKReceiveFile
import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler
import us.zoom.sdk.ZoomVideoSDKRecordingStatus
import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo
import us.zoom.sdk.ZoomVideoSDKSendFile
import us.zoom.sdk.ZoomVideoSDKSessionLeaveReason
import us.zoom.sdk.ZoomVideoSDKShareAction
import us.zoom.sdk.ZoomVideoSDKShareHelper
import us.zoom.sdk.ZoomVideoSDKShareStatus
import us.zoom.sdk.ZoomVideoSDKTestMicStatus
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import us.zoom.sdk.ZoomVideoSDKVideoHelper
import us.zoom.sdk.ZoomVideoSDKVideoSubscribeFailReason
import us.zoom.sdk.ZoomVideoSDKVideoView

/**
 * Implements OnFragmentInteractionListener so the report and block dialogs opened from the in-call
 * flag can call back here to open the next dialog or to report a block.
 */
class VideoChatActivity : BaseActivity() , OnFragmentInteractionListener {

    /**
     * Intent extra keys, call-state values and blur-state codes shared with whatever starts this
     * activity or sends it broadcasts.
     */
    companion object {
        const val CALL_DATA_UNIQUE_ID = "unique_id"
        const val CALL_DATA_USER_ID = "user_id"
        const val CALL_DATA_USER_NAME = "user_name"
        const val CALL_DATA_ZOOM_TOKEN = "zoom_token"
        const val CALL_DATA_ZOOM_SESSION_NAME = "zoom_session_name"
        const val CALL_DATA_ZOOM_SESSION_PASSWORD = "zoom_session_password"
        const val CALL_DATA_PROFILE_IMG = "profile_image"
        /**
         * The value read under CALL_STATE must be one of the three string states below. Any other
         * value makes `setupUI` match no branch, so no dialing UI is shown and no session is
         * joined.
         */
        const val CALL_STATE = "call_state"
        /**
         * Only the presence of this extra is checked, in `cancelNotification`; its value is never
         * read.
         */
        const val CANCEL_NOTIFICATION = "cancelNotif"
        const val CALLING_RECEIVER_STATE = "0"
        const val CALLING_SENDER_STATE = "1"
        const val ANSWERED_FROM_NOTIF = "2"
        /**
         * The single action registered on the local broadcast receiver. Call-state updates for an
         * ongoing call arrive through it.
         */
        const val VIDEO_CHAT_BROADCAST_INTENT_FILTER =
            "video.chat.sendbroadcast"
        /**
         * Codes handled by `decideBlurState`. `checkBlurStateFromDb` derives them from two stored
         * permission values, and the broadcast receiver posts them from call-state extras.
         */
        const val BLUR_STATE_BOTH = 0
        const val BLUR_STATE_SENDER = 1
        const val BLUR_STATE_RECEIVER = 2
        const val BLUR_STATE_NONE = 3
    }

    private lateinit var binding: ActivityVideoChatBinding
    private lateinit var messageViewModel: MessageViewModel


    /**
     * Holds the 30-second dial timeout started for the sender. It runs in a scope not tied to the
     * activity lifecycle, so `onDestroy` must cancel it.
     */
    private var callTimeOutJob: Job? = null


    private val viewModel: VideoChatViewModel by viewModel()


    private lateinit var inboxViewModel: InboxViewModel

    private var isPermissionsForMicCameraEnabled = false

    /**
     * Set from the intent in `getIntentData` and read once by `setupUI` to choose the receiver,
     * sender or answered-from-notification flow.
     */
    private var callState = ""

    private var uniqueId = ""

    /**
     * Peer user id. It keys the MessageViewModel factory and the blur lookup, and it goes with
     * every status, cancel, decline and block call. It stays 0 if extras are absent.
     */
    private var userId: Long = 0

    /**
     * For a sender, `showDialingUI` replaces these with values from SharedPrefUtils. For a
     * receiver, they come from the launch intent.
     */
    private var userName = ""
    private var userPic = ""
    private var zoomToken = ""
    private var zoomSessionName = ""
    private var zoomSessionPassword = ""

    /**
     * Public and observed only by `addBlurStateListener`. The broadcast receiver uses `postValue`,
     * so the value reaches `decideBlurState` on the main thread.
     */
    val blurStateLiveData = MutableLiveData<Int>()

    /**
     * Flipped by the video button before `toggleVideo` is called, so it always holds the state
     * just requested, starting from camera on.
     */
    private var isCameraEnabled = true

    /**
     * Your local video view
     */
    private lateinit var localVideoView: ZoomVideoSDKVideoView

    /**
     * Lazy so the instance is obtained from the activity context only when `onStart` first
     * registers the receiver.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    /**
     * Registered in `onStart` and unregistered in `onStop`, so broadcasts sent while the activity
     * is stopped are not received.
     */
    private val videoChatStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast with no extras is ignored.
            if (intent.extras != null) {

                // String states "4" and "5" end the call: both log an analytics event and leave
                // the session. The delegate's `onSessionLeave` then finishes the activity.
                if (intent.extras?.get(CALL_STATE) == "4") {
                    //call cancelled
                    logFirebaseEventSimple(
                        "VideoChatMissedOrCancelled",
                        "Missed or cancelled video call"
                    )
                    viewModel.leaveSession()
                } else if (intent.extras?.get(CALL_STATE) == "5") {
                    //call declined or not answered
                    logFirebaseEventSimple("VideoChatDeclined", "Declined video call")
                    viewModel.leaveSession()
                } else if (intent.extras?.get(CALL_STATE) == '2') {
                    // The Char-valued branches map '2', '3', '4' and '1' to the both, sender,
                    // receiver and none blur states, in that order.
                    blurStateLiveData.postValue(BLUR_STATE_BOTH)
                } else if (intent.extras?.get(CALL_STATE) == '3') {
                    blurStateLiveData.postValue(BLUR_STATE_SENDER)
                } else if (intent.extras?.get(CALL_STATE) == '4') {
                    blurStateLiveData.postValue(BLUR_STATE_RECEIVER)
                } else if (intent.extras?.get(CALL_STATE) == '1') {
                    blurStateLiveData.postValue(BLUR_STATE_NONE)
                }
            }
        }
    }

    /**
     * Initialised only in `initDialSound`, which runs just for a sender with sound not muted.
     * Every `stopTone` call therefore catches UninitializedPropertyAccessException.
     */
    private lateinit var toneG: ToneGenerator

    /**
     * The order matters here. The SDK delegate is registered before any session can be joined. The
     * launcher must be registered here because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.addListener(delegate)
        // Runs before the layout is inflated; it depends only on the launching intent.
        cancelNotification()
        binding = ActivityVideoChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the screen awake for as long as the call screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        inboxViewModel = ViewModelProvider(this).get(InboxViewModel::class.java)
        // From API 33 the AndroidX multiple-permissions contract is used; below that,
        // `askForMicCameraPermissions` falls back to Dexter.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissionCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The result map has one entry per requested permission. A single false, for
                // camera or audio, sends the flow to `onPermissionsDenied`.
                if(!it.containsValue(false)){
                    onPermissionsGranted()
                }else{
                    onPermissionsDenied()
                }
            }
        }
        // If both permissions are already held, no prompt appears and the call setup starts right
        // away. Otherwise setup waits for the permission result.
        if (checkPermissionsForMicAndCamera()) {
            onPermissionsGranted()
        } else {
            askForMicCameraPermissions()
        }
    }

    /**
     * Removes the notification with id 321 only when the launching intent carries the
     * CANCEL_NOTIFICATION key. A null intent returns early.
     */
    private fun cancelNotification() {
        if (intent == null) {
            return
        }
        if (intent.hasExtra(CANCEL_NOTIFICATION)) {
            with(NotificationManagerCompat.from(this)) {
                cancel(321)
            }
        }
    }

    /**
     * The only entry into call setup. `getIntentData` goes on to build the UI and, for the sender
     * or notification flows, joins the session.
     */
    private fun onPermissionsGranted() {
        makeActivityFullscreen()
        getIntentData()
    }

    /**
     * Runs without `getIntentData`, so the peer id and unique id are read straight from the
     * extras. The current field values (0 and "") remain when an extra is missing. The call is
     * declined and the activity closes.
     */
    private fun onPermissionsDenied() {
        isPermissionsForMicCameraEnabled = false
        userId = intent?.extras?.getLong(CALL_DATA_USER_ID) ?: userId
        uniqueId = intent?.extras?.getString(CALL_DATA_UNIQUE_ID) ?: uniqueId
        Toast.makeText(this, "Permissions for mic and camera are required to make a video call", Toast.LENGTH_SHORT).show()
        viewModel.declineCall(userId, uniqueId)
        finish()
    }

    /**
     * True only when CAMERA and RECORD_AUDIO are both granted; either one missing triggers the
     * request for both.
     */
    private fun checkPermissionsForMicAndCamera(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED

    /**
     * The portrait lock is skipped on API 26 (O) only; every other version gets a fixed portrait
     * orientation.
     */
    private fun makeActivityFullscreen() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations. It works
        // together with the transparent bars set in `setupUI`.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    /**
     * Copies each required extra (call state, unique id, peer id, Zoom token, session name and
     * password) into its field. A missing string extra logs and calls `finish()`. After the
     * checks, it sets the timer click action and runs video preparation, the UI flow, the
     * block-message observer and the blur listener, in that order.
     */
    private fun getIntentData() {
        //get state
        if (intent != null && intent.extras != null) {
            if (intent?.extras?.getString(CALL_STATE) != null) {
                callState = intent?.extras?.getString(CALL_STATE)!!
            } else {
                logcat("Call state is null")
                finish()
            }
            if (intent?.extras?.getString(CALL_DATA_UNIQUE_ID) != null) {
                uniqueId = intent?.extras?.getString(CALL_DATA_UNIQUE_ID)!!
            } else {
                logcat("Call data unique id is null")
                finish()
            }
            if (intent?.extras!=null) {
                // `getLong` returns 0 when the key is absent. The MessageViewModel is keyed by
                // this id through CustomViewModelFactory.
                userId = intent?.extras!!.getLong(CALL_DATA_USER_ID)

                messageViewModel =
                    ViewModelProvider(this, CustomViewModelFactory(userId)).get(MessageViewModel::class.java)
            } else {
                logcat("Call data user id is null")
                finish()
            }
            if (intent?.extras?.getString(CALL_DATA_ZOOM_TOKEN) != null) {
                zoomToken = intent?.extras?.getString(CALL_DATA_ZOOM_TOKEN)!!
            } else {
                logcat("Call data Twillio id is null")
                finish()
            }
            if (intent?.extras?.getString(CALL_DATA_ZOOM_SESSION_NAME) != null) {
                zoomSessionName = intent?.extras?.getString(CALL_DATA_ZOOM_SESSION_NAME)!!
            } else {
                logcat("Call data Twillio id is null")
                finish()
            }
            if (intent?.extras?.getString(CALL_DATA_ZOOM_SESSION_PASSWORD) != null) {
                zoomSessionPassword = intent?.extras?.getString(CALL_DATA_ZOOM_SESSION_PASSWORD)!!
            } else {
                logcat("Call data Twillio id is null")
                finish()
            }
            // Name and picture are optional. Without them the fields keep "" and a sender later
            // overwrites them from SharedPrefUtils.
            if (intent?.extras?.getString(CALL_DATA_USER_NAME) != null) {
                userName = intent?.extras?.getString(CALL_DATA_USER_NAME)!!
            }
            if (intent?.extras?.getString(CALL_DATA_PROFILE_IMG) != null) {
                userPic = intent?.extras?.getString(CALL_DATA_PROFILE_IMG)!!
            }


        } else {
            Toast.makeText(this, "Can't start video call", Toast.LENGTH_SHORT).show()
            finish()
        }


        // Tapping the call timer sends an unblur request with state "1". The in-overlay unblur
        // button sends state "2".
        binding.videoChatTimeCallElapsed.setOnClickListener {
            viewModel.unblurVideoChat(userId = userId, state = "1")
        }


        // `prepareVideo` sets the audio routing and the control listeners before `setupUI` may
        // join a session.
        prepareVideo()
        setupUI()
        listenForBoolResultCallback()
        addBlurStateListener()


    }

    private fun recreateAudioVideoTracks() {
        audioManager.isSpeakerphoneOn = isSpeakerPhoneEnabled
    }

    /**
     * Non-null only on API 33 and above, where `onCreate` registers it. On older versions
     * `askForMicCameraPermissions` never uses it.
     */
    private var permissionCallback: ActivityResultLauncher<Array<String>>? = null
    private fun askForMicCameraPermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissionCallback?.launch(
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            )
        }else{
            // Below API 33, Dexter requests both permissions. Its listener leads to the same
            // granted and denied handlers as the launcher path.
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            onPermissionsGranted()
                        } else {
                            onPermissionsDenied()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest?>,
                        token: PermissionToken
                    ) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale first.
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Draws edge to edge behind transparent system bars. It then runs the flow chosen by
     * `callState`, where only the sender and notification branches join the session immediately.
     */
    private fun setupUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // From API 29 the system would otherwise add a contrast scrim behind the transparent
            // bars.
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false

        }

        logcat("STATE " + callState)

        when (callState) {
            // A receiver gets the ringing screen with Accept and Decline. It joins the session
            // only after Accept is tapped.
            CALLING_RECEIVER_STATE -> {
                showDialingUI(false)
            }

            // A sender plays a ringback tone unless sound is muted, then joins at once and waits
            // for the peer. `showDialingUI(true)` also starts the 30-second timeout.
            CALLING_SENDER_STATE -> {
                if (!sharedPrefs.getIsSoundMuted()) {
                    initDialSound()
                }
                showDialingUI(true)
                joinSession()
            }
            // The user already accepted from the notification, so the ringing screen is skipped
            // and the session is joined immediately.
            ANSWERED_FROM_NOTIF -> {
                //has answered from notification
                logcat(
                    "answer from notif",
                    "testVideoChat321"
                )
                showVideoChatUI()
                // Reports status "2", the same status the in-app Accept button sends.
                viewModel.changeVideoChatStatus(
                    userId,
                    "2",
                    uniqueId
                )
                // Stops the ringtone service that plays while the call rings, on each accept path.
                stopService(Intent(this, RingtoneService::class.java))
                logFirebaseEventSimple(
                    "AcceptVideoChatFromNotif",
                    "Accept a video call from notification"
                )
            }
        }
    }

    private fun initDialSound() {

        // Volume 50 on ToneGenerator's 0–100 scale, using the voice-call stream that
        // `prepareVideo` also binds to the volume keys.
        toneG = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 50)
        // The ringback lasts 29000 ms and ends on its own just before the 30000 ms dial timeout.
        // `onUserJoin` and `onDestroy` stop it earlier.
        toneG.startTone(ToneGenerator.TONE_CDMA_NETWORK_USA_RINGBACK, 29000)
    }

    /**
     * Shows the ringing layout for either side and wires Accept and Decline. For a sender, the
     * peer's name and picture come from SharedPrefUtils before they are drawn; for a receiver,
     * they come from the intent.
     */
    private fun showDialingUI(isSender: Boolean) {
        binding.clDialing.visibility = VISIBLE
        binding.clCalling.visibility = GONE
        if (isSender) {
            showDialingUISender()
            // These reads must come before `btnName` and the Glide loads below, which display
            // `userName` and `userPic`.
            userName = SharedPrefUtils.read("VIDEO_CHAT_USER_NAME", "")!!
            userPic = SharedPrefUtils.read("VIDEO_CHAT_USER_MAIN_PIC", "")!!
        } else {
            showDialingUIReceiver()
            // Only the receiver gets the blurred-background image, and it reports status "1" to
            // mark that the call is ringing on this side.
            Glide.with(this).load(userPic).into(binding.ivProfileBackg)
            viewModel.changeVideoChatStatus(
                userId,
                "1",
                uniqueId
            )
        }
        binding.btnName.text = WordUtil.capitalize(userName)

        Glide.with(this).load(userPic).into(binding.civProfileImage)

        Glide.with(this).load(userPic).into(binding.civProfileImageNoCam)

        // Accept runs only for a receiver, since the sender layout hides this button. It reports
        // status "2", joins through `showVideoChatUI`, stops the ringtone and logs an analytics
        // event.
        binding.btnAccept.setOnClickListener {
            viewModel.changeVideoChatStatus(userId, "2", uniqueId)
            showVideoChatUI()
            stopService(Intent(this, RingtoneService::class.java))
            val params = Bundle()
            params.putString("AcceptVideoChat", "Accept a video call")
            firebaseAnalytics.logEvent("AcceptVideoChat", params)
        }

        // A sender is already in the session, so cancelling must also leave, and the activity
        // finishes in `onSessionLeave`. A receiver has not joined yet, so it declines and finishes
        // directly.
        binding.btnDecline.setOnClickListener {
            if (isSender) {
                viewModel.cancelCall(userId, uniqueId)
                viewModel.leaveSession()
            } else {
                viewModel.declineCall(userId, uniqueId)
                stopService(Intent(this, RingtoneService::class.java))
                finish()
            }
        }
        // Only the caller needs a timeout; a receiver rings until it answers, declines or gets a
        // broadcast.
        if (isSender) {
            startDialTimeOut()
        }
    }

    /**
     * Switches from the ringing layout to in-call controls. It can run twice, from
     * `showVideoChatUI` and from `onUserJoin`; setting the same visibilities again changes
     * nothing.
     */
    private fun hideDialingUI() {
        binding.civProfileImage.visibility = GONE
        binding.ivProfileBackg.visibility = GONE
        binding.btnName.visibility = GONE
        binding.tvIsCalling.visibility = GONE
        binding.tvCalling.visibility = GONE
        binding.btnAccept.visibility = GONE
        binding.btnDecline.visibility = GONE
        binding.overlay.visibility = GONE
        binding.btnVideo.visibility = VISIBLE
        binding.videoChatTimeCallElapsed.visibility = VISIBLE
        binding.thumbnailVideoCardView.visibility = VISIBLE
    }

    /**
     * Wait 30 seconds for a receiver to join the call, otherwise finish the activity because no one is in the call
     */
    private fun startDialTimeOut() {
        // The job runs on a standalone main-thread scope, so it outlives the activity unless
        // `onDestroy` cancels it.
        callTimeOutJob =
            CoroutineScope(Dispatchers.Main).launch {
                delay(30000)
                // After 30 s, the sender cancels and leaves only if no one else is in the session.
                // If the peer joined, the job ends without effect.
                if (viewModel.getIsSessionEmpty()) {
                    viewModel.cancelCall(userId, uniqueId)
                    logcat(
                        "finish countdowntimer finished", "testvideochat321"
                    )
                    viewModel.leaveSession()
                }
            }
    }

    /**
     * The receiver sees Accept, Decline and the "is calling" text. Call controls, timer and
     * thumbnail stay hidden until `hideDialingUI`.
     */
    private fun showDialingUIReceiver() {
        binding.primaryVideoView.visibility = VISIBLE
        binding.civProfileImage.visibility = VISIBLE
        binding.btnAccept.visibility = VISIBLE
        binding.tvIsCalling.visibility = VISIBLE
        binding.tvCalling.visibility = GONE
        binding.btnDecline.visibility = View.VISIBLE
        binding.btnVideo.visibility = GONE
        binding.videoChatTimeCallElapsed.visibility = GONE
        binding.thumbnailVideoCardView.visibility = GONE
    }

    /**
     * The sender sees only Decline and the "calling" text. The background image and Accept are
     * hidden.
     */
    private fun showDialingUISender() {
        binding.primaryVideoView.visibility = VISIBLE
        binding.civProfileImage.visibility = VISIBLE
        binding.ivProfileBackg.visibility = GONE
        binding.btnAccept.visibility = GONE
        binding.tvIsCalling.visibility = GONE
        binding.tvCalling.visibility = VISIBLE
        binding.btnDecline.visibility = View.VISIBLE
        binding.btnVideo.visibility = GONE
        binding.videoChatTimeCallElapsed.visibility = GONE
        binding.thumbnailVideoCardView.visibility = GONE
    }

    /**
     * Reads the stored connection for the peer on the main thread and maps its two permission
     * values to a blur state. A null connection or a different userId leaves the UI unchanged, and
     * errors are only logged. The subscription is added to compositeDisposable.
     */
    private fun checkBlurStateFromDb() {
        //get both variables and see where they are set
        MessageRepository(userId).getConnectionByUserId(userId).onMain().subscribe({
            if (it != null) {
                if (it.userId == userId) {
                    val recVariableValue = it.permToAccptVideoChat
                    val sentVariableValue = it.permToSendVideoChat
                    // A value of 2 marks a side as allowed. For example, accept=2 and send=1 gives
                    // BLUR_STATE_SENDER, and accept=1 and send=2 gives BLUR_STATE_RECEIVER. Any
                    // other pair, such as 0 and 2, gives BLUR_STATE_NONE.
                    val blurStateAfterCheck =
                        if (recVariableValue == 2 && sentVariableValue == 2) {
                            BLUR_STATE_BOTH
                        } else if (recVariableValue == 2 && sentVariableValue == 1) {
                            BLUR_STATE_SENDER
                        } else if (recVariableValue == 1 && sentVariableValue == 2) {
                            BLUR_STATE_RECEIVER
                        } else {
                            BLUR_STATE_NONE
                        }
                    logcat("STATE " + it)
                    decideBlurState(blurStateAfterCheck = blurStateAfterCheck)
                }
            }
        }, {
            logcat("Error getting user from db: " + it.localizedMessage)
        }).addTo(compositeDisposable)
    }

    /**
     * Applies every posted blur state to the UI while the activity is at least STARTED. The `!!`
     * assumes null is never posted.
     */
    private fun addBlurStateListener() {
        blurStateLiveData.observe(this) {
            decideBlurState(it!!)
        }
    }

    /**
     * BLUR_STATE_BOTH hides the blur overlay and shows the calling layout. The other three show
     * the overlay with different text and buttons. Unknown codes only reset the warning text and
     * unblur listener.
     */
    private fun decideBlurState(blurStateAfterCheck: Int) {
        logcat(
            "Blur STATE is " + blurStateAfterCheck, "testListener"
        )
        binding.tvUnblurWarning.text = getString(R.string.contain_explicit_content)
        // The unblur button's listener is set again on each call and always sends state "2" for
        // the peer.
        binding.btnUnblur.setOnClickListener {
            viewModel.unblurVideoChat(userId, "2")
        }
        when (blurStateAfterCheck) {
            BLUR_STATE_BOTH -> {
                binding.clCalling.visibility = VISIBLE
                binding.clBlurMain.visibility = GONE
                binding.ivBlurOverlayThmbnl.visibility = GONE
            }

            // The other side is ready: the overlay offers the unblur button and warning, and names
            // the peer.
            BLUR_STATE_SENDER -> {
                binding.clCalling.visibility = GONE
                binding.clBlurMain.visibility = VISIBLE
                binding.tvUnblurState.text =
                    WordUtil.capitalize(userName) + "'s ready to\nunblur are you?"
                binding.btnUnblur.visibility = VISIBLE
                binding.tvUnblurWarning.visibility = VISIBLE
            }

            // This side is waiting for the peer: the unblur button and warning are hidden and the
            // text names whom it is waiting for.
            BLUR_STATE_RECEIVER -> {
                binding.clCalling.visibility = GONE
                binding.clBlurMain.visibility = VISIBLE
                binding.ivBlurOverlayThmbnl.visibility = GONE
                binding.btnUnblur.visibility = GONE
                binding.tvUnblurState.text =
                    "Waiting for " + WordUtil.capitalize(userName) + " to\nunblur camera..."
                binding.tvUnblurWarning.visibility = GONE
            }

            // Neither side has unblurred yet, so the thumbnail overlay, button and warning are all
            // shown. The state text is left as it was.
            BLUR_STATE_NONE -> {
                binding.clCalling.visibility = GONE
                binding.clBlurMain.visibility = VISIBLE
                binding.ivBlurOverlayThmbnl.visibility = VISIBLE
                binding.btnUnblur.visibility = VISIBLE
                binding.tvUnblurWarning.visibility = VISIBLE
            }
        }
    }

    /**
     * Switching the layout before joining keeps the ringing UI from staying on screen while the
     * join is in progress.
     */
    private fun showVideoChatUI() {
        hideDialingUI()
        joinSession()
    }

    private fun openMoreProfileOptions() {
        // Passes this activity as the listener, so the report and block steps come back through
        // `openReportDialog`, `openBlockDialog` and `userBlocked`.
        val dialog = ProfileReportBlockFragment(userId.toString(), userName, this, false)
        dialog.show(supportFragmentManager, "profileReportBlockFragment")
    }

    /**
     * After a block, the toast text depends on whether a report came with it. The peer id is saved
     * for the inbox and chat cleanup, and the call ends by leaving the session.
     */
    override fun userBlocked(userId: String, fromReport: Boolean) {
        Toast.makeText(
            this,
            if (fromReport) getString(R.string.user_blocked_and_reported) else getString(R.string.user_blocked),
            Toast.LENGTH_SHORT
        ).show()
        // Writes to the activity's sharedPrefs, while `blockUser` writes the same key through the
        // default SharedPreferences.
        sharedPrefs.storeStringToList("spuserblockedusersalt", userId)

        sharedPrefs.setUserToBlockOnInbox(userId)
        sharedPrefs.setUserIdForChatDelete(userId)

        viewModel.leaveSession()

    }

    override fun userUnmatched() {
    }

    /**
     * Records the block under the same preference key as `userBlocked`, asks the view model to
     * block, refreshes the inbox and cancels the call. It then sends a consent value of "0" for
     * the peer through `disableVideoChatPermission`.
     */
    fun blockUser(userid: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPreferences.storeStringToList("spuserblockedusersalt", userid)
        viewModel.blockUser(userid)
        inboxViewModel.messagesRefreshed()
        viewModel.cancelCall(userId, uniqueId)

        val params = Bundle()
        params.putString(
            "Block",
            "Block while videochat"
        )
        firebaseAnalytics.logEvent("BlockUserVideoChat", params)
        disableVideoChatPermission()

    }

    /**
     * Needs `messageViewModel`, which is created only in `getIntentData`. Calling this before that
     * point throws UninitializedPropertyAccessException.
     */
    private fun disableVideoChatPermission() {

        //send notification that permission to video chat is off
        messageViewModel.sendVideoCallConsentRequest(userId, "0")

    }

    /**
     * Each block message from the view model is shown as a long toast while the activity is
     * started.
     */
    private fun listenForBoolResultCallback() {
        viewModel.blockMessage.observe(this) {
            Toast.makeText(
                this,
                it,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Picks the primary view as the first local preview, binds the hardware volume keys to the
     * voice-call stream, forces the speakerphone and wires the controls. `onStop` sets the volume
     * keys back to the music stream.
     */
    private fun prepareVideo() {
        val videoView =  binding.primaryVideoView


        logcat("preparing video")

        /**
         * Set your local video view, this view is used to preview the local camera
         */
        localVideoView = videoView


        /**
         * Volume keys adjust the voice call stream while this activity is in front
         */
        volumeControlStream = AudioManager.STREAM_VOICE_CALL


        /**
         * Route the call audio to the speaker
         */
        audioManager.isSpeakerphoneOn = true


        initializeUI()

    }

    /**
     * Reports status "3" on every destroy and returns audio to MODE_NORMAL. It stops the ringback
     * if it was created and cancels the dial timeout so it cannot cancel the call later. It then
     * opens the review screen, all before the superclass runs.
     */
    override fun onDestroy() {
        viewModel.changeVideoChatStatus(userId, "3", uniqueId)
        audioManager.mode = AudioManager.MODE_NORMAL
        try {
            toneG.stopTone()
        } catch (e: UninitializedPropertyAccessException) {
            logcat(
                "tone g " + e, "hudconsole"
            )
        }
        callTimeOutJob?.cancel("activity finished")
        startVideoQualityReviewActivity()
        super.onDestroy()
    }

    /**
     * Pairs with `configureReceiver` in `onStart`, so the receiver is registered exactly while the
     * activity is started.
     */
    override fun onStop() {
        localBroadcastManager.unregisterReceiver(videoChatStateReceiver)
        volumeControlStream = AudioManager.STREAM_MUSIC
        super.onStop()
    }


    override fun onStart() {
        super.onStart()
        configureReceiver()
    }

    private fun configureReceiver() {
        val filter = IntentFilter()
        filter.addAction(VIDEO_CHAT_BROADCAST_INTENT_FILTER)
        localBroadcastManager.registerReceiver(videoChatStateReceiver, filter)
    }

    /**
     * join session by token
     */
    private fun joinSession() {
        // Sets the end-call and report buttons only after `joinSession` returns without throwing.
        // If it throws, a toast appears and those buttons have no action.
        try {
            viewModel.joinSession(userName, zoomToken, zoomSessionName, zoomSessionPassword)

            setDisconnectAction()
            setReportAction()
        } catch (ex: Exception) {
            logcat("Videochat connection error: $ex", "testListener")
            Toast.makeText(
                this,
                "Something went wrong",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private var isSpeakerPhoneEnabled = true
    private var isMuted = false

    /**
     * Binds the camera flip, mute and video buttons to the view model, and lets a tap on the main
     * video show or hide the controls.
     */
    private fun initializeUI() {

        /**
         * Switches between the front and back camera
         */
        binding.btnFlipCam.setOnClickListener {
            viewModel.switchCamera()
        }

        /**
         * Sets up mute for your microphone
         */
        binding.btnAudio.setOnClickListener { v: View ->
            isMuted = !isMuted
            // `isMuted` is flipped first, so the view model gets the new state and the icon
            // matches it. It starts unmuted.
            viewModel.toggleAudio(isMuted)
            (v as ImageView).setImageResource(if (isMuted) R.drawable.ic_mic_disabled_circle else R
                .drawable.ic_mic_circle)
        }

        /**
         * Sets up disable or enable for your local camera
         */
        binding.btnVideo.setOnClickListener { v: View ->
            isCameraEnabled = !isCameraEnabled
            viewModel.toggleVideo(isCameraEnabled)
            (v as ImageView).setImageResource(
                if (isCameraEnabled) R.drawable.ic_video_enabled else R
                .drawable.ic_video_disabled
            )
        }

        // Local to this method and captured by the click lambda. It starts true because the
        // controls begin visible, so the first tap hides them.
        var state = true
        binding.primaryVideoView.setOnClickListener {
            if (state) {
                binding.callingButtonsLl.visibility = GONE
                binding.clTimerAndVideo.visibility = GONE
                state = false
            } else {
                binding.callingButtonsLl.visibility = VISIBLE
                binding.clTimerAndVideo.visibility = VISIBLE
                state = true
            }
        }
    }

    /**
     * Set the call disconnect button action.
     */
    private fun setDisconnectAction() {
        // Leaves the session and reports status "3". `onDestroy` reports "3" again once
        // `onSessionLeave` finishes the activity.
        binding.btnEndcall.setOnClickListener {
            viewModel.leaveSession()
            viewModel.changeVideoChatStatus(
                userId,
                "3",
                uniqueId
            )//it was canceled manually
        }
    }

    private fun setReportAction() {
        binding.inCallReportFlagIv.setOnClickListener {
            openMoreProfileOptions()
        }
    }

    /**
     *
     * Move the local video to the thumbnail small view
     */

    private fun moveLocalVideoToThumbnailView() {
        // Runs only while the thumbnail is hidden, so later video-status callbacks do not rebind
        // the preview. It moves the local camera into the thumbnail and leaves the primary view
        // free for the remote feed.
        if (binding.thumbnailVideoView.visibility == GONE) {

            binding.thumbnailVideoView.visibility = VISIBLE
            binding.primaryVideoView.visibility = VISIBLE
            localVideoView = binding.thumbnailVideoView
            viewModel.initVideoPreview(localVideoView)
            binding.clVideos.visibility = VISIBLE
        }
    }

    private fun moveLocalVideoToPrimaryView() {
        if (binding.thumbnailVideoView.visibility == VISIBLE) {
            binding.thumbnailVideoView.visibility = GONE
            localVideoView = binding.primaryVideoView
            viewModel.initVideoPreview(localVideoView)
        }
    }

    /**
     * The activity delegate for global Zoom event notification
     */
    private val delegate: ZoomVideoSDKDelegate = object : ZoomVideoSDKDelegate {
        /**
         * Callback of the ZOOM SDK to track the success of joining by session
         */
        override fun onSessionJoin() {
            // Only logged; the UI changes when the peer appears, in `onUserJoin`.
            logcat("onSessionJoin", "testListener")
        }


        /**
         * Default callback of the ZOOM SDK to track the success of leaving by session
         */
        override fun onSessionLeave() {
            // Every `leaveSession()` path ends here, and `onDestroy` then does the status report
            // and review launch.
            finish()
            logcat("onSessionLeave", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track the reason of leaving by session
         */
        override fun onSessionLeave(reason: ZoomVideoSDKSessionLeaveReason) {
            logcat("onSessionLeave", "testListener")
        }

        /**
         * Callback of ZOOM SDK if an error occurs
         * @param errorCode    The error code to give an identification of the error
         */
        override fun onError(errorCode: Int) {

            // Any SDK error shows a generic message, cleans up the view model and leaves, which
            // closes the activity through `onSessionLeave`.
            Toast.makeText(this@VideoChatActivity, getString(R.string.noErrorMsg), Toast.LENGTH_SHORT)
                .show()
            viewModel.cleanUp()
            viewModel.leaveSession()


            logcat("onError: $errorCode", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track when a valid user joins by session
         */
        override fun onUserJoin(helper: ZoomVideoSDKUserHelper, users: List<ZoomVideoSDKUser>) {
            // The peer has arrived: the remote video goes into the primary view, the ringing UI is
            // hidden, the call timer starts from zero and the ringback stops.
            val primaryVideoView = binding.primaryVideoView

            viewModel.subscribeToRemoteUserVideoFeed(primaryVideoView)
            hideDialingUI()
            //start chronometer
            binding.videoChatTimeCallElapsed.base = SystemClock.elapsedRealtime()
            // The chronometer base was just set to `elapsedRealtime`, so the timer shows time
            // since the peer joined, not since dialing began.
            binding.videoChatTimeCallElapsed.start()
            try {
                toneG.stopTone()
            } catch (e: UninitializedPropertyAccessException) {
                logcat(
                    "tone g " + e, "hudconsole"
                )
            }
            logcat("onUserJoin", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track when user(s) left from the existing session.
         */
        override fun onUserLeave(helper: ZoomVideoSDKUserHelper, users: List<ZoomVideoSDKUser>) {
            // In this two-person call, any user leaving ends the session for this side too.
            viewModel.leaveSession()
            logcat("onUserLeave", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track when user video status has changed
         */
        override fun onUserVideoStatusChanged(
            helper: ZoomVideoSDKVideoHelper,
            users: List<ZoomVideoSDKUser>?
        ) {
            // Only the first user in the list is examined. A change from the peer rechecks the
            // blur state, moves the local preview to the thumbnail and shows the no-camera panel.
            if(!users.isNullOrEmpty()){
                if(users.first().userID!= viewModel.getCurrentUserId()){
                    checkBlurStateFromDb()
                    moveLocalVideoToThumbnailView()
                    // The panel appears only when the video status is explicitly off. A null
                    // canvas or status counts as on and hides it.
                    binding.llNoCamera.visibility = if (users.first().videoCanvas?.videoStatus?.isOn == false) {
                        VISIBLE
                    } else {
                        GONE
                    }
                }
            }

            logcat(
                "onUserVideoStatusChanged userId=${users?.map { Pair(it.userID, it.videoCanvas?.videoStatus?.isOn) }}"
                        , "testListener"
            )

        }

        // Like most callbacks below, this only logs its name under the testListener tag and
        // changes no UI or call state.
        override fun onUserAudioStatusChanged(
            helper: ZoomVideoSDKAudioHelper,
            users: MutableList<ZoomVideoSDKUser>?
        ) {
            logcat("onUserAudioStatusChanged", "testListener")
        }

        override fun onUserActiveAudioChanged(
            helper: ZoomVideoSDKAudioHelper,
            users: List<ZoomVideoSDKUser?>
        ) {
            /* nothing to do */
        }

        /**
         * Callback of the ZOOM SDK to track when user screen has become available
         */
        override fun onUserShareStatusChanged(
            helper: ZoomVideoSDKShareHelper,
            user: ZoomVideoSDKUser,
            status: ZoomVideoSDKShareStatus
        ) {
            logcat("onUserShareStatusChanged", "testListener")
        }

        override fun onUserShareStatusChanged(
            shareHelper: ZoomVideoSDKShareHelper?,
            userInfo: ZoomVideoSDKUser?,
            shareAction: ZoomVideoSDKShareAction?
        ) {
            TODO("Not yet implemented")
        }

        override fun onLiveStreamStatusChanged(
            helper: ZoomVideoSDKLiveStreamHelper,
            status: ZoomVideoSDKLiveStreamStatus
        ) {
            logcat("onLiveStreamStatusChanged", "testListener")
        }

        override fun onChatNewMessageNotify(
            helper: ZoomVideoSDKChatHelper,
            chatMessage: ZoomVideoSDKChatMessage
        ) {
            logcat("onChatNewMessageNotify", "testListener")
        }

        override fun onChatDeleteMessageNotify(
            helper: ZoomVideoSDKChatHelper,
            msgID: String,
            deleteBy: ZoomVideoSDKChatMessageDeleteType
        ) {
            logcat("onChatDeleteMessageNotify", "testListener")
        }

        override fun onChatPrivilegeChanged(
            helper: ZoomVideoSDKChatHelper,
            currentPrivilege: ZoomVideoSDKChatPrivilegeType
        ) {
            logcat("onChatPrivilegeChanged", "testListener")
        }

        /**
         * Callback for the host change event
         */
        override fun onUserHostChanged(
            helper: ZoomVideoSDKUserHelper,
            userInfo: ZoomVideoSDKUser
        ) {
            logcat("onUserHostChanged", "testListener")
        }

        /**
         * Callback for the manager change event
         */
        override fun onUserManagerChanged(user: ZoomVideoSDKUser) {
            logcat("onUserManagerChanged", "testListener")
        }

        /**
         * Callback for the name change of user event
         */
        override fun onUserNameChanged(user: ZoomVideoSDKUser) {
            logcat("onUserNameChanged", "testListener")
        }

        /**
         * Callback when a password is required to join a session
         */
        override fun onSessionNeedPassword(handler: ZoomVideoSDKPasswordHandler) {
            logcat("onSessionNeedPassword", "testListener")
        }

        /**
         * Callback when the session password is wrong
         */
        override fun onSessionPasswordWrong(handler: ZoomVideoSDKPasswordHandler) {
            logcat("onSessionPasswordWrong", "testListener")
        }

        /**
         * Callback on the audio signal details of the session - Mixed
         */
        override fun onMixedAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData) {
            logcat("onMixedAudioRawDataReceived", "testListener")
        }

        /**
         * Callback on the audio signal details of the session - One-Way
         */
        override fun onOneWayAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData, user: ZoomVideoSDKUser) {
            logcat("onOneWayAudioRawDataReceived", "testListener")
        }

        /**
         * Callback on the audio signal details of the session - Share
         */
        override fun onShareAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData) {
            logcat("onShareAudioRawDataReceived", "testListener")
        }

        /**
         * Callback when a command is received
         */
        override fun onCommandReceived(sender: ZoomVideoSDKUser, strCmd: String) {
            logcat("onCommandReceived", "testListener")
        }

        /**
         * Callback when the command channel was successfully connected
         */
        override fun onCommandChannelConnectResult(isSuccess: Boolean) {
            logcat("onCommandChannelConnectResult", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track of whether the cloud recording file is required for a status change
         */
        override fun onCloudRecordingStatus(
            status: ZoomVideoSDKRecordingStatus,
            handler: ZoomVideoSDKRecordingConsentHandler
        ) {
            logcat("onCloudRecordingStatus", "testListener")
        }

        /**
         * Host asks to unmute myself
         */
        override fun onHostAskUnmute() {
            logcat("onHostAskUnmute", "testListener")
        }

        /**
         * Callback when dial in user status changed
         */
        override fun onInviteByPhoneStatus(
            status: ZoomVideoSDKPhoneStatus,
            reason: ZoomVideoSDKPhoneFailedReason
        ) {
            logcat("onInviteByPhoneStatus", "testListener")
        }

        /**
         * Callback event when the attendee's multi-video streams status changed
         */
        override fun onMultiCameraStreamStatusChanged(
            status: ZoomVideoSDKMultiCameraStreamStatus,
            user: ZoomVideoSDKUser,
            videoPipe: ZoomVideoSDKRawDataPipe
        ) {
            logcat("onMultiCameraStreamStatusChanged", "testListener")
        }

        override fun onMultiCameraStreamStatusChanged(
            status: ZoomVideoSDKMultiCameraStreamStatus,
            user: ZoomVideoSDKUser,
            canvas: ZoomVideoSDKVideoCanvas
        ) {
            logcat("onMultiCameraStreamStatusChanged", "testListener")
        }

        /**
         * Callback when the transcription status changed
         */
        override fun onLiveTranscriptionStatus(status: ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus) {
            logcat("onLiveTranscriptionStatus", "testListener")
        }

        /**
         * Callback when the transcription message received on original spoken language
         */
        override fun onOriginalLanguageMsgReceived(messageInfo: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo) {
            logcat("onOriginalLanguageMsgReceived", "testListener")
        }

        /**
         * Callback when the transcription message received on translate language
         */
        override fun onLiveTranscriptionMsgInfoReceived(messageInfo: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo) {
            logcat("onLiveTranscriptionMsgInfoReceived", "testListener")
        }

        /**
         * Callback when the transcription message Error happens
         */
        override fun onLiveTranscriptionMsgError(
            spokenLanguage: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage,
            transcriptLanguage: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage
        ) {
            logcat("onLiveTranscriptionMsgError", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track the event before joining a session
         */
        override fun onProxySettingNotification(handler: ZoomVideoSDKProxySettingHandler) {
            logcat("onProxySettingNotification", "testListener")
        }

        /**
         * Callback of the ZOOM SDK to track the event before joining session
         */
        override fun onSSLCertVerifiedFailNotification(info: ZoomVideoSDKSSLCertificateInfo) {
            logcat("onSSLCertVerifiedFailNotification", "testListener")
        }

        /**
         * Callback of time consuming the camera control event[ASYNC API]
         */
        override fun onCameraControlRequestResult(user: ZoomVideoSDKUser, isApproved: Boolean) {
            logcat("onCameraControlRequestResult", "testListener")
        }

        /**
         * Listen the callback of time-consuming Camera control event [ASYNC API]
         */
        override fun onCameraControlRequestReceived(
            user: ZoomVideoSDKUser,
            requestType: ZoomVideoSDKCameraControlRequestType,
            requestHandler: ZoomVideoSDKCameraControlRequestHandler
        ) {
            logcat("onCameraControlRequestReceived", "testListener")
        }

        override fun onUserVideoNetworkStatusChanged(
            status: ZoomVideoSDKNetworkStatus,
            user: ZoomVideoSDKUser
        ) {
            logcat("onUserVideoNetworkStatusChanged", "testListener")
        }

        /**
         * Notification when the user consented and gives permission to be recorded
         */
        override fun onUserRecordingConsent(user: ZoomVideoSDKUser) {
            logcat("onUserRecordingConsent", "testListener")
        }

        /**
         * SDK sends this notification before turning off the audio when the user is on an out-bound CRC (Cloud Room
         * Connector) call
         */
        override fun onCallCRCDeviceStatusChanged(status: ZoomVideoSDKCRCCallStatus) {
            logcat("onCallCRCDeviceStatusChanged", "testListener")
        }

        override fun onVideoCanvasSubscribeFail(
            failReason: ZoomVideoSDKVideoSubscribeFailReason,
            pUser: ZoomVideoSDKUser,
            view: ZoomVideoSDKVideoView
        ) {
            logcat("onVideoCanvasSubscribeFail", "testListener")
        }

        override fun onShareCanvasSubscribeFail(
            failReason: ZoomVideoSDKVideoSubscribeFailReason,
            pUser: ZoomVideoSDKUser,
            view: ZoomVideoSDKVideoView
        ) {
            logcat("onShareCanvasSubscribeFail", "testListener")
        }

        override fun onShareCanvasSubscribeFail(
            pUser: ZoomVideoSDKUser,
            view: ZoomVideoSDKVideoView,
            shareAction: ZoomVideoSDKShareAction
        ) {
            logcat("onShareCanvasSubscribeFail", "testListener")
        }

        override fun onAnnotationHelperCleanUp(helper: ZoomVideoSDKAnnotationHelper) {
            logcat("onAnnotationHelperCleanUp", "testListener")
        }

        override fun onAnnotationPrivilegeChange(
            shareOwner: ZoomVideoSDKUser,
            shareAction: ZoomVideoSDKShareAction
        ) {
            logcat("onAnnotationPrivilegeChange", "testListener")
        }

        /**
         * Notification of the listening voice testing (microphone) for an audio device
         */
        override fun onTestMicStatusChanged(status: ZoomVideoSDKTestMicStatus) {
            logcat("onTestMicStatusChanged", "testListener")
        }

        /**
         * Callback of microphone and speaker volume change from the ZOOM SDK
         */
        override fun onMicSpeakerVolumeChanged(micVolume: Int, speakerVolume: Int) {
            logcat("onMicSpeakerVolumeChanged", "testListener")
        }

        /**
         * Notification event when a dial-in user has joined session thought outbound calling via a phone number
         */
        override fun onCalloutJoinSuccess(user: ZoomVideoSDKUser, phoneNumber: String) {
            logcat("onCalloutJoinSuccess", "testListener")
        }

        /**
         * Notifications on the status of the ongoing file sending
         */
        override fun onSendFileStatus(
            file: ZoomVideoSDKSendFile,
            status: ZoomVideoSDKFileTransferStatus
        ) {
            logcat("onSendFileStatus", "testListener")
        }

        /**
         * Notifications on the status of the ongoing file reception
         */
        override fun onReceiveFileStatus(
            file: ZoomVideoSDKReceiveFile,
            status: ZoomVideoSDKFileTransferStatus
        ) {
            logcat("onReceiveFileStatus", "testListener")
        }

        override fun onUVCCameraStatusChange(cameraId: String, status: UVCCameraStatus) {
            logcat("onUVCCameraStatusChange", "testListener")
        }

        override fun onVideoAlphaChannelStatusChanged(isAlphaModeOn: Boolean) {
            logcat("onVideoAlphaChannelStatusChanged", "testListener")
        }

        override fun onSpotlightVideoChanged(
            videoHelper: ZoomVideoSDKVideoHelper,
            userList: List<ZoomVideoSDKUser?>
        ) {
            logcat("onSpotlightVideoChanged", "testListener")

        }

        override fun onFailedToStartShare(shareHelper: ZoomVideoSDKShareHelper, user: ZoomVideoSDKUser) {
            logcat("onFailedToStartShare", "testListener")
        }

        override fun onBindIncomingLiveStreamResponse(bSuccess: Boolean, streamKeyID: String?) {
            logcat("onBindIncomingLiveStreamResponse", "testListener")
        }

        override fun onUnbindIncomingLiveStreamResponse(bSuccess: Boolean, streamKeyID: String?) {
            logcat("onUnbindIncomingLiveStreamResponse", "testListener")
        }

        override fun onIncomingLiveStreamStatusResponse(
            bSuccess: Boolean,
            streamsStatusList: MutableList<IncomingLiveStreamStatus?>?
        ) {
            logcat("onIncomingLiveStreamStatusResponse", "testListener")
        }

        override fun onStartIncomingLiveStreamResponse(bSuccess: Boolean, streamKeyID: String?) {
            logcat("onStartIncomingLiveStreamResponse", "testListener")
        }

        override fun onStopIncomingLiveStreamResponse(bSuccess: Boolean, streamKeyID: String?) {
            logcat("onStopIncomingLiveStreamResponse", "testListener")
        }

    }

    /**
     * Lazy because the system service can only be fetched once the activity has a context. It is
     * first used in `prepareVideo` and later reset in `onDestroy`.
     */
    private val audioManager: AudioManager  by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }


    /**
     * Started from `onDestroy`, so every close of the call screen opens the review screen with the
     * peer id and the call's unique id.
     */
    private fun startVideoQualityReviewActivity() {
        val intent = Intent(this, VideoCallQualityReviewActivity::class.java)
        intent.putExtra("otherUserId", userId)
        intent.putExtra("callUserId", uniqueId)
        startActivity(intent)
    }

    /**
     * Report and block dialogs are shown on this activity's fragment manager. Each step is opened
     * through these listener methods.
     */
    override fun openReportDialog(userId: String) {
        ReportFragment.newInstance(userId)
            .show(supportFragmentManager, "reportDialogFragment")
    }

    override fun openReportOtherDialog(userId: String) {
        ReportOtherBottomSheet.newInstance(userId)
            .show(supportFragmentManager, "reportOtherFragment")
    }

    override fun openBlockDialog(
        userId: String,
        reportType: Int?,
        email: String?,
        subject: String?,
        message: String?,
        attachments: List<String>?,
        showBlockOnly: Boolean
    ) {
        // The block dialog reports back through `userBlocked`, which ends the call.
        BlockFragment.newInstance(
            userId,
            "messageActivity",
            reportType,
            email,
            subject,
            message,
            attachments,
            showBlockOnly
        )
            .show(supportFragmentManager, "blockfrag")
    }


}
