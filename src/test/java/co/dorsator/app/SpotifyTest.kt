package co.dorsator.app

import android.content.Intent
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicFrag
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 53: connecting Spotify from the hub's music section goes to Spotify's authorization page. */
class SpotifyTest : AppTest() {

    @Test
    fun connectingSpotifyOpensItsAuthorizationPage() {
        ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyMusicFrag>(hub).viewModel.onConnectSpotify()
        AppHost.follow<SpotifyActivity>()
        var browser: Intent? = null
        AppHost.waitFor("the authorization page") { shadowOf(AppHost.app).nextStartedActivity?.let { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW to "accounts.spotify.com", browser!!.action to browser!!.data?.host)
    }
}
