/*
 * Feeds FCM data messages straight to the messaging service and inspects the notifications it
 * posts, counting only those on the app's own channels. The reply test sends the notification's
 * Reply action with typed text and waits for the peer to receive it. The reveal test taps the
 * content intent and follows to the chat it opens. The call tests first drain the queue of started
 * services. They then drive RingtoneService by hand with the start intents the pushes produced, to
 * see how a second ring request is handled.
 */
package co.dorsator.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.app.RemoteInput
import android.provider.Settings
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.util.network.MyFirebaseMessagingService
import co.dorsator.app.util.notifications.NotificationsUtil
import co.dorsator.app.util.notifications.RingtoneService
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Pushes become notifications, and their quick actions reach the server. */
class PushTest : AppTest() {

    /** The app's own notifications (the HTTP inspector posts its own as well). */
    private val notifications get() = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.filter { it.channelId in with(NotificationsUtil) { setOf(CHANNEL_MESSAGES, CHANNEL_LIKES, CHANNEL_MATCHES, CHANNEL_GENERAL, CHANNEL_CHAT_REQUEST, CHANNEL_VIEWED_ME) } }

    /** Hands the service a message as FCM does: on its own worker thread. The user allowed notifications. */
    private fun push(data: Map<String, String>) {
        // Granted before every push, so posting is allowed where the notification permission
        // applies.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A new service for each push; only create runs, and onMessageReceived is then called by
        // hand.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build()
        val worker = Thread { service.onMessageReceived(message) }.apply { start() }
        // waitFor polls until the worker thread has ended, so the notifications are posted before
        // anything is checked.
        AppHost.waitFor("the push handled") { !worker.isAlive }
    }

    /**
     * A message push from fromId named maya; uniqid defaults to "1".
     */
    private fun messagePush(fromId: Long, text: String, uniqid: String = "1") = mapOf(
        "notif_type" to "message", "from_user_id" to "$fromId", "from_user_name" to "maya",
        "from_user_photo" to "${picURL}seed_maya.jpg", "message_content" to text, "message_uniqid" to uniqid)

    @Test
    fun aMessagePushShowsTheSenderAndTheText() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(messagePush(100, "Are you free tonight?"))
        val n = notifications.single()
        // The titles are compared in order, so the actions must be added as Like, Mark as Read,
        // then Reply.
        assertEquals(listOf("Like", "Mark as Read", "Reply"), n.actions.map { it.title.toString() })
        assertTrue(n.extras.toString().contains("Are you free tonight?"))
    }

    @Test
    fun replyingFromTheNotificationSendsTheMessage() {
        val match = ChatHost.match()
        ChatHost.signIn(match.myNumber)
        push(messagePush(match.peer.userId, "Dinner?"))
        val reply = notifications.single().actions.first { it.title == "Reply" }
        // The typed reply goes into a fill-in intent under the key NotificationReply, as
        // RemoteInput fills it from the notification's inline field.
        val typed = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putCharSequence("NotificationReply", "Yes, 8pm") }) }
        // Sending the action's PendingIntent with that fill-in intent delivers the reply wherever
        // the action points.
        reply.actionIntent.send(AppHost.app, 0, typed)
        // The peer must receive exactly this text as a pushed message.
        match.peer.awaitPush(1) { it.get("message").asString == "Yes, 8pm" }
    }

    @Test
    fun tappingARevealNotificationOpensThatChat() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(messagePush(100, "Hello?") + mapOf("requires_reveal" to "1", "revealed" to "0"))
        // With requires_reveal 1 and revealed 0, the notification hides the sender behind
        // "Someone".
        assertTrue(notifications.single().extras.toString().contains("New message from Someone"))
        notifications.single().contentIntent.send()
        val chat = AppHost.follow<MessageActivity>()
        // The chat opened must be the sender's: 100 is the from_user_id of the push.
        assertEquals(100L, chat.intent.getParcelableExtra<ChatUser>(MessageActivity.EXTRA_USER)!!.userId)
    }

    private val call = mapOf("notif_type" to "video", "uniqid" to "7", "from_user" to "100", "from_user_name" to "maya", "from_user_age" to "27",
        "from_user_photo" to "${picURL}seed_maya.jpg", "zoom_token" to "t", "zoom_session_name" to "s", "zoom_session_password" to "p")

    /** The caller tries again while the phone still rings: the ringer already running is not started a second time. */
    @Test
    fun aSecondCallPushWhileRingingStartsNoSecondRinger() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        // Drains earlier service starts, since nextStartedService removes each intent it returns
        // and generateSequence stops at the first null; the queue then holds only what these
        // pushes cause.
        generateSequence { shadowOf(AppHost.app).nextStartedService }.toList()
        push(call)
        // The first push's ringer start is taken from the queue and run, so the ringer is already
        // going when the second push arrives.
        Robolectric.buildService(RingtoneService::class.java, shadowOf(AppHost.app).nextStartedService).create().startCommand(0, 1)
        push(call)
        // Null means the second push queued no further service start.
        assertNull(shadowOf(AppHost.app).nextStartedService)
    }

    /** The caller tries again before the ringer has started, so it is started twice: once the call is over, no ringtone plays on. */
    @Test
    fun aRingerStartedTwiceLeavesNoRingtonePlaying() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        // The ring stream gets volume 5 and the default ringtone gets 30 seconds of media, so a
        // shadow player can play it.
        AppHost.app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHost.app, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        generateSequence { shadowOf(AppHost.app).nextStartedService }.toList()
        push(call)
        push(call)
        // Here both queued starts are kept: starts[0] builds the service, then every start is
        // delivered in turn with start ids 1 and 2.
        val starts = generateSequence { shadowOf(AppHost.app).nextStartedService }.toList()
        val ringer = Robolectric.buildService(RingtoneService::class.java, starts[0]).create()
        starts.forEachIndexed { i, start -> ringer.withIntent(start).startCommand(0, i + 1) }
        // Destroying the service stands for the call being over; no player created may still be
        // STARTED after it.
        ringer.destroy()
        assertEquals(emptyList<MediaPlayer>(), players.filter { shadowOf(it).state == ShadowMediaPlayer.State.STARTED })
    }

    @Test
    fun aPushOfAnUnknownTypeShowsNothing() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(mapOf("notif_type" to "something_new", "from_user_id" to "100"))
        // An unknown notif_type must post nothing on the app's channels.
        assertEquals(emptyList<Notification>(), notifications)
    }
}
