package co.dorsator.app

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.dorsator.app.databinding.FragmentDashboardBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.ui.verificationRequired.VerificationRequiredFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.PhotoVerificationActivity
import co.dorsator.app.view.VerificationDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.ProfileFixtures
import stubserver.StubServer

/** The face liveness check, the gate that asks for it and the legacy pose-verification screens. */
class VerificationTest : AppTest() {

    /** The liveness check, from the dashboard's verified badge; this server has no liveness service, so the check ends in its failure screen. */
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

    /** A moderator requires a liveness check; the user's like from the feed opens the gate, which leads into the check. */
    @Test
    fun aLikeFromAnAccountThatMustVerifyOpensTheGate() {
        val me = DiscoverHost.account("Alex", signedIn = true)
        val (prefix, number) = AppHost.phone(me)
        StubServer.requireLiveness(prefix, number, true)
        val main = AppHost.launchTo<MainActivity>()
        DiscoverHost.profileShown(main)
        DiscoverHost.tapFeed(main, R.id.fab_like)
        AppHost.waitFor("the verification gate") { DiscoverHost.find<VerificationRequiredFragment>(main)?.dialog?.isShowing == true }
        DiscoverHost.find<VerificationRequiredFragment>(main)!!.viewModel.onVerifyNowClick()
        AppHost.follow<VerificationActivity>()
    }

    /** A reviewer turns the pose verification down; the redo pop-up leads to the pose screen, which shows a pose to copy. */
    @Test
    fun aRejectedVerificationOpensTheRedoDialogAndThePoseScreenShowsThePose() {
        val token = ProfileHost.signUp()
        AppHost.launchTo<MainActivity>()
        AppHost.waitFor("the realtime channel") { ProfileFixtures.listening(DiscoverHost.userId(token)) }
        val (prefix, number) = AppHost.phone(token)
        StubServer.reviewPhotoVerification(prefix, number, false)
        val dialog = AppHost.follow<VerificationDialogActivity>()
        assertEquals(AppHost.app.getString(R.string.Unsuccessful), dialog.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
        dialog.findViewById<View>(R.id.dialog_positive_btn).performClick()
        // The pop-up opens the pose screen and the liveness check over it.
        val opened = generateSequence { shadowOf(AppHost.app).nextStartedActivity }.toList()
        val screen = AppHost.start(opened.first { it.component?.className == PhotoVerificationActivity::class.java.name })
        screen.findViewById<View>(R.id.cl_take_selfie).performClick()
        // The pose the server handed out, loaded from its media base; taking the selfie needs the S3 uploader (see README).
        AppHost.waitFor("the pose") { screen.findViewById<ImageView>(R.id.iv_copy_pose).drawable is BitmapDrawable }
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
