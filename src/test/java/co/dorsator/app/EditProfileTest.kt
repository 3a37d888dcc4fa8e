package co.dorsator.app

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioFragment
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 47 and 48: the edit-profile hub opens on my profile, and a new bio is stored on the server. */
class EditProfileTest : AppTest() {

    @Test
    fun aNewBioIsStoredAndShownOnReopening() {
        val token = AppHost.signUpByApi("44", "7700901641")
        AppHost.launchTo<MainActivity>()
        // As the dashboard opens it.
        val hub = AppHost.start(Intent(AppHost.app, EditProfileActivity::class.java)) as FragmentActivity
        AppHost.waitFor("the bio section") { hub.find<EditProfileMyBioFragment>()?.view != null }
        val myBio = hub.find<EditProfileMyBioFragment>()!!
        myBio.viewModel.onUpdateBioClick()
        AppHost.waitFor("the bio editor") { hub.find<EditBioFragment>()?.view != null }
        val editor = hub.find<EditBioFragment>()!!
        editor.requireView().firstOf<EditText>()!!.setText("Weekend hiker and amateur baker")
        editor.viewModel.onTextChanged("Weekend hiker and amateur baker")
        editor.viewModel.onSubmitBioClick()
        AppHost.waitFor("the bio on the server") {
            AppHost.call("myprofile", token = token).getAsJsonArray("count")[0].asJsonObject.get("intro")?.asString ==
                "Weekend hiker and amateur baker"
        }
        hub.finish()
        val again = AppHost.start(Intent(AppHost.app, EditProfileActivity::class.java))
        AppHost.waitFor("the bio shown again") { AppHost.texts(again).contains("Weekend hiker and amateur baker") }
        assertEquals(true, AppHost.texts(again).contains("Weekend hiker and amateur baker"))
    }
}

/** The first fragment of type [F] anywhere under this activity's fragment managers. */
inline fun <reified F : Fragment> FragmentActivity.find(): F? = F::class.java.cast(findIn(supportFragmentManager, F::class.java))

fun findIn(fm: FragmentManager, type: Class<out Fragment>): Fragment? {
    for (f in fm.fragments) {
        if (type.isInstance(f)) return f
        findIn(f.childFragmentManager, type)?.let { return it }
    }
    return null
}
