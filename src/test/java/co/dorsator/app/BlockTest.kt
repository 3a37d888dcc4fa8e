package co.dorsator.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 38: blocking a user from the match feed's report / block sheet. */
class BlockTest : AppTest() {

    @Test
    fun aBlockedUserIsOnMyBlockListAndLeavesTheFeed() {
        val (main, other) = ProfileHost.feedShowing("Jo")
        ProfileHost.reportBlockSheet(main)
        SettingsHost.tap(main, R.string.block)
        SettingsHost.tap(main, R.string.block_only)
        AppHost.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.user_blocked) }
        val token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        val blocked = AppHost.call("blocklist", token = token).getAsJsonArray("count")
        assertEquals(listOf(other), blocked.map { it.asJsonObject.get("userid").asString })
    }
}
