/*
 * Shows the My Music part of profile editing and turns its view model's events into navigation.
 * The layout binds to a view model that the hosting activity shares. While the view is alive, each
 * event either opens a song, top-artist or playlist selection screen, starts Spotify linking, or
 * asks the user to confirm disconnecting. Confirming calls back into the view model. Results from
 * the Spotify activity are only logged.
 */
package co.dorsator.app.ui.editProfile.mymusic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileMyMusicBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionFragment
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionFragment.Companion.MyMusicSelectionType
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import co.dorsator.app.util.extensions.showSmallDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditProfileMyMusicFrag :
    BaseFragment<EditProfileMyMusicEvent, EditProfileMyMusicViewModel>() {

    private lateinit var binding: FragmentEditProfileMyMusicBinding

    /**
     * Koin scopes this view model to the activity, so fragments in the same activity share this
     * instance.
     */
    override val viewModel by sharedViewModel<EditProfileMyMusicViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding gets the view lifecycle owner, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        binding = FragmentEditProfileMyMusicBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfileMyMusicFrag.viewModel
        }

        addObservers()

        return binding.root
    }

    private fun addObservers() {
        // Observing with the view lifecycle owner keeps observers from piling up when the view is
        // recreated from the back stack.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is EditProfileMyMusicEvent.OpenChooseASong -> {
                    openMusicSelectionFragment(MyMusicSelectionType.CHOOSE_A_SONG)
                }
                is EditProfileMyMusicEvent.ConnectSpotify -> {
                    // With no context, as when the fragment is detached, the event is dropped.
                    context?.let { ctx: Context ->
                        startActivityForResult(
                            SpotifyActivity.getStartIntent(ctx),
                            REQUEST_CODE_SPOTIFY
                        )
                    }
                }
                is EditProfileMyMusicEvent.ShowDisconnectSpotifyDialog -> {
                    showDisconnectSpotifyDialog()
                }
                is EditProfileMyMusicEvent.DisconnectedSpotify -> {
                }
                is EditProfileMyMusicEvent.OpenTopArtists -> {
                    openMusicSelectionFragment(MyMusicSelectionType.TOP_ARTISTS)
                }
                is EditProfileMyMusicEvent.OpenPlaylists -> {
                    openMusicSelectionFragment(MyMusicSelectionType.PLAYLISTS)
                }
            }
        }
    }

    private fun openMusicSelectionFragment(type: MyMusicSelectionType) {

        val fragment =
            EditProfileMyMusicSelectionFragment.newInstance(type)
        // The tag holds the enum name, so TOP_ARTISTS gives
        // editProfileMyMusicSelectionFragment_TOP_ARTISTS. The same string also names the
        // back-stack entry.
        val tag = "editProfileMyMusicSelectionFragment_${type.name}"
        logcat("openMusicSelectionFragment type:${type}, tag:${tag}", "EditProfileMyMusicFrag")
        // The new fragment is added over the activity's container rather than replacing it, so
        // this fragment stays underneath. One slide pair animates both push and pop.
        activity?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
                R.anim.slide_in_from_right,
                R.anim.exit_to_right,
            )
            ?.add(
                R.id.container,
                fragment,
                tag
            )
            ?.addToBackStack(tag)
            ?.commit()
    }

    private fun showDisconnectSpotifyDialog() {
        // Continue runs the view model's disconnect, and the cancel callback does nothing.
        showSmallDialog(
            getString(R.string.disconnect_spotify),
            getString(R.string.disconnect_spotify_are_you_sure),
            getString(R.string.continue_text),
            getString(R.string.cancel),
            { viewModel.disconnectSpotify() },
            { null }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logcat("requestCode=$requestCode resultCode=$resultCode data=$data", "onActivityResult")
    }

    companion object {
        private const val REQUEST_CODE_SPOTIFY = 1338
    }
}
