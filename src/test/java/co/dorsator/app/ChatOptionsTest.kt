/*
 * Sends a message in a chat, unsends it from its action dialog, and checks both ends: the peer
 * receives a type 21 push with the message's uniqid, and the app's stored copy gets unsend set to
 * 1.
 */
package co.dorsator.app

import android.view.View
import androidx.preference.PreferenceManager
import co.dorsator.app.util.extensions.addDiamondForTesting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Per-chat options; a Premium Plus member unsends a message. */
class ChatOptionsTest : AppTest() {

    @Test
    fun anUnsentMessageIsUnsentForBoth() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Hi from Robin")
        PreferenceManager.getDefaultSharedPreferences(chat).addDiamondForTesting()
        ChatHost.type(chat, "Oops")
        val sent = m.peer.awaitPush(1) { it.get("message").asString == "Oops" }
        ChatHost.wait("my message stored") { ChatHost.stored(m.peer.userId).any { it.message == "Oops" } }
        // The dialog is handed the stored message, which is why the wait above must see it in the
        // database first.
        chat.showMessageActionDialog("sent", ChatHost.stored(m.peer.userId).first { it.message == "Oops" })
        AppHost.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_unsend).performClick()
        // The uniqid taken from the type 1 push ties this push to the one message that was unsent.
        m.peer.awaitPush(21) { it.get("uniqid").asLong == sent.get("uniqid").asLong }
        ChatHost.wait("the message unsent here") { ChatHost.stored(m.peer.userId).first { it.uniqueId == sent.get("uniqid").asLong }.unsend == 1 }
        assertEquals(1, ChatHost.stored(m.peer.userId).first { it.uniqueId == sent.get("uniqid").asLong }.unsend)
    }
}
