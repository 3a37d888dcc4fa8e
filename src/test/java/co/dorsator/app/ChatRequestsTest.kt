package co.dorsator.app

import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.ChatFixtures

/** A chat request from someone not matched is accepted or declined on the Requests page. */
class ChatRequestsTest : AppTest() {
    private lateinit var peer: ChatPeer
    private var myId = 0L

    private fun requestsPage(): MainActivity {
        val number = ChatHost.newNumber()
        myId = DiscoverHost.userId(ChatHost.account("Alex", number))
        peer = ChatPeer(ChatHost.account("Sasha"))
        ChatFixtures.pendingRequest(peer.userId, myId, "Hi, Sasha here")
        val main = ChatHost.openInbox(ChatHost.signIn(number))
        main.findViewById<ViewPager2>(R.id.inbox_pager).currentItem = 1
        ChatHost.wait("the request") { ChatHost.rowWith(main, R.id.chat_requests_recyclerview, "Sasha") != null }
        return main
    }

    /** Taps [button] on Sasha's request and waits for the server's answer [event], leaving the request in [state]. */
    private fun answer(main: MainActivity, button: Int, event: Int, state: Int) {
        ChatHost.rowWith(main, R.id.chat_requests_recyclerview, "Sasha")!!.findViewById<android.view.View>(button).performClick()
        peer.awaitPush(event) { it.get("userid").asLong == myId }
        assertEquals(state, ChatFixtures.requestState(peer.userId, myId))
    }

    @Test
    fun acceptingOpensTheChat() {
        answer(requestsPage(), R.id.chat_request_accept_btn, 11, 1)
        AppHost.follow<co.dorsator.app.view.MessageActivity>()
    }

    @Test
    fun decliningRejectsTheRequest() = answer(requestsPage(), R.id.chat_request_deny_btn, 13, 3)
}
