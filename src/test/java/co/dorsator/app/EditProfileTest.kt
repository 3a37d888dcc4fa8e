package co.dorsator.app

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.dorsator.app.databinding.FragmentSelectSexualityBinding
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.couples.EditProfileCouplesFragment
import co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusFragment
import co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingFragment
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioFragment
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment
import org.junit.Test

/** Jobs 47, 48, 49, 51 and 52: the edit-profile hub and its sections, stored on the server. */
class EditProfileTest : AppTest() {

    @Test
    fun aNewBioIsStored() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        AppHost.waitFor("the bio section") { hub.find<EditProfileMyBioFragment>()?.view != null }
        val myBio = hub.find<EditProfileMyBioFragment>()!!
        myBio.viewModel.onUpdateBioClick()
        AppHost.waitFor("the bio editor") { hub.find<EditBioFragment>()?.view != null }
        val editor = hub.find<EditBioFragment>()!!
        editor.requireView().firstOf<EditText>()!!.setText("Weekend hiker and amateur baker")
        editor.viewModel.onTextChanged("Weekend hiker and amateur baker")
        editor.viewModel.onSubmitBioClick()
        AppHost.waitFor("the bio on the server") {
            AppHost.profile(token).get("selfintroduction")?.asString ==
                "Weekend hiker and amateur baker"
        }
    }

    /** Job 51: hosting, from the My Bedroom section. */
    @Test
    fun hostingChosenInMyBedroomIsStored() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyBedroomFragment>(hub).viewModel.onHostingClick()
        val hosting = SettingsHost.await<EditBedroomHostingFragment>(hub)
        hosting.viewModel.onSubmitPressed(2)
        AppHost.waitFor("hosting on the server") { AppHost.profile(token).get("hosting")?.asInt == 2 }
        AppHost.waitFor("the hosting screen to close") { hub.find<EditBedroomHostingFragment>() == null }
    }

    /** Job 49: a sexuality picked from its list in basic info, stored and shown in the hub. */
    @Test
    fun aSexualityPickedInBasicInfoIsStoredAndShown() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileBasicInfoFragment>(hub)
        SettingsHost.tap(hub, R.string.sexuality)
        SettingsHost.await<SelectSexualityFragment>(hub)
        SettingsHost.tap(hub, "Bisexual")
        SettingsHost.binding<FragmentSelectSexualityBinding>(hub).btnDone.performClick()
        AppHost.waitFor("the sexuality on the server") { AppHost.profile(token).get("sex_o")?.asInt == 4 }
        AppHost.waitFor("the sexuality in the hub") { hub.find<SelectSexualityFragment>() == null && "Bisexual" in AppHost.texts(hub) }
    }

    /** Job 52: relationship status, at most three, from the couples section. */
    @Test
    fun atMostThreeRelationshipStatusesAreStored() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileCouplesFragment>(hub).viewModel.onRelationShipStatusClick()
        val status = SettingsHost.await<SelectRelationshipStatusFragment>(hub)
        listOf(1, 2, 3, 4).forEach { status.viewModel.onStatusSelected(it) }
        status.viewModel.onDoneClick()
        AppHost.waitFor("the statuses on the server") {
            AppHost.profile(token).getAsJsonArray("relationship_statuses")?.map { it.asInt } == listOf(1, 2, 3)
        }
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
