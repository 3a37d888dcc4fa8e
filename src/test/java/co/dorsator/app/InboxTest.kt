package co.dorsator.app

import org.junit.Assert.assertNotNull
import org.junit.Test

/** Job 29: the inbox tab lists the chats, synced from the server. */
class InboxTest : AppTest() {

    @Test
    fun aMatchsMessageShowsAsAThread() {
        val m = ChatHost.match()
        m.peer.send(m.myId, "Hi from Robin")
        val main = ChatHost.openInbox(m)
        ChatHost.wait("the thread") { ChatHost.rowWith(main, R.id.inbox_dialogs, "Hi from Robin") != null }
        assertNotNull(ChatHost.rowWith(main, R.id.inbox_dialogs, "Robin"))
    }
}
