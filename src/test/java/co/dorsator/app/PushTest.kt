package co.dorsator.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.RemoteInput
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

/** Pushes become notifications, and their quick actions reach the server. */
class PushTest : AppTest() {

    /** The app's own notifications (the HTTP inspector posts its own as well). */
    private val notifications get() = shadowOf(AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.filter { it.channelId in with(NotificationsUtil) { setOf(CHANNEL_MESSAGES, CHANNEL_LIKES, CHANNEL_MATCHES, CHANNEL_GENERAL, CHANNEL_CHAT_REQUEST, CHANNEL_VIEWED_ME) } }

    /** Hands the service a message as FCM does: on its own worker thread. The user allowed notifications. */
    private fun push(data: Map<String, String>) {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build()
        val worker = Thread { service.onMessageReceived(message) }.apply { start() }
        AppHost.waitFor("the push handled") { !worker.isAlive }
    }

    private fun messagePush(fromId: Long, text: String, uniqid: String = "1") = mapOf(
        "notif_type" to "message", "from_user_id" to "$fromId", "from_user_name" to "maya",
        "from_user_photo" to "${picURL}seed_maya.jpg", "message_content" to text, "message_uniqid" to uniqid)

    @Test
    fun aMessagePushShowsTheSenderAndTheText() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(messagePush(100, "Are you free tonight?"))
        val n = notifications.single()
        assertEquals(listOf("Like", "Mark as Read", "Reply"), n.actions.map { it.title.toString() })
        assertTrue(n.extras.toString().contains("Are you free tonight?"))
    }

    @Test
    fun replyingFromTheNotificationSendsTheMessage() {
        val match = ChatHost.match()
        ChatHost.signIn(match.myNumber)
        push(messagePush(match.peer.userId, "Dinner?"))
        val reply = notifications.single().actions.first { it.title == "Reply" }
        val typed = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, Bundle().apply { putCharSequence("NotificationReply", "Yes, 8pm") }) }
        reply.actionIntent.send(AppHost.app, 0, typed)
        match.peer.awaitPush(1) { it.get("message").asString == "Yes, 8pm" }
    }

    @Test
    fun tappingARevealNotificationOpensThatChat() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(messagePush(100, "Hello?") + mapOf("requires_reveal" to "1", "revealed" to "0"))
        assertTrue(notifications.single().extras.toString().contains("New message from Someone"))
        notifications.single().contentIntent.send()
        val chat = AppHost.follow<MessageActivity>()
        assertEquals(100L, chat.intent.getParcelableExtra<ChatUser>(MessageActivity.EXTRA_USER)!!.userId)
    }

    /** The caller tries again while the phone still rings: the ringer already running is not started a second time. */
    @Test
    fun aSecondCallPushWhileRingingStartsNoSecondRinger() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        val call = mapOf("notif_type" to "video", "uniqid" to "7", "from_user" to "100", "from_user_name" to "maya", "from_user_age" to "27",
            "from_user_photo" to "${picURL}seed_maya.jpg", "zoom_token" to "t", "zoom_session_name" to "s", "zoom_session_password" to "p")
        generateSequence { shadowOf(AppHost.app).nextStartedService }.toList()
        push(call)
        Robolectric.buildService(RingtoneService::class.java, shadowOf(AppHost.app).nextStartedService).create().startCommand(0, 1)
        push(call)
        assertNull(shadowOf(AppHost.app).nextStartedService)
    }

    @Test
    fun aPushOfAnUnknownTypeShowsNothing() {
        SettingsHost.signUp()
        AppHost.launchTo<MainActivity>()
        push(mapOf("notif_type" to "something_new", "from_user_id" to "100"))
        assertEquals(emptyList<Notification>(), notifications)
    }
}
