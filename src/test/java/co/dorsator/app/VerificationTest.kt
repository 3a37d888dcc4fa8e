package co.dorsator.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import co.dorsator.app.databinding.FragmentDashboardBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.PhotoVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 43 and 46: the face liveness check and the legacy pose-verification screens. */
class VerificationTest : AppTest() {

    /** Job 43: from the dashboard's verified badge; this server has no liveness service, so the check ends in its failure screen. */
    @Test
    fun theLivenessCheckFromTheDashboardShowsItsFailure() {
        ProfileHost.signUp()
        val main = SettingsHost.dashboard(0)
        SettingsHost.binding<FragmentDashboardBinding>(main).ivVerifiedBadge.performClick()
        val root = AppHost.follow<VerificationActivity>().window.decorView
        val gotIt = AppHost.app.getString(R.string.got_it_exclamation)
        AppHost.waitFor("the liveness guideline") { gotIt in composeNodes(root).flatMap(::textsOf) }
        var button = composeNodes(root).first { gotIt in textsOf(it) }
        while (!button.config.contains(SemanticsActions.OnClick)) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val sorry = AppHost.app.getString(R.string.liveness_verification_sorry)
        AppHost.waitFor("the liveness outcome") { sorry in composeNodes(root).flatMap(::textsOf) }
    }

    @Test
    fun withoutAPoseToCopyTheSelfieStepWaits() {
        ProfileHost.signUp()
        AppHost.launchTo<MainActivity>()
        // As the pose-verification pop-up (VerificationDialogActivity) opens it.
        val screen = AppHost.start(Intent(AppHost.app, PhotoVerificationActivity::class.java))
        val pager = screen.findViewById<ViewPager>(R.id.verificationPager)
        screen.findViewById<View>(R.id.cl_take_selfie).performClick()
        AppHost.idle()
        assertEquals(1, pager.currentItem)
        // request_photo_verification gives no pose on this server.
        Thread.sleep(300)
        AppHost.idle()
        screen.findViewById<View>(R.id.btn_take_selfie).performClick()
        assertEquals(AppHost.app.getString(R.string.photo_verification_fetching_pose_please_wait), ShadowToast.getTextOfLatestToast())
        assertEquals(1, pager.currentItem)
    }
}

/** The texts a Compose semantics node shows. */
fun textsOf(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** Every Compose semantics node under [root], unmerged. */
fun composeNodes(root: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
    fun walk(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
