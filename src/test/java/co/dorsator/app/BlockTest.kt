/*
 * Blocks another user twice over, from the match feed's report / block sheet and from the profile
 * opened inside a chat, each time tapping block and then block only; the first test then reads the
 * server's block list, and the second checks that the chat activity finishes.
 */
package co.dorsator.app

import android.view.View
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Blocking a user from the match feed's report / block sheet, and from a chat's profile. */
class BlockTest : AppTest() {

    @Test
    fun aBlockedUserIsOnMyBlockListAndLeavesTheFeed() {
        val (main, other) = ProfileHost.feedShowing("Jo")
        ProfileHost.reportBlockSheet(main)
        SettingsHost.tap(main, R.string.block)
        SettingsHost.tap(main, R.string.block_only)
        // The toast marks that the block has been answered, so the block list is read only after
        // it appears.
        AppHost.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.user_blocked) }
        val token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        val blocked = AppHost.call("blocklist", token = token).getAsJsonArray("count")
        // The whole list is compared, so an extra or repeated entry fails as well as a missing
        // one.
        assertEquals(listOf(other), blocked.map { it.asJsonObject.get("userid").asString })
    }

    @Test
    fun blockingFromTheChatsProfileClosesTheChat() {
        val m = ChatHost.match()
        val chat = ChatHost.chatFromInbox(m, "Hi from Robin")
        chat.openUserProfile()
        val button = { DiscoverHost.find<ProfileBottomSheetFragment>(chat)?.dialog?.findViewById<View>(R.id.btn_report_block) }
        AppHost.waitFor("the profile's report / block button") { button()?.isShown == true }
        button()!!.performClick()
        AppHost.idle()
        SettingsHost.tap(chat, R.string.block)
        SettingsHost.tap(chat, R.string.block_only)
        AppHost.waitFor("the chat closed") { chat.isFinishing }
    }
}
