/*
 * Receives Firebase push messages and turns their data payloads into local notifications, choosing
 * the builder from the "notif_type" value. Braze gets each message first, and only messages it
 * does not handle are routed here. onCreate caches the notification manager and preferences and
 * reads the premium flag. It then keeps that flag current through a preference listener, because
 * the like and view builders receive the flag. Chat-type pushes from the user whose chat is open
 * are dropped. "video" pushes are stored as JSON and start a ringtone foreground service.
 * Refreshed tokens are saved to shared preferences.
 */
package co.dorsator.app.util.network

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.HudApplication
import co.dorsator.app.logcat
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.notifications.NotificationsUtil
import co.dorsator.app.util.notifications.RingtoneService
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private lateinit var notificationManager: NotificationManagerCompat
    private lateinit var sharedPrefs: SharedPreferences

    private val notificationsUtil = NotificationsUtil()
    var isPremium = false
    private val gson: Gson by lazy { Gson() }

    override fun onCreate() {
        super.onCreate()
        val context = this
        notificationManager = NotificationManagerCompat.from(context)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        isPremium = sharedPrefs.isPremium
        // The listener reacts only to "spuserpremium_expire" and re-reads the flag from the cached
        // sharedPrefs rather than from the callback argument.
        spListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "spuserpremium_expire" -> {isPremium = sharedPrefs.isPremium}
            }
        }
        // SharedPreferences keeps listeners only weakly, so holding the listener in the spListener
        // field keeps it registered.
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    lateinit var spListener: SharedPreferences.OnSharedPreferenceChangeListener

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // handleBrazeRemoteMessage returns true when Braze recognises and handles the message, so
        // those messages skip the routing below.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            Timber.d("Braze firebase message: ${remoteMessage.data}")
        } else {
            Timber.d("Hello firebase message: ${remoteMessage.data}")
            val data = remoteMessage.data

            try {
                // A message with an empty data map produces no notification here.
                if (remoteMessage.data.isNotEmpty()) {
                    // Disabled notifications are only logged and do not stop the builder calls.
                    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                        Timber.e("Video notification received but notifications are disabled")
                    }
                    when (data["notif_type"]) {
                        "message", "audio_recording", "video_recording", "image", "match", "request" -> {
                            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                                Timber.e("Message notification received but notifications are disabled")
                            }
                            val app = applicationContext
                            // The open-chat check needs HudApplication, so with any other
                            // application class a notification is always built.
                            if (app is HudApplication) {
                                val applicationContext = app
                                // For example, with notif_type "image", the chat screen visible,
                                // from_user_id "42" and activeChatUserId 42, the method returns
                                // without a notification. "match" and "request" are never
                                // suppressed this way.
                                if (listOf("message", "image", "audio_recording", "video_recording")
                                        .contains(data["notif_type"])
                                    && applicationContext.isMessageActivityVisible
                                    && data["from_user_id"] == applicationContext.activeChatUserId.toString()
                                ) {
                                    return
                                }
                            }
                            notificationsUtil.buildMessageNotification(
                                notificationManager,
                                this@MyFirebaseMessagingService,
                                data
                            )
                        }

                        "like", "spark" -> {
                            notificationsUtil.buildLikeNotification(
                                notificationManager,
                                this,
                                data,
                                isPremium
                            )
                        }

                        "view" -> {
                            notificationsUtil.buildViewedNotification(
                                notificationManager,
                                this,
                                data,
                                isPremium
                            )
                        }

                        "bedroom_request" -> {
                            notificationsUtil.buildBedroomRequestNotification(this)
                        }

                        "bedroom_filled" -> {
                            notificationsUtil.buildBedroomDesiresAddedNotification(this, data)
                        }

                        "video" -> {
                            // The whole data map is saved as JSON under "VIDEO_CHAT_USER" before
                            // the ringtone service starts.
                            val json = gson.toJson(data)
                            Timber.d("Video chat notification received $json")
                            SharedPrefUtils.write("VIDEO_CHAT_USER", json)
                            startRingtoneService()
                        }

                        else -> Timber.d("General type notification $data")
                    }
                }
            } catch (t: Throwable) {
                // Because Throwable is caught, any failure inside a builder or in parsing is
                // logged and the message is dropped.
                logcat("MYFCMLIST Error parsing FCM message ${t.localizedMessage}")
            }
        }


    }

    private fun startRingtoneService() {
        // The running flag stops a second start while the service is already active.
        if(!RingtoneService.running){
            val intent = Intent(this, RingtoneService::class.java)
            // Under Android's rules, a service started this way must call startForeground within a
            // short time limit.
            startForegroundService(intent)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(refreshedToken = token)
    }

    private fun sendRegistrationToServer(refreshedToken: String?) {
        // The null check matters only for other callers, because onNewToken always passes a
        // non-null token.
        if (refreshedToken != null) {
            SharedPrefUtils.write("FIREBASE_TOKEN", refreshedToken)
        }
    }
}
