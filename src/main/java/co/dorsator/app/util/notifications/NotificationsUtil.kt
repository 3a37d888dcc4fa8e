/*
 * Builds and posts the app's notifications for chat messages, chat requests, matches, likes,
 * sparks, profile views and bedroom events, each from a string-keyed payload map. Each build
 * method picks a random id, wraps activity or broadcast intents in PendingIntents, fills a
 * NotificationCompat.Builder, and attaches a MessagingStyle with one Person and one message. It
 * then hands the builder to sendNotification, which recreates the channels, checks the post
 * permission and posts. Action buttons send broadcasts to NotificationReceiver with extras keyed
 * by the companion constants, including the sender id and the id the notification is posted under.
 * Methods that show a sender photo block on a Glide load before posting, and like, spark and view
 * notifications branch on an isPremium flag between sender details and a paywall.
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
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.ui.paywall.premium.AdaptyPremiumActivity
import co.dorsator.app.ui.paywall.premium.PremiumActivity
import co.dorsator.app.util.extensions.getShowAdaptyPaywalls
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import java.util.Date
import java.util.concurrent.ExecutionException
import kotlin.random.Random

/**
 * Holds no fields, so every method works only from its arguments, and a fresh instance per call
 * behaves the same as a shared one.
 */
class NotificationsUtil {
    /**
     * Registers the six channels, all at IMPORTANCE_HIGH, with names from string resources.
     * Registering an ID that already exists keeps the user's choices for that channel, which is
     * why sendNotification can call this before every post.
     */
    fun createNotificationChannels(context: Context) {
        val notificationManager: NotificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val channels: MutableList<NotificationChannel?> = ArrayList<NotificationChannel?>()
        channels.add(
            NotificationChannel(
                CHANNEL_MESSAGES, context.getString(R.string.channel_name_messages),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        channels.add(
            NotificationChannel(
                CHANNEL_LIKES, context.getString(R.string.channel_name_likes),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        channels.add(
            NotificationChannel(
                CHANNEL_MATCHES, context.getString(R.string.channel_name_matches),
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        channels.add(
            NotificationChannel(
                CHANNEL_CHAT_REQUEST, context.getString(R.string.channel_name_chat_request),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        channels.add(
            NotificationChannel(
                CHANNEL_VIEWED_ME, context.getString(R.string.channel_name_viewed_me),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        channels.add(
            NotificationChannel(
                CHANNEL_GENERAL, context.getString(R.string.channel_name_general),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        // One batch call creates or updates all six channels. The IDs are the companion constants
        // that the builders pass to NotificationCompat.Builder.
        notificationManager.createNotificationChannels(channels)
    }

    /**
     * Posts a chat message notification from the payload keys from_user_id, from_user_name,
     * from_user_photo, message_content, message_uniqid, requires_reveal and revealed. from_user_id
     * must be present and numeric, or the !! and toLong() throw before anything is posted. Tapping
     * opens the chat with the sender, or MainActivity for a reveal notification. The actions are
     * Like, Mark as Read and Reply. The sender photo is loaded synchronously, so the call blocks
     * until Glide finishes.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildMessageNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>
    ) {
        logcat("message notif data=$notificationData", "testMessageNotifs")
        // Only requires_reveal == "1" together with revealed == "0" counts as a reveal. A missing
        // revealed key gives null, which is not "0", so that message shows normally. Example:
        // {requires_reveal=1, revealed=0} hides the name, photo and body, while
        // {requires_reveal=1, revealed=1} shows them.
        val isRevealNotification = (notificationData["requires_reveal"] == "1"
                && notificationData["revealed"] == "0")
        // The same id is put into every action intent as NOTIF_ID and is also used to post, so
        // each action broadcast carries the id of the notification it came from.
        val notifId: Int = createRandomCode()

        //flag to tell if the notification is Media Request
        //If media request, we don't show Like or Mark as Read option
        val isMediaRequest = notificationData["message_content"] == "Media request"

        // The sender is packed as a ChatUser extra. Only the id, name and photo come from the
        // payload, and the other constructor arguments are empty strings and zeros. A missing
        // photo becomes an empty string here, while the Glide load below gets the raw payload
        // value.
        val user = ChatUser(
            notificationData["from_user_id"]!!.toLong(),
            notificationData["from_user_name"]!!,
            notificationData["from_user_photo"] ?: "",
            "", "", 0, 0, 0L, 0, 0.0, 0, 0, "", ""
        )

        // Default tap target: the chat screen with this sender, plus fixed Screen_Name and
        // Event_Name extras.
        val intent = Intent(context, MessageActivity::class.java).apply {
            putExtra("message_user_parameter", user)
            putExtra("Screen_Name", "Notification Android")
            putExtra(
                "Event_Name", "Click Open Chat From Notification Android"
            )
        }
        // Tap target for reveal notifications: MainActivity instead of the chat, with the sender
        // under the chatUser key.
        val activityIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("chatUser", user)
        }
        // Each PendingIntent gets a fresh random request code. Intents that differ only in extras
        // count as equal, so a shared code would let a later notification reuse an older
        // PendingIntent and its extras. FLAG_IMMUTABLE is used because nothing needs to fill in
        // this intent.
        val pendingIntent = PendingIntent.getActivity(
            context, createRandomCode(),
            if (!isRevealNotification) intent else activityIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        //Intent to mark as read
        val markAsReadIntent = Intent(
            context,
            NotificationReceiver::class.java
        ).putExtra(KEY_INTENT_MARK_AS_READ, REQUEST_CODE_MARK_AS_READ)
            .putExtra(MESSAGE_ID, notificationData["message_uniqid"])
            .putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_MSG)
            .putExtra(USER_ID, notificationData["from_user_id"])
            .putExtra(NOTIF_ID, notifId)
        // The mark-as-read and like broadcasts carry the same message_uniqid, sender id, type and
        // notification id. They differ only in which KEY_INTENT_* extra is present. The
        // REQUEST_CODE_* value travels as that extra's value, not as the PendingIntent request
        // code.
        val pendingMarkAsReadIntent = PendingIntent.getBroadcast(
            context,
            createRandomCode(),
            markAsReadIntent, PendingIntent.FLAG_IMMUTABLE
        )


        //Intent for like action
        val likeIntent = Intent(context, NotificationReceiver::class.java)
            .putExtra(KEY_INTENT_LIKE, REQUEST_CODE_LIKE_MSG)
            .putExtra(MESSAGE_ID, notificationData["message_uniqid"])
            .putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_MSG)
            .putExtra(USER_ID, notificationData["from_user_id"])
            .putExtra(NOTIF_ID, notifId)
        val pendingLikeIntent = PendingIntent.getBroadcast(
            context,
            createRandomCode(),
            likeIntent, PendingIntent.FLAG_IMMUTABLE
        )

        //Intent for reply
        val remoteInput: RemoteInput = RemoteInput.Builder(NOTIFICATION_REPLY)
            .setLabel("Reply")
            .build()

        //Intent for reply action
        val replyIntent = Intent(context, NotificationReceiver::class.java)
        // The reply intent carries no KEY_INTENT_* extra. The typed text is added by the system as
        // a RemoteInput result under the NOTIFICATION_REPLY key.
        replyIntent.putExtra(USER_ID, notificationData["from_user_id"])
        replyIntent.putExtra(NOTIF_ID, notifId)
        replyIntent.putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_MSG)
        // FLAG_MUTABLE is required here, because the system must write the RemoteInput text into
        // this intent when the user replies, and an immutable PendingIntent would not allow that.
        val replyPendingIntent = PendingIntent.getBroadcast(
            context, createRandomCode(),
            replyIntent,
            PendingIntent.FLAG_MUTABLE
        )

        // The null icon leaves the action without an icon. setAllowGeneratedReplies lets the
        // system offer suggested replies next to the text field.
        val replyAction = NotificationCompat.Action.Builder(
            null, "Reply",
            replyPendingIntent
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()


        // setOnlyAlertOnce only takes effect when a notification with the same id is posted again.
        // setAutoCancel removes the notification when its content is tapped.
        val builder = NotificationCompat.Builder(context, CHANNEL_MESSAGES)
            .setSmallIcon(R.drawable.ic_hud_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)

        // Actions are added only when the message is neither a media request nor a reveal. A media
        // request gets no actions at all, Reply included, and so does a reveal notification.
        if (!isMediaRequest) {
            if (!isRevealNotification) {
                //Add actions for message notification(Like, Mark as read)
                builder.addAction(0, "Like", pendingLikeIntent)
                    .addAction(0, "Mark as Read", pendingMarkAsReadIntent)
                builder.addAction(replyAction)
            }

        }
        // submit() starts the load on Glide's own threads, and get() then blocks this thread until
        // the circle-cropped bitmap is ready. A failed load makes get() throw ExecutionException,
        // and an interrupt throws InterruptedException; both reach the caller with nothing posted.
        // The photo is fetched even for a reveal notification, although the reveal icon does not
        // use it.
        val futureTarget: FutureTarget<Bitmap> =
            Glide.with(context).asBitmap().circleCrop().load(
                notificationData["from_user_photo"]
            ).submit()

        val imgSender: Bitmap = futureTarget.get()
        Glide.with(context).clear(futureTarget)

        // For a reveal, the title is the new_message string formatted with the someone string.
        // Otherwise it is the sender's name passed through WordUtil.capitalize. The body below
        // follows the same split.
        val senderName: String = if (isRevealNotification) {
            context.getString(R.string.new_message, context.getString(R.string.someone))
        } else {
            WordUtil.capitalize(notificationData["from_user_name"])
        }

        val senderPicture = if (isRevealNotification) {
            IconCompat.createWithResource(context, R.drawable.placeholder_f)
        } else {
            IconCompat.createWithBitmap(imgSender)
        }


        // The same Person is both the style's user and the sender of its only message, so the
        // notification shows a conversation with a single participant.
        val messagePerson = Person.Builder()
            .setName(senderName)
            .setIcon(senderPicture)
            .setImportant(true)
            .build()

        val messageBody = if (isRevealNotification) {
            context.getString(
                R.string.new_message_body,
                context.getString(R.string.someone)
            )
        } else {
            notificationData["message_content"]
        }
        // setBuilder attaches the style to builder. It must run before sendNotification calls
        // build(), because the builder itself sets no title or text and would post without the
        // message.
        NotificationCompat.MessagingStyle(messagePerson)
            .addMessage(
                messageBody,
                Date().time, messagePerson
            )
            .setBuilder(builder)
        sendNotification(context, notifId, builder)
    }

    /**
     * Posts a chat request with Accept and Decline broadcast actions, using from_user_id,
     * from_user_name, from_user_photo and message_content. It sets no content intent, so only the
     * two actions lead anywhere. Like the message notification, it blocks on the Glide photo load
     * and lets load failures surface as ExecutionException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildChatRequestNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>
    ) {
        val notifId: Int = createRandomCode()

        //Intent for accept request
        val acceptIntent = Intent(
            context,
            NotificationReceiver::class.java
        ).putExtra(KEY_INTENT_CHAT_REQ_ACCEPT, REQUEST_CODE_CHAT_REQ_ACCEPT)
            .putExtra(USER_ID, notificationData["from_user_id"])
            .putExtra(NOTIF_ID, notifId)
            .putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_CHAT_REQ)
        val pendingAcceptIntent = PendingIntent.getBroadcast(
            context,
            createRandomCode(),
            acceptIntent, PendingIntent.FLAG_IMMUTABLE
        )
        //Intent for decline request
        val declineIntent = Intent(
            context,
            NotificationReceiver::class.java
        ).putExtra(KEY_INTENT_CHAT_REQ_DECLINE, REQUEST_CODE_CHAT_REQ_DECLINE)
            .putExtra(USER_ID, notificationData["from_user_id"])
            .putExtra(NOTIF_ID, notifId)
            .putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_CHAT_REQ)
        val pendingDeclineIntent = PendingIntent.getBroadcast(
            context,
            createRandomCode(),
            declineIntent, PendingIntent.FLAG_IMMUTABLE
        )


        val builder = NotificationCompat.Builder(context, CHANNEL_CHAT_REQUEST)
            .setSmallIcon(R.drawable.ic_hud_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
        builder.addAction(0, "Accept", pendingAcceptIntent)
            .addAction(0, "Decline", pendingDeclineIntent)

        // This is the same blocking, circle-cropped load as in buildMessageNotification, released
        // with clear once the bitmap has been read.
        val futureTarget: FutureTarget<Bitmap> =
            Glide.with(context).asBitmap().circleCrop().load(
                notificationData["from_user_photo"]
            ).submit()

        val imgSender: Bitmap = futureTarget.get()
        Glide.with(context).clear(futureTarget)
        val messagePerson = Person.Builder()
            .setName(WordUtil.capitalize(notificationData["from_user_name"]))
            .setIcon(IconCompat.createWithBitmap(imgSender))
            .setImportant(true)
            .build()
        // The payload's message_content is shown as the request text, under the sender's
        // capitalized name.
        NotificationCompat.MessagingStyle(messagePerson)
            .addMessage(
                notificationData["message_content"],
                Date().time, messagePerson
            )
            .setBuilder(builder)
        sendNotification(context, notifId, builder)
    }

    /**
     * Posts a new-match notification. Tapping it or its View Profile action opens MainActivity
     * with the sender id under showprofilefromnotif, and the Start Chat action takes inline text
     * through RemoteInput. from_user_id must be numeric: it is parsed to a Long for the activity
     * but passed as a String in the reply broadcast.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildMatchNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>
    ) {
        val notifId: Int = createRandomCode()
        val intent = Intent(
            context,
            MainActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The profile to show travels as a Long. The receiver-bound intents in this class carry
        // the same id as a String under USER_ID.
        intent.putExtra("showprofilefromnotif", notificationData["from_user_id"]!!.toLong())
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            createRandomCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // This reuses NOTIFICATION_REPLY as the RemoteInput key, so match replies arrive under the
        // same key as message replies. Only NOTIF_TYPE, set to NOTIFICATION_TYPE_MATCH, sets them
        // apart.
        val remoteInput: RemoteInput = RemoteInput.Builder(NOTIFICATION_REPLY)
            .setLabel("Say Hey")
            .build()

        val replyIntent = Intent(context, NotificationReceiver::class.java)
        replyIntent.putExtra(USER_ID, notificationData["from_user_id"])
        replyIntent.putExtra(NOTIF_ID, notifId)
        replyIntent.putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_MATCH)

        // This is mutable for the same reason as the message reply: the system writes the typed
        // text into it.
        val replyPendingIntent = PendingIntent.getBroadcast(
            context, createRandomCode(),
            replyIntent,
            PendingIntent.FLAG_MUTABLE
        )

        val replyAction = NotificationCompat.Action.Builder(
            R.drawable.ic_no_reply,
            "Start Chat",
            replyPendingIntent
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(true)
            .build()

        val builder = NotificationCompat.Builder(context, CHANNEL_MATCHES)
            .setSmallIcon(R.drawable.ic_hud_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
        // The same PendingIntent serves as the content intent and the View Profile action, so both
        // open the same screen.
        builder.addAction(0, "View Profile", pendingIntent)
        builder.addAction(replyAction)

        val futureTarget: FutureTarget<Bitmap> =
            Glide.with(context).asBitmap().circleCrop().load(
                notificationData["from_user_photo"]
            ).submit()

        val imgSender: Bitmap = futureTarget.get()
        Glide.with(context).clear(futureTarget)
        val messagePerson = Person.Builder()
            .setName(WordUtil.capitalize(notificationData["from_user_name"]))
            .setIcon(IconCompat.createWithBitmap(imgSender))
            .setImportant(true)
            .build()
        NotificationCompat.MessagingStyle(messagePerson)
            .addMessage(
                "You have a new match",
                Date().time, messagePerson
            )
            .setBuilder(builder)
        sendNotification(context, notifId, builder)
    }

    /**
     * Premium users see the sender's photo and name with Like to Match and View Profile actions.
     * Other users get a notification without name or photo whose tap and only action open the
     * paywall. from_user_id is parsed and the photo loaded only on the premium branch, so a
     * non-premium call needs neither and never blocks on Glide.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildLikeNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>,
        isPremium: Boolean
    ) {
        val notifId: Int = createRandomCode()
        if (isPremium) {
            val intent = Intent(
                context,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("showprofilefromnotif", notificationData["from_user_id"]!!.toLong())
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                createRandomCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )


            // The like-to-match broadcast uses KEY_INTENT_LIKE_PROFILE with
            // REQUEST_CODE_LIKE_PROFILE and no message id. This sets it apart from the message
            // Like, which uses KEY_INTENT_LIKE.
            val likeIntent = Intent(context, NotificationReceiver::class.java)
            likeIntent.putExtra(KEY_INTENT_LIKE_PROFILE, REQUEST_CODE_LIKE_PROFILE)
            likeIntent.putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_LIKE)
            likeIntent.putExtra(USER_ID, notificationData["from_user_id"])
            likeIntent.putExtra(NOTIF_ID, notifId)
            val likePendingIntent = PendingIntent.getBroadcast(
                context, createRandomCode(),
                likeIntent, PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, CHANNEL_LIKES)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
            builder.addAction(0, "Like to Match", likePendingIntent)
            builder.addAction(0, "View Profile", pendingIntent)
            val futureTarget: FutureTarget<Bitmap> =
                Glide.with(context).asBitmap().circleCrop().load(
                    notificationData["from_user_photo"]
                ).submit()

            val imgSender: Bitmap = futureTarget.get()
            Glide.with(context).clear(futureTarget)
            // The title is the fixed text "New Like". The sender's name appears only in the
            // message text.
            val messagePerson = Person.Builder()
                .setName("New Like")
                .setIcon(IconCompat.createWithBitmap(imgSender))
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    "You received a new like from " + WordUtil.capitalize(
                        notificationData["from_user_name"]
                    ),
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        } else {
            // getPremiumIntent picks the paywall activity from a stored preference. Here the
            // intent goes straight into getActivity with no back stack, whereas the non-premium
            // viewed branch builds one through TaskStackBuilder.
            val intent = getPremiumIntent(
                context, "Click Open Likes From Notification Android"
            )
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                createRandomCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_LIKES)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
            builder.addAction(0, "Subscribe to Premium", pendingIntent)
            // No icon is set and no image is loaded on this branch, so no sender details reach the
            // notification.
            val messagePerson = Person.Builder()
                .setName("New Like")
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    "Someone liked your profile",
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        }
    }

    /**
     * This has the same branches and layout as buildLikeNotification and also posts to
     * CHANNEL_LIKES, but with the "New Spark" title and spark wording. Its like action carries the
     * same key, request code and NOTIF_TYPE as a like notification's, so the two broadcasts match
     * apart from the user and notification ids.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildSparkNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>,
        isPremium: Boolean
    ) {
        val notifId: Int = createRandomCode()
        if (isPremium) {
            val intent = Intent(
                context,
                MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("showprofilefromnotif", notificationData["from_user_id"]!!.toLong())
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                createRandomCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val likeIntent = Intent(context, NotificationReceiver::class.java)
            likeIntent.putExtra(KEY_INTENT_LIKE_PROFILE, REQUEST_CODE_LIKE_PROFILE)
            likeIntent.putExtra(NOTIF_TYPE, NOTIFICATION_TYPE_LIKE)
            likeIntent.putExtra(USER_ID, notificationData["from_user_id"])
            likeIntent.putExtra(NOTIF_ID, notifId)
            val likePendingIntent = PendingIntent.getBroadcast(
                context, createRandomCode(),
                likeIntent, PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, CHANNEL_LIKES)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
            builder.addAction(0, "Like to Match", likePendingIntent)
            builder.addAction(0, "View Profile", pendingIntent)
            val futureTarget: FutureTarget<Bitmap> =
                Glide.with(context).asBitmap().circleCrop().load(
                    notificationData["from_user_photo"]
                ).submit()

            val imgSender: Bitmap = futureTarget.get()
            Glide.with(context).clear(futureTarget)
            val messagePerson = Person.Builder()
                .setName("New Spark")
                .setIcon(IconCompat.createWithBitmap(imgSender))
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    WordUtil.capitalize(notificationData["from_user_name"]) +
                            " feels a spark with you ",
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        } else {
            // The paywall is opened with the same event name that the like notification uses.
            val intent = getPremiumIntent(
                context, "Click Open Likes From Notification Android"
            )
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                createRandomCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_LIKES)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
            builder.addAction(0, "Subscribe to Premium", pendingIntent)
            val messagePerson = Person.Builder()
                .setName("New Spark")
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    "Someone feels spark a with you",
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        }
    }

    /**
     * Premium users get the viewer's photo and a View Profile action, and other users get a
     * paywall notification. Unlike likes and sparks, the non-premium branch posts to
     * CHANNEL_MESSAGES and builds its PendingIntent through TaskStackBuilder. As elsewhere, only
     * the premium branch parses from_user_id and blocks on the photo load.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun buildViewedNotification(
        notificationManager: NotificationManagerCompat,
        context: Context,
        notificationData: Map<String, String>,
        isPremium: Boolean
    ) {
        val notifId: Int = createRandomCode()
        if (isPremium) {
            val intent = Intent(
                context,
                MainActivity::class.java
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("showprofilefromnotif", notificationData["from_user_id"]!!.toLong())

            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                createRandomCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_VIEWED_ME)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
            builder.addAction(0, "View Profile", pendingIntent)
            val futureTarget: FutureTarget<Bitmap> =
                Glide.with(context).asBitmap().circleCrop().load(
                    notificationData["from_user_photo"]
                ).submit()

            val imgSender: Bitmap = futureTarget.get()
            Glide.with(context).clear(futureTarget)
            val messagePerson = Person.Builder()
                .setName("New Profile View")
                .setIcon(IconCompat.createWithBitmap(imgSender))
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    WordUtil.capitalize(notificationData["from_user_name"]) +
                            " viewed your profile",
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        } else {
            val premiumIntent = getPremiumIntent(context, "Click Open Views From Notification Android")
            // addNextIntentWithParentStack places the parent activities declared in the manifest
            // beneath the paywall, so pressing Back from it lands inside the app. The
            // PendingIntent still gets a random request code.
            val premiumPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(premiumIntent)
                getPendingIntent(createRandomCode(), PendingIntent.FLAG_IMMUTABLE)
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_MESSAGES)
                .setSmallIcon(R.drawable.ic_hud_logo_notification)
                .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(premiumPendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
            builder.addAction(0, "Subscribe to Premium", premiumPendingIntent)
            val messagePerson = Person.Builder()
                .setName("New Profile View")
                .setImportant(true)
                .build()
            NotificationCompat.MessagingStyle(messagePerson)
                .addMessage(
                    "Someone viewed your profile",
                    Date().time, messagePerson
                )
                .setBuilder(builder)
            sendNotification(context, notifId, builder)
        }
    }

    /**
     * Needs no payload and posts fixed-text general notification. Tapping it opens
     * EditProfileActivity with fromScreen = otherUsersBedroom. Nothing here blocks, because the
     * person icon comes from a drawable resource, and no exceptions are declared.
     */
    fun buildBedroomRequestNotification(context: Context) {
        val notifId: Int = createRandomCode()
        val intent = Intent(context, EditProfileActivity::class.java).putExtra(
            "fromScreen", "otherUsersBedroom"
        )

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            createRandomCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_GENERAL)
            .setSmallIcon(R.drawable.ic_hud_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
        val messagePerson = Person.Builder()
            .setName(context.getString(R.string.bedroom_request_title))
            .setIcon(IconCompat.createWithResource(context, R.drawable.hud_logo))
            .setImportant(true)
            .build()
        NotificationCompat.MessagingStyle(messagePerson)
            .addMessage(
                context.getString(R.string.bedroom_request_body),
                Date().time, messagePerson
            )
            .setBuilder(builder)
        sendNotification(context, notifId, builder)
    }

    /**
     * Uses only from_user_id, which must be numeric, and from_user_name. Tapping opens that user's
     * profile in MainActivity. The person's name is bedroom_filled_title formatted with the
     * capitalized name, and no icon is set or image loaded.
     */
    fun buildBedroomDesiresAddedNotification(
        context: Context, notificationData: Map<String, String>
    ) {
        val notifId: Int = createRandomCode()
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("showprofilefromnotif", notificationData["from_user_id"]!!.toLong())
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            createRandomCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_GENERAL)
            .setSmallIcon(R.drawable.ic_hud_logo_notification)
            .setColor(ContextCompat.getColor(context, R.color.ic_purple_new))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
        val messagePerson = Person.Builder()
            .setName(
                context.getString(
                    R.string.bedroom_filled_title, WordUtil.capitalize(
                        notificationData["from_user_name"]
                    )
                )
            )
            .setImportant(true)
            .build()
        NotificationCompat.MessagingStyle(messagePerson)
            .addMessage(
                context.getString(R.string.bedroom_filled_body),
                Date().time, messagePerson
            )
            .setBuilder(builder)
        sendNotification(context, notifId, builder)
    }

    /**
     * This is the common last step for every builder. The lint suppression covers notify(), and
     * the runtime POST_NOTIFICATIONS check below guards that call.
     */
    @SuppressLint("MissingPermission")
    private fun sendNotification(
        context: Context,
        notificationId: Int,
        builder: NotificationCompat.Builder
    ) {
        logcat(
            "Sending notification, notificationId:$notificationId",
            NotificationsUtil::class.java.simpleName
        )
        // Channels are created again before each post, so a notification never targets a channel
        // that does not exist yet, even if nothing else created them first.
        createNotificationChannels(context)
        val notificationManager = NotificationManagerCompat.from(context)
        // Without the permission, the notification is logged as an error and dropped. Nothing is
        // thrown, so callers get no signal that it was not shown.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            logerr(
                "No permission to post notifications",
                NotificationsUtil::class.java.simpleName
            )
            return
        }
        // Posting with an id that is already shown replaces that notification. With random ids,
        // each post normally appears as a new one.
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Creates a premium [Intent] carrying the given event name.
     *
     * @param context [Context] needed for reading preferences and creation of the [Intent].
     * @param event [String], event name put into the [Intent].
     * @return An [Intent] that, when started, opens the premium screen (type depending on preference).
     */
    private fun getPremiumIntent(
        context: Context, event: String
    ): Intent {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // getShowAdaptyPaywalls reads the flag from the default shared preferences. True selects
        // AdaptyPremiumActivity and false selects PremiumActivity.
        val modernPaywall = getShowAdaptyPaywalls(sharedPreferences)

        val activityClass: Class<*> = if (modernPaywall) {
            AdaptyPremiumActivity::class.java
        } else {
            PremiumActivity::class.java
        }

        return Intent(context, activityClass).apply {
            putExtra("eventName", event)
        }
    }


    // Used both as notification id and as PendingIntent request code, so it must differ between calls
    private fun createRandomCode(): Int {
        // Random.nextInt() draws from the whole Int range, negatives included, and any Int is
        // accepted both as a notification id and as a PendingIntent request code.
        return Random.nextInt()
    }

    companion object {
        /**
         * These IDs are passed both to NotificationChannel and to NotificationCompat.Builder. The
         * system keeps each user's channel settings under the ID, so changing a value here creates
         * a new channel and leaves the old one in place with its settings.
         */
        const val CHANNEL_LIKES = "12623"
        const val CHANNEL_MATCHES = "12624"
        const val CHANNEL_GENERAL = "12625"
        const val CHANNEL_MESSAGES = "12622"
        const val CHANNEL_CHAT_REQUEST = "12629"
        const val CHANNEL_VIEWED_ME = "12633"


        /**
         * Extra keys whose presence in a NotificationReceiver intent names the action. Every use
         * shown pairs a key with its matching REQUEST_CODE_* value.
         */
        const val KEY_INTENT_MARK_AS_READ = "keyintentmar"
        const val KEY_INTENT_SUBSCRIBE = "keyintentsubscribe"
        const val KEY_INTENT_LIKE = "keyintentlike"
        const val KEY_INTENT_LIKE_PROFILE = "keyintentlikeprofile"
        const val KEY_INTENT_VIEW_PROFILE = "keyintentviewprofile"
        const val KEY_INTENT_CHAT_REQ_ACCEPT = "keyintentacceptcr"
        const val KEY_INTENT_CHAT_REQ_DECLINE = "keyintentdeclinecr"

        /**
         * Values of the NOTIF_TYPE extra, which record the kind of notification an action
         * broadcast came from.
         */
        const val NOTIFICATION_TYPE_MSG = "msgs_notif_type"
        const val NOTIFICATION_TYPE_LIKE = "like_notif_type"
        const val NOTIFICATION_TYPE_MATCH = "match_notif_type"
        const val NOTIFICATION_TYPE_CHAT_REQ = "chat_req_notif_type"
        const val NOTIFICATION_TYPE_VIEWED = "match_notif_viewed"

        /**
         * These are sent as extra values under the KEY_INTENT_* keys. They are not PendingIntent
         * request codes, which are always random here.
         */
        const val REQUEST_CODE_MARK_AS_READ = 100
        const val REQUEST_CODE_LIKE_MSG = 101
        const val REQUEST_CODE_CHAT_REQ_ACCEPT = 102
        const val REQUEST_CODE_CHAT_REQ_DECLINE = 103
        const val REQUEST_CODE_VIEW_PROFILE = 104
        const val REQUEST_CODE_SUBSCRIBE = 105
        const val REQUEST_CODE_LIKE_PROFILE = 106


        /**
         * Extra keys shared with NotificationReceiver intents. NOTIFICATION_REPLY is also the
         * RemoteInput result key under which typed replies arrive.
         */
        const val NOTIFICATION_REPLY = "NotificationReply"
        const val MESSAGE_ID = "message_id"
        const val USER_ID = "userid"
        const val NOTIF_ID = "notifid"
        const val NOTIF_TYPE = "notiftype"
        const val USER_NAME = "username"
        const val USER_PHOTO = "userphoto"
    }
}
