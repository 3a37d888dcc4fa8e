package co.dorsator.app

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Job 29: the inbox tab lists the chats, synced from the server, and counts the unseen ones. */
class InboxTest : AppTest() {

    @Test
    fun aMatchsMessageShowsAsAThread() {
        val m = ChatHost.match()
        m.peer.send(m.myId, "Hi from Robin")
        val main = ChatHost.openInbox(m)
        ChatHost.wait("the thread") { ChatHost.rowWith(main, R.id.inbox_dialogs, "Hi from Robin") != null }
        assertNotNull(ChatHost.rowWith(main, R.id.inbox_dialogs, "Robin"))
    }

    @Test
    fun anUnseenMessageSetsTheInboxTabsCount() {
        val m = ChatHost.match()
        val main = ChatHost.openInbox(m)
        main.navigateToTab(0)
        m.peer.send(m.myId, "Hi from Robin")
        ChatHost.wait("the inbox tab's count") { main.binding.tvInboxCount.visibility == View.VISIBLE }
        assertEquals("1", main.binding.tvInboxCount.text.toString())
    }
}
