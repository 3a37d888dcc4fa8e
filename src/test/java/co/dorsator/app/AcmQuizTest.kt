/*
 * Drives the ACM toggle and the quiz through their real screens, then checks the outcome on the
 * stub server or on screen. host starts a SingleFragmentActivity that shows the fragment class it
 * names. tap finds a view by its visible text and clicks the nearest ancestor that has a click
 * listener, so a test can press a label without knowing its id. One test runs the whole loop: the
 * quiz is opened from the looking-for screen, and its result goes back to the hub as an activity
 * result.
 */
package co.dorsator.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.FragmentQuizResultBinding
import co.dorsator.app.databinding.SelectBasicInfoItemBinding
import co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForFragment
import co.dorsator.app.ui.shared.quiz.QuizHostFrag
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The ACM chat-mode toggle from the dashboard, and the "looking for" quiz opened from the looking-for screen and hosted as it hosts it. */
class AcmQuizTest : AppTest() {

    /**
     * The fragment is passed by class name in "fragment", and its arguments go in "fragBundle"
     * with playIdleBounceAnimation set to true.
     */
    private fun host(fragment: Class<*>): SingleFragmentActivity<*> =
         AppHost.start(
            Intent(AppHost.app, SingleFragmentActivity::class.java)
                .putExtra("fragment", fragment.name)
                .putExtra("fragBundle", bundleOf("playIdleBounceAnimation" to true))
        ) as SingleFragmentActivity<*>

    /** The first shown view showing [text], clicked where its click is handled. */
    private fun tap(screen: Activity, text: String) {
        var found: View? = null
        fun walk(v: View) {
            // The walk is depth first and stops at the first match. It also skips any view that is
            // not shown, so text on a hidden page cannot be picked.
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // found is cleared before each poll, so a view matched on an earlier pass is never reused
        // once it has gone.
        ChatHost.wait("\"$text\" on screen") { found = null; walk(screen.window.decorView); found != null }
        // This climbs from the text view through its parents to the first one that handles clicks.
        // If none does, the !! fails the test.
        generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }!!.performClick()
    }

    @Test
    fun turningAcmOnFromTheDashboardIsSavedToTheProfile() {
        val (token, main) = ChatHost.signedIn()
        main.navigateToTab(3)
        tap(main, main.getString(R.string.acm_intro_title))
        val screen = AppHost.follow<SingleFragmentActivity<*>>()
        var toggle: SwitchCompat? = null
        // toggle is fetched again on every poll, and the wait lasts until the switch is both
        // present and enabled.
        ChatHost.wait("the ACM switch") { toggle = screen.window.decorView.firstOf<SwitchCompat>(); toggle?.isEnabled == true }
        toggle!!.performClick()
        // The server stores the mode as an integer, 1 once turned on.
        ChatHost.wait("acm on the server") { AppHost.profile(token).get("acm").asInt == 1 }
    }

    @Test
    fun theQuizResultAddedToTheProfileShowsOnTheLookingForScreenAndInTheHub() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        ProfileHost.basicInfoPage<SelectLookingForFragment>(hub, R.string.lookingfor)
        SettingsHost.tap(hub, R.string.acm_take_the_quiz)
        val screen = AppHost.follow<SingleFragmentActivity<*>>()
        tap(screen, "Start")
        tap(screen, "Over coffee")
        AppHost.pass(500)
        tap(screen, screen.getString(R.string.next_question))
        tap(screen, "Slowly")
        AppHost.pass(500)
        tap(screen, screen.getString(R.string.get_result))
        // The result page's add-to-profile action is invoked from its binding data instead of a
        // tap.
        val result = SettingsHost.binding<FragmentQuizResultBinding>(screen).data!!
        result.addToProfileAction()
        ChatHost.wait("the result on the server") { AppHost.profile(token).getAsJsonArray("lookingfor").size() == 1 }
        AppHost.waitFor("the quiz to close") { screen.isFinishing }
        // The quiz's result code and data are handed to the hub by hand, as an activity result for
        // the intent that opened the quiz.
        shadowOf(hub).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The list is diffed off the main thread and a changed row gets a new view, so the row is looked up afresh each time.
        AppHost.waitFor("the result picked on the looking-for screen") {
            DataBindingUtil.findBinding<SelectBasicInfoItemBinding>(SettingsHost.textView(hub, result.name.toString()))?.isSelected == true
        }
        // Done has to close the looking-for page, and the result's name has to appear among the
        // hub's texts.
        SettingsHost.tap(hub, R.string.done)
        AppHost.waitFor("the result in the hub") { SettingsHost.find<SelectLookingForFragment>(hub) == null && result.name in AppHost.texts(hub) }
    }

    @Test
    fun answeringTheQuizShowsAResult() {
        ChatHost.signedIn()
        // Here the quiz host is started directly, outside the profile flow.
        val screen = host(QuizHostFrag::class.java)
        tap(screen, "Start")
        // An answer is recorded off the main thread; the user reads the page before going on.
        tap(screen, "Over coffee")
        AppHost.pass(500)
        tap(screen, screen.getString(R.string.next_question))
        tap(screen, "Slowly")
        AppHost.pass(500)
        tap(screen, screen.getString(R.string.get_result))
        // Either of the two result names passes, so the test does not depend on which result the
        // answers lead to.
        ChatHost.wait("the result") { ChatHost.shows(screen, "Coffee dates") || ChatHost.shows(screen, "Taking it slow") }
    }
}
