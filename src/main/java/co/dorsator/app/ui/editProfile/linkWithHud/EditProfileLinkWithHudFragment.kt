/*
 * Hosts the account-linking screen, where a data-bound layout is wired to two view models and the
 * posted events are turned into navigation. Instagram linking is added as a fragment on the
 * activity's fragment manager with a back stack entry. Spotify linking starts a separate activity
 * for a result.
 */
package co.dorsator.app.ui.editProfile.linkWithHud

import org.koin.androidx.viewmodel.ext.android.viewModel
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentEditProfileLinkWithHudBinding
import co.dorsator.app.ui.linkAccounts.insta.InstagramFragment
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class EditProfileLinkWithHudFragment :
  BaseFragment<EditProfileLinkWithHudEvent, EditProfileLinkWithHudViewModel>() {

  private lateinit var binding: FragmentEditProfileLinkWithHudBinding

  override val viewModel by viewModel<EditProfileLinkWithHudViewModel>()
  private val instaViewModel by viewModel<InstagramViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEditProfileLinkWithHudBinding.inflate(inflater)
    // With the view lifecycle owner set, the layout's LiveData bindings update while the view
    // exists and stop when it is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.instaViewModel = instaViewModel
    // Observing against viewLifecycleOwner removes the observer when the view is destroyed, so
    // recreating the view does not stack duplicate handlers.
    addObservers()
    return binding.root
  }

  private fun addObservers() {
    viewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        is EditProfileLinkWithHudEvent.OpenInstagram -> openInstagram()
        is EditProfileLinkWithHudEvent.OpenSpotify -> openSpotify()
      }
    }
  }

  /**
   * The same tag names the transaction and the back stack entry, so pressing back pops the
   * Instagram fragment with the exit animation.
   */
  private fun openInstagram() =
    requireActivity().supportFragmentManager
      .beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.exit_to_right,
        R.anim.slide_in_from_right,
        R.anim.exit_to_right
      )
      .add(InstagramFragment(), "instagramFragment")
      .addToBackStack("instagramFragment")
      .commit()

  private fun openSpotify() {
    // Returns without launching anything when the fragment is detached and has no context.
    val context = context ?: return
    val intent = SpotifyActivity.getStartIntent(context)
    @Suppress("DEPRECATION")
    startActivityForResult(intent, 1338)
  }
}
