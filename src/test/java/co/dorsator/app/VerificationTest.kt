package co.dorsator.app

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.PhotoVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 46: the legacy pose-verification screens. */
class VerificationTest : AppTest() {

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
