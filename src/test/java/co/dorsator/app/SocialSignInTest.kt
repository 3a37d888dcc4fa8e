package co.dorsator.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.view.onboard.OnboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Google sign-in goes out to Google's sign-in screen and reads what it hands back. */
class SocialSignInTest : AppTest() {

    @Test
    fun googleSignInStartsGooglesScreenAndHandlesNoAccount() {
        val onboard = AppHost.launchTo<OnboardActivity>()
        AppHost.view<View>(onboard, R.id.sign_in_btn).performClick()
        AppHost.idle()
        val buttons = AppHost.view<RecyclerView>(onboard, R.id.recyclerView)
        AppHost.waitFor("login buttons") { buttons.childCount > 0 }
        buttons.getChildAt(0).performClick()
        AppHost.idle()
        val request = shadowOf(onboard).nextStartedActivityForResult
        assertNotNull("Google's sign-in screen", request)
        // The same start, as the app-wide list holds it: answered below, not followed.
        assertEquals(request.intent.component, shadowOf(AppHost.app).nextStartedActivity?.component)
        // Without Google Play services nobody signs in: the screen comes back without an account.
        shadowOf(onboard).receiveResult(request.intent, Activity.RESULT_CANCELED, Intent())
        AppHost.idle()
        assertEquals(onboard.getString(R.string.something_went_wrong_toast), ShadowToast.getTextOfLatestToast())
        assertEquals(null, AppHost.next())
    }
}
