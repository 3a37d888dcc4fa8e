package co.dorsator.app

import android.view.View
import co.dorsator.app.view.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** Job 29: the inbox tab lists the chats, synced from the server, and counts the unseen ones. */
class InboxTest : AppTest() {

    @Test
    fun aMatchsMessageShowsAsASeenThread() {
        val m = ChatHost.match()
        m.peer.send(m.myId, "Hi from Robin")
        val main = ChatHost.openInbox(m)
        ChatHost.wait("the thread") { ChatHost.rowWith(main, R.id.inbox_dialogs, "Hi from Robin") != null }
        assertNotNull(ChatHost.rowWith(main, R.id.inbox_dialogs, "Robin"))
        // The thread the tab's sync brought is seen, not counted
        AppHost.idle()
        assertEquals(View.GONE, main.binding.tvInboxCount.visibility)
    }

    @Test
    fun anUnseenThreadIsCountedOnTheInboxTabUntilItIsSeen() {
        val m = ChatHost.match()
        val main = ChatHost.signIn(m.myNumber)
        m.peer.send(m.myId, "Hi from Robin")
        m.peer.send(m.myId, "Are you there?")
        ChatHost.wait("the inbox tab's count") { main.binding.tvInboxCount.visibility == View.VISIBLE }
        assertEquals("1", main.binding.tvInboxCount.text.toString())
        ChatHost.openInbox(main)
        ChatHost.tapRow(main, R.id.inbox_dialogs, "Are you there?")
        AppHost.follow<MessageActivity>()
        ChatHost.wait("the count cleared") { main.binding.tvInboxCount.visibility == View.GONE }
    }
}
