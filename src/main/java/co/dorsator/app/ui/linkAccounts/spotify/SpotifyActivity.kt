package co.dorsator.app.ui.linkAccounts.spotify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import co.dorsator.app.R
import co.dorsator.app.base.BaseActivity
import co.dorsator.app.viewmodel.SpotifyViewModel.SpotifyState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Spotify connect screen: if the profile is not linked yet it opens Spotify's authorization page;
 * the redirect brings back an authorization code, which goes to the server (spotify_connect2). The
 * result (RESULT_OK when linked) goes back to the opener.
 */
class SpotifyActivity : BaseActivity<SpotifyEvent, SpotifyViewModel>() {
    override val viewModel: SpotifyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.events.observe(this) {
            when (it) {
                is SpotifyEvent.ToggleLoader -> toggleLoader(it.isLoading)
                is SpotifyEvent.ShowToast -> showToast(it.message, android.widget.Toast.LENGTH_SHORT)
                is SpotifyEvent.GoBack -> {
                    setResult(if (it.success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
        // A failed connect posts only this state; CONNECTED goes on through GoBack(true).
        viewModel.spotifyConnectionStatusLiveData.observe(this) {
            if (it == SpotifyState.CONNECT_FAILURE) {
                toggleLoader(false)
                showToast(getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        viewModel.openSpotifyLoginFlow.observe(this) {
            viewModel.requestedPendingResult = true
            startActivity(Intent(Intent.ACTION_VIEW, AUTHORIZE_URI))
        }
        if (intent?.data == null) viewModel.checkConnectionStatus() else handleRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRedirect(intent)
    }

    override fun onResume() {
        super.onResume()
        // Back from the browser without a redirect: leave once the pending login has run out.
        viewModel.validateResult()
    }

    /** The redirect carries "code" on success and "error" when the user declined. */
    private fun handleRedirect(intent: Intent) {
        val data = intent.data ?: return
        if (!data.toString().startsWith(REDIRECT_URI)) return
        val code = data.getQueryParameter("code") ?: return viewModel.goBack(false)
        toggleLoader(true)
        viewModel.connectSpotify(code)
    }

    companion object {
        private const val CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
        private const val REDIRECT_URI = "dorsator://spotify-callback"
        private val AUTHORIZE_URI: Uri = Uri.parse("https://accounts.spotify.com/authorize").buildUpon()
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("scope", "user-top-read playlist-read-private")
            .build()

        fun getStartIntent(context: Context) = Intent(context, SpotifyActivity::class.java)
    }
}
