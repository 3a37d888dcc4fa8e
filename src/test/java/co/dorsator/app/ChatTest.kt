/*
 * Runs a matched pair through the chat: messages show on both sides, a typed draft is kept across
 * closing and reopening, and received messages are answered with type 15 then type 16 pushes to
 * the sender. It also covers two refusals, to someone not matched and to someone who blocked the
 * user, where nothing is stored.
 */
package co.dorsator.app

import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.view.MessageActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Two matches chat; and the rules the chat rests on. */
class ChatTest : AppTest() {

    @Test
    fun bothSeeTheMessagesTheyExchange() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Hi from Robin")
        ChatHost.type(chat, "Hello Robin")
        // The push has to carry msgtype 0 as well as the text.
        m.peer.awaitPush(1) { it.get("message").asString == "Hello Robin" && it.get("msgtype").asInt == 0 }
        ChatHost.wait("my message on my screen") { ChatHost.shows(chat, "Hello Robin") }
        m.peer.send(m.myId, "Nice to meet you")
        ChatHost.wait("the reply on my screen") { ChatHost.shows(chat, "Nice to meet you") }
    }

    @Test
    fun typedTextSurvivesLeavingAndReopeningTheChat() {
        val m = ChatHost.match()
        m.peer.send(m.myId, "Hi from Robin")
        val main = ChatHost.openInbox(m)
        ChatHost.tapRow(main, R.id.inbox_dialogs, "Hi from Robin")
        var opened: Intent? = null
        // nextStartedActivity takes intents off the queue; the first one naming MessageActivity is
        // kept so the activity can be built by hand and taken through its full lifecycle below.
        AppHost.waitFor("the chat") { shadowOf(AppHost.app).nextStartedActivity?.takeIf { it.component?.className == MessageActivity::class.java.name }?.let { opened = it } != null }
        val first = Robolectric.buildActivity(MessageActivity::class.java, opened).setup()
        first.get().findViewById<EditText>(R.id.message_input_et).setText("See you at eight")
        first.get().findViewById<View>(R.id.message_back_btn).performClick()
        // After destroy, the draft can only come back from something that outlives this activity
        // instance.
        first.pause().stop().destroy()
        ChatHost.tapRow(main, R.id.inbox_dialogs, "Hi from Robin")
        val again = AppHost.follow<MessageActivity>()
        assertEquals("See you at eight", again.findViewById<EditText>(R.id.message_input_et).text.toString())
    }

    @Test
    fun receivedMessagesAreReportedDeliveredThenRead() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Hi from Robin")
        // The uniqid is read from the acknowledgement of the send.
        val sent = m.peer.send(m.myId, "Are you there?").getAsJsonObject("data").get("uniqid").asLong
        // Type 15 is awaited before type 16, each for this user and this uniqid; the test name
        // reads them as delivered and read.
        m.peer.awaitPush(15) { it.get("userid").asLong == m.myId && it.get("uniqid").asLong == sent }
        m.peer.awaitPush(16) { it.get("userid").asLong == m.myId && it.get("uniqid").asLong == sent }
        assertTrue(ChatHost.shows(chat, "Are you there?"))
    }

    @Test
    fun aSentMessageIsStoredOnlyFromTheServersEcho() {
        // Not matched: the server refuses the message, so nothing echoes and nothing is stored.
        val peer = ChatPeer(ChatHost.account("Kim"))
        ChatHost.signedIn()
        // An unmatched user has no inbox row, so the chat is opened straight from an intent with a
        // hand-built ChatUser.
        val user = ChatUser(peer.userId, "Kim", "", "", "", 0, 0, 0L, 0, 0.0, 0, 0)
        val chat = AppHost.start(Intent(AppHost.app, MessageActivity::class.java).putExtra("message_user_parameter", user)) as MessageActivity
        ChatHost.type(chat, "Anyone there?")
        // A real sleep, since any echo arrives on other threads; the idle then runs whatever it
        // posted to the main looper.
        Thread.sleep(1500)
        AppHost.idle()
        assertEquals(emptyList<Any>(), ChatHost.stored(peer.userId))
        assertTrue(peer.pushes.none { it.get("type").asInt == 1 })
    }

    @Test
    fun aMessageToSomeoneWhoBlockedMeIsRefused() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Hi from Robin")
        // The peer's block goes straight to the server, with no signal to the app beforehand.
        AppHost.call("block", "userid" to m.myId.toString(), token = m.peer.token)
        ChatHost.type(chat, "Still there?")
        ChatHost.wait("the refusal") { ChatHost.shows(chat, chat.getString(R.string.error_profile_blocked)) }
        assertTrue(ChatHost.stored(m.peer.userId).none { it.message == "Still there?" })
    }
}
