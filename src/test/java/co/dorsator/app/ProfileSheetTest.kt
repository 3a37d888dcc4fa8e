/*
 * Opens a second account's profile sheet on the main screen by user id and polls the name it shows
 * through sheetName, which reads the sheet's own dialog. The sharing test takes the link text from
 * the activity the share button starts, then closes the main screen. It resolves which activity
 * answers a browsable view of that link and starts it. It then follows to the main screen that
 * activity opens, where the same sheet must show Robin again.
 */
package co.dorsator.app

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.view.MainActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A full profile, sharing it, and opening a shared link. */
class ProfileSheetTest : AppTest() {

    @Test
    fun aFullProfileShowsTheUser() {
        DiscoverHost.account("Alex", signedIn = true)
        // Robin is a female account that is not signed in; userId gives the id that the sheet is
        // opened with, as a string.
        val other = DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female"))
        val main = AppHost.launchTo<MainActivity>()
        main.showBottomProfileDialog(other.toString(), false, "test")
        AppHost.waitFor("the profile sheet") { sheetName(main) == "Robin" }
    }

    @Test
    fun sharingAProfileSendsItsLinkAndTheLinkOpensIt() {
        DiscoverHost.account("Alex", signedIn = true)
        val other = DiscoverHost.userId(DiscoverHost.account("Robin", signedIn = false, gender = "female"))
        val main = AppHost.launchTo<MainActivity>()
        main.showBottomProfileDialog(other.toString(), false, "test")
        AppHost.waitFor("the profile sheet") { sheetName(main) == "Robin" }
        DiscoverHost.find<ProfileBottomSheetFragment>(main)!!.requireDialog().findViewById<android.view.View>(R.id.btn_share_profile).performClick()
        var shared: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // shared; a later poll would see the next start or null.
        AppHost.waitFor("the share sheet") { shadowOf(AppHost.app).nextStartedActivity?.let { shared = it } != null }
        // The started intent carries the send intent under EXTRA_INTENT; its text ends with the
        // link, taken below as the last space-separated word.
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // With this screen finished, the main screen followed later is the one the link's activity
        // starts.
        main.finish()

        // The system opens the shared link at the activity that takes it (the splash), which hands it to the main screen.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(text.substringAfterLast(' '))).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity picks the activity whose filter matches the browsable view; the !! fails
        // the test if none matches.
        val taker = AppHost.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // setClassName makes the intent explicit, so it starts exactly the resolved activity.
        AppHost.start(view.setClassName(taker.packageName, taker.name))
        AppHost.deliverConnectivity()
        val opened = AppHost.follow<MainActivity>()
        AppHost.waitFor("the shared profile") { sheetName(opened) == "Robin" }
    }

    /** The sheet builds its own dialog (no fragment view); the name shown on it. */
    private fun sheetName(main: MainActivity): String? =
        DiscoverHost.find<ProfileBottomSheetFragment>(main)?.dialog?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
}
