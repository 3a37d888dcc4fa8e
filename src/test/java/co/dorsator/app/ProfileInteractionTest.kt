package co.dorsator.app

import android.view.View
import androidx.databinding.DataBindingUtil
import co.dorsator.app.databinding.FragmentProfileInteractionBinding
import co.dorsator.app.ui.profileInteraction.ProfileInteractionFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test

/** Job 17: liking a part of a profile (its intro) from the feed stores the like. */
class ProfileInteractionTest : AppTest() {

    @Test
    fun likingTheIntroStoresTheLike() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val main = AppHost.launchTo<MainActivity>()
        val name = DiscoverHost.profileShown(main)
        // Tapped once it is laid out on screen, as a user sees it.
        AppHost.waitFor("the intro") { DiscoverHost.feed(main)?.findViewById<View>(R.id.btn_interact)?.let { it.isShown && it.width > 0 } == true }
        DiscoverHost.feed(main)!!.findViewById<View>(R.id.btn_interact).performClick()
        AppHost.waitFor("the interaction sheet") { DiscoverHost.find<ProfileInteractionFragment>(main)?.dialog?.isShowing == true }
        val sheet = DiscoverHost.find<ProfileInteractionFragment>(main)!!.dialog!!.findViewById<View>(R.id.iv_tab)
        DataBindingUtil.findBinding<FragmentProfileInteractionBinding>(sheet)!!.btnLike.performClick()
        AppHost.waitFor("the like on the server") { name in DiscoverHost.names(me, "get_my_liked", "data") }
    }
}
