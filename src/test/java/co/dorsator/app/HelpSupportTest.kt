/*
 * Tests the Help and Support settings screen and its rows. These are the help pages, contact
 * support with and without an attached photo, the data export and the share sheet. Each test signs
 * up through SettingsHost, then opens the screen or row it needs. Robolectric shadows capture the
 * activities the app starts and hand back picker results. Server-side effects are read through
 * SettingsFixtures.supportMessages by user id, or from the stub server's console output.
 */
package co.dorsator.app

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import co.dorsator.app.databinding.FragmentContactUsBinding
import co.dorsator.app.databinding.FragmentDownloadMyDataBinding
import co.dorsator.app.ui.contactUs.ContactUsFragment
import co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudFragment
import co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportFragment
import co.dorsator.app.ui.downloadMyData.DownloadMyDataFragment
import co.dorsator.app.util.extensions.showContactUsDialog
import co.dorsator.app.view.CommunityGuidelinesActivity
import co.dorsator.app.view.FAQActivity
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.PrivacyActivity
import co.dorsator.app.view.TOSActivity
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.SettingsFixtures

/** Help pages, contact support, download my data, follow and share the app. */
class HelpSupportTest : AppTest() {

    /**
     * Opens settings on the Help and Support row and waits for its fragment before returning the
     * main activity.
     */
    private fun helpSupport(): MainActivity = SettingsHost.settings(R.string.help_and_support)
        .also { SettingsHost.await<HelpSupportFragment>(it) }

    /**
     * For each help row, the tap must start the expected activity class, and its first WebView
     * must have loaded an http or https URL.
     */
    @Test
    fun helpPagesOpenInWebViews() {
        SettingsHost.signUp()
        val main = helpSupport()
        listOf(R.string.faqs to FAQActivity::class.java, R.string.community_guidelines to CommunityGuidelinesActivity::class.java,
            R.string.settings_fragment_button_terms_and_conds to TOSActivity::class.java,
            R.string.settings_fragment_button_privacy_policy to PrivacyActivity::class.java).forEach { (row, screen) ->
            SettingsHost.tap(main, row)
            // The screen the tap started is taken as the next activity, and its class must match
            // exactly.
            val page = AppHost.next()!!
            assertEquals(screen, page.javaClass)
            val web = SettingsHost.first<WebView>(page.window.decorView)!!
            assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http"))
        }
    }

    /**
     * Sends a contact message and checks both the stored message and the thank-you screen.
     */
    @Test
    fun contactSupportReachesTheServer() {
        val token = SettingsHost.signUp()
        val main = helpSupport()
        SettingsHost.tap(main, R.string.settings_fragment_button_contact_us)
        // The form's binding is returned by writeToSupport and is used later to see the success
        // layout.
        val b = SettingsHost.writeToSupport(main, "robin@example.org", "Photos", "My photo does not upload")
        // Support messages are kept per user id, so the id is read from the server's profile.
        val me = AppHost.profile(token).get("userid").asLong
        AppHost.waitFor("the message on the server") { SettingsFixtures.supportMessages(me).isNotEmpty() }
        assertEquals("My photo does not upload", SettingsFixtures.supportMessages(me)[0].get("message").asString)
        // isShown also needs the view's ancestors to be visible, so the whole success layout must
        // be on screen.
        AppHost.waitFor("the thank-you screen") { b.submissionSuccessCl.isShown }
        SettingsHost.textView(main, main.getString(R.string.contact_us_thanks))
        SettingsHost.textView(main, main.getString(R.string.contact_us_received))
    }

    /** The contact form opened with a subject (as the age check's results open it) shows that subject. */
    @Test
    fun aContactFormOpenedWithASubjectShowsIt() {
        SettingsHost.signUp()
        val main = AppHost.launchTo<MainActivity>()
        // The dialog is opened through the extension with a subject, without going through
        // settings.
        main.showContactUsDialog("Age check failed")
        SettingsHost.await<ContactUsFragment>(main)
        assertEquals("Age check failed", SettingsHost.binding<FragmentContactUsBinding>(main).etContactUsSubject.text.toString())
    }

    /** A photo picked through a documents provider has no _data column; the message still goes out. */
    @Test
    fun contactSupportWithAPickedPhotoReachesTheServer() {
        // The picked photo comes from PickedPhotos, whose rows give only a display name and a
        // size.
        val token = SettingsHost.signUp()
        val main = helpSupport()
        SettingsHost.tap(main, R.string.settings_fragment_button_contact_us)
        SettingsHost.await<ContactUsFragment>(main)
        // Registers the test provider under its authority so the content URI below resolves to it.
        Robolectric.buildContentProvider(PickedPhotos::class.java).create(PickedPhotos.AUTHORITY)
        SettingsHost.binding<FragmentContactUsBinding>(main).btnAddAttachments.performClick()
        AppHost.idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        // The picker's result carries the photo as clip data, not as the intent's data URI.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://${PickedPhotos.AUTHORITY}/media/1")) })
        AppHost.idle()
        // Prints the screen's texts to the test log, to show the form's state after the photo is
        // added.
        println("Contact us with a photo: " + AppHost.texts(main))
        SettingsHost.writeToSupport(main, "robin@example.org", "Photos", "Here is a screenshot")
        val me = AppHost.profile(token).get("userid").asLong
        AppHost.waitFor("the message on the server") { SettingsFixtures.supportMessages(me).isNotEmpty() }
        assertEquals("Here is a screenshot", SettingsFixtures.supportMessages(me)[0].get("message").asString)
    }

    /** The full-screen picker stops the screen behind it; the photo picked there is still attached. */
    @Test
    fun aPhotoPickedWhileTheScreenIsStoppedIsAttached() {
        // Gives the picker's result to the screen while it is started but not resumed, and expects
        // exactly one attachment afterwards.
        SettingsHost.signUp()
        val main = helpSupport()
        SettingsHost.tap(main, R.string.settings_fragment_button_contact_us)
        SettingsHost.await<ContactUsFragment>(main)
        Robolectric.buildContentProvider(PickedPhotos::class.java).create(PickedPhotos.AUTHORITY)
        val b = SettingsHost.binding<FragmentContactUsBinding>(main)
        b.btnAddAttachments.performClick()
        AppHost.idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        // Pause, stop, restart and start are called in that order to copy what a full-screen
        // picker does to the screen behind it.
        val host = InstrumentationRegistry.getInstrumentation()
        host.callActivityOnPause(main)
        host.callActivityOnStop(main)
        host.callActivityOnRestart(main)
        host.callActivityOnStart(main)
        // The result is delivered before onResume, as when coming back from the picker.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", Uri.parse("content://${PickedPhotos.AUTHORITY}/media/1")) })
        host.callActivityOnResume(main)
        AppHost.idle()
        assertEquals(1, b.rvAttachments.adapter!!.itemCount)
    }

    /**
     * Answers any query with one row, "screenshot.png" of size 64. Insert, delete and update
     * change nothing.
     */
    class PickedPhotos : ContentProvider() {
        companion object { const val AUTHORITY = "co.dorsator.app.test.picker" }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("screenshot.png", 64)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Verifies the account's email first, then requests the data export and checks the mail the
     * stub server prints.
     */
    @Test
    fun aVerifiedUsersDataRequestIsSentAndTheExportMailed() {
        val token = SettingsHost.signUp()
        // The address sent for verification is the one the printed mail must name.
        AppHost.call("send_email_verification", "email" to "robin@example.org", token = token)
        SettingsHost.verifyEmail(token)
        val main = helpSupport()
        SettingsHost.tap(main, R.string.download_my_data)
        SettingsHost.await<DownloadMyDataFragment>(main)
        val b = SettingsHost.binding<FragmentDownloadMyDataBinding>(main)
        AppHost.waitFor("the download button") { b.btnDownloadData.isShown }
        b.btnDownloadData.performClick()
        AppHost.idle()
        // The server mails the export by printing it on its console.
        val console = System.out
        // StringBuffer is used for the lines captured while System.out is replaced.
        val printed = StringBuffer()
        // Only println(String?) is captured. Each line is still passed on to the real console.
        System.setOut(object : PrintStream(console, true) { override fun println(x: String?) { printed.append(x); super.println(x) } })
        // The console is restored in finally, so a failed tap or lookup does not leave System.out
        // replaced for later tests.
        try {
            SettingsHost.view<View>(main, R.id.btn_yes).performClick()
            SettingsHost.textView(main, main.getString(R.string.downloadMyDataFragment_data_request_sent))
        } finally {
            System.setOut(console)
        }
        // The printed mail must name the address and carry the user's id as a JSON "userid" field.
        assertTrue(printed.contains("email to robin@example.org: your data") && printed.contains("\"userid\":${AppHost.profile(token).get("userid")}"))
    }

    /**
     * Share must start a chooser whose wrapped intent is ACTION_SEND.
     */
    @Test
    fun shareTheAppOpensTheShareSheet() {
        SettingsHost.signUp()
        val main = SettingsHost.settings(R.string.connect_with_hud)
        SettingsHost.await<ConnectWithHudFragment>(main)
        SettingsHost.tap(main, R.string.settings_fragment_title_share_hud)
        // The chooser is taken from the shadow's record of started activities, not opened for
        // real.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // EXTRA_INTENT holds the intent the chooser offers to the user.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
    }
}
