/*
 * The music section's view model starts SpotifyActivity, which in turn opens a browser on
 * Spotify's accounts host. The first test follows that screen through AppHost. The second test
 * builds the screen itself from the captured intent, so that its controller can deliver the
 * redirect back as a new intent. Starts are read off the application's record, which each read
 * consumes, so the waits poll until one appears.
 */
package co.dorsator.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicFrag
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Connecting Spotify from the hub's music section goes to Spotify's authorization page; a refused connect comes back. */
class SpotifyTest : AppTest() {

    @Test
    fun connectingSpotifyOpensItsAuthorizationPage() {
        ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyMusicFrag>(hub).viewModel.onConnectSpotify()
        AppHost.follow<SpotifyActivity>()
        var browser: Intent? = null
        // The intent is kept in browser because the read that finds it also removes it.
        AppHost.waitFor("the authorization page") { shadowOf(AppHost.app).nextStartedActivity?.let { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW to "accounts.spotify.com", browser!!.action to browser!!.data?.host)
    }

    @Test
    fun aRefusedConnectReturnsToTheMusicSectionWithAToast() {
        ProfileHost.signUp()
        val hub = ProfileHost.hub()
        SettingsHost.await<EditProfileMyMusicFrag>(hub).viewModel.onConnectSpotify()
        var asked: Intent? = null
        AppHost.waitFor("the Spotify screen") { shadowOf(AppHost.app).nextStartedActivity?.let { asked = it } != null }
        // Building the activity here, rather than following it, keeps the controller, which is
        // what hands it the callback intent below.
        val controller = Robolectric.buildActivity(SpotifyActivity::class.java, asked).setup()
        // Waiting for the page start ensures the activity has reached the authorization step
        // before the callback arrives.
        AppHost.waitFor("the authorization page") { shadowOf(AppHost.app).nextStartedActivity != null }
        // Spotify's page sends the browser back to the app with a code, which the server refuses.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dorsator://spotify-callback?code=c0de")))
        val spotify = controller.get()
        // A refused code finishes the screen with RESULT_CANCELED, and the generic toast is what
        // remains visible.
        AppHost.waitFor("back to the music section") { spotify.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(spotify).resultCode)
        assertEquals(hub.getString(R.string.something_went_wrong_toast), ShadowToast.getTextOfLatestToast())
    }
}
