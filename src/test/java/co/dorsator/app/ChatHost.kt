package co.dorsator.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.ui.inbox.InboxFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.MessageActivity
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Two people who matched: this app's user (who signs in with [myNumber]) and a [ChatPeer] on the other side. */
class Match(val myToken: String, val myId: Long, val myNumber: String, val peer: ChatPeer)

/** The chat jobs' steps, from the main screen as the user reaches them. */
object ChatHost {
    private var numbers = 7700900500L

    /** Like AppHost.waitFor, but lets the main looper's clock run, so frames and delayed posts happen. */
    fun wait(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) = AppHost.waitFor(what, timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    fun newNumber() = (numbers++).toString()

    /** A new account through the server's API, signed up with [number]; returns its token. */
    fun account(name: String, number: String = newNumber()): String = AppHost.signUpByApi("44", number, name = name, signedIn = false)

    /** This app signs in with [number] by phone and code, as its user does, and reaches the main screen. */
    fun signIn(number: String): MainActivity = AppHost.start(AppHost.signInByPhone("44", number)) as MainActivity

    /** A new account for this app's user, signed in; returns its token. */
    fun signedIn(name: String = "Alex"): Pair<String, MainActivity> {
        val number = newNumber()
        val token = account(name, number)
        return token to signIn(number)
    }

    /** This app's user and a peer who liked each other; the app is not signed in yet. */
    fun match(): Match {
        val number = newNumber()
        val mine = account("Alex", number)
        val peer = ChatPeer(account("Robin"))
        val myId = DiscoverHost.userId(mine)
        AppHost.call("like", "userid" to peer.userId.toString(), token = mine)
        AppHost.call("like", "userid" to myId.toString(), token = peer.token)
        return Match(mine, myId, number, peer)
    }

    /** Signs the app in as the match's user and opens the inbox tab. */
    fun openInbox(m: Match): MainActivity = openInbox(signIn(m.myNumber))

    fun openInbox(main: MainActivity): MainActivity {
        main.navigateToTab(2)
        wait("the inbox tab") { inbox(main)?.view?.isShown == true }
        return main
    }

    /** The peer writes [first]; the app opens that thread from its inbox. */
    fun chatFromInbox(m: Match, first: String): MessageActivity {
        m.peer.send(m.myId, first)
        val main = openInbox(m)
        tapRow(main, R.id.inbox_dialogs, first)
        return AppHost.follow()
    }

    fun inbox(main: FragmentActivity): InboxFragment? =
        main.supportFragmentManager.fragments.firstOrNull { it is InboxFragment } as InboxFragment?

    /** The messages this app has stored for the chat with [userId]. */
    fun stored(userId: Long): List<Event.Message> =
        GlobalContext.get().get<HUDDatabase>().messageDao().getMessages(userId).blockingFirst()

    /** Taps the row of the list [listId] that shows [text]. */
    fun tapRow(activity: Activity, listId: Int, text: String) {
        wait("a row showing $text") { rowWith(activity, listId, text) != null }
        rowWith(activity, listId, text)!!.performClick()
    }

    fun rowWith(activity: Activity, listId: Int, text: String): View? {
        val list = activity.findViewById<RecyclerView>(listId) ?: return null
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v is android.widget.TextView) texts += v.text.toString()
                if (v is android.view.ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(row)
            if (texts.any { text in it }) return row
        }
        return null
    }

    /** Types [text] into the chat box and taps send. */
    fun type(chat: MessageActivity, text: String) {
        chat.findViewById<EditText>(R.id.message_input_et).setText(text)
        chat.findViewById<View>(R.id.message_input_btn).performClick()
    }

    fun shows(activity: Activity, text: String) = AppHost.texts(activity).any { text in it }
}
