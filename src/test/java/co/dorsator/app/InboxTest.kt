/*
 * Checks the inbox tab against a match whose peer account sends messages through the server. It
 * covers a thread synced when the tab opens, the unseen-thread count on the tab, and the match
 * tooltip. Each test builds its match with ChatHost.match() and finds rows in the inbox_dialogs
 * list by their text. shownTexts() reads the visible text views of every window by reflection, so
 * popups outside the activity's own view tree count too.
 */
package co.dorsator.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.dorsator.app.view.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The inbox tab lists the chats, synced from the server, and counts the unseen ones. */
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
        // Two messages in one thread show as 1, so the badge counts threads rather than messages.
        assertEquals("1", main.binding.tvInboxCount.text.toString())
        ChatHost.openInbox(main)
        ChatHost.tapRow(main, R.id.inbox_dialogs, "Are you there?")
        AppHost.follow<MessageActivity>()
        // Opening that thread's chat is what marks it seen, and the badge then returns to GONE.
        ChatHost.wait("the count cleared") { main.binding.tvInboxCount.visibility == View.GONE }
    }

    @Test
    fun aLoneMatchThreadGetsTheMatchTooltip() {
        val m = ChatHost.match()
        m.peer.send(m.myId, "Hi from Robin")
        val main = ChatHost.openInbox(m)
        ChatHost.wait("the thread") { ChatHost.rowWith(main, R.id.inbox_dialogs, "Hi from Robin") != null }
        // Coming back to the tab looks over the rows on screen, the last one included.
        main.navigateToTab(0)
        AppHost.idle()
        ChatHost.openInbox(main)
        val tip = main.getString(R.string.match_tooltip)
        // The tooltip may sit in a popup window outside main's view tree, which is why the search
        // covers every window.
        ChatHost.wait("the match tooltip") { shownTexts().contains(tip) }
    }

    /** The texts shown in every window on screen, popups included. */
    private fun shownTexts(): List<String> {
        // WindowManagerGlobal is a hidden platform class, so its singleton and its mViews list of
        // root views are reached by reflection. This ties the helper to that field name.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val views = org.robolectric.util.ReflectionHelpers.getField<List<View>>(
            wmg.getMethod("getInstance").invoke(null), "mViews")
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is hidden, or sits under a hidden parent, fails isShown, so neither it
            // nor its children are read.
            if (!v.isShown) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The list of root views is copied before walking.
        views.toList().forEach(::walk)
        return out
    }
}
