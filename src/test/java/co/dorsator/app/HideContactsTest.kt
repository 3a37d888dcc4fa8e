/*
 * Drives the hide-contacts flow under Robolectric, from sign-up to the server's blocked list.
 * open() signs up, grants the contacts permission and taps through app settings to reach the host
 * activity, whose nav host shows the hide-contacts list. addContact() moves that list to the
 * add-contact screen through its view model, fills the country picker, name and number, and
 * submits. The tests then read the result from the server's get_blocked_contacts call, from the
 * list's hidden count and latest toast, or from the name field's error. Every test calls open()
 * and waits for the list before adding, because screen() only returns whichever fragment is
 * current.
 */
package co.dorsator.app

import android.Manifest
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsFragment
import co.dorsator.app.ui.hideContacts.HideContactsFragment
import co.dorsator.app.ui.hideContacts.addContact.AddContactFragment
import co.dorsator.app.ui.host.HostActivity
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Hide my contacts, from the settings' host screen to the server's hidden list, and unhide them. */
class HideContactsTest : AppTest() {

    private fun open(): FragmentActivity {
        ProfileHost.signUp()
        // App settings opens the host only once the contacts permission is granted.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The settings fragment is awaited before the tap so that the row with that title is there
        // to be tapped. follow then returns the activity the tap started, which is expected to be
        // a HostActivity.
        val main = SettingsHost.settings(R.string.app_settings)
        SettingsHost.await<AppSettingsFragment>(main)
        SettingsHost.tap(main, R.string.enable_contact_permission_fragment_title)
        return AppHost.follow<HostActivity>()
    }

    /**
     * The current screen is the nav host's primary navigation fragment, not the nav host itself.
     * It is null when the nav host or its child manager is missing, which is why callers cast or
     * safe-cast it.
     */
    private fun FragmentActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Precondition: the hide-contacts list must be current, or the cast on the first line throws.
     * The returned fragment lets a caller inspect its fields even when the screen stayed open
     * after Done.
     */
    private fun addContact(host: FragmentActivity, name: String, number: String): AddContactFragment {
        (host.screen() as HideContactsFragment).viewModel.addContactClicked()
        AppHost.waitFor("the add-contact screen") { host.screen() is AddContactFragment }
        val add = host.screen() as AddContactFragment
        add.requireView().findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(44)
        add.requireView().findViewById<EditText>(R.id.et_name).setText(name)
        add.requireView().findViewById<EditText>(R.id.et_number).setText(number)
        add.viewModel.onDoneClicked()
        // The idle after Done lets the save and any navigation run before the caller checks the
        // screen.
        AppHost.idle()
        return add
    }

    @Test
    fun aHiddenNumberIsStoredOnTheServer() {
        val host = open()
        AppHost.waitFor("the hide-contacts screen") { host.screen() is HideContactsFragment }
        addContact(host, "Pat", "7700900123")
        AppHost.waitFor("the return to the list") { host.screen() is HideContactsFragment }
        // The session token is read from default preferences under spusertoken, and the !! fails
        // the test if none was stored.
        val token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        val hidden = AppHost.call("get_blocked_contacts", token = token).getAsJsonArray("blocked_contacts")
        // Picker code 44 joined to 7700900123 must come back as +447700900123, in the first entry
        // of blocked_contacts.
        assertEquals("+447700900123", hidden[0].asJsonObject.get("number").asString)
    }

    @Test
    fun aHiddenContactIsUnhidden() {
        val host = open()
        AppHost.waitFor("the hide-contacts screen") { host.screen() is HideContactsFragment }
        addContact(host, "Pat", "7700900123")
        // A hidden count of 1 shows the list has loaded the new contact before unhide-all is
        // pressed. The safe cast keeps the check from throwing while the add-contact screen is
        // still current.
        AppHost.waitFor("the hidden contact listed") { (host.screen() as? HideContactsFragment)?.viewModel?.hiddenCount?.value == 1 }
        (host.screen() as HideContactsFragment).onMenuItemClick(RoboMenuItem(R.id.item_unhide_all))
        val token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        // The condition calls the server itself, so this wait ends only once the server's blocked
        // list is empty.
        AppHost.waitFor("the contact unhidden") { AppHost.call("get_blocked_contacts", token = token).getAsJsonArray("blocked_contacts").isEmpty }
        AppHost.waitFor("the unhide toast") { ShadowToast.getTextOfLatestToast() == host.getString(R.string.success_delete_hidden_contacts) }
    }

    @Test
    fun aContactNeedsAName() {
        val host = open()
        AppHost.waitFor("the hide-contacts screen") { host.screen() is HideContactsFragment }
        val add = addContact(host, "", "7700900123")
        // An empty name is refused: the name field carries an error and the add-contact screen
        // stays current instead of returning to the list.
        assertNotNull(add.requireView().findViewById<EditText>(R.id.et_name).error)
        assertEquals(true, host.screen() is AddContactFragment)
    }
}
