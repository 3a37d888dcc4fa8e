package co.dorsator.app

import co.dorsator.app.view.ItsAMatchActivity
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.ChatFixtures

/** Live events from the realtime socket; a lost socket connects again. */
class RealtimeEventsTest : AppTest() {

    @Test
    fun aNewMatchShowsItsAMatch() {
        val peer = ChatPeer(ChatHost.account("Robin"))
        val (mine, _) = ChatHost.signedIn()
        AppHost.call("like", "userid" to peer.userId.toString(), token = mine)
        AppHost.call("like", "userid" to DiscoverHost.userId(mine).toString(), token = peer.token)
        val match = AppHost.follow<ItsAMatchActivity>()
        assertEquals(peer.userId, match.intent.getLongExtra("userid", 0L))
    }

    @Test
    fun messagesArriveAgainAfterTheSocketIsLost() {
        val m = ChatHost.match()
        ChatHost.openInbox(m)
        m.peer.send(m.myId, "First")
        ChatHost.wait("the first message") { ChatHost.stored(m.peer.userId).any { it.message == "First" } }
        ChatFixtures.dropSockets()
        val peer = ChatPeer(m.peer.token)
        // The app connects again by itself; a message sent afterwards reaches it over the new socket.
        Thread.sleep(3000)
        peer.send(m.myId, "Second")
        ChatHost.wait("the second message", 20_000) { ChatHost.stored(m.peer.userId).any { it.message == "Second" } }
    }
}
