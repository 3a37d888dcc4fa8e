package co.dorsator.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.ui.acm.toggle.ACMToggleFrag
import co.dorsator.app.ui.shared.quiz.QuizHostFrag
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Jobs 35 and 36: the ACM chat-mode toggle and the "looking for" quiz, hosted as the app hosts them. */
class AcmQuizTest : AppTest() {

    private fun host(fragment: Class<*>): SingleFragmentActivity<*> =
         AppHost.start(
            Intent(AppHost.app, SingleFragmentActivity::class.java)
                .putExtra("fragment", fragment.name)
                .putExtra("fragBundle", bundleOf("playIdleBounceAnimation" to true))
        ) as SingleFragmentActivity<*>

    private fun profile(token: String) = AppHost.call("myprofile", token = token).getAsJsonArray("count")[0].asJsonObject

    /** The first shown view showing [text], clicked. */
    private fun tap(screen: SingleFragmentActivity<*>, text: String) {
        var found: View? = null
        fun walk(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ChatHost.wait("\"$text\" on screen") { found = null; walk(screen.window.decorView); found != null }
        found!!.performClick()
    }

    @Test
    fun turningAcmOnIsSavedToTheProfile() {
        val (token, _) = ChatHost.signedIn()
        val screen = host(ACMToggleFrag::class.java)
        var toggle: SwitchCompat? = null
        ChatHost.wait("the ACM switch") { toggle = screen.window.decorView.firstOf<SwitchCompat>(); toggle?.isEnabled == true }
        toggle!!.performClick()
        ChatHost.wait("acm on the server") { profile(token).get("acm").asInt == 1 }
    }

    @Test
    fun answeringTheQuizShowsAResult() {
        ChatHost.signedIn()
        val screen = host(QuizHostFrag::class.java)
        tap(screen, "Start")
        tap(screen, "Over coffee")
        tap(screen, screen.getString(R.string.next_question))
        tap(screen, "Slowly")
        tap(screen, screen.getString(R.string.get_result))
        ChatHost.wait("the result") { ChatHost.shows(screen, "Coffee dates") || ChatHost.shows(screen, "Taking it slow") }
    }
}
