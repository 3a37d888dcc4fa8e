package co.dorsator.app

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import co.dorsator.app.ui.dashboard.DashboardFragment
import co.dorsator.app.ui.editProfile.photos.EditProfilePhotosFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Editing one's photos. The photo page (RegisterPhotosFragment, also the registration wizard's page) builds
 * the S3 uploader, which needs the native library's key, so it cannot open here: the test goes up to the
 * screen the app asks for.
 */
class RegistrationTest : AppTest() {

    @Test
    fun editPhotosAsksForThePhotoPage() {
        AppHost.signUpByApi("44", "7700900201")
        val main = AppHost.launchTo<MainActivity>()
        main.navigateToTab(3)
        AppHost.waitFor("the dashboard") { main.find<DashboardFragment>()?.view != null }
        main.find<DashboardFragment>()!!.viewModel.onEditProfileClick()
        AppHost.idle()
        val hub = AppHost.next() as FragmentActivity
        AppHost.waitFor("the photos section") { hub.find<EditProfilePhotosFragment>()?.view != null }
        hub.find<EditProfilePhotosFragment>()!!.viewModel.onEditPhotosClick()
        AppHost.idle()
        val asked: Intent = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(SingleFragmentActivity::class.java.name, asked.component!!.className)
        assertEquals(RegisterPhotosFragment::class.java.name, asked.getStringExtra("fragment"))
    }
}
