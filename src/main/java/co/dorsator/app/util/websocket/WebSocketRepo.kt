/*
 * Keeps one socket connection for the signed-in user, sends chat, reaction, receipt and video-call
 * commands over it, and turns incoming packets into Event models. Each parsed event is published
 * to subscribers and then applied to the local database, shared preferences, broadcasts and
 * activities. Connection attempts start from a collector in init, which re-runs ensureConnected
 * whenever network status, token or user id change, and from every outgoing command, which calls
 * ensureConnected before emitting. The CompletableDeferred in channelDeferred hands the channel
 * from the socket's onConnected callback to the suspended connect call, and disconnects cancel it
 * so waiters return null. Incoming packets pass from messageListener to onMessageReceived, then
 * parseEvent, then _events and onEventReceived on socketScope.
 */
package co.dorsator.app.util.websocket

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.dorsator.app.HudApplication
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ChatApiInteractor
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.analytics.AnalyticsProvider
import co.dorsator.app.util.extensions.*
import co.dorsator.app.util.logException
import co.dorsator.app.util.network.NetworkConnectionObserver
import co.dorsator.app.util.notifications.RingtoneService
import co.dorsator.app.view.ItsAMatchActivity
import co.dorsator.app.view.VerificationDialogActivity
import co.dorsator.app.view.VideoChatActivity
import co.dorsator.app.webSocketURL
import com.google.gson.Gson
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import io.github.sac.Ack
import io.github.sac.BasicListener
import io.github.sac.Emitter
import io.github.sac.ReconnectStrategy
import io.github.sac.Socket
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

/**
 * Koin supplies networkConnectionObserver lazily, and the other collaborators come through the
 * constructor. applicationScope defaults to the process lifecycle scope; it runs the init
 * collector, disconnectAsync and terminate, while socketScope runs sends and event handling.
 */
class WebSocketRepo(
    private val context: Context,
    private val sharedPref: SharedPreferences,
    private val analyticsProvider: AnalyticsProvider,
    private val database: HUDDatabase,
    private val applicationScope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
) : KoinComponent {
    /**
     * connect installs a fresh deferred before socket.connect(), and socketListener.onConnected
     * completes it with the created channel. disconnect, onDisconnected or a newer connect cancel
     * it so that any caller awaiting it stops waiting. Null means no attempt is pending and no
     * channel is held.
     */
    private var channelDeferred: CompletableDeferred<Socket.Channel>? = null
    /**
     * Its connectionStatus feeds both the init combine, which reacts to changes, and
     * ensureConnected, which reads the current value once per call.
     */
    private val networkConnectionObserver: NetworkConnectionObserver by inject()
    /**
     * It is set only inside the synchronized check in the StartVideoChatReceiver branch and
     * cleared by cancel and decline events, so a repeated incoming-call event does not open a
     * second call screen.
     */
    @Volatile
    private var isCallUiShown = false // Flag to track if the video call screen has been shown

    /**
     * Adding a parentless SupervisorJob replaces the Job from applicationScope. A failing child
     * launch therefore does not cancel its siblings, and these launches are not children of the
     * lifecycle scope's job. Work runs on the IO dispatcher, off the socket callback thread.
     */
    private val socketScope: CoroutineScope = applicationScope + SupervisorJob() + Dispatchers.IO

    /**
     * A single socket instance lives as long as this repo. connect reconfigures its token,
     * listener and reconnect strategy on each attempt, and disconnect and terminate close this
     * same instance.
     */
    private val socket = Socket(SOCKET_URL)

    /**
     * This is the text form of the observer's status and is used only in log and exception
     * messages.
     */
    private val networkStatus: String
        get() = networkConnectionObserver.status.toString()
    /**
     * It holds the Rx API and database subscriptions started by onEventReceived. terminate calls
     * clear, which disposes the current ones but leaves the container usable for later additions.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created on first use by the unmatch branch. Other branches call
     * LocalBroadcastManager.getInstance directly and get the same instance for this context.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(context) }

    /**
     * The auth token from the preference key "spusertoken". A null or empty value makes
     * ensureConnected disconnect instead of connecting, and a set value is passed to
     * socket.setAuthToken.
     */
    private val jwToken: StateFlow<String?> =
        sharedPref.stringNullableStateFlow("spusertoken", null, applicationScope)

    /**
     * The current user id from preferences. Through channelString it also names the channel
     * created in onConnected.
     */
    private val userId: StateFlow<String?> =
        sharedPref.stringNullableStateFlow("spuseruserid", null, applicationScope)

    /**
     * Mirrors userId as its own StateFlow. With WhileSubscribed(5000) it tracks userId only while
     * something collects it, which the init combine does for as long as that collector runs. It
     * starts from userId's current value, so .value is usable before the first collection.
     */
    private val channelString: StateFlow<String?> = userId.map { it }
        .stateIn(
            applicationScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = userId.value
        )

    /**
     * A shared Gson used by parseEvent to map each packet's data object to its Event class.
     */
    internal val gson = Gson()

    /**
     * Used to fetch user profiles for incoming events and to push verification status.
     */
    private val apiInteractor = ChatApiInteractor()

    /**
     * These DAOs are written by onEventReceived, either directly in its suspend body on
     * socketScope or inside Rx subscribe callbacks.
     */
    private val messageDao = database.messageDao()
    private val connectionDao = database.connectionDao()
    private val userDao = database.userDao()

    /**
     * A fire-and-forget wrapper for callers outside a coroutine. The teardown runs in
     * applicationScope, and this returns before it finishes.
     */
    fun disconnectAsync() {
        Timber.i("disconnectAsync called, Disconnecting WebSocket asynchronously")
        applicationScope.launch {
            disconnect()
        }
    }

    /**
     * Closes the socket only if it is open, but always cancels and clears channelDeferred. A
     * connect suspended on deferred.await() then gets a CancellationException, which its catch
     * turns into null.
     */
    private suspend fun disconnect() = withContext(Dispatchers.IO) {
        if (!socket.isconnected) {
            Timber.d("WebSocket is already disconnected")
        } else {
            Timber.i("Disconnecting WebSocket...")
            socket.disconnect()
        }
        // This runs even when the socket was already closed, so an attempt that never reached
        // onConnected is still released.
        channelDeferred?.cancel()
        channelDeferred = null
    }

    /**
     * Returns an open channel or null, deciding from token, channel name and network status read
     * once at entry. Missing credentials or no network tear the socket down. A validated network
     * goes straight to connectWithRetry. A connected but unvalidated network reuses an existing
     * channel, or waits once and then connects only if validation arrived meanwhile. It is called
     * from the init collector and from every emitEventToSocket launch.
     */
    internal suspend fun ensureConnected(): Socket.Channel? {
        // These are snapshots. A change during this call is handled by the collector's next run,
        // not here.
        val connectionStatus = networkConnectionObserver.connectionStatus.value
        val token = jwToken.value
        val channel = channelString.value
        Timber.i("jwToken or channel string updated, jwToken:${if (token.isNullOrEmpty()) "empty" else "set"}, channel:$channel, network:$connectionStatus")
        // Both values are needed: the token for setAuthToken, and the user id for createChannel in
        // onConnected.
        if (token.isNullOrEmpty() || channel.isNullOrEmpty()) {
            disconnect()
        } else if (!connectionStatus.isConnected) {
            Timber.i("Skipping websocket connect because network is disconnected")
            disconnect()
        } else if (connectionStatus.isValidated) {
            // This branch is reached only when the first check found a non-empty token, so token!!
            // cannot throw here.
            return connectWithRetry(token = token!!)
        } else {
            // On an unvalidated network a working channel is kept rather than reconnecting. A
            // cancelled deferred also reports isCompleted, and its await throws, so runCatching
            // turns that case into null and falls through to the wait.
            if (socket.isconnected && channelDeferred?.isCompleted == true) {
                val existingChannel = runCatching { channelDeferred?.await() }.getOrNull()
                if (existingChannel != null) {
                    Timber.d("Network not validated yet, reusing existing websocket channel")
                    return existingChannel
                }
            }

            // Wait briefly for the network to be validated, then re-check it
            Timber.i("Network not validated yet, deferring websocket connect attempt")
            // This is one wait, not a loop. For example, a status that becomes validated after 500
            // ms is seen at the 750 ms re-read. One that takes 1 s makes this call return null,
            // and the observer's later emission re-runs the init collector.
            delay(NETWORK_VALIDATION_DELAY_MS)

            val refreshedStatus = networkConnectionObserver.connectionStatus.value
            if (refreshedStatus.isConnected && refreshedStatus.isValidated) {
                return connectWithRetry(token = token!!)
            }

            Timber.i("Network still not validated after delay, skipping connect")
        }
        return null
    }

    /**
     * Calls connect up to retry times (3 by default) and returns the first non-null channel. The
     * wait after attempt n is CONNECTION_RETRY_INITIAL_DELAY_MS times n. With the defaults: fail,
     * wait 500 ms, fail, wait 1000 ms, fail, return null. A retry below 1 gives an empty range and
     * returns null without trying.
     */
    private suspend fun connectWithRetry(token: String, retry: Int = CONNECTION_RETRY_COUNT): Socket.Channel? {
        for (attempt in 1..retry) {
            connect(token)?.let {
                return it
            }
            Timber.w("WebSocket connection attempt $attempt failed, retrying...")
            // Skipping the wait after the last attempt means a full failure costs 1500 ms of
            // delays plus three attempts.
            if (attempt != retry) {
                delay(CONNECTION_RETRY_INITIAL_DELAY_MS * attempt)
            }
        }
        return null
    }

    /**
     * Configures the socket, then suspends until socketListener.onConnected completes the deferred
     * created here, and returns that channel. If the wait ends by exception it returns null.
     * Cancelling the deferred throws a CancellationException, which is an Exception, so it lands
     * in the catch and also yields null.
     */
    private suspend fun connect(token: String?): Socket.Channel? = withContext(Dispatchers.IO) {
        // Fast path: an open socket with a completed deferred means onConnected already ran. A
        // cancelled deferred also counts as completed, which is why await is wrapped in
        // runCatching.
        if (socket.isconnected && channelDeferred?.isCompleted == true) {
            val existingChannel = runCatching { channelDeferred?.await() }.getOrNull()
            if (existingChannel != null) {
                Timber.i("WebSocket is already connected")
                return@withContext existingChannel
            }
        }
        // If the previous connection attempt is still in progress, cancel it
        if (channelDeferred?.isActive == true) {
            Timber.d("Cancelling previous connection attempt")
            // A concurrent connect suspended on that deferred then gets a CancellationException
            // and returns null, leaving this call to own the next attempt.
            channelDeferred?.cancel()
        }
        // Check if channelDeferred is in an unexpected state (e.g., completed but socket not connected)
        if (channelDeferred?.isCompleted == true && !socket.isconnected) {
            channelDeferred = null
        }
        // Log connection attempt
        Timber.d("Connecting WebSocket to $SOCKET_URL...")
        // Set authentication token if provided
        socket.setAuthToken(token)
        // Set listener to handle WebSocket events
        socket.setListener(socketListener)
        // Disable logging if required
        if (DISABLE_LOGGING) socket.disableLogging()
        // Set reconnection strategy
        socket.setReconnection(
            ReconnectStrategy()
                .setDelay(2000)
                .setMaxAttempts(100)
        )
        // Attempt to connect and await the channel
        val deferred = CompletableDeferred<Socket.Channel>()
        // The library's reconnect strategy configured above (2000 ms delay, up to 100 attempts) is
        // separate from connectWithRetry. On failure the catch clears channelDeferred only if it
        // still holds this attempt's deferred, so a newer one installed by a later connect is left
        // alone.
        try {
            // The deferred is published before socket.connect(), so onConnected finds it even if
            // the handshake finishes at once on the socket's thread.
            channelDeferred = deferred
            // Initiate connection
            socket.connect()
            // Await the channel; this will suspend until the channel is created
            val channel = deferred.await()
            // Return the established channel
            channel
        } catch (e: Exception) {
            // Log any exceptions during connection
            e.logException(message = "Error connecting to WebSocket, network status: $networkStatus")
            // Reset channelDeferred to allow future connection attempts
            if (channelDeferred === deferred) channelDeferred = null
            // Return null to indicate failure
            null
        }
    }

    /**
     * Incoming packets on the channel reach onMessageReceived through this registration. It is
     * attached right after the deferred is completed.
     */
    private fun onChannelReady(channel: io.github.sac.Socket.Channel) {
        channel.onMessage(messageListener)
    }

    /**
     * Payloads that are not a JSONObject are dropped. A JSONObject must contain a "data" object.
     * If "data" holds "errorcode", the packet goes to reportMessageError regardless of its type.
     * Otherwise it is parsed on the socket callback thread.
     */
    private fun onMessageReceived(name: String, data: Any) {
        Timber.d("Message received - name:$name data:$data")
        if (data !is JSONObject) {
            // Log invalid data
            Timber.e("Received data is not a JSONObject, name:$name type:${data.javaClass.name} data:$data")
            return
        }
        // getJSONObject throws JSONException when "data" is absent or not an object, and the
        // exception propagates on the socket callback thread.
        val dataJO = data.getJSONObject("data")
        // Error packets are not parsed as events, so they never reach _events or onEventReceived.
        if (dataJO.has("errorcode")) {
            // Log that an error has been received
            Timber.e("Error received from WebSocket: ${dataJO.getInt("errorcode")}, data: $data")
            // Handle the error payload asynchronously
            socketScope.launch { reportMessageError(name, dataJO) }
        } else {
            // Parse the event
            parseEvent(data)
        }
    }

    /**
     * Kept in a field so the same listener instance is attached to every channel created on
     * connect.
     */
    private val messageListener = Emitter.Listener { name, data -> // Pass to onMessageReceived
        onMessageReceived(name, data)
    }

    /**
     * Bridges socket lifecycle callbacks to the coroutine side. onConnected creates the channel
     * and completes the pending deferred, onDisconnected releases it, and the authentication,
     * token and error callbacks only log.
     */
    private val socketListener: BasicListener = object : BasicListener {
        override fun onConnected(socket: Socket, headers: Map<String, List<String>>) {
            // The name is read when the handshake finishes, not when connect started.
            val channelName = channelString.value
            Timber.i("WebSocket connected with headers: $headers, channelString: $channelName")
            // In this case the deferred is left pending, and the waiting connect stays suspended
            // until onDisconnected, disconnect or a newer connect cancels it.
            if (channelName.isNullOrEmpty()) {
                Timber.e("Channel string is null, cannot connect to WebSocket")
                return
            }
            val channel = socket.createChannel(channelName)
            val deferred = channelDeferred
            // It can be null when disconnect or onDisconnected cleared it while the handshake was
            // in flight. The channel is then created, but no message listener is attached to it.
            if (deferred == null) {
                Timber.e("channelDeferred is null, unable to complete with established channel:${channel.channelName}")
            } else {
                deferred.complete(channel)
                onChannelReady(channel)
            }
        }

        override fun onAuthentication(socket: Socket?, status: Boolean?) {
            // Log the authentication status from the WebSocket
            Timber.i("WebSocket authentication status: $status")
        }

        override fun onSetAuthToken(token: String?, socket: Socket?) {
            Timber.d("WebSocket auth token set: ${if (token.isNullOrEmpty()) "empty" else "set"}")
        }

        // Only logs. It does not touch channelDeferred, so a connect waiting on it is released
        // only through onDisconnected, disconnect or a newer connect.
        override fun onConnectError(socket: Socket?, exception: WebSocketException?) {
            // Log the WebSocket connection error with additional context
            Timber.e(exception, "WebSocket connection error, network status: $networkStatus")
        }

        // Cancelling the deferred here makes any connect() suspended on it return null instead of
        // waiting forever. handleDisconnected then runs on socketScope.
        override fun onDisconnected(
            socket: Socket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            Timber.i("WebSocket disconnected. Closed by server: $closedByServer")
            // Cancelling a deferred that already completed with a channel has no effect on its
            // value. Setting it to null is what makes the next connect build a fresh one.
            channelDeferred?.cancel()
            channelDeferred = null
            // handleDisconnected runs on socketScope's IO dispatcher, off the socket callback
            // thread.
            socketScope.launch {
                this@WebSocketRepo.handleDisconnected()
            }
        }
    }

    /**
     * Every emit from emitEventToSocket passes this listener, so each command's acknowledgement
     * comes back through this one callback and is told apart only by name.
     */
    private val ackListener = Ack { name, error, data ->
        val ackMessage = "Ack received - name: $name, error: $error, data: $data"
        if (error != null) {
            Timber.e(error as? Throwable, ackMessage)
        } else {
            Timber.d(ackMessage)
        }
        // reportAckError runs only when the ack carries both an error and data. Successful acks are
        // only logged. The error is passed to the log as a Throwable only if it is one; otherwise
        // the message is logged alone.
        if (error != null && data != null) {
            // Launched on socketScope so the work runs off the ack callback thread.
            socketScope.launch {
                this@WebSocketRepo.reportAckError(name, data, error)
            }
        }
    }

    /**
     * Clears Rx subscriptions at once. Then, in applicationScope, it waits for the current
     * deferred, unsubscribes its channel and closes the socket. With no deferred it only closes
     * the socket. Unlike disconnect, it leaves channelDeferred set.
     */
    fun terminate() {
        compositeDisposable.clear()
        applicationScope.launch {
            // While an attempt is still in flight, await suspends until onConnected completes it,
            // so the unsubscribe happens only after the handshake.
            val channel = channelDeferred?.await() ?: run {
                socket.disconnect()
                return@launch
            }
            channel.unsubscribe()
            socket.disconnect()
        }
    }

    /**
     * Serializes the message into the chat.send payload, logs an analytics event named by media
     * type, and hands off to emitEventToSocket. The call returns before any connection is made or
     * the packet is sent.
     */
    fun sendMessage(message: Event.Message) {
        val json = JSONObject()
        // Every outgoing payload in this class carries "v" as the string "1".
        json.put("v", "1")
        json.put("traceid", message.traceId)
        json.put("userid", message.userId)
        // mediatype is sent in its string form, while the analytics label below switches on the
        // raw value.
        json.put("mediatype", message.mediaType.toString())
        json.put("message", message.message)
        json.put("plays_allowed", message.playsAllowed)
        json.put("camera", message.isCamera)
        Timber.d("sendMessage: $json, mediaType: ${message.mediaType}, userId: ${message.userId}, message: ${message.message}, playsAllowed: ${message.playsAllowed}, camera: ${message.isCamera}")
        val properties = HashMap<String, Any>()
        // Media types without a label, such as MESSAGE_MEDIA_TYPE_VIDEO (2) or the unsend types,
        // fall through to "Sent Text Message".
        properties["Message_Type"] = when (message.mediaType) {
            MESSAGE_MEDIA_TYPE_TEXT -> "Sent Text Message"
            MESSAGE_MEDIA_TYPE_IMAGE -> "Sent Image Message"
            MESSAGE_MEDIA_TYPE_AUDIO_MSG -> "Sent Audio Message"
            MESSAGE_MEDIA_TYPE_VIDEO_MSG -> "Sent Video Message"
            MESSAGE_MEDIA_TYPE_GIPHY_MSG -> "Sent GIPHY Message"
            MESSAGE_MEDIA_TYPE_TOOK_CHAT_SCREENSHOT -> "Sent Took Screenshot"
            else -> "Sent Text Message"
        }
        // Logged when the send is requested, independent of whether ensureConnected later lets the
        // emit happen.
        analyticsProvider.logEvent("Messages_Sent_And_Receive", properties)

        emitEventToSocket(CMD_CHAT_SEND, json)
    }

    /**
     * Accepting and rejecting share one payload shape; only the command name differs.
     */
    fun resolveRequest(userId: Long, accepted: Boolean) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", userId)

        emitEventToSocket(
            if (accepted) CMD_CHAT_ACCEPT_REQUEST else CMD_CHAT_REJECT_REQUEST,
            json
        )
    }

    /**
     * starting chooses between the start and stop typing commands; the payload is otherwise the
     * same.
     */
    fun setTyping(typing: Event.Typing) {
        val json = JSONObject()
        json.put("v", "1")
        json.put("userid", typing.userId)

        emitEventToSocket(
            if (typing.starting) CMD_CHAT_START_TYPING else CMD_CHAT_STOP_TYPING,
            json
        )
    }

    /**
     * Reports delivery or read of a message. When given, previousUniqueId names the latest message
     * already stored from that sender. onEventReceived looks it up before inserting the new
     * message.
     */
    fun setStatus(status: Event.Status, previousUniqueId: Long?) {
        val json = JSONObject()
        json.put("v", "1")
        // Ids go out as strings; for example, uniqueId 42 is sent as "42".
        json.put("uniqid", status.uniqueId.toString())
        if (previousUniqueId != null) {
            json.put("previous_uniqid", previousUniqueId.toString())
        }
        // Type 2: read
        if (status.type == 2) {
            // Of the two receipt types, only read receipts carry the other user's id.
            json.put("userid", status.userId)
        }
        Timber.d(
            "setStatus: $json, type: ${status.type}, userId: ${status.userId}, " +
                    "uniqueId: ${status.uniqueId}, previousUniqueId: $previousUniqueId"
        )
        // Type 1: delivered
        emitEventToSocket(
            if (status.type == 1) CMD_CHAT_DELIVERED else CMD_CHAT_READ,
            json
        )
    }

    /**
     * Sends the user id and the given last message id, unchanged, under chat.delete.
     */
    fun deleteConversation(userId: Long, lastMessageUniqueId: String) {
        val deletePacket = JSONObject()
        deletePacket.put("v", "1")
        deletePacket.put("userid", userId)
        deletePacket.put("uniqid", lastMessageUniqueId)

        emitEventToSocket(CMD_CHAT_DELETE, deletePacket)
    }

    /**
     * allowFlag is sent in its string form under "allow".
     */
    fun sendPhotoConsent(photoConsent: Event.PhotoConsent) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", photoConsent.userId)
        jsonObject.put("allow", photoConsent.allowFlag.toString())

        emitEventToSocket(CMD_CHAT_SWITCH_PHOTO_PERM, jsonObject)
    }

    /**
     * Only the first entry of reaction is sent and logged to analytics. An empty reaction throws
     * at the index before anything is emitted.
     */
    fun sendReaction(messageReaction: Event.Reaction) {
        val messageReactionJSON = JSONObject()
        messageReactionJSON.put("v", "1")
        messageReactionJSON.put("userid", messageReaction.userId)
        messageReactionJSON.put("reaction", messageReaction.reaction[0])
        messageReactionJSON.put("uniqid", messageReaction.uniqid)
        Timber.d("messageReactionJSON $messageReactionJSON")

        emitEventToSocket(CMD_CHAT_REACT, messageReactionJSON)

        val properties = HashMap<String, Any>()
        properties["reaction"] = messageReaction.reaction[0]
        analyticsProvider.logEvent("message_reactions", properties)
    }

    fun setPriorityChatStatus(userId: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        emitEventToSocket(CMD_CHAT_SET_PRIORITY, jsonObject)
    }

    /**
     * Generates a fresh random id for each call and sends it under "uuid", whereas the other video
     * commands send an existing id under "uniqid". Analytics records the call as initiated as soon
     * as the send is queued.
     */
    fun startVideoChat(userId: Long) {
        val jsonObject = JSONObject()
        val uniqId = UUID.randomUUID().toString()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uuid", uniqId)
        emitEventToSocket(CMD_VIDEO_START_VIDEO_CHAT, jsonObject)
        val properties = HashMap<String, Any>()
        properties["Initiated_Video_Chat"] = true
        analyticsProvider.logEvent("Video_Call", properties)
    }

    /**
     * The status string and call id are forwarded unchanged with the user id.
     */
    fun changeVideoChatStatus(userId: Long, status: String, uniquiId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("status", status)
        jsonObject.put("uniqid", uniquiId)

        emitEventToSocket(CMD_VIDEO_CHANGE_CALL_STATUS, jsonObject)
    }

    /**
     * allowVideoCalls is sent as given under "allow".
     */
    fun switchVideoPermission(userId: Long, allowVideoCalls: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("allow", allowVideoCalls)

        emitEventToSocket(CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO, jsonObject)
    }

    fun declineCall(userId: Long, uniquiId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniquiId)

        emitEventToSocket(CMD_VIDEO_DECLINE_CALL, jsonObject)
    }

    /**
     * Has the same payload as declineCall; only the command differs.
     */
    fun cancelCall(userId: Long, uniquiId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniquiId)

        emitEventToSocket(CMD_VIDEO_CANCEL_CALL, jsonObject)
    }

    /**
     * The numeric id is sent as a string, as in setStatus and deleteMessage.
     */
    fun unsendMessage(userId: Long, uniquiId: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniquiId.toString())

        emitEventToSocket(CMD_CHAT_UNSEND, jsonObject)
    }

    fun deleteMessage(userId: Long, uniqueId: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniqueId.toString())

        emitEventToSocket(CMD_CHAT_DELETE_SINGLE, jsonObject)
    }

    /**
     * Goes out under the chat.blur command, with blur as a number alongside the stringified id.
     */
    fun unblurMessage(userId: Long, uniqid: Long, blur: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("blur", blur)
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniqid.toString())

        emitEventToSocket(CMD_CHAT_UNBLUR, jsonObject)
    }

    fun viewTimedMedia(userId: Long, uniqueId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniqueId)

        emitEventToSocket(CMD_CHAT_VIEW_TIMED_MEDIA, jsonObject)
    }

    fun respondMediaRequest(userId: Long, uniqueId: String, response: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniqueId)
        jsonObject.put("response", response)

        emitEventToSocket(CMD_CHAT_RESPOND_MEDIA_REQUEST, jsonObject)
    }

    /**
     * Same shape as respondMediaRequest, sent under the video request command.
     */
    fun respondVideoCallRequest(userId: Long, uniqueId: String, response: String) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)
        jsonObject.put("uniqid", uniqueId)
        jsonObject.put("response", response)

        emitEventToSocket(CMD_VIDEO_RESPOND_REQUEST, jsonObject)
    }

    /**
     * Sends only the user id under the ACM confirm command.
     */
    fun confirmACM(userId: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("v", "1")
        jsonObject.put("userid", userId)

        emitEventToSocket(CMD_CONFIRM_ACM, jsonObject)
    }

    /**
     * All sends go through here. Each call launches its own coroutine on socketScope, ensures a
     * connection (possibly waiting out retries and the validation delay), then emits with
     * ackListener. If no channel can be obtained, the event is logged and dropped; nothing is
     * queued or retried. Because the coroutines run independently on the IO dispatcher, two
     * back-to-back sends are not guaranteed to reach socket.emit in call order.
     */
    private fun emitEventToSocket(event: String, obj: Any) {
        socketScope.launch {
            ensureConnected() ?: run {
                Timber.e("Failed to ensure WebSocket connection for event: $event")
                return@launch
            }
            Timber.d("Event sending: $event, content:$obj, socket isconnected:${socket.isconnected}, channelString:${channelString.value}")
            // Emits on the socket itself, not on the channel returned by ensureConnected; that
            // return value only decides whether the emit happens.
            socket.emit(event, obj, ackListener)
        }
    }

    // Maps the event type of an incoming packet to its model and dispatches it
    private fun parseEvent(jsonObject: JSONObject) {
        // getInt and getJSONObject throw JSONException when a field is absent or of the wrong
        // type, ending the parse on the callback thread.
        val type = jsonObject.getInt("type")
        val data = jsonObject.getJSONObject("data")
        // Several packet types share one model. The four Status packets get their kind written
        // into type after parsing (1 delivered, 2 read, 3 deleted, 4 single deleted), and
        // onEventReceived switches on that field. Approved, pending, rejected and photo-permission
        // packets all parse as Event.Request.
        val event: Event? = when (type) {
            EVENT_MESSAGE -> gson.fromJson(data.toString(), Event.Message::class.java)
            // Typing is built by hand from "userid". starting is true only for EVENT_START_TYPING
            // (2), so type 3 yields false.
            EVENT_START_TYPING, EVENT_STOP_TYPING ->
                Event.Typing(data.getLong("userid"), type == EVENT_START_TYPING)
            EVENT_CHAT_UNBLURRED -> gson.fromJson(data.toString(), Event.BlurChat::class.java)
            EVENT_DELETE_SINGLE -> gson.fromJson(data.toString(), Event.Status::class.java).apply { this.type = 4 }
            EVENT_BRIEF_PROFILE_UPDATED -> gson.fromJson(data.toString(), Event.Brief::class.java)
            EVENT_WARNING_STRIKE -> gson.fromJson(data.toString(), Event.WarningStrike::class.java)
            EVENT_TIMED_MEDIA_VIEWED -> gson.fromJson(data.toString(), Event.TimedMediaViewed::class.java)
            EVENT_REQUEST_MESSAGE_RESPONSE -> gson.fromJson(data.toString(), Event.RequestMessageResponse::class.java)
            EVENT_PARTNER_STOPPED_PAIRING -> gson.fromJson(data.toString(), Event.PartnerStoppedPairing::class.java)
            EVENT_CONNECTION_STATUS_CHANGED -> gson.fromJson(data.toString(), Event.ConnectionStatusChange::class.java)
            EVENT_REQUEST_APPROVED, EVENT_REQUEST_PENDING, EVENT_REQUEST_REJECTED ->
                gson.fromJson(data.toString(), Event.Request::class.java)
            EVENT_MESSAGE_DELETED -> gson.fromJson(data.toString(), Event.Status::class.java).apply { this.type = 3 }
            EVENT_MESSAGE_DELIVERED -> gson.fromJson(data.toString(), Event.Status::class.java).apply { this.type = 1 }
            EVENT_MESSAGE_READ -> gson.fromJson(data.toString(), Event.Status::class.java).apply { this.type = 2 }
            EVENT_PRIORITY_CHANGED -> gson.fromJson(data.toString(), Event.PriorityChat::class.java)
            EVENT_PERMISSION_OF_SEND_PHOTOS_CHANGED -> gson.fromJson(data.toString(), Event.Request::class.java)
            EVENT_PHOTO_VERIFICATION -> gson.fromJson(data.toString(), Event.PhotoVerification::class.java)
            EVENT_REACT -> gson.fromJson(data.toString(), Event.Reaction::class.java)
            EVENT_UNSEND -> gson.fromJson(data.toString(), Event.Unsent::class.java)
            EVENT_MATCH_CONFIRMED -> gson.fromJson(data.toString(), Event.NewMatch::class.java)
            EVENT_USER_LIKED_YOU -> gson.fromJson(data.toString(), Event.UserLikedYou::class.java)
            EVENT_USER_UNMATCHED_YOU -> gson.fromJson(data.toString(), Event.UserUnmatchedYou::class.java)
            EVENT_USER_VIEWED_YOU -> gson.fromJson(data.toString(), Event.UserViewedYou::class.java)
            EVENT_OTHER_USER_IS_REQUESTING_VIDEO_CHAT ->
                gson.fromJson(data.toString(), Event.StartVideoChatReceiver::class.java)
            EVENT_PERMISSION_OF_VIDEO_CHANGED ->
                gson.fromJson(data.toString(), Event.SwitchVideoChatPermissionSender::class.java)
            EVENT_VIDEO_CALL_DECLINED -> gson.fromJson(data.toString(), Event.DeclineVideoChatReceiver::class.java)
            EVENT_VIDEO_CALL_CANCELLED -> gson.fromJson(data.toString(), Event.CancelVideoChatReceiver::class.java)
            EVENT_VIDEO_CALL_STATUS_CHANGED ->
                gson.fromJson(data.toString(), Event.ChangeVideoChatStatusSender::class.java)
            EVENT_USER_INITIATED_VIDEO_CHAT -> gson.fromJson(data.toString(), Event.StartVideoChatSender::class.java)
            EVENT_AGE_VERIFICATION_STATUS_CHANGED ->
                gson.fromJson(data.toString(), Event.AgeVerificationRealtimeEvent::class.java)
            // A bedroom request becomes the data-less Event.BedroomRequest; the packet's data
            // object is not read.
            EVENT_BEDROOM_REQUEST_RECEIVED -> Event.BedroomRequest
            EVENT_BEDROOM_FILLED -> gson.fromJson(data.toString(), Event.BedroomFilled::class.java)
            else -> {
                // Unknown types are logged, then dropped before reaching _events.
                Timber.i("Unknown event type received:$type, data: $data")
                null
            }
        }
        if (event != null) {
            // Publishing and local handling share one coroutine, so onEventReceived starts only
            // after emit returns. Because _events has no buffer, emit waits until every current
            // subscriber takes the event. With no subscribers it returns at once, and only local
            // handling sees the event.
            socketScope.launch {
                _events.emit(WebSocketResult.Success(event))
                onEventReceived(event)
            }
        }
    }

    /**
     * Sends a global broadcast with action SERVICE_RESULT, putting the message in the
     * SERVICE_MESSAGE extra when it is non-null. The PriorityChat branch passes the user id.
     */
    private fun sendResult(message: String?) {
        val intent = Intent(SERVICE_RESULT)
        if (message != null) intent.putExtra(SERVICE_MESSAGE, message)
        context.sendBroadcast(intent)
    }

    /**
     * Integer EVENT_ codes are matched against a packet's "type" in parseEvent, CMD_ strings are
     * the event names given to socket.emit, and the other groups are values stored or compared
     * elsewhere.
     */
    companion object {
        const val SP_ALLOW = 1
        const val SP_DISALLOW = 0

        /**
         * The V_ values are Char constants, so they compare equal only to Char values, not to
         * Strings or Ints.
         */
        const val V_DISALLOW = '0'
        const val V_ALLOW_BLURRED = '1'
        const val V_ALLOW_UNBLURRED = '2'
        const val V_ALLOW_UNBLURRED_ONE = '3'
        const val V_ALLOW_UNBLURRED_TWO = '4'

        /** Message types */
        const val MESSAGE_TYPE_RECIPIENT = 0
        const val MESSAGE_TYPE_SENDER = 1

        /** Message types */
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

        // Message Media Photo Negotiation Packet Types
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
        const val MESSAGE_MEDIA_TYPE_PROFILE_INTERACTION = 25
        const val MESSAGE_MEDIA_TYPE_MATCH_COMMONALITY = 26

        /**
         * CONN_STATUS_APPROVED is the status onEventReceived stores for a connection it creates
         * when a non-recipient message arrives with no existing connection.
         */
        const val CONN_STATUS_APPROVED = 1
        const val CONN_STATUS_PENDING = 2
        const val CONN_STATUS_REJECTED = 3

        const val PC_STATUS_NA = 0
        const val PC_STATUS_SENT = 1
        const val PC_STATUS_GOT = 2
        const val PC_STATUS_CLEAR = 4

        const val ACM_TRIGGER_NA = 0
        const val ACM_TRIGGER_CATCH_FEELS = 1
        const val ACM_TRIGGER_DEEP_CONVERSATION_TRACKER = 2
        const val ACM_TRIGGER_COOLDOWN = 3
        const val ACM_TRIGGER_ROTATION_REMINDER = 4

        const val ACM_STATUS_NOT_TRIGGERED = 0
        const val ACM_STATUS_TRIGGERED = 1

        // Error codes
        /** Unauthorized error. */
        const val ERROR_CODE_UNAUTH = 1
        /** Account not found. */
        const val ERROR_CODE_USER_DOES_NOT_EXIST = 2
        /** Account suspended. */
        const val ERROR_CODE_SUSPENDED = 3
        /** Recipient user's account not found. */
        const val ERROR_CODE_RECIPIENT_DOES_NOT_EXIST = 4
        /** Recipient user suspended. */
        const val ERROR_CODE_RECIPIENT_SUSPENDED = 5
        /** Recipient user blocked you. */
        const val ERROR_CODE_RECIPIENT_BLOCKED_YOU = 6
        /** 'userid' is required. */
        const val ERROR_CODE_USERID_IS_REQUIRED = 7
        /** 'Cannot send to yourself'. */
        const val ERROR_CODE_CAN_NOT_SEND_TO_YOURSELF = 8
        /** 'you are not premium'. */
        const val ERROR_CODE_YOU_ARE_NOT_PREMIUM = 9
        /** 'one or more parameter is missing or has an incorrect value'. */
        const val ERROR_CODE_PARAMETER_INCORRECT = 10
        /** 'Version needs update'. */
        const val ERROR_CODE_VERSION_NEED_UPDATE = 13
        /** 'Insufficient credit'. */
        const val ERROR_CODE_PC_INSUFFICIENT_CREDIT = 15
        /** 'This permanent connection request has already been set by you or your partner'. */
        const val ERROR_CODE_PC_CAN_NOT_BE_SET_AGAIN = 16
        const val ERROR_CODE_PC_HAS_REPLIED = 17
        /** 'Connection doesn't exist'. */
        const val ERROR_CODE_PC_CONN_DOES_NOT_EXIST = 18
        const val ERROR_CODE_PROHIBITED_TO_SEND_PHOTOS = 20
        const val ERROR_CODE_YOU_WAS_GHOSTED = 21
        const val ERROR_CODE_RECIPIENT_GHOSTED = 22
        const val ERROR_CODE_NOT_MATCH_OR_PREMIUM = 23
        const val ERROR_CODE_YOU_ARE_NOT_ALLOWED_TO_VIDEO_CHAT = 24
        const val ERROR_CODE_OTHER_USER_ON_ANOTHER_CALL = 26
        const val ERROR_CODE_OTHER_USER_DOESNT_SUPPORT_VIDEO = 25
        const val ERROR_CODE_PREMIUM_MSG_LIMIT_REACHED = 30
        const val ERROR_CODE_USER_HAS_NO_PHOTOS = 42
        const val ERROR_CODE_USER_HAS_NO_VERIFIED_FACE_PHOTOS = 43
        const val ERROR_CODE_USER_HAS_PENDING_STRIKE = 45
        const val ERROR_CODE_OTHER_USER_DOES_NOT_SUPPORT_ZOOM_VIDEO_CALL = 40
        const val ERROR_TIMED_MESSAGE_GENERIC = 33
        const val ERROR_TIMED_VIDEO_MESSAGE_NOT_SUPPORTED = 35
        const val ERROR_TIMED_PHOTO_MESSAGE_NOT_SUPPORTED = 34
        const val ERROR_CODE_INVALID_PHOTO_VIDEO_REQUEST = 36
        const val ERROR_CODE_DOES_NOT_SUPPORT_ZOOM_VIDEO_CALL = 39
        const val ERROR_CODE_OTHER_USER_NOT_SUPPORT_VIDEO_REQUEST = 37
        const val ERROR_CODE_OTHER_USER_NOT_SUPPORT_PHOTO_REQUEST = 38
        /** suspicious user verification required */
        const val ERROR_CODE_SUSPICIOUS_USER_VERIFICATION_REQUIRED = 41
        const val ERROR_CODE_NOT_IMPLEMENTED = 9999
        const val ERROR_CODE_UNKNOWN = 10000

        // WebSocket command strings
        const val CMD_CHAT_ACCEPT_REQUEST = "chat.accept"
        const val CMD_CHAT_REJECT_REQUEST = "chat.reject"
        const val CMD_CHAT_START_TYPING = "chat.stt"
        const val CMD_CHAT_STOP_TYPING = "chat.spt"
        const val CMD_CHAT_SEND = "chat.send"
        const val CMD_CHAT_DELIVERED = "chat.delivered"
        const val CMD_CHAT_READ = "chat.read"
        const val CMD_CHAT_DELETE = "chat.delete"
        const val CMD_CHAT_SWITCH_PHOTO_PERM = "chat.switchPhotoPermission"
        const val CMD_CHAT_RESPOND_MEDIA_REQUEST = "chat.respondSwitchPhotoPermissionRequest"
        const val CMD_CHAT_REACT = "chat.react"
        const val CMD_CHAT_SET_PRIORITY = "chat.priority"
        const val CMD_CHAT_UNSEND = "chat.unsend"
        const val CMD_CHAT_DELETE_SINGLE = "chat.deletesinglemessage"
        const val CMD_SYSTEM_DELETE_USER = "sys.deluser"
        const val CMD_SYSTEM_BRIEF_USER_UPDATED = "sys.buup"
        const val CMD_VIDEO_START_VIDEO_CHAT = "video.startzoomvideochat"
        const val CMD_VIDEO_CHANGE_CALL_STATUS = "video.changestatus"
        const val CMD_VIDEO_DECLINE_CALL = "video.declinecall"
        const val CMD_VIDEO_CANCEL_CALL = "video.cancelcall"
        const val CMD_VIDEO_RESPOND_REQUEST = "video.respondSwitchCallPermissionRequest"
        const val CMD_CHAT_UNBLUR = "chat.blur"
        const val CMD_CHAT_VIEW_TIMED_MEDIA = "chat.viewtimedmedia"
        const val CMD_VIDEO_SWITCH_PERMISSIONS_OF_VIDEO = "video.switchVideoPermission"
        const val CMD_CONFIRM_ACM = "chat.acmconfirm"
        /**
         * When true, connect calls socket.disableLogging() on each attempt.
         */
        private const val DISABLE_LOGGING = false

        /**
         * Bound to the app-level webSocketURL; the single Socket field is built from it.
         */
        private const val SOCKET_URL = webSocketURL

        /**
         * SERVICE_MESSAGE and SERVICE_RESULT are the extra key and action used by sendResult.
         */
        const val SERVICE_MESSAGE = "priority_user_id"
        const val SERVICE_RESULT = "hud_priority"

        // Event types
        const val EVENT_MESSAGE = 1
        /**
         * Matched against the packet's integer "type" in parseEvent. The numbering is not
         * contiguous, so a new type needs its own constant and its own branch there.
         */
        const val EVENT_START_TYPING = 2
        const val EVENT_STOP_TYPING = 3
        const val EVENT_BRIEF_PROFILE_UPDATED = 101
        const val EVENT_CONNECTION_STATUS_CHANGED = 10
        const val EVENT_REQUEST_APPROVED = 11
        const val EVENT_REQUEST_PENDING = 12
        const val EVENT_REQUEST_REJECTED = 13
        const val EVENT_MESSAGE_DELETED = 14
        const val EVENT_MESSAGE_DELIVERED = 15
        const val EVENT_MESSAGE_READ = 16
        const val EVENT_DELETE_SINGLE = 24
        const val EVENT_PRIORITY_CHANGED = 17
        const val EVENT_PERMISSION_OF_SEND_PHOTOS_CHANGED = 18
        const val EVENT_REACT = 20
        const val EVENT_UNSEND = 21
        const val EVENT_MATCH_CONFIRMED = 401
        const val EVENT_USER_LIKED_YOU = 402
        const val EVENT_USER_UNMATCHED_YOU = 403
        const val EVENT_USER_VIEWED_YOU = 404
        const val EVENT_AGE_VERIFICATION_STATUS_CHANGED = 902

        // Video chat events
        const val EVENT_OTHER_USER_IS_REQUESTING_VIDEO_CHAT = 502
        const val EVENT_PERMISSION_OF_VIDEO_CHANGED = 503
        const val EVENT_VIDEO_CALL_DECLINED = 504
        const val EVENT_VIDEO_CALL_CANCELLED = 505
        const val EVENT_VIDEO_CALL_STATUS_CHANGED = 506
        const val EVENT_USER_INITIATED_VIDEO_CHAT = 507

        // Partner events
        const val EVENT_PARTNER_STOPPED_PAIRING = 801

        // Profile interaction events
        const val EVENT_REQUEST_MESSAGE_RESPONSE = 701

        // Timed media events
        const val EVENT_TIMED_MEDIA_VIEWED = 601
        const val EVENT_CHAT_UNBLURRED = 23

        // Photo Verification Events
        const val EVENT_PHOTO_VERIFICATION = 19

        // Bedroom Events
        const val EVENT_BEDROOM_REQUEST_RECEIVED = 903
        const val EVENT_BEDROOM_FILLED = 904

        // Warning strike
        const val EVENT_WARNING_STRIKE = 103

        // Call status
        const val CALL_STATUS_DIALLED_NOT_YET_RECEIVED = "0"
        /**
         * These call states are Strings. CALL_STATUS_MISSED_OR_CANCELLED and CALL_STATUS_DECLINED
         * go out as "call_state" extras from onEventReceived.
         */
        const val CALL_STATUS_RINGING = "1"
        const val CALL_STATUS_RECIPIENT_ANSWERED = "2"
        const val CALL_STATUS_ENDED = "3"
        const val CALL_STATUS_MISSED_OR_CANCELLED = "4"
        const val CALL_STATUS_DECLINED = "5"

        /**
         * These tune connectWithRetry and ensureConnected: three attempts, waits of 500 ms times
         * the attempt number, and one 750 ms wait for network validation.
         */
        private const val CONNECTION_RETRY_COUNT = 3
        private const val CONNECTION_RETRY_INITIAL_DELAY_MS = 500L
        private const val NETWORK_VALIDATION_DELAY_MS = 750L
    }

    /**
     * A hot stream with no replay or buffer: subscribers see only events emitted after they
     * subscribe, and parseEvent's emit waits for slow subscribers.
     */
    internal val _events = MutableSharedFlow<WebSocketResult>()
    /**
     * The same stream as an RxJava Observable for Rx callers; eventsFlow exposes it unchanged to
     * coroutine callers.
     */
    val events: Observable<WebSocketResult> = _events.asObservable()
    val eventsFlow: Flow<WebSocketResult> = _events

    /**
     * combine runs its block once all three flows have a value, which for StateFlows is
     * immediately, so a connection is attempted at construction. collect {} only keeps the
     * pipeline running. The listeners and _events above are initialized first, because
     * initializers and init blocks run in declaration order.
     */
    init {
        Timber.d("Initializing WebSocketRepo, channelString:${channelString.value}, token:${if (jwToken.value.isNullOrEmpty()) "empty" else "set"}, network status: $networkStatus, this:$this")
        applicationScope.launch {
            // Re-evaluate the connection whenever the network, token or channel changes
            combine(
                networkConnectionObserver.connectionStatus,
                jwToken,
                channelString
            ) { _, _, _ ->
                ensureConnected()
            }.collect { }
        }
    }

    /**
     * Applies a parsed event to local state. It runs on socketScope after _events has delivered
     * the event. Some work happens directly in this suspend body; other work happens in Rx
     * subscriptions added to compositeDisposable, which can finish after this function returns.
     */
    private suspend fun onEventReceived(event: Event) {
        Timber.d("Event received: $event")
        when (event) {
            is Event.Message -> {
                // Looked up before any insert below, so it shows whether a connection existed
                // before this message.
                val connection = connectionDao.getConnection(event.userId)

                // MESSAGE_TYPE_RECIPIENT (0) marks a message received from userId and triggers a
                // delivery receipt. Any other value takes the branch that stores the message
                // without a receipt.
                if (event.type == MESSAGE_TYPE_RECIPIENT) {
                    // The receipt reuses the incoming message's date and id with type 1, which
                    // setStatus sends as chat.delivered.
                    val delivered = Event.Status(
                        type = 1,
                        userId = event.userId,
                        date = event.messageDate,
                        uniqueId = event.uniqueId
                    )

                    // Read before messageDao.insert, so previous_uniqid names the message stored
                    // before this one, not this message itself.
                    val previousMessage = messageDao.getLatestMessageFromUser(event.userId)
                    setStatus(delivered, previousMessage?.uniqueId)
                    messageDao.insert(event)

                    // The profile fetch and the receive analytics run only when the stored gender
                    // is Male. With no connection, the sender's profile is fetched and stored;
                    // with one, the analytics event is logged.
                    if (retrieveGender(sharedPref) == Gender.Male) {
                        if (connection == null) {
                            // Only the user row is stored here; this branch creates no Connection.
                            apiInteractor
                                .getUsers(listOf(event.userId))
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                    val user = it.firstOrNull()
                                    user?.let { user1 -> userDao.insert(user1) }
                                }, {
                                    logcat(it.localizedMessage ?: "")
                                })
                                .addTo(compositeDisposable)
                        } else {
                            val properties = HashMap<String, Any>()
                            // Uses the same mapping as sendMessage with "Received" labels;
                            // unlisted media types count as text.
                            properties["Message_Type"] = when (event.mediaType) {
                                MESSAGE_MEDIA_TYPE_TEXT ->
                                    "Received Text Message"

                                MESSAGE_MEDIA_TYPE_IMAGE ->
                                    "Received Image Message"

                                MESSAGE_MEDIA_TYPE_AUDIO_MSG ->
                                    "Received Audio Message"

                                MESSAGE_MEDIA_TYPE_VIDEO_MSG ->
                                    "Received Video Message"

                                MESSAGE_MEDIA_TYPE_GIPHY_MSG ->
                                    "Received GIPHY Message"

                                MESSAGE_MEDIA_TYPE_TOOK_CHAT_SCREENSHOT ->
                                    "Received Took Screenshot"

                                else -> "Received Text Message"
                            }
                            analyticsProvider.logEvent("Messages_Sent_And_Receive", properties)
                        }
                    }
                } else {
                    // When no connection exists yet, the other user's profile is fetched and an
                    // approved connection is created for them. Every permission and ACM field in
                    // it is zero, and both dates are empty strings.
                    messageDao.insert(event)
                    if (connection == null) {
                        apiInteractor
                            .getUsers(listOf(event.userId))
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                val user = it.firstOrNull()
                                user?.let { user ->
                                    userDao.insert(user)
                                    connectionDao.insert(
                                        Connection(
                                            userId = event.userId,
                                            status = CONN_STATUS_APPROVED,
                                            dateInitiated = event.messageDate,
                                            priorityChatStatus = 0,
                                            permToAccptPhotos = 0,
                                            permToSendPhotos = 0,
                                            permToAccptVideoChat = 0,
                                            permToSendVideoChat = 0,
                                            acmTriggeredType = 0,
                                            acmStatus = 0,
                                            acmTriggeredDate = "",
                                            acmConfirmedDate = "",
                                            isMatch = 0,
                                            requiresReveal = 0,
                                            revealed = 0
                                        )
                                    )
                                }
                            }, {
                                logcat(it.message ?: "")
                            })
                            .addTo(compositeDisposable)
                    }
                }
            }

            is Event.Status -> {
                // type here is the value parseEvent wrote in, not a server field. 1 marks
                // delivered, 2 marks read, 3 bulk-deletes by date, and 4 removes one message by
                // id. Other values do nothing.
                when (event.type) {
                    1 -> {
                        logcat("Message delivered with date: ${event.date}")
                        messageDao.latestMessageDelivered(
                            userId = event.userId,
                            messageDate = event.date
                        )
                    }

                    2 -> {
                        logcat("Message read with date: ${event.date}")
                        messageDao.latestMessageRead(
                            userId = event.userId,
                            messageDate = event.date
                        )
                    }

                    3 -> {
                        messageDao.deleteMessages(
                            userId = event.userId,
                            messageDate = (event).date
                        )
                    }

                    4 -> {
                        messageDao.deleteSingleMessage((event).userId, (event).uniqueId)
                        // Besides removing the row, the id is recorded in preferences through
                        // setMessageDeleted.
                        setMessageDeleted(sharedPref, event.uniqueId)
                    }
                }
            }

            is Event.Request -> {
                // Refreshes the user's profile, then replaces the connection row from the event.
                // The connection write happens inside the Rx success callback, so it waits for the
                // fetch. If the fetch fails, only the error is logged. Integer.parseInt on the
                // video permission strings throws on non-numeric text.
                apiInteractor
                    .getUsers(listOf((event).userId))
                    .subscribe({
                        userDao.insertAll(it)
                        logcat("${event}")

                        // The four ACM fields stay null when the event carries no acmStatus.
                        val acmData = event.acmStatus
                        var acmTriggeredType: Int? = null
                        var acmStatus: Int? = null
                        var acmTriggeredDate: String? = null
                        var acmConfirmedDate: String? = null
                        if (acmData != null) {
                            acmTriggeredType = acmData.triggeredType
                            acmStatus = acmData.status
                            acmTriggeredDate = acmData.triggeredDate
                            acmConfirmedDate = acmData.confirmedDate
                        }

                        connectionDao.insert(
                            Connection(
                                userId = event.userId,
                                status = event.status,
                                dateInitiated = event.initiated,
                                priorityChatStatus = event.priorityChat,
                                permToAccptPhotos = (event).permToAcceptPhotos,
                                permToSendPhotos = (event).statusBeingAllowedSendPhotos,
                                permToAccptVideoChat = Integer.parseInt((event).permToAcceptVideoChat),
                                permToSendVideoChat = Integer.parseInt((event).permToSendVideoChat),
                                acmTriggeredType = acmTriggeredType,
                                acmStatus = acmStatus,
                                acmTriggeredDate = acmTriggeredDate,
                                acmConfirmedDate = acmConfirmedDate,
                                isMatch = event.isMatch,
                                requiresReveal = event.requiresReveal,
                                revealed = event.revealed
                            )
                        )
                    }, {
                        logcat(it.localizedMessage ?: "")
                    })
                    .addTo(compositeDisposable)
            }

            is Event.Reaction -> {
                // Joins all reactions into one comma-separated string stored as a one-element
                // list. For example, [a, b, c] becomes ["a,b,c"], and an empty reaction list
                // stores [""].
                val resultList = ArrayList<String>()
                var reactions = ""
                event.reaction.forEachIndexed { index, reaction ->
                    reactions += reaction
                    if (index != event.reaction.size - 1) {
                        reactions += ","
                    }
                }
                resultList.add(reactions)
                logcat("Event1 MessageReaction: ${event.reaction.toList()}, resultList: $resultList")
                // toLong turns the string uniqid into the message key and throws
                // NumberFormatException on non-numeric text.
                messageDao.addReactionToMessage(event.uniqid.toLong(), resultList.toList())
            }

            is Event.Brief -> {
                logcat("brief event received w/ userID: ${(event as Event.Brief).userId}")
                // A returned profile is stored. An empty result is treated as a deleted account:
                // the conversation, messages and user are removed, and a global broadcast carries
                // the id under "accountdeletedWithUserId".
                apiInteractor
                    .getUsers(listOf((event).userId))
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        val user = it.firstOrNull()
                        user?.let { user1 ->
                            userDao.insert(user1)
                            logcat("user updated to DB: ${user1.userId}")
                        } ?: run {
                            connectionDao.deleteConversation((event).userId)
                            messageDao.deleteAllMessages((event).userId)
                            userDao.deleteUser((event).userId)
                            val intent = Intent()
                            intent.putExtra(
                                "accountdeletedWithUserId",
                                event.userId.toString()
                            )
                            intent.apply {
                                action = "event.user.deleted.account"
                                flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                            }
                            // Send broadcast
                            context.sendBroadcast(intent)
                        }
                    }, {
                        logcat(it.localizedMessage ?: "")
                    })
                    .addTo(compositeDisposable)
            }

            is Event.PriorityChat -> {
                // The database update runs on the IO scheduler. sendResult below is called right
                // after subscribing, so the broadcast can go out before the update finishes.
                Observable
                    .fromCallable {
                        connectionDao.updatePriorityChatStatus(
                            userId = (event).userId,
                            priorityChatStatus = (event).priorityChat
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        ApiResult.Success(Unit)
                    }
                    .subscribe()
                    .addTo(compositeDisposable)
                sendResult((event).userId.toString())
            }

            is Event.PhotoVerification -> {
                logcat("Event for photo verification $event")
                (event).let {
                    // Pushes the new status through the API interactor before the analytics,
                    // preference writes and dialog that follow.
                    updateSharedPrefVerificationValue(
                        verificationStatus = it.verificationStatus,
                        isVerified = it.isVerified
                    )
                    val properties = HashMap<String, Any>()
                    properties["Verification_Status"] = it.verificationStatus
                    properties["isVerified"] = it.isVerified == 1
                    analyticsProvider.logEvent("Verification", properties)
                    val verificationStatusDialogIntent = Intent(
                        context,
                        VerificationDialogActivity::class.java
                    )

                    // Save status to shared preferences
                    setVerificationStatus(sharedPref, it.verificationStatus)
                    setIsVerified(sharedPref, it.isVerified)

                    // Chooses the dialog extra. isVerified 1 with status 3 or 5 shows success.
                    // isVerified 0 with status 3 shows rejected, and with 4 shows redo. Any
                    // isVerified other than 0 or 1 shows redo. Other pairs, such as isVerified 0
                    // with status 2, set no extra, but the activity still starts.
                    when (it.isVerified) {
                        0 -> {
                            when (it.verificationStatus) {
                                3 -> {
                                    verificationStatusDialogIntent.putExtra(
                                        "PHOTO_VERIFICATION",
                                        "verification_rejected"
                                    )
                                }

                                4 -> {
                                    verificationStatusDialogIntent.putExtra(
                                        "PHOTO_VERIFICATION",
                                        "verification_redo"
                                    )
                                }
                            }
                        }

                        1 -> {
                            when (it.verificationStatus) {
                                3 -> {
                                    verificationStatusDialogIntent.putExtra(
                                        "PHOTO_VERIFICATION",
                                        "verification_success"
                                    )
                                }

                                5 -> {
                                    verificationStatusDialogIntent.putExtra(
                                        "PHOTO_VERIFICATION",
                                        "verification_success"
                                    )
                                }
                            }
                        }

                        else -> {
                            verificationStatusDialogIntent.putExtra(
                                "PHOTO_VERIFICATION",
                                "verification_redo"
                            )
                        }
                    }
                    // NEW_TASK is needed because the activity is started from a non-activity
                    // context.
                    verificationStatusDialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(verificationStatusDialogIntent)
                }
            }

            is Event.NewMatch -> {
                logcat("Event for New Match $event", "spKeyRefresh")
                (event).let {
                    // If the application object is not a HudApplication, app is null and each
                    // app?.x == false check is false, so the match screen is skipped.
                    val app = context.applicationContext as? HudApplication
                    if (app?.appInBackground == false && app?.isMessageActivityVisible == false && app?.isItsAMatchActivityVisible == false && retrieveGender(
                            sharedPref
                        ) == Gender.Male
                    ) {
                        // Marking the screen visible before starting it keeps a second NewMatch
                        // arriving meanwhile from opening another one.
                        app?.isItsAMatchActivityVisible = true
                        val showItsAMatchActivityIntent = Intent(
                            context,
                            ItsAMatchActivity::class.java
                        )
                        showItsAMatchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        showItsAMatchActivityIntent.putExtra("userid", it.userId)
                        context.startActivity(showItsAMatchActivityIntent)
                    }
                    // The refresh flags and the dashboard removal are set whether or not the
                    // screen was shown.
                    setMatchesNeedsRefresh(sharedPref, true)
                    setAllActivityNeedsRefresh(sharedPref, true)

                    setLikedMeNeedsRefresh(sharedPref, true)
                    setUserToRemoveFromDashboardLikedViewedYou(
                        sharedPref,
                        (event).userId.toString()
                    )
                }
            }

            is Event.UserLikedYou -> {
                logcat("Event for User liked you $event", "spKeyRefresh")
                // Stores the liker's details for the dashboard and flags the lists that must
                // reload.
                setLikedMeNeedsRefresh(sharedPref, true)
                setAllActivityNeedsRefresh(sharedPref, true)

                setNewLikedMeUserId(sharedPref, (event).userId)
                setNewLikedMeName(sharedPref, (event).firstName)
                setNewLikedMePhoto(sharedPref, (event).profilePhoto)
                setNewLikedMeAge(sharedPref, (event).age)
                setNewLikedMeIsVerified(sharedPref, (event).isVerified)

                setDashboardLikedMeNeedsRefresh(sharedPref, true)
            }

            is Event.UserViewedYou -> {
                logcat("Event for User viewed you $event", "spKeyRefresh")
                // Mirrors the liked-you branch with the viewed-me preferences.
                setViewedMeNeedsRefresh(sharedPref, true)
                setAllActivityNeedsRefresh(sharedPref, true)

                setNewViewedMeUserId(sharedPref, (event).userId)
                setNewViewedMeName(sharedPref, (event).firstName)
                setNewViewedMePhoto(sharedPref, (event).profilePhoto)
                setNewViewedMeAge(sharedPref, (event).age)
                setNewViewedMeIsVerified(sharedPref, (event).isVerified)

                setDashboardViewedMeNeedsRefresh(sharedPref, true)
            }

            is Event.UserUnmatchedYou -> {
                logcat("Event for UserUnmatchedYou $event")
                val userId = (event).userId.toString()
                // Receivers of this in-process broadcast get the id under "deleteChatWithUserId".
                // LocalBroadcastManager delivers asynchronously on the main thread, so receivers
                // may run before or after the deletes below.
                val intentLocalBroadcast = Intent()
                intentLocalBroadcast.putExtra("deleteChatWithUserId", userId)
                intentLocalBroadcast.apply {
                    action = "event.user.unmatched.you.sendbroadcast"
                    flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                }
                // Send broadcast
                localBroadcastManager.sendBroadcast(intentLocalBroadcast)
                messageDao.deleteAllMessages((event).userId)
                connectionDao.deleteConversation((event).userId)
                setMatchesNeedsRefresh(sharedPref, true)
            }

            is Event.StartVideoChatSender -> {
                // Opens the call screen for an outgoing call with call_state "1", passing the
                // session credentials from the event as extras.
                logcat("worker SENDING VIDEO CALLING EVENT", "testworker333")
                val sendingCallIntent = Intent(context, VideoChatActivity::class.java)
                sendingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendingCallIntent.putExtra("user_id", (event).userId)
                sendingCallIntent.putExtra("unique_id", (event).uniqid)
                sendingCallIntent.putExtra("zoom_token", (event).zoomToken)
                sendingCallIntent.putExtra("zoom_session_name", (event).zoomSessionName)
                sendingCallIntent.putExtra("zoom_session_password", (event).zoomSessionPassword)
                sendingCallIntent.putExtra(
                    "call_state",
                    "1"
                )
                context.startActivity(sendingCallIntent)
            }

            is Event.StartVideoChatReceiver -> {
                logcat("worker: RECEIVING CALLING EVENT", "testworker333")
                // A check-and-set under the repo's monitor. Only the first incoming-call event
                // after a reset opens the screen; later ones are ignored until a cancel or decline
                // clears isCallUiShown.
                val shouldShowCallUi = synchronized(this@WebSocketRepo) {
                    if (isCallUiShown) false else { isCallUiShown = true; true }
                }
                if (shouldShowCallUi) {
                    val receivingCallIntent = Intent(context, VideoChatActivity::class.java)
                    receivingCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    receivingCallIntent.putExtra("user_id", (event).userId)
                    receivingCallIntent.putExtra("profile_image", (event).profilePhoto)
                    receivingCallIntent.putExtra("user_name", (event).fName)
                    receivingCallIntent.putExtra("unique_id", (event).uniqid)
                    receivingCallIntent.putExtra("zoom_token", (event).token)
                    receivingCallIntent.putExtra(
                        "call_state",
                        "0"
                    )
                    context.startActivity(receivingCallIntent)
                }
            }

            is Event.ChangeVideoChatStatusSender -> {
                logcat("Event for User ChangeVideoCallStatusSender  $event")
            }

            is Event.CancelVideoChatReceiver -> {
                // Tells the in-process call screen the call was missed or cancelled ("4"), re-arms
                // the incoming-call UI, stops the ringtone service and cancels the notification
                // with id 321.
                logcat("Event for User CancelCallReceiver  $event")
                val intentLocalBroadcast = Intent().apply {
                    putExtra(
                        "call_state",
                        CALL_STATUS_MISSED_OR_CANCELLED
                    )
                    action = "video.chat.sendbroadcast"
                    flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                }

                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    intentLocalBroadcast
                )
                // Resetting lets the next incoming call request open the call screen again.
                isCallUiShown = false
                context.stopService(Intent(context, RingtoneService::class.java))
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancel(321)
            }

            is Event.DeclineVideoChatReceiver -> {
                // Sends the declined state ("5") the same way as the cancel branch, re-arms the
                // incoming-call UI and stops the ringtone service.
                logcat("Event for User DeclineCallReceiver  $event")
                val intentLocalBroadcast = Intent().apply {
                    putExtra(
                        "call_state",
                        CALL_STATUS_DECLINED
                    )
                    action = "video.chat.sendbroadcast"
                    flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                }

                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    intentLocalBroadcast
                )
                isCallUiShown = false
                context.stopService(Intent(context, RingtoneService::class.java))
            }

            is Event.SwitchVideoChatPermissionSender -> {
                // Rewrites the whole connection row. The video permissions and dateInitiated come
                // from the event, and every other field is copied from the stored row, which is
                // read again for each field. With no stored row, those fields become null.
                connectionDao.insert(
                    Connection(
                        userId = (event).userId,
                        status = connectionDao.getConnection((event).userId)?.status,
                        dateInitiated = (event).initiated,
                        priorityChatStatus = connectionDao
                            .getConnection(event.userId)
                            ?.priorityChatStatus,
                        permToAccptPhotos = connectionDao
                            .getConnection(event.userId)
                            ?.permToAccptPhotos,
                        permToSendPhotos = connectionDao
                            .getConnection(event.userId)
                            ?.permToSendPhotos,
                        permToAccptVideoChat = Integer.parseInt((event).permToAcceptVideoChat),
                        permToSendVideoChat = Integer.parseInt((event).permToSendVideoChat),
                        acmTriggeredType = connectionDao
                            .getConnection(event.userId)
                            ?.acmTriggeredType,
                        acmStatus = connectionDao.getConnection(event.userId)?.acmStatus,
                        acmTriggeredDate = connectionDao
                            .getConnection(event.userId)
                            ?.acmTriggeredDate,
                        acmConfirmedDate = connectionDao
                            .getConnection(event.userId)
                            ?.acmConfirmedDate,
                        isMatch = connectionDao.getConnection(event.userId)?.isMatch,
                        requiresReveal = connectionDao
                            .getConnection(event.userId)
                            ?.requiresReveal,
                        revealed = connectionDao.getConnection(event.userId)?.revealed
                    )
                )
                // This local shadows the lazy field; both refer to the same LocalBroadcastManager
                // instance for this context.
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                // Maps the two permission strings to a Char call_state. Both "2" gives '2'; send
                // "2" with accept "1" gives '3'; send "1" with accept "2" gives '4'; anything else
                // gives '1'. These extras are Char values, while the cancel and decline branches
                // put String values under the same key.
                when {
                    (event).permToSendVideoChat == "2" && (event).permToAcceptVideoChat == "2" -> {
                        val intentLocalBroadcast = Intent().apply {
                            putExtra("call_state", '2')
                            action = "video.chat.sendbroadcast"
                            flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        }
                        localBroadcastManager.sendBroadcast(intentLocalBroadcast)
                    }

                    (event).permToSendVideoChat == "2" && (event).permToAcceptVideoChat == "1" -> {
                        val intentLocalBroadcast = Intent().apply {
                            putExtra("call_state", '3')
                            action = "video.chat.sendbroadcast"
                            flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        }
                        localBroadcastManager.sendBroadcast(intentLocalBroadcast)
                    }

                    (event).permToSendVideoChat == "1" && (event).permToAcceptVideoChat == "2" -> {
                        val intentLocalBroadcast = Intent().apply {
                            putExtra("call_state", '4')
                            action = "video.chat.sendbroadcast"
                            flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        }
                        localBroadcastManager.sendBroadcast(intentLocalBroadcast)
                    }

                    else -> {
                        val intentLocalBroadcast = Intent().apply {
                            putExtra("call_state", '1')
                            action = "video.chat.sendbroadcast"
                            flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        }
                        localBroadcastManager.sendBroadcast(intentLocalBroadcast)
                    }
                }
                // A second, global broadcast carries both raw permission strings.
                val intent = Intent().apply {
                    putExtra(
                        "accept_video_permission_state",
                        (event).permToAcceptVideoChat
                    )
                    putExtra(
                        "send_video_permission_state",
                        (event).permToSendVideoChat
                    )
                    action = "video.chat.permission.sendbroadcast"
                    flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                }
                context.sendBroadcast(intent)
            }

            is Event.Unsent -> {
                // Marks the stored message unsent by its id.
                messageDao.setMessageUnsend((event).uniqid)
            }

            is Event.BlurChat -> {
                messageDao.messageRevealed(
                    uniqueId = (event).uniqueId,
                    userId = event.userId
                )
            }

            is Event.TimedMediaViewed -> {
                // uniqueId arrives as a string and is converted with toLong before the plays count
                // is stored.
                messageDao.updatePlaysAllowed(
                    uniqueId = (event).uniqueId.toLong(),
                    playsAllowed = (event).playsAllowed
                )
            }

            is Event.RequestMessageResponse -> {
                // Replaces the stored media type, converting both the id and the type from
                // strings.
                messageDao.updateMediaType((event).uniqid.toLong(), (event).mediaType.toInt())
            }

            is Event.PartnerStoppedPairing -> {
                // Only records in preferences who ended the pairing and why.
                setPartnerRemovedUserId(sharedPref, (event).initiatorId)
                setPartnerRemovedFirstName(sharedPref, (event).initiatorFirstName)
                setPartnerRemovedReason(sharedPref, (event).reason)
            }

            is Event.ConnectionStatusChange -> {
                // Follows the same copy-forward pattern as the video permission branch, but here
                // the ACM fields and requiresReveal come from the event, and the ACM fields are
                // null when acmStatus is absent. isMatch and revealed are written as 0.
                connectionDao.insert(
                    Connection(
                        userId = (event).userId,
                        status = connectionDao.getConnection((event).userId)?.status,
                        dateInitiated = connectionDao.getConnection((event).userId)?.dateInitiated,
                        priorityChatStatus = connectionDao
                            .getConnection(event.userId)
                            ?.priorityChatStatus,
                        permToAccptPhotos = connectionDao
                            .getConnection(event.userId)
                            ?.permToAccptPhotos,
                        permToSendPhotos = connectionDao
                            .getConnection(event.userId)
                            ?.permToSendPhotos,
                        permToAccptVideoChat = connectionDao
                            .getConnection(event.userId)
                            ?.permToAccptVideoChat,
                        permToSendVideoChat = connectionDao
                            .getConnection(event.userId)
                            ?.permToSendVideoChat,
                        acmTriggeredType = (event).acmStatus?.triggeredType,
                        acmStatus = (event).acmStatus?.status,
                        acmTriggeredDate = (event).acmStatus?.triggeredDate,
                        acmConfirmedDate = (event).acmStatus?.confirmedDate,
                        isMatch = 0, // TODO - Check this value
                        requiresReveal = (event).requiresReveal,
                        revealed = 0 // TODO - Check this value
                    )
                )
            }
            is Event.AgeVerificationRealtimeEvent -> {
                // Nothing to do here
            }
            else -> {
                // Events matched by no branch above are only logged here; subscribers to _events
                // already received them in parseEvent.
                Timber.i("Event Unhandled:$event")
            }
        }
    }

    /**
     * Sends the verification values through apiInteractor. The caller writes the preferences
     * through setVerificationStatus and setIsVerified.
     */
    private fun updateSharedPrefVerificationValue(verificationStatus: Int, isVerified: Int) {
        apiInteractor.updateVerificationStatus(verificationStatus, isVerified)
    }
}
