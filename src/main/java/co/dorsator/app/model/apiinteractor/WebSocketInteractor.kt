/*
 * Wraps a SocketCluster client so the app can exchange realtime chat, match and video-call
 * traffic, and turns both server replies and pushed data into one RxJava stream. Each outgoing
 * method builds a JSONObject with "v" set to "1" plus the fields for one command, then emits it
 * under a CMD_ name. If the acknowledgment carries an error, Gson parses it into an Error that is
 * published on events. Incoming data takes a separate path. The constructor installs a listener,
 * and connect() supplies the stored token and starts the connection. The listener's onConnected
 * creates the per-user channel and calls observeEvents, which filters error payloads and hands the
 * rest to parseEvent. parseEvent maps the numeric type to an Event subclass. cleanUp() reverses
 * this setup and also cancels pending handshake posts on the main-thread handler.
 */
package co.dorsator.app.model.apiinteractor

import android.content.Context
import android.os.Handler
import android.os.Looper
import co.dorsator.app.logcat
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.Event.BlurChat
import co.dorsator.app.model.models.chat.websocket.Event.Brief
import co.dorsator.app.model.models.chat.websocket.Event.CancelVideoChatReceiver
import co.dorsator.app.model.models.chat.websocket.Event.ChangeVideoChatStatusSender
import co.dorsator.app.model.models.chat.websocket.Event.ConnectionStatusChange
import co.dorsator.app.model.models.chat.websocket.Event.DeclineVideoChatReceiver
import co.dorsator.app.model.models.chat.websocket.Error
import co.dorsator.app.model.models.chat.websocket.Event.Message
import co.dorsator.app.model.models.chat.websocket.Event.NewMatch
import co.dorsator.app.model.models.chat.websocket.Event.PartnerStoppedPairing
import co.dorsator.app.model.models.chat.websocket.Event.PhotoConsent
import co.dorsator.app.model.models.chat.websocket.Event.PhotoVerification
import co.dorsator.app.model.models.chat.websocket.Event.PriorityChat
import co.dorsator.app.model.models.chat.websocket.Event.Reaction
import co.dorsator.app.model.models.chat.websocket.Event.Request
import co.dorsator.app.model.models.chat.websocket.Event.RequestMessageResponse
import co.dorsator.app.model.models.chat.websocket.Event.StartVideoChatReceiver
import co.dorsator.app.model.models.chat.websocket.Event.StartVideoChatSender
import co.dorsator.app.model.models.chat.websocket.Event.Status
import co.dorsator.app.model.models.chat.websocket.Event.SwitchVideoChatPermissionSender
import co.dorsator.app.model.models.chat.websocket.Event.TimedMediaViewed
import co.dorsator.app.model.models.chat.websocket.Event.Typing
import co.dorsator.app.model.models.chat.websocket.Event.Unsent
import co.dorsator.app.model.models.chat.websocket.Event.UserLikedYou
import co.dorsator.app.model.models.chat.websocket.Event.UserUnmatchedYou
import co.dorsator.app.model.models.chat.websocket.Event.UserViewedYou
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import io.github.sac.BasicListener
import io.github.sac.ReconnectStrategy
import io.github.sac.Socket
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.UUID
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * One instance owns one socket, one channel at a time and one events subject. Subscribers
 * therefore receive command errors and parsed incoming events on the same stream and must tell
 * them apart by the WebSocketResult subtype.
 */
class WebSocketInteractor : BaseApiInteractor() {

    // Events
    companion object {
        /**
         * The EVENT_ values are matched against the integer "type" field of each channel payload
         * in parseEvent. They are not contiguous: chat events sit mostly in 1 to 24, match events
         * in 401 to 404, video events in 502 to 507, plus 101, 601, 701 and 801.
         */
        const val EVENT_MESSAGE = 1
        const val EVENT_START_TYPING = 2
        const val EVENT_STOP_TYPING = 3
        const val EVENT_MESSAGE_DELETED = 14
        const val EVENT_MESSAGE_DELIVERED = 15
        const val EVENT_MESSAGE_READ = 16
        /**
         * This code is declared out of numeric order. Only its value matters, because parseEvent
         * compares values, not positions.
         */
        const val EVENT_CONNECTION_STATUS_CHANGED = 10
        const val EVENT_REQUEST_APPROVED = 11
        const val EVENT_REQUEST_PENDING = 12
        const val EVENT_REQUEST_REJECTED = 13
        const val EVENT_BRIEF_PROFILE_UPDATED = 101
        const val EVENT_PRIORITY_CHANGED = 17
        const val EVENT_PERMISSION_OF_SEND_PHOTOS_CHANGED = 18
        const val EVENT_PHOTO_VERIFICATION = 19
        const val EVENT_REACT = 20
        const val EVENT_UNSEND = 21
        /**
         * This code is distinct from EVENT_MESSAGE_DELETED (14). parseEvent maps both to Status
         * but stamps this one with Status.DELETED_SINGLE instead of Status.DELETED.
         */
        const val EVENT_DELETE_SINGLE = 24

        // Match Events
        const val EVENT_PARTNER_STOPPED_PAIRING = 801
        const val EVENT_MATCH_CONFIRMED = 401
        const val EVENT_USER_LIKED_YOU = 402
        const val EVENT_USER_UNMATCHED_YOU = 403
        const val EVENT_USER_VIEWED_YOU = 404
        /**
         * These three codes are grouped here with the match codes, but parseEvent treats them like
         * any other type: one Gson class per code.
         */
        const val EVENT_REQUEST_MESSAGE_RESPONSE = 701
        const val EVENT_CHAT_UNBLURRED = 23
        const val EVENT_TIMED_MEDIA_VIEWED = 601

        // Video Calling Events
        const val EVENT_VIDEO_CALL_DECLINED = 504
        const val EVENT_VIDEO_CALL_CANCELLED = 505
        const val EVENT_VIDEO_CALL_STATUS_CHANGED = 506
        const val EVENT_USER_INITIATED_VIDEO_CHAT = 507
        const val EVENT_OTHER_USER_IS_REQUESTING_VIDEO_CHAT = 502
        const val EVENT_PERMISSION_OF_VIDEO_CHANGED = 503

        // Commands
        const val CMD_CHAT_SEND = "chat.send"
        /**
         * Each CMD_ string is the event name passed as the first argument to socket.emit. Every
         * public sender uses one fixed name or, as with typing and request handling, picks one of
         * two.
         */
        const val CMD_CHAT_START_TYPING = "chat.stt"
        const val CMD_CHAT_STOP_TYPING = "chat.spt"
        const val CMD_CHAT_ACCEPT_REQUEST = "chat.accept"
        const val CMD_CHAT_REJECT_REQUEST = "chat.reject"
        /**
         * CMD_CHAT_DELIVERED and CMD_CHAT_READ are chosen between in setStatus. Only the DELIVERED
         * status type selects the former.
         */
        const val CMD_CHAT_DELIVERED = "chat.delivered"
        const val CMD_CHAT_READ = "chat.read"
        const val CMD_CHAT_UNSEND = "chat.unsend"
        const val CMD_CHAT_DELETE = "chat.delete"
        const val CMD_CHAT_DELETE_SINGLE = "chat.deletesinglemessage"
        /**
         * unblurMessage sends this command together with an integer "blur" flag, so the same name
         * carries both directions of the change.
         */
        const val CMD_CHAT_UNBLUR = "chat.blur"
        const val CMD_CHAT_VIEW_TIMED_MEDIA = "chat.viewtimedmedia"
        const val CMD_CHAT_REACT = "chat.react"
        const val CMD_CHAT_SET_PRIORITY = "chat.priority"
        const val CMD_CHAT_SWITCH_PHOTO_PERM = "chat.switchPhotoPermission"

        const val CMD_SYSTEM_BRIEF_USER_UPDATED = "sys.buup"
        const val CMD_SYSTEM_DELETE_USER = "sys.deluser"

        // Video Calling Commands
        const val CMD_VIDEO_START_VIDEO_CHAT = "video.startzoomvideochat"
        /**
         * changeVideoChatStatus sends this command with one of the CALL_STATUS_ strings defined
         * below.
         */
        const val CMD_VIDEO_CHANGE_CALL_STATUS = "video.changestatus"
        const val CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO = "video.switchVideoPermission"
        const val CMD_VIDEO_DECLINE_CALL = "video.declinecall"
        const val CMD_VIDEO_CANCEL_CALL = "video.cancelcall"

        // ACM
        const val CMD_CONFIRM_ACM = "chat.acmconfirm"
        const val CMD_CHAT_RESPOND_MEDIA_REQUEST = "chat.respondSwitchPhotoPermissionRequest"

        // Call request respond
        const val CMD_VIDEO_RESPOND_REQUEST = "video.respondSwitchCallPermissionRequest"

        // Error Codes
        const val ERROR_CODE_UNKNOWN = 10_000
        /**
         * ERROR_ codes describe the integer "errorcode" a payload may carry. In this class only 37
         * and 38, the two unsupported-request codes, are checked, in observeEvents; any other
         * value is left for consumers of Error objects.
         */
        const val ERROR_CODE_NOT_IMPLEMENTED = 9999
        const val ERROR_CODE_UNAUTH = 1
        const val ERROR_CODE_USER_DOES_NOT_EXIST = 2
        const val ERROR_CODE_SUSPENDED = 3
        const val ERROR_CODE_RECIPIENT_DOES_NOT_EXIST = 4
        const val ERROR_CODE_RECIPIENT_SUSPENDED = 5
        const val ERROR_CODE_RECIPIENT_BLOCKED_YOU = 6
        const val ERROR_CODE_USERID_IS_REQUIRED = 7
        const val ERROR_CODE_CAN_NOT_SEND_TO_YOURSELF = 8
        const val ERROR_CODE_YOU_ARE_NOT_PREMIUM = 9
        const val ERROR_CODE_PARAMETER_INCORRECT = 10
        const val ERROR_CODE_VERSION_NEED_UPDATE = 13

        // Priority Chat
        const val ERROR_CODE_PC_INSUFFICIENT_CREDIT = 15
        const val ERROR_CODE_PC_CAN_NOT_BE_SET_AGAIN = 16
        const val ERROR_CODE_PC_HAS_REPLIED = 17
        const val ERROR_CODE_PC_CONN_DOES_NOT_EXIST = 18

        const val ERROR_CODE_YOU_WAS_GHOSTED = 21
        const val ERROR_CODE_RECIPIENT_GHOSTED = 22
        const val ERROR_TIMED_MESSAGE_GENERIC = 33
        const val ERROR_TIMED_PHOTO_MESSAGE_NOT_SUPPORTED = 34
        const val ERROR_TIMED_VIDEO_MESSAGE_NOT_SUPPORTED = 35

        const val ERROR_CODE_PROHIBITED_TO_SEND_PHOTOS = 20
        const val ERROR_CODE_YOU_ARE_NOT_ALLOWED_TO_VIDEO_CHAT = 24
        const val ERROR_CODE_OTHER_USER_ON_ANOTHER_CALL = 26
        const val ERROR_CODE_OTHER_USER_DOESNT_SUPPORT_VIDEO = 25
        const val ERROR_CODE_NOT_MATCH_OR_PREMIUM = 23
        const val ERROR_CODE_OTHER_USER_NOT_SUPPORT_PHOTO_REQUEST = 38
        const val ERROR_CODE_OTHER_USER_NOT_SUPPORT_VIDEO_REQUEST = 37
        const val ERROR_CODE_USER_HAS_NO_PHOTOS = 42
        const val ERROR_CODE_USER_HAS_NO_VERIFIED_FACE_PHOTOS = 43
        const val ERROR_CODE_SUSPICIOUS_USER_VERIFICATION_REQUIRED = 41
        const val ERROR_CODE_DOES_NOT_SUPPORT_ZOOM_VIDEO_CALL = 39
        const val ERROR_CODE_OTHER_USER_DOES_NOT_SUPPORT_ZOOM_VIDEO_CALL = 40

        /**
         * This is the prefix of the per-user channel name. onConnected appends the stored user id,
         * so a stored id "42" yields the channel "chat.sub.42".
         */
        const val CHANNEL_CHAT_DATA = "chat.sub."

        const val MESSAGE_TYPE_RECIPIENT = 0
        const val MESSAGE_TYPE_SENDER = 1

        // Allow disAllow photos
        const val SP_ALLOW = 1
        const val SP_DISALLOW = 0

        // Call Statuses
        const val CALL_STATUS_DIALLED_NOT_YET_RECEIVED = "0"
        /**
         * Call statuses are Strings rather than Ints because changeVideoChatStatus puts its String
         * status parameter into the payload unchanged.
         */
        const val CALL_STATUS_RINGING = "1"
        const val CALL_STATUS_RECIPIENT_ANSWERED = "2"
        const val CALL_STATUS_ENDED = "3"
        const val CALL_STATUS_MISSED_OR_CANCELLED = "4"
        const val CALL_STATUS_DECLINED = "5"

        /**
         * sendMessage compares Message.mediaType against these values to pick its analytics label,
         * and sends mediaType as a string in the "mediatype" field.
         */
        const val MESSAGE_MEDIA_TYPE_TEXT = 0
        const val MESSAGE_MEDIA_TYPE_IMAGE = 1
        const val MESSAGE_MEDIA_TYPE_VIDEO = 2
        const val MESSAGE_MEDIA_TYPE_VIDEO_MSG = 3
        const val MESSAGE_MEDIA_TYPE_AUDIO_MSG = 4
        const val MESSAGE_MEDIA_TYPE_GIPHY_MSG = 5
        const val MESSAGE_MEDIA_TYPE_TOOK_CHAT_SCREENSHOT = 6
        const val MESSAGE_MEDIA_TYPE_TOOK_PHOTO_SCREENSHOT = 7
        const val MESSAGE_MEDIA_TYPE_TOOK_VIDEO_SCREENSHOT = 8
        const val MESSAGE_MEDIA_TYPE_UNSEND_SENT = 9
        const val MESSAGE_MEDIA_TYPE_UNSEND_RECEIVED = 10
        const val MESSAGE_MEDIA_TYPE_SENDER_ALLOWED_MEDIA = 11
        const val MESSAGE_MEDIA_TYPE_SENDER_DISABLED_MEDIA = 12
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_MEDIA_PENDING = 13
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_MEDIA_REJECTED = 14
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_MEDIA_ACCEPTED = 15
        const val MESSAGE_MEDIA_TYPE_SENDER_ALLOWED_AND_REQUESTED_MEDIA = 16

        const val MESSAGE_MEDIA_TYPE_SENDER_ALLOWED_CALLS = 17
        const val MESSAGE_MEDIA_TYPE_SENDER_DISABLED_CALLS = 18
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_CALLS_PENDING = 19
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_CALLS_REJECTED = 20
        const val MESSAGE_MEDIA_TYPE_SENDER_REQUESTED_CALLS_ACCEPTED = 21
        const val MESSAGE_MEDIA_TYPE_SENDER_ALLOWED_AND_REQUESTED_CALLS = 22
        const val MESSAGE_MEDIA_TYPE_MEDIA_REQUEST_EXPIRED = 23
        const val MESSAGE_MEDIA_TYPE_CALL_REQUEST_EXPIRED = 24

        /**
         * These values continue the same numbering as the media types above, so a mediaType of 25
         * or 26 is compared against the same field as 0 to 24.
         */
        const val MESSAGE_MEDIA_TYPE_PROFILE_INTERACTION = 25
        const val MESSAGE_MEDIA_TYPE_MATCH_COMMONALITY = 26

        // ACMModes
        const val ACM_STATUS_NOT_TRIGGERED = 0
        const val ACM_STATUS_TRIGGERED = 1
        const val ACM_TRIGGER_NA = 0
        const val ACM_TRIGGER_CATCH_FEELS = 1
        const val ACM_TRIGGER_DEEP_CONVERSATION_TRACKER = 2
        const val ACM_TRIGGER_COOLDOWN = 3
        const val ACM_TRIGGER_ROTATION_REMINDER = 4

        const val PC_STATUS_NA = 0
        const val PC_STATUS_SENT = 1
        const val PC_STATUS_GOT = 2
        const val PC_STATUS_CLEAR = 4

        const val CONN_STATUS_APPROVED = 1
        const val CONN_STATUS_PENDING = 2
        const val CONN_STATUS_REJECTED = 3

        /**
         * The V_ constants are Chars, unlike every other constant here. Comparing one with an Int
         * or a String such as "1" is never equal, so callers must compare against a Char.
         */
        const val V_ALLOW_BLURRED = '1'
        const val V_ALLOW_UNBLURRED = '2'
        const val V_ALLOW_UNBLURRED_ONE = '3'
        const val V_ALLOW_UNBLURRED_TWO = '4'
        const val V_DISALLOW = '0'
    }

    /**
     * The socket is built once per instance with a fixed endpoint and reused. connect() starts a
     * connection only when it is not already connected, and cleanUp() disconnects the same object.
     */
    private val socket = Socket("https://realtime.example/socketcluster/")
    /**
     * This is assigned only inside onConnected, so reading it before the first successful
     * connection throws. cleanUp checks isInitialized before touching it.
     */
    private lateinit var channel: Socket.Channel
    private val gson = Gson()
    /**
     * The handler is bound to the main looper and drives the handshake loop. cleanUp removes every
     * callback and message posted to it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The subject is hot and does not replay, so a subscriber sees only results published after it
     * subscribes. A command error that arrives before anyone subscribes is lost.
     */
    val events: PublishSubject<WebSocketResult> = PublishSubject.create()

    init {
        logcat("Webinteractor recreated1", "Socket")
        // The listener must be in place before connect() runs, because the channel is only created
        // from the onConnected callback.
        setupSocket()
    }

    private fun setupSocket() {

        // Setting up listener
        socket.setListener(object : BasicListener {
            override fun onSetAuthToken(token: String, socket: Socket) {
                logcat("Socket auth token set")
            }

            // This runs on every successful connection, including reconnects. Each run creates the
            // channel again from the currently stored user id, then configures reconnection and
            // subscribes through observeEvents.
            override fun onConnected(socket: Socket, headers: MutableMap<String, MutableList<String>>?) {
                logcat("Socket Connected to endpoint", "Socket")
                channel = socket.createChannel(CHANNEL_CHAT_DATA + sharedPreferences.getString("spuseruserid", ""))
                // Reconnection is configured only after a connection has succeeded: retry with a
                // 1000 ms delay, at most 10 attempts.
                socket.setReconnection(ReconnectStrategy().setDelay(1000).setMaxAttempts(10))
                observeEvents()
            }

            override fun onDisconnected(socket: Socket, serverCloseFrame: WebSocketFrame?,
                                        clientCloseFrame: WebSocketFrame, closedByServer: Boolean) {
                logcat("Socket Disconnected, socket closed by server: $closedByServer reason = ${clientCloseFrame.getCloseReason()} code = ${clientCloseFrame.getCloseCode()}", "Socket")
                // The subscription is dropped on every disconnect. The next onConnected creates
                // and subscribes a fresh channel.
                channel.unsubscribe()
            }

            override fun onConnectError(socket: Socket, exception: WebSocketException?) {
                logcat("Socket Got connect error $exception", "Socket")
            }

            override fun onAuthentication(socket: Socket, status: Boolean?) {
                // Authentication results are only logged. Neither branch changes any state in this
                // class.
                if (status!!) {
                    logcat("Socket is authenticated", "Socket")
                } else {
                    logcat("Socket authentication is required (optional)", "Socket")
                }
            }
        })
    }

    /**
     * Calling this again while connected only replaces the auth token on the socket, because
     * connectAsync is skipped when isconnected() is true.
     */
    fun connect() {
        logcat("Webinteractor connect", "Socket")
        // A missing token becomes the empty string rather than null. The token is stored before
        // it is read so the socket gets the current value.
        val token = sharedPreferences.getString("spusertoken", "")!!
        this.token = token
        socket.setAuthToken(this.token)
        // The channel itself is created later in onConnected. This line only logs the user id that
        // will be used.
        logcat("Socket creating channel = ${sharedPreferences.getString("spuseruserid", "")}", "Socket")

        // Connect only if not already connected
        if (!socket.isconnected()) {
            socket.connectAsync()
        }

        // Logging is turned off after connectAsync has been started. Connection work that begins
        // before this call may therefore still be logged.
        socket.disableLogging()
    }

    /**
     * The first payload goes out after 1 * 15000 ms (15 s), and the Runnable then reposts itself
     * every 15 s. Each call to this method starts another independent loop. Only cleanUp, through
     * removeCallbacksAndMessages(null), stops these loops.
     */
    fun sendHandShakeEveryXSecs() {
        logcat("Creating handshake", "Socket")
        handler.postDelayed(object : Runnable {
            override fun run() {
                logcat("Sending handshake", "Socket")
                val json = JSONObject()
                json.put("", "")

                // The acknowledgment is handled like a command reply: a non-null error is parsed
                // into Error and published on events.
                socket.emit("", json) { _, _, error ->
                    if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
                }
                // Rescheduling happens on every run whether the emit failed or not, so the loop
                // survives errors.
                handler.postDelayed(this, 1 * 15000L)
            }
        }, 1 * 15000L)
    }

    /**
     * Every field of Message is copied into the payload, with mediaType converted to a string. The
     * analytics event is pushed before emitting, so it is recorded even when the server later
     * replies with an error.
     */
    fun sendMessage(message: Message) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("traceid", message.traceId)
        json.put("userid", message.userId)
        json.put("mediatype", message.mediaType.toString())
        json.put("message", message.message)
        json.put("plays_allowed", message.playsAllowed)
        json.put("camera", message.isCamera)

        //clevertap
        val eventProperties = HashMap<String, Any>()
        // Only media types 1, 3, 4, 5 and 6 get their own label. Any other value, for example
        // MESSAGE_MEDIA_TYPE_TEXT (0) or MESSAGE_MEDIA_TYPE_VIDEO (2), falls to "Sent Text
        // Message".
        val messageType: String = when (message.mediaType) {
            MESSAGE_MEDIA_TYPE_IMAGE -> "Sent Image Message"
            MESSAGE_MEDIA_TYPE_VIDEO_MSG -> "Sent Video Message"
            MESSAGE_MEDIA_TYPE_AUDIO_MSG -> "Sent Audio Message"
            MESSAGE_MEDIA_TYPE_GIPHY_MSG -> "Sent GIPHY Message"
            MESSAGE_MEDIA_TYPE_TOOK_CHAT_SCREENSHOT -> "Sent Took Screenshot"
            else -> "Sent Text Message"
        }
        eventProperties["Message_Type"] = messageType
        logCleverTapEventWithPropertiesMap("Messages_Sent_And_Receive", eventProperties)

        socket.emit(CMD_CHAT_SEND, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * Accepting and rejecting send the same payload; only the command name differs, chosen from
     * the accepted flag.
     */
    fun resolveRequest(userId: Long, accepted: Boolean) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)

        val command = if (accepted) CMD_CHAT_ACCEPT_REQUEST else CMD_CHAT_REJECT_REQUEST

        socket.emit(command, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * A Typing with starting true sends chat.stt, and false sends chat.spt. The payload holds only
     * the user id.
     */
    fun setTyping(typing: Typing) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", typing.userId)

        val command = if (typing.starting) CMD_CHAT_START_TYPING else CMD_CHAT_STOP_TYPING
        socket.emit(command, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * uniqid is always sent as a string. previous_uniqid is added only when the caller passes a
     * non-null value, and userid only for Status.READ.
     */
    fun setStatus(status: Status, previousUniqueId: Long?) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("uniqid", status.uniqueId.toString())
        previousUniqueId?.let {
            json.put("previous_uniqid", previousUniqueId.toString())
        }

        if (status.type == Status.READ) {
            json.put("userid", status.userId)
        }

        // Only Status.DELIVERED selects chat.delivered. Every other type, READ included, is
        // emitted as chat.read.
        val command = if (status.type == Status.DELIVERED) CMD_CHAT_DELIVERED else CMD_CHAT_READ
        socket.emit(command, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * The last message id is sent as the given String, while unsendMessage and deleteMessage
     * convert a Long.
     */
    fun deleteConversation(userId: Long, lastMessageUniqueId: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", lastMessageUniqueId)

        socket.emit(CMD_CHAT_DELETE, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * allowFlag is sent as its string form, so an Int flag of 1 (SP_ALLOW) is sent as "1".
     */
    fun sendPhotoConsent(photoConsent: PhotoConsent) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", photoConsent.userId)
        json.put("allow", photoConsent.allowFlag.toString())

        socket.emit(CMD_CHAT_SWITCH_PHOTO_PERM, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * Only index 0 of reaction is sent and logged. An empty reaction throws at this access before
     * anything is emitted or logged.
     */
    fun sendReaction(messageReaction: Reaction) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", messageReaction.userId)
        json.put("reaction", messageReaction.reaction[0])
        json.put("uniqid", messageReaction.uniqid)
        logcat("messageReactionJSON $json")

        socket.emit(CMD_CHAT_REACT, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }

        // clevertap
        val eventProperties = HashMap<String, Any>()
        // The analytics property reuses the same index-0 reaction that was emitted, so both always
        // agree.
        eventProperties["reaction"] = messageReaction.reaction[0]
        logCleverTapEventWithPropertiesMap("message_reactions", eventProperties)
    }

    fun setPriorityChatStatus(userId: Long) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)

        socket.emit(CMD_CHAT_SET_PRIORITY, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * A fresh random UUID is generated on every call and placed in "uuid". It is not returned, so
     * a caller cannot correlate it with later video events from here.
     */
    fun startVideoChat(userId: Long) {
        val json = JSONObject()
        val uniqid = UUID.randomUUID().toString()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uuid", uniqid)

        socket.emit(CMD_VIDEO_START_VIDEO_CHAT, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }

        // clevertap
        val eventProperties = HashMap<String, Any>()
        eventProperties["Initiated_Video_Chat"] = true
        logCleverTapEventWithPropertiesMap("Video_Call", eventProperties)
    }

    /**
     * status is forwarded unchanged, for example CALL_STATUS_ENDED "3". uniquiId names the call
     * being updated.
     */
    fun changeVideoChatStatus(userId: Long, status: String, uniquiId: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("status", status)
        json.put("uniqid", uniquiId)

        socket.emit(CMD_VIDEO_CHANGE_CALL_STATUS, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    // EVENT_PERMISSION_OF_VIDEO_CHANGED
    fun switchVideoPermission(userId: Long, allowVideoCalls: String) {
        // allowVideoCalls is forwarded as the given String, unlike sendPhotoConsent, which
        // converts its flag itself.
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("allow", allowVideoCalls)

        socket.emit(CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * declineCall and cancelCall build identical payloads. Only the command name tells the server
     * which action is meant.
     */
    fun declineCall(userId: Long, uniquiId: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniquiId)

        socket.emit(CMD_VIDEO_DECLINE_CALL, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    fun cancelCall(userId: Long, uniquiId: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniquiId)

        socket.emit(CMD_VIDEO_CANCEL_CALL, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * The Long id is sent as a string to match the string uniqid used by the other commands.
     */
    fun unsendMessage(userId: Long, uniquiId: Long) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniquiId.toString())

        socket.emit(CMD_CHAT_UNSEND, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * This sends the single-message delete command, not CMD_CHAT_DELETE, which deleteConversation
     * uses for a whole conversation.
     */
    fun deleteMessage(userId: Long, uniqueId: Long) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniqueId.toString())

        socket.emit(CMD_CHAT_DELETE_SINGLE, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * blur is sent as an integer, while the message id is converted to a string.
     */
    fun unblurMessage(userId: Long, uniqid: Long, blur: Int) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("blur", blur)
        json.put("userid", userId)
        json.put("uniqid", uniqid.toString())

        socket.emit(CMD_CHAT_UNBLUR, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * The id of the viewed timed media is forwarded unchanged as a String.
     */
    fun viewTimedMedia(userId: Long, uniqueId: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniqueId)

        socket.emit(CMD_CHAT_VIEW_TIMED_MEDIA, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * response is forwarded unchanged. This and respondVideoCallRequest differ only in command
     * name.
     */
    fun respondMediaRequest(userId: Long, uniqueId: String, response: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniqueId)
        json.put("response", response)

        socket.emit(CMD_CHAT_RESPOND_MEDIA_REQUEST, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    fun respondVideoCallRequest(userId: Long, uniqueId: String, response: String) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)
        json.put("uniqid", uniqueId)
        json.put("response", response)

        socket.emit(CMD_VIDEO_RESPOND_REQUEST, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * The payload holds only the user id; any ACM mode details are not sent.
     */
    fun confirmACM(userId: Long) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)

        socket.emit(CMD_CONFIRM_ACM, json) { _, _, error ->
            if (error != null) events.onNext(WebSocketResult.Error(gson.fromJson(error.toString(), Error::class.java)))
        }
    }

    /**
     * Subscribing happens before the handler is registered, on the channel just created in
     * onConnected. Each payload is logged, and data that is not a JSONObject is ignored.
     */
    private fun observeEvents() {
        channel.subscribe()
        channel.onMessage { channelName: String?, data: Any? ->
            logcat("CHANNEL RESPONSE $channelName, $data")
            if (data is JSONObject) {
                // Payloads carrying an error code are not parsed as events;
                // only unsupported photo/video request errors are passed on
                val dataList = data.getJSONObject("data")

                // When "errorcode" is present, codes 37 and 38 are published as Error. Any other
                // error code is dropped, producing neither an event nor an error.
                if (dataList.has("errorcode")) {
                    val integerErrorCode = dataList.getInt("errorcode")
                    if ((integerErrorCode == ERROR_CODE_OTHER_USER_NOT_SUPPORT_VIDEO_REQUEST) || (integerErrorCode == ERROR_CODE_OTHER_USER_NOT_SUPPORT_PHOTO_REQUEST)) {
                        events.onNext(WebSocketResult.Error(Error(integerErrorCode)))
                        return@onMessage
                    }
                } else {
                    // The whole payload is passed on, not just "data", because parseEvent also
                    // needs the top-level "type".
                    parseEvent(data, events)
                }
            }
        }
    }

    /**
     * Both "type" and "data" must be present, or getInt/getJSONObject throws. Gson fills the
     * chosen class from the "data" object's JSON text.
     */
    private fun parseEvent(jsonObject: JSONObject, resultObservable: PublishSubject<WebSocketResult>) {
        val type = jsonObject.getInt("type")
        val data = jsonObject.getJSONObject("data")

        val event: Event? = when (type) {
            EVENT_MESSAGE -> gson.fromJson(data.toString(), Message::class.java)
            // The four Status cases share one class. The type is overwritten after parsing, so
            // whatever Gson set for it is replaced by the code that arrived.
            EVENT_MESSAGE_DELETED -> {
                gson.fromJson(data.toString(), Status::class.java).apply {
                    this.type = Status.DELETED
                }
            }
            EVENT_MESSAGE_DELIVERED -> {
                gson.fromJson(data.toString(), Status::class.java).apply {
                    this.type = Status.DELIVERED
                }
            }
            EVENT_MESSAGE_READ -> {
                gson.fromJson(data.toString(), Status::class.java).apply {
                    this.type = Status.READ
                }
            }
            EVENT_DELETE_SINGLE -> {
                gson.fromJson(data.toString(), Status::class.java).apply {
                    this.type = Status.DELETED_SINGLE
                }
            }
            EVENT_CONNECTION_STATUS_CHANGED -> gson.fromJson(data.toString(), ConnectionStatusChange::class.java)
            // Four different codes produce the same Request class, and the code itself is not
            // stored, so listeners must distinguish them by Request's own fields.
            EVENT_REQUEST_APPROVED, EVENT_REQUEST_PENDING, EVENT_REQUEST_REJECTED, EVENT_PERMISSION_OF_SEND_PHOTOS_CHANGED -> gson.fromJson(data.toString(), Request::class.java)
            EVENT_START_TYPING, EVENT_STOP_TYPING -> {
                // Typing is built by hand. Only "userid" is read from data, and a missing value
                // throws.
                val userId: Long = data.getLong("userid")
                //start_typing is just EVENT_START_TYPING stop is just any other value
                val starting: Boolean = (type == EVENT_START_TYPING)
                Typing(userId, starting)
            }
            EVENT_PARTNER_STOPPED_PAIRING -> gson.fromJson(data.toString(), PartnerStoppedPairing::class.java)
            EVENT_BRIEF_PROFILE_UPDATED -> gson.fromJson(data.toString(), Brief::class.java)
            EVENT_PRIORITY_CHANGED -> gson.fromJson(data.toString(), PriorityChat::class.java)
            EVENT_MATCH_CONFIRMED -> gson.fromJson(data.toString(), NewMatch::class.java)
            EVENT_USER_LIKED_YOU -> gson.fromJson(data.toString(), UserLikedYou::class.java)
            EVENT_USER_UNMATCHED_YOU -> gson.fromJson(data.toString(), UserUnmatchedYou::class.java)
            EVENT_USER_VIEWED_YOU -> gson.fromJson(data.toString(), UserViewedYou::class.java)
            EVENT_CHAT_UNBLURRED -> gson.fromJson(data.toString(), BlurChat::class.java)
            EVENT_PHOTO_VERIFICATION -> gson.fromJson(data.toString(), PhotoVerification::class.java)
            EVENT_REQUEST_MESSAGE_RESPONSE -> gson.fromJson(data.toString(), RequestMessageResponse::class.java)
            EVENT_TIMED_MEDIA_VIEWED -> gson.fromJson(data.toString(), TimedMediaViewed::class.java)
            EVENT_REACT -> gson.fromJson(data.toString(), Reaction::class.java)
            EVENT_UNSEND -> gson.fromJson(data.toString(), Unsent::class.java)

            // Video call statuses
            EVENT_OTHER_USER_IS_REQUESTING_VIDEO_CHAT -> gson.fromJson(data.toString(), StartVideoChatReceiver::class.java)
            EVENT_VIDEO_CALL_DECLINED -> gson.fromJson(data.toString(), DeclineVideoChatReceiver::class.java)
            EVENT_VIDEO_CALL_CANCELLED -> gson.fromJson(data.toString(), CancelVideoChatReceiver::class.java)
            EVENT_VIDEO_CALL_STATUS_CHANGED -> gson.fromJson(data.toString(), ChangeVideoChatStatusSender::class.java)
            EVENT_USER_INITIATED_VIDEO_CHAT -> gson.fromJson(data.toString(), StartVideoChatSender::class.java)

            // Permission Permission status changed

            EVENT_PERMISSION_OF_VIDEO_CHANGED -> gson.fromJson(data.toString(), SwitchVideoChatPermissionSender::class.java)

            // null case
            else -> null
        }

        // A type matched by no branch produces null and is dropped silently; known types are
        // wrapped in Success.
        event?.let {
            resultObservable.onNext(WebSocketResult.Success(event))
        }
    }

    /**
     * The base cleanup runs first. Then the channel is unsubscribed only if onConnected ever
     * created it, the socket is disconnected, and all pending handshake posts are cancelled.
     */
    override fun cleanUp() {
        super.cleanUp()
        if (::channel.isInitialized) {
            channel.unsubscribe()
        }

        socket.disconnect()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends the event with its properties to CleverTap, when the app has a CleverTap account set up.
     */
    private fun logCleverTapEventWithPropertiesMap(eventName: String, properties: Map<String, Any>) {
        // GlobalContext.get() throws if Koin has not been started. The safe call skips pushing
        // when getDefaultInstance returns null.
        CleverTapAPI.getDefaultInstance(GlobalContext.get().get<Context>())?.pushEvent(eventName, properties)
    }
}
