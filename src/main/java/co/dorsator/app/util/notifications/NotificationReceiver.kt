/*
 * Handles the taps and inline replies that come back from the app's notifications, routing each
 * broadcast by its "notiftype" extra to a handler for messages, matches, likes, chat requests or
 * profile views. Each handler reads "userid" and "notifid" from the intent, then compares
 * request-code extras with constants in NotificationsUtil to pick an action. Network actions
 * (reply, mark as read, like reaction, chat request resolution) call goAsync and run on a Handler
 * after 2000 ms, calling finish on the pending result when done. Actions that open a screen start
 * an activity at once, and nearly every action cancels its notification by the same notifId.
 */
package co.dorsator.app.util.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.preference.PreferenceManager
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.repository.InboxRepository
import co.dorsator.app.model.repository.MessageRepository
import co.dorsator.app.model.repository.ProfileRepository
import co.dorsator.app.reactions.FbReactions
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumActivity
import co.dorsator.app.ui.paywall.premium.PremiumActivity
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.view.MainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.UUID
import timber.log.Timber

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // A missing or unrecognised "notiftype" matches no branch, so the broadcast is ignored.
        when (intent.getStringExtra("notiftype")) {
            "match_notif_type" -> {
                handleMatchNotification(intent, context)
            }
            "like_notif_type" -> {
                handleLikeNotification(intent, context)
            }
            "msgs_notif_type" -> {
                handleMsgNotification(intent, context)
            }
            "chat_req_notif_type" -> {
                handleChatRequestNotification(intent, context)
            }
            "match_notif_viewed" -> {
                handleViewedMeNotification(intent, context) }
        }
    }

    private fun handleMsgNotification(
        intent: Intent,
        context: Context,
    ) {
        // toLong throws NumberFormatException on a non-numeric id; only a missing extra reaches
        // the null check below.
        val userId = intent.getStringExtra("userid")?.toLong()
        if (userId == null) {
            Timber.e("User id is null")
            return
        }
        // A missing "notifid" defaults to 0, so dismissNotification would then cancel notification
        // id 0.
        val notifId = intent.getIntExtra("notifid", 0)
        // An inline reply is sent before the message-id check, so a reply still goes out even when
        // the method returns early below.
        val replyResults = RemoteInput.getResultsFromIntent(intent)
        if (replyResults != null) {
            val receivedMessage = replyResults.getCharSequence("NotificationReply")
            sendChatMessageToMatch(userId, receivedMessage.toString(), context, notifId)
        }
        val messageId = intent.getStringExtra("message_id")
        if (messageId.isNullOrEmpty()) {
            Timber.e("Message id is null or empty")
            return
        }
        // The mark-as-read and like checks are independent; if both extras carry their request
        // codes, both actions are scheduled.
        if (intent.getIntExtra("keyintentmar", -1) == NotificationsUtil.REQUEST_CODE_MARK_AS_READ) {
            markAsRead(userId, context, messageId, notifId)
        }
        if (intent.getIntExtra("keyintentlike", -1) == NotificationsUtil.REQUEST_CODE_LIKE_MSG) {
            sendLikeReaction(userId, context, messageId, notifId)
        }
    }

    private fun sendLikeReaction(userId: Long, context: Context, messageId: String, notifId: Int) {
        // goAsync keeps the broadcast alive past onReceive until finish is called in the delayed
        // block. Each async action here takes its own pending result.
        val pendingResult = goAsync()
        // Handler() binds to the looper of the calling thread, which for onReceive is the main
        // thread. The work runs 2000 ms later.
        Handler().postDelayed(
            {
                // Uses the entry at index 3 of FbReactions.reactions, wrapped in a one-element
                // list.
                val l = arrayListOf(FbReactions.reactions[3].reactText)
                val messageRepo = MessageRepository(userId)
                messageRepo.sendReaction(messageId, userId, l)
                dismissNotification(context, notifId)
                pendingResult.finish()
            },
            2000,
        )
    }

    private fun markAsRead(userId: Long, context: Context, messageId: String, notifId: Int) {
        val pendingResult = goAsync()
        Handler().postDelayed(
            {
                val uuid = UUID.randomUUID().toString()
                // messageId.toLong() throws if the id is not numeric. A fresh random UUID is
                // created on every call.
                val message = Event.Message(false, "", messageId.toLong(), userId, 0L, 0, "0", null, null, 0, -1, null, "", null, uuid, true, 1)
                val messageRepo = MessageRepository(userId)
                // MessageRepository is built per call for this user; the notification is cancelled
                // only after the read request has been issued.
                messageRepo.setReadMessage(message)
                dismissNotification(context, notifId)
                pendingResult.finish() },
            2000,
        )
    }

    private fun sendChatMessageToMatch(
        userId: Long,
        messageTxt: String,
        context: Context,
        notifyId: Int,
    ) {
        val pendingResult = goAsync()
        Handler().postDelayed(
            {
                val uuid = UUID.randomUUID().toString()
                // The text comes from the RemoteInput reply; receivedMessage.toString() turns a
                // null reply into the string "null".
                val message = Event.Message(false, messageTxt, 123L, userId, 0L, 0, "0", null, null, 0, -1, null, "", null, uuid, true, 1)
                val messageRepo = MessageRepository(userId)
                messageRepo.sendMessage(message)
                dismissNotification(context, notifyId)
                pendingResult.finish() },
            2000,
        )
    }

    private fun handleChatRequestNotification(intent: Intent, context: Context) {
        val userId = intent.getStringExtra("userid")
        val notifId = intent.getIntExtra("notifid", 0)
        // The disposable is local, and the inbox refresh subscription in resolveChatRequest is
        // added to it.
        val compositeDisposable = CompositeDisposable()

        if (intent.getIntExtra("keyintentacceptcr", -1) == NotificationsUtil.REQUEST_CODE_CHAT_REQ_ACCEPT) {
            val chatUserId = userId?.toLong()
            // The !! throws NullPointerException if "userid" is missing. On accept, the request is
            // resolved and the profile liked. The notification is dismissed immediately, before
            // the 2000 ms delayed resolution runs.
            resolveChatRequest(chatUserId!!, true, compositeDisposable, context)
            likeProfile(userId!!, context, notifId)
            dismissNotification(context, notifId)
        }
        if (intent.getIntExtra("keyintentdeclinecr", -1) == NotificationsUtil.REQUEST_CODE_CHAT_REQ_DECLINE) {
            val chatUserId = userId?.toLong()
            resolveChatRequest(chatUserId!!, false, compositeDisposable, context)
            dismissNotification(context, notifId)
        }
    }

    private fun resolveChatRequest(
        chatUserId: Long,
        accept: Boolean,
        compositeDisposable: CompositeDisposable,
        context: Context,
    ) {
        val pendingResult = goAsync()
        // resolveRequest takes success and error callbacks; on success the inbox is reloaded from
        // the API via updateDbFromApi.
        Handler().postDelayed({
            val interactor = ProfileRepository()
            interactor.resolveRequest(
                chatUserId,
                accept,
                {
                    InboxRepository()
                        .updateDbFromApi()
                        .subscribe()
                        .addTo(compositeDisposable)
                }, {
                    logcat("Request res error ${it.localizedMessage}")
                },
            )
            // finish is called right after resolveRequest is invoked, in the same delayed block.
            pendingResult.finish()
        }, 2000)
    }

    private fun handleMatchNotification(
        intent: Intent,
        context: Context,
    ) {
        val userId = intent.getStringExtra("userid")
        val notifId = intent.getIntExtra("notifid", 0)
        val replyResults = RemoteInput.getResultsFromIntent(intent)
        // A reply is sent only when both a reply bundle and a user id are present, unlike
        // handleMsgNotification, which logs and returns on a missing id.
        if (replyResults != null && userId != null) {
            val receivedMessage = replyResults.getCharSequence("NotificationReply")
            sendChatMessageToMatch(userId.toLong(), receivedMessage.toString(), context, notifId)
        }
        if (intent.getIntExtra("keyintentviewprofile", -1) == NotificationsUtil.REQUEST_CODE_VIEW_PROFILE) {
            val viewedId = userId?.toLong()
            // A missing "userid" makes the !! throw here.
            openProfile(viewedId!!, context, notifId)
        }
    }

    private fun handleLikeNotification(
        intent: Intent,
        context: Context,
    ) {
        val userId = intent.getStringExtra("userid")
        val notifId = intent.getIntExtra("notifid", 0)
        // Like, view and subscribe are checked separately; each runs only when its extra equals
        // its request code.
        if (intent.getIntExtra("keyintentlikeprofile", -1) == NotificationsUtil.REQUEST_CODE_LIKE_PROFILE) {
            likeProfile(userId!!, context, notifId)
        }
        if (intent.getIntExtra("keyintentviewprofile", -1) == NotificationsUtil.REQUEST_CODE_VIEW_PROFILE) {
            openProfile(userId!!.toLong(), context, notifId)
        }
        if (intent.getIntExtra("keyintentsubscribe", -1) == NotificationsUtil.REQUEST_CODE_SUBSCRIBE) {
            // The event string is passed to the premium screen as the "Event_Name" extra.
            openPremiumScreen(context, notifId, "Click Open Likes From Notification Android")
        }
    }

    private fun likeProfile(
        userId: String,
        context: Context,
        notifId: Int,
    ) {
        // This method never calls dismissNotification, so a like leaves the notification in place.
        val profileRepository = ProfileApiInteractor()
        profileRepository.likeUser(
            userId,
            false,
            false,
            false,
            false,
            {
                    status, _ ->
                logcat("Lke from notification resuly $status")

                // Status codes from likeUser are only logged. For example, 2 logs "User already
                // liked", and 4 is logged as an error about liveness verification. Any other value
                // matches no branch.
                when (status) {
                    0 ->
                        logcat("User has no likes")
                    1 ->
                        logcat("User liked")
                    2 ->
                        logcat("User already liked")
                    3 ->
                        logcat("Error liked")
                    4 ->
                        Timber.e("Forced liveness verification is required")
                }
            },
            {
                // The failure callback shows a long Toast with the receiver's context.
                Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
            },
        )
    }

    private fun handleViewedMeNotification(intent: Intent, context: Context) {
        val userId = intent.getStringExtra("userid")
        val notifId = intent.getIntExtra("notifid", 0)

        if (intent.getIntExtra("keyintentviewprofile", -1) == NotificationsUtil.REQUEST_CODE_VIEW_PROFILE) {
            openProfile(userId!!.toLong(), context, notifId)
        }
        if (intent.getIntExtra("keyintentsubscribe", -1) == NotificationsUtil.REQUEST_CODE_SUBSCRIBE) {
            openPremiumScreen(context, notifId, "Click Open Views From Notification Android")
        }
    }

    private fun openPremiumScreen(context: Context, notifId: Int, event: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val activity =
            if (sharedPreferences.getShowAdaptyPaywalls()) {
                AdaptyPremiumActivity::class.java
            } else {
                PremiumActivity::class.java
            }
        val premiumActivityIntent =
            Intent(context, activity)
                .putExtra("Event_Name", event)
        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an Activity.
        premiumActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(premiumActivityIntent)
        dismissNotification(context, notifId)
    }

    private fun openProfile(
        chatUserId: Long,
        context: Context,
        notifId: Int,
    ) {
        val launchIntent = Intent(context, MainActivity::class.java)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The id is stored as a Long under "showprofilefromnotif" for MainActivity to read.
        launchIntent.putExtra("showprofilefromnotif", chatUserId)
        context.startActivity(launchIntent)
        dismissNotification(context, notifId)
    }

    private fun dismissNotification(
        context: Context,
        notifyId: Int,
    ) {
        val notificationManager = NotificationManagerCompat.from(context)
        // Cancels by id within the app's notifications. An id with no posted notification has no
        // effect.
        notificationManager.cancel(notifyId)
    }
}
