/*
 * Drives the edit-profile hub and its section fragments, then checks the result on the server
 * through AppHost.profile and in the hub's visible texts. Every test first signs up a new account
 * with ProfileHost.signUp and then opens the hub with ProfileHost.hub. Sections are usually worked
 * through their view models (onHostingClick, onDonePressed and so on) rather than by tapping, and
 * the hub's texts are read back once the picked page is gone. The top-level find and findIn search
 * the hub's whole fragment tree, so nested editors and pickers can be reached from the activity.
 */
package co.dorsator.app

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import co.dorsator.app.databinding.FragmentSelectSexualityBinding
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoFragment
import co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInFragment
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesFragment
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesFragment
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityFragment
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignFragment
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeFragment
import co.dorsator.app.ui.editProfile.couples.EditProfileCouplesFragment
import co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusFragment
import co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomFragment
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingFragment
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioFragment
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioFragment
import co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeFragment
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetFragment
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The edit-profile hub and its sections, stored on the server. */
class EditProfileTest : AppTest() {

    /**
     * Writes a bio through the bio editor and waits until the server's selfintroduction field
     * holds exactly that text.
     */
    @Test
    fun aNewBioIsStored() {
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        // The editor fragments are added after the hub appears, so the test waits for a view
        // before the non-null find below.
        AppHost.waitFor("the bio section") { hub.find<EditProfileMyBioFragment>()?.view != null }
        val myBio = hub.find<EditProfileMyBioFragment>()!!
        // The editor is opened through the section's view model instead of a tap on its row.
        myBio.viewModel.onUpdateBioClick()
        AppHost.waitFor("the bio editor") { hub.find<EditBioFragment>()?.view != null }
        val editor = hub.find<EditBioFragment>()!!
        // The text is put into the editor's first EditText and also passed to onTextChanged.
        // Submit is called only after both.
        editor.requireView().firstOf<EditText>()!!.setText("Weekend hiker and amateur baker")
        editor.viewModel.onTextChanged("Weekend hiker and amateur baker")
        editor.viewModel.onSubmitBioClick()
        AppHost.waitFor("the bio on the server") {
            // A missing field gives null through ?., so the comparison stays false and the wait
            // goes on instead of throwing.
            AppHost.profile(token).get("selfintroduction")?.asString ==
                "Weekend hiker and amateur baker"
        }
    }

    /** Hosting, from the My Bedroom section. */
    @Test
    fun hostingChosenInMyBedroomIsStored() {
        // Hosting is picked in its own screen, which is opened from the My Bedroom section.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyBedroomFragment>(hub).viewModel.onHostingClick()
        val hosting = SettingsHost.await<EditBedroomHostingFragment>(hub)
        // The value given to onSubmitPressed is the one the server's hosting field must then hold.
        hosting.viewModel.onSubmitPressed(2)
        AppHost.waitFor("hosting on the server") { AppHost.profile(token).get("hosting")?.asInt == 2 }
        // The screen closing is checked only after the stored value, so both the save and the
        // close have to happen.
        AppHost.waitFor("the hosting screen to close") { hub.find<EditBedroomHostingFragment>() == null }
    }

    /** My Bedroom's desires show by name; a desire's Learn more describes it and opens its blog page. */
    @Test
    fun aDesireShowsByNameAndItsLearnMoreDescribesIt() {
        // No token is kept because this test never reads the server.
        ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyBedroomFragment>(hub).viewModel.onUpdateMyBedroomClick()
        // The string resource doubles as the label of the button to tap.
        SettingsHost.tap(hub, R.string.getStartedFragment_get_started_text)
        (SettingsHost.textView(hub, "Bondage").parent as View).findViewById<View>(R.id.iv_chevron).performClick()
        // The desire's description is looked up after the chevron tap, so finding it stands for
        // the expanded desire.
        SettingsHost.textView(hub, "Tying up or being tied up with rope, ties or cuffs.")
        SettingsHost.tap(hub, R.string.learn_more)
        // The web view lives in the bottom sheet's dialog window, not in the hub's view tree, so
        // it is searched from that dialog's decor view.
        val blog = SettingsHost.await<WebBottomSheetFragment>(hub).dialog!!.window!!.decorView.firstOf<WebView>()!!
        // Robolectric's shadow records the last URL the web view was asked to load.
        assertEquals("https://dating.example/bedroom/bondage", shadowOf(blog).lastLoadedUrl)
    }

    /** A sexuality picked from its list in basic info, stored and shown in the hub. */
    @Test
    fun aSexualityPickedInBasicInfoIsStoredAndShown() {
        // Picks Bisexual on the sexuality page, then presses the binding's Done button.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        // The page fragment that basicInfoPage returns is not used here, because Done is pressed
        // through the binding.
        ProfileHost.basicInfoPage<SelectSexualityFragment>(hub, R.string.sexuality)
        SettingsHost.tap(hub, "Bisexual")
        SettingsHost.binding<FragmentSelectSexualityBinding>(hub).btnDone.performClick()
        // The test expects the server's sex_o field to be 4 after Bisexual is picked.
        AppHost.waitFor("the sexuality on the server") { AppHost.profile(token).get("sex_o")?.asInt == 4 }
        // A null find means the page has closed. Only then is the hub's text checked, so a label
        // still on the page cannot satisfy the wait.
        AppHost.waitFor("the sexuality in the hub") { hub.find<SelectSexualityFragment>() == null && "Bisexual" in AppHost.texts(hub) }
    }

    /** A star sign picked in basic info shows in the hub instead of "Add". */
    @Test
    fun aStarSignPickedInBasicInfoIsShownInTheHub() {
        // The name is given only to set up the account. The star sign is checked only in the hub,
        // not on the server.
        ProfileHost.signUp(name = "Stella")
        val hub = ProfileHost.hub()
        val pick = ProfileHost.basicInfoPage<SelectStarSignFragment>(hub, R.string.star_sign)
        SettingsHost.tap(hub, "Leo")
        pick.viewModel.onDonePressed()
        AppHost.waitFor("the star sign in the hub") { hub.find<SelectStarSignFragment>() == null && "Leo" in AppHost.texts(hub) }
    }

    /** The vibes and lifestyle preferences picked in basic info show by name in the hub's summary. */
    @Test
    fun theHubShowsThePickedVibesAndLifestyleByName() {
        // Picks two vibes and then two lifestyle preferences, and checks each first by count on
        // the server and then by name in the hub.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        val vibe = ProfileHost.basicInfoPage<SelectVibeFragment>(hub, R.string.my_vibe)
        SettingsHost.tap(hub, "Chill")
        SettingsHost.tap(hub, "Homebody")
        vibe.viewModel.onDonePressed()
        // A size of 2 shows that both tapped vibes were stored. A null array keeps the wait going.
        AppHost.waitFor("the vibes on the server") { AppHost.profile(token).getAsJsonArray("vibes")?.size() == 2 }
        // The hub is expected to join the names with a comma and a space, in the order they were
        // tapped.
        AppHost.waitFor("the vibes in the hub") { hub.find<SelectVibeFragment>() == null && "Chill, Homebody" in AppHost.texts(hub) }
        // The lifestyle row is tapped in the hub only after the vibe page has closed.
        SettingsHost.tap(hub, R.string.lifestyle_preferences)
        val lifestyle = SettingsHost.await<SelectLifestylePreferencesFragment>(hub)
        SettingsHost.tap(hub, "Pets")
        SettingsHost.tap(hub, "Early riser")
        lifestyle.viewModel.onDonePressed()
        AppHost.waitFor("the lifestyle on the server") { AppHost.profile(token).getAsJsonArray("lifestyle")?.size() == 2 }
        AppHost.waitFor("the lifestyle in the hub") {
            hub.find<SelectLifestylePreferencesFragment>() == null && "Pets, Early riser" in AppHost.texts(hub)
        }
    }

    /** Two languages picked in basic info, stored and shown in the hub. */
    @Test
    fun twoLanguagesPickedInBasicInfoAreStoredAndShown() {
        // The list labels carry a prefix that the hub summary leaves out, as the expected
        // "English, French" shows.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        val pick = ProfileHost.basicInfoPage<SelectLanguagesFragment>(hub, R.string.languages)
        SettingsHost.tap(hub, "💬 English")
        SettingsHost.tap(hub, "💬 French")
        pick.viewModel.onDonePressed()
        // The server is expected to keep the two languages as the single string "1,3".
        AppHost.waitFor("the languages on the server") { AppHost.profile(token).get("languages")?.asString == "1,3" }
        AppHost.waitFor("the languages in the hub") { hub.find<SelectLanguagesFragment>() == null && "English, French" in AppHost.texts(hub) }
    }

    /** A second gender listed after one the summary leaves out (10) shows by its own name in basic info. */
    @Test
    fun aSecondGenderAfterALeftOutOneShowsByItsName() {
        // Sets the genders straight on the server, then loads the hub and reads how basic info
        // names them.
        val token = ProfileHost.signUp()
        // This account change happens behind the app, so the app's stored copy of the profile does
        // not yet include it.
        AppHost.call("account", "sgenders" to "10,2", token = token)
        // Copies the updated profile into the "spme" preference before the hub opens, as
        // DiscoverHost.remember does, so the hub starts from it.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit()
            .putString("spme", AppHost.profile(token).toString()).commit()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileBasicInfoFragment>(hub)
        // The expected text names both genders, the second by its own name.
        AppHost.waitFor("the genders in basic info") { "Man, Genderfluid" in AppHost.texts(hub) }
    }

    /** "Interested in" changed before the match feed has saved any filters is stored. */
    @Test
    fun interestedInChangedWithNoSavedFiltersIsStored() {
        // Empties FILTER_MAP before the page opens, so the app finds no saved match-feed filters.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        // The empty string is written after the hub opens but before the interested-in page is
        // reached.
        PreferenceManager.getDefaultSharedPreferences(AppHost.app).edit().putString("FILTER_MAP", "").commit()
        val pick = ProfileHost.basicInfoPage<SelectInterestedInFragment>(hub, R.string.my_account_fragment_text_interested_in)
        pick.viewModel.onNonBinaryPressed()
        pick.viewModel.onDonePressed()
        AppHost.waitFor("interested in on the server") {
            // A missing seek2 array gives null, and == true turns that into false, so the wait
            // keeps polling.
            AppHost.profile(token).getAsJsonArray("seek2")?.any { it.asString == "nb" } == true
        }
        // The page closing is checked only after the server has stored the value.
        AppHost.waitFor("the page to close") { hub.find<SelectInterestedInFragment>() == null }
    }

    /** With the server's badge setting on, the hub has the Valentine's Day badge section; the badge turned on is stored. */
    @Test
    fun withTheBadgeSettingOnTheHubOffersTheBadge() {
        // The stub server's flag is shared state, so it is turned off in finally even if the test
        // fails. Later tests then see the badge setting off.
        StubServer.vDayBadgeToggleVisible = true
        try {
            val token = ProfileHost.signUp()
            val hub = ProfileHost.hub()
            // The badge section's first SwitchCompat is clicked as a user would click it, and the
            // stored v_day_badge must become 1.
            SettingsHost.await<ValentinesDayBadgeFragment>(hub).requireView().firstOf<SwitchCompat>()!!.performClick()
            AppHost.waitFor("the badge on the server") { AppHost.profile(token).get("v_day_badge")?.asInt == 1 }
        } finally {
            StubServer.vDayBadgeToggleVisible = false
        }
    }

    /** Relationship status, at most three, from the couples section. */
    @Test
    fun atMostThreeRelationshipStatusesAreStored() {
        // Selects four statuses and expects only the first three, in order, to reach the server.
        val token = ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileCouplesFragment>(hub).viewModel.onRelationShipStatusClick()
        val status = SettingsHost.await<SelectRelationshipStatusFragment>(hub)
        // Four selections are made one by one through the view model, which is one more than the
        // limit.
        listOf(1, 2, 3, 4).forEach { status.viewModel.onStatusSelected(it) }
        status.viewModel.onDoneClick()
        AppHost.waitFor("the statuses on the server") {
            // The stored array is mapped to Ints and compared as a whole list, so an extra,
            // missing or reordered status fails the wait.
            AppHost.profile(token).getAsJsonArray("relationship_statuses")?.map { it.asInt } == listOf(1, 2, 3)
        }
    }

    /** A hub the system recreates (a rotation) keeps each section once. */
    @Test
    fun aRecreatedHubShowsEachSectionOnce() {
        // Builds a second hub from the intent of the one ProfileHost opens, because Robolectric's
        // controller is needed to call recreate.
        ProfileHost.signUp()
        // setup takes the built activity through create, start and resume.
        val hub = org.robolectric.Robolectric.buildActivity(EditProfileActivity::class.java, ProfileHost.hub().intent).setup()
        SettingsHost.await<EditProfileMyBioFragment>(hub.get())
        // recreate destroys the activity and builds it again, as a configuration change does.
        hub.recreate()
        AppHost.idle()
        // All fragment managers are counted, so a bio section restored by the system and a new
        // copy added by the activity would give 2.
        assertEquals(1, SettingsHost.fragments(hub.get().supportFragmentManager).count { it is EditProfileMyBioFragment })
    }

}

/** The first fragment of type [F] anywhere under this activity's fragment managers. */
inline fun <reified F : Fragment> FragmentActivity.find(): F? = F::class.java.cast(findIn(supportFragmentManager, F::class.java))

/**
 * Depth-first search: each fragment is tested before its own children, and the children before the
 * next sibling. The first match is returned, and null when nothing matches.
 */
fun findIn(fm: FragmentManager, type: Class<out Fragment>): Fragment? {
    for (f in fm.fragments) {
        if (type.isInstance(f)) return f
        // A match found deeper in the tree returns at once, so the later siblings are not
        // searched.
        findIn(f.childFragmentManager, type)?.let { return it }
    }
    return null
}
