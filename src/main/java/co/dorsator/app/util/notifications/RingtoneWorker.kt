/*
 * Posts the same incoming video call notification as RingtoneService from a WorkManager worker,
 * without starting a service or a Ringtone. doWork first subscribes to web socket events so that a
 * cancel event can remove the notification. It then reads the stored caller, builds the channel
 * and actions, and loads the caller photo synchronously. If notification permission is granted, it
 * posts under RingtoneService.NOTIFICATION_ID. Its Decline action starts RingtoneService with the
 * dismiss action, and that service performs the decline.
 */
package co.dorsator.app.util.notifications

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.Ringtone

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import co.dorsator.app.R
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.VideoChatNotification
import co.dorsator.app.model.VideoChatNotificationWrapper
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.getWebSocketRepo
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.VideoChatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * MissingPermission is suppressed because doWork checks POST_NOTIFICATIONS itself before notify.
 */
@SuppressLint("MissingPermission")
class RingtoneWorker (private val context: Context, workerParams : WorkerParameters) : Worker(context, workerParams) {
    private var ringtone: Ringtone? = null
    companion object {
        const val TAG = "RINGTONE_WORKER"
        private val URI_BASE = RingtoneService::class.java.name + "."
        /**
         * Built from RingtoneService's class name, so it equals RingtoneService.ACTION_DISMISS.
         */
        val ACTION_DISMISS = URI_BASE + "ACTION_DISMISS"
    }
    /**
     * Same group key as RingtoneService.
     */
    val group = "FAJFK"
    val gson = Gson()
    /**
     * Holds the event subscription; once disposed, anything added to it later is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        DependencyInjector.applicationComponent()?.inject(this)
    }

    /**
     * Runs on a WorkManager background thread, which is what allows the blocking Glide get below.
     */
    override fun doWork(): Result {
        lateinit var notifObj : VideoChatNotification
        val notificationManager = NotificationManagerCompat.from(context)

        // A cancel event removes the notification posted below, since both use
        // RingtoneService.NOTIFICATION_ID. The subscription is disposed after that cancel, when nothing
        // is posted, or in onStopped.
        getWebSocketRepo(context)?.apply {
            // When events is null nothing subscribes, so no cancel event can remove the
            // notification; stream errors are only logged.
            val disposable = events?.subscribe(
                {
                        result ->
                        when (result) {
                            is WebSocketResult.Success -> {
                                val event = result.event
                                co.dorsator.app.logcat("EVENT2: $event")
                                when (event) {
                                    is Event.CancelVideoChatReceiver -> {
                                        notificationManager.cancel(RingtoneService.NOTIFICATION_ID)
                                        compositeDisposable.dispose()
                                    }
                                    else -> { }
                                }
                            }

                            else -> {}
                        }
                    }, { exception ->
                    timber.log.Timber.e(exception, "Exception in RingtoneWorker")
                })
            disposable?.addTo(compositeDisposable)
        }


        // Reads the same preference key as RingtoneService but parses it as a wrapper and takes
        // its data field.
        notifObj = gson.fromJson(SharedPrefUtils.read("VIDEO_CHAT_USER",""), VideoChatNotificationWrapper::class.java).data

        val answerPI =
            createIntentToAnswerCall(notifObj)
        val contentIntent = createIntentToOpenCall(notifObj)
        val channel = NotificationChannel(
            "asdfsadf",
            "Video Calls",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Hud Video Call Notifications"
        channel.enableLights(true)
        channel.lightColor = Color.MAGENTA

        channel.enableVibration(true)
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400, 100, 200, 300, 400, 500, 400, 300, 200, 400)

        channel.setShowBadge(false)

        notificationManager.createNotificationChannel(channel)

        val dismissIntent = Intent(context, RingtoneService::class.java)
        dismissIntent.action = ACTION_DISMISS
        // If RingtoneService is not running, its onCreate first posts its own notification under
        // the same id; onStartCommand then declines the call, cancels that id and stops.
        val dismissPI = PendingIntent.getService(
            context,
            RingtoneService.NOTIFICATION_ID,
            dismissIntent, PendingIntent.FLAG_IMMUTABLE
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


        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                notifBuilder.setLargeIcon(resource)

            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        // Loads synchronously so the photo is on the builder before build(); on any failure the
        // notification is posted without a large icon.
        try {
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(notifObj.from_user_photo)
                .submit()
                .get()
            target.onResourceReady(bitmap, null)
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Caller photo not loaded in RingtoneWorker")
        }
        // Without permission nothing is posted, so the cancel listener is dropped and the work
        // fails.
        return  if(ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                compositeDisposable.dispose()
                Result.failure()
        }
        else {
            notificationManager.notify( RingtoneService.NOTIFICATION_ID ,notifBuilder.build())
                Result.success()

        }

    }



    /**
     * Same target, extras and request code 1 as RingtoneService's content intent, so the two
     * resolve to one PendingIntent and FLAG_UPDATE_CURRENT leaves the later extras in place.
     */
    private fun createIntentToOpenCall(notifObj: VideoChatNotification): PendingIntent {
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
     * Matches RingtoneService's answer intent on request code 2, but cancelNotif here is the
     * boolean true rather than an id.
     */
    private fun createIntentToAnswerCall(notifObj: VideoChatNotification): PendingIntent {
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
        intent.putExtra("cancelNotif", true)
        return PendingIntent.getActivity(
            context,
            2,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }



   /**
    * Called when WorkManager stops the work; disposing ends the event listener that doWork may
    * have left running.
    */
   override fun onStopped() {
        super.onStopped()
        compositeDisposable.dispose()
        ringtone?.stop()
    }

}
