/*
 * Runs as a foreground service that rings for an incoming video call and shows a call notification
 * with Answer and Decline actions. onCreate reads the caller from shared preferences into notifObj
 * and builds the channel and the PendingIntents. The Decline PendingIntent restarts this same
 * service with ACTION_DISMISS. onCreate then puts the service in the foreground. Each
 * onStartCommand sets the companion running flag, starts listening for a web socket cancel event,
 * and then either plays the default ringtone or, for ACTION_DISMISS, declines the call and stops.
 * onDestroy clears the flag and stops the ringtone, so stopping for either reason also silences
 * the call.
 */
package co.dorsator.app.util.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import co.dorsator.app.HudApplication
import co.dorsator.app.R
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.VideoChatNotification
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.VideoChatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import timber.log.Timber

class RingtoneService : LifecycleService() {
    /**
     * Set by each start that is not a dismiss; the previous one is stopped before it is replaced,
     * and the current one is stopped in onDestroy.
     */
    private var ringtone: Ringtone? = null
    var running = false
    /**
     * Read through the application on each access; a null here makes onStartCommand stop the
     * service before ringing.
     */
    private val webSocketRepo: WebSocketRepo?
        get() = (applicationContext as HudApplication).webSocketRepo
    /**
     * Same group key that RingtoneWorker passes to setGroup.
     */
    val group = "FAJFK"
    val gson = Gson()
    val compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onCreate from the stored caller JSON; the intent builders and dismissRingtone
     * all read it, so none of them may run before onCreate.
     */
    lateinit var notifObj: VideoChatNotification
    companion object {
        /**
         * Shared with RingtoneWorker, which posts and cancels under this id; both also use it as
         * the request code of the Decline PendingIntent.
         */
        const val NOTIFICATION_ID = 321
        /**
         * Set on each start and cleared in onDestroy; it is separate from the instance field of
         * the same name.
         */
        var running = false
        private val URI_BASE = RingtoneService::class.java.name + "."
        /**
         * The fully qualified class name followed by .ACTION_DISMISS; RingtoneWorker builds the
         * identical string, so its Decline button reaches the dismiss branch in onStartCommand.
         */
        val ACTION_DISMISS = URI_BASE + "ACTION_DISMISS"
        private const val SERVICE_TYPE =
            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
    }

    /**
     * Injection runs at construction, before onCreate reads any state.
     */
    init {
        DependencyInjector.applicationComponent()?.inject(this)
    }

    /**
     * Start-only service: binding yields no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notifObj = gson.fromJson(SharedPrefUtils.read("VIDEO_CHAT_USER",""), VideoChatNotification::class.java)
        Timber.d("notifObj: $notifObj")
        val context = this
        val notificationManager = NotificationManagerCompat.from(context)
        // The millisecond clock is cut to its low 32 bits, so the id can be negative; it only
        // travels as the cancelNotif extra.
        val answerPI =
            createIntentToAnswerCall(context, System.currentTimeMillis().toInt())
        val contentIntent = createIntentToOpenCall(context)
        // If this channel id already exists, Android keeps its importance, lights and vibration
        // and only updates name and description.
        val channel = NotificationChannel(
                "asdfsadf",
                "Video Calls",
                NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Hud Video Call Notifications"
        channel.enableLights(true)
        channel.lightColor = Color.MAGENTA

        channel.enableVibration(true)
        // Entries alternate wait and vibrate times in milliseconds, starting with a 100 ms wait;
        // the nine-value run appears twice, 5600 ms in total.
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400, 100, 200, 300, 400, 500, 400, 300, 200, 400)

        channel.setShowBadge(false)

        notificationManager.createNotificationChannel(channel)

        val dismissIntent = Intent(context, RingtoneService::class.java)
        dismissIntent.action = ACTION_DISMISS
        // FLAG_UPDATE_CURRENT keeps one Decline PendingIntent per request code and refreshes its
        // contents.
        val dismissPI = PendingIntent.getService(
                context,
                NOTIFICATION_ID,
                dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notifBuilder = NotificationCompat.Builder(context, "asdfsadf")
            .setSmallIcon(R.drawable.hud_logo)
                .setContentTitle(WordUtil.capitalize(notifObj.from_user_name))
                .setColor(ContextCompat.getColor(context, R.color.alt_main))
                .setContentText("Incoming video call")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .addAction(
                    R.drawable.ic_call_notif_accept,
                        "Answer", answerPI
                ).addAction(
                        R.drawable.ic_call_notif_decline,
                        "Decline", dismissPI
                ).setGroup(group)


        // Sets the caller photo as the builder's large icon when Glide delivers it.
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
            ) {
                notifBuilder.setLargeIcon(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        Glide.with(context)
            .asBitmap()
                .load(notifObj.from_user_photo)
            .into(target)
            // Comes after channel creation because the notification posts to that channel; the
            // service is declared as a phone-call foreground type.
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID,
                notifBuilder.build(),
                 SERVICE_TYPE
        )

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Set on every start, dismiss starts included, before either branch runs.
        RingtoneService.running = true
            
        val wsRepo = webSocketRepo
        // Without the repository no cancel event can arrive, so the service stops instead of
        // ringing.
        if (wsRepo == null) {
            timber.log.Timber.e("WebSocketRepo is null, cannot connect to WebSocket")
            stopSelf()
            return START_NOT_STICKY
        }
        
        // Listen for WebSocket events
        lifecycleScope.launch {
            // Each start launches one collector in lifecycleScope, and all of them end when the
            // service is destroyed. A CancelVideoChatReceiver event stops the service, and
            // onDestroy then stops the ringtone; other events and unsuccessful results are
            // ignored.
            wsRepo.eventsFlow.collect { result ->
                when (result) {
                    is co.dorsator.app.model.models.chat.websocket.WebSocketResult.Success -> {
                        val event = result.event
                        when (event) {
                            is co.dorsator.app.model.models.chat.websocket.Event.CancelVideoChatReceiver -> {
                                timber.log.Timber.i("Received CancelVideoChatReceiver event, stopping service")
                                stopSelf()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        }
        // A dismiss start never plays sound; any other start rings, including one with a null
        // intent.
        if (ACTION_DISMISS == intent?.action) {
                dismissRingtone()
        } else {
            // Falls back to the default alarm sound when no default ringtone URI is set.
            var ringtoneUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            if (ringtoneUri == null) {
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            }
            // A second start replaces the ringtone, so the one already playing is stopped first.
            ringtone?.stop()
            ringtone = RingtoneManager.getRingtone(this, ringtoneUri)
            ringtone?.play()

        }

        return START_NOT_STICKY
    }

    /**
     * Sends the decline for this caller and call id when the repository exists, removes the call
     * notification and stops the service; onDestroy then stops the ringtone.
     */
    private fun dismissRingtone() {
        val wsRepo = webSocketRepo
        wsRepo?.declineCall(
            notifObj.from_user,
            uniquiId = notifObj.uniqid.toString()
        )
        NotificationManagerCompat.from(this)
            .cancel(NOTIFICATION_ID)
        stopSelf()
    }
    /**
     * Content tap: opens VideoChatActivity with call_state "0" and the caller and session fields.
     * Request code 1 differs from the answer intent's 2 because extras are not part of
     * PendingIntent matching, so equal codes would let one overwrite the other.
     */
    private fun createIntentToOpenCall(context: Context): PendingIntent {
        val intent = Intent(context, VideoChatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("call_state", "0")
        intent.putExtra("user_id", notifObj.from_user)
        intent.putExtra("profile_image", notifObj.from_user_photo)
        intent.putExtra("user_name", notifObj.from_user_name)
        intent.putExtra("unique_id", notifObj.uniqid.toString())
        intent.putExtra("zoom_token", notifObj.zoom_token)
        intent.putExtra("zoom_session_name", notifObj.zoom_session_name)
        intent.putExtra("zoom_session_password", notifObj.zoom_session_password)
        return PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

     /**
      * Same extras as the content intent, except call_state "2" plus cancelNotif carrying the int
      * id passed in.
      */
     private fun createIntentToAnswerCall(context: Context, notifId: Int): PendingIntent {
         val intent = Intent(context, VideoChatActivity::class.java)
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
         intent.putExtra("call_state", "2")
         intent.putExtra("user_id", notifObj.from_user)
         intent.putExtra("profile_image", notifObj.from_user_photo)
         intent.putExtra("user_name", notifObj.from_user_name)
         intent.putExtra("unique_id", notifObj.uniqid.toString())
         intent.putExtra("zoom_token", notifObj.zoom_token)
         intent.putExtra("zoom_session_name", notifObj.zoom_session_name)
         intent.putExtra("zoom_session_password", notifObj.zoom_session_password)
         intent.putExtra("cancelNotif", notifId)
         return PendingIntent.getActivity(
             context,
             2,
             intent,
             PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
         )
     }


    /**
     * Runs however the service was stopped: cancel event, decline, or missing repository.
     */
    override fun onDestroy() {
        super.onDestroy()
        RingtoneService.running = false
        compositeDisposable.dispose()
        ringtone?.stop()
    }



}
