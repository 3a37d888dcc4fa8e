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

/** Two people who matched: this app's signed-in user and a [ChatPeer] on the other side. */
class Match(val myToken: String, val myId: Long, val peer: ChatPeer)

/** The chat jobs' steps, from the main screen as the user reaches them. */
object ChatHost {
    private var numbers = 7700900500L

    /** Like AppHost.waitFor, but lets the main looper's clock run, so frames and delayed posts happen. */
    fun wait(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) = AppHost.waitFor(what, timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** A new account through the server's API; [signedIn] makes it this app's user. */
    fun account(name: String, signedIn: Boolean): String = AppHost.signUpByApi("44", (numbers++).toString(), name = name, signedIn = signedIn)

    fun userId(token: String): Long =
        AppHost.call("myprofile", token = token).getAsJsonArray("count")[0].asJsonObject.get("userid").asLong

    /** This app's user and a peer who liked each other. */
    fun match(): Match {
        val mine = account("Alex", signedIn = true)
        val peer = ChatPeer(account("Robin", signedIn = false))
        val myId = userId(mine)
        AppHost.call("like", "userid" to peer.userId.toString(), token = mine)
        AppHost.call("like", "userid" to myId.toString(), token = peer.token)
        return Match(mine, myId, peer)
    }

    /** Launches the signed-in app to its main screen and opens the inbox tab. */
    fun openInbox(): MainActivity {
        val main = AppHost.launchTo<MainActivity>()
        main.navigateToTab(2)
        wait("the inbox tab") { inbox(main)?.view?.isShown == true }
        return main
    }

    /** The peer writes [first]; the app opens that thread from its inbox. */
    fun chatFromInbox(m: Match, first: String): MessageActivity {
        m.peer.send(m.myId, first)
        val main = openInbox()
        tapRow(main, R.id.inbox_dialogs, first)
        return AppHost.follow()
    }

    fun inbox(main: FragmentActivity): InboxFragment? =
        main.supportFragmentManager.fragments.firstOrNull { it is InboxFragment } as InboxFragment?

    /** The messages this app has stored for the chat with [userId]. */
    fun stored(userId: Long): List<Event.Message> =
        GlobalContext.get().get<HUDDatabase>().messageDao().getMessages(userId).blockingFirst()

    /** Taps the row of the list [listId] that shows [text] and returns the activity it opens. */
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
