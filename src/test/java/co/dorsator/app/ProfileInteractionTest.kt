package co.dorsator.app

import android.view.View
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentProfileInteractionBinding
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Liking a part of a profile (its intro, a prompt) from the feed stores the like. */
class ProfileInteractionTest : AppTest() {

    @Test
    fun likingTheIntroStoresTheLike() = likeFromTheFeed { it }

    /** The prompt's block is what the sheet shows a picture of, so it must hold the prompt. */
    @Test
    fun likingAPromptStoresTheLike() = likeFromTheFeed { it.findViewById(R.id.prompt_1_inflated_view) }

    /** Taps the heart in the feed's [part] (its first one) and likes from the sheet it opens. */
    private fun likeFromTheFeed(part: (View) -> View?) {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        val name = DiscoverHost.profileShown(main)
        fun heart() = DiscoverHost.feed(main)?.let(part)?.findViewById<View>(R.id.btn_interact)
        // Tapped once it is laid out on screen, as a user sees it.
        AppHost.waitFor("the heart") { heart()?.let { it.isShown && it.width > 0 } == true }
        heart()!!.performClick()
        AppHost.waitFor("the interaction sheet") { DiscoverHost.find<ProfileInteractionFragment>(main)?.dialog?.isShowing == true }
        val sheet = DiscoverHost.find<ProfileInteractionFragment>(main)!!.dialog!!.findViewById<View>(R.id.iv_tab)
        DataBindingUtil.findBinding<FragmentProfileInteractionBinding>(sheet)!!.btnLike.performClick()
        AppHost.waitFor("the like on the server") { name in DiscoverHost.names(me, "get_my_liked", "data") }
    }
}
