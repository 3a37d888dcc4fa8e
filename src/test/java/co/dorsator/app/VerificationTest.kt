package co.dorsator.app

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import co.dorsator.app.faceverification.FaceVerificationRequiredActivity
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.view.PhotoVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 43, 45 and 46: the verification gate, the liveness screen and the legacy pose screens. */
class VerificationTest : AppTest() {

    @Test
    fun theForcedGateCannotBeClosedAndOpensTheLivenessCheck() {
        AppHost.signUpByApi("44", "7700901631")
        val gate = AppHost.start(Intent(AppHost.app, FaceVerificationRequiredActivity::class.java))
        assertEquals(View.GONE, gate.findViewById<View>(R.id.close).visibility)
        gate.findViewById<Button>(R.id.verify_btn).performClick()
        val check = AppHost.follow<VerificationActivity>()
        // The stand-in server has no liveness service, so the check ends in its failure screen.
        val sorry = AppHost.app.getString(R.string.liveness_verification_sorry)
        AppHost.waitFor("the liveness outcome") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            composeTexts(check.window.decorView).contains(sorry)
        }
    }

    @Test
    fun withoutAPoseToCopyTheSelfieStepWaits() {
        AppHost.signUpByApi("44", "7700901632")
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

/** The texts the Compose screens under [root] show, read from their semantics. */
fun composeTexts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun node(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach(::node)
    }
    fun walk(v: View) {
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}
