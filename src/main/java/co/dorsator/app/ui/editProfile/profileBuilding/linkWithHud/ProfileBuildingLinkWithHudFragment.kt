/*
 * Connects the link step's screen to its view model and to an Instagram view model, then routes
 * the posted events. The Instagram event adds InstagramFragment on top of the activity with slide
 * animations. The Spotify event starts SpotifyActivity for a result. Next and previous are passed
 * to the parent ProfileBuildingFragment. The binding is created lazily from the fragment's
 * layoutInflater, so it belongs to the fragment instance and not to a single view.
 */
package co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentProfileBuildingLinkWithHudBinding
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudEvent.GoToNext
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudEvent.GoToPrevious
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudEvent.OpenInstagram
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudEvent.OpenSpotify
import co.dorsator.app.ui.linkAccounts.insta.InstagramFragment
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@Deprecated(message = "This fragment is not used anymore")
class ProfileBuildingLinkWithHudFragment :
    BaseFragment<ProfileBuildingLinkWithHudEvent, ProfileBuildingLinkWithHudViewModel>() {

    override val viewModel: ProfileBuildingLinkWithHudViewModel by viewModel()
    private val instaViewModel: InstagramViewModel by viewModel()
    /**
     * Lazy means that if onCreateView runs again on the same fragment, it returns the same root
     * view.
     */
    private val binding by lazy { FragmentProfileBuildingLinkWithHudBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.instaViewModel = instaViewModel
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.events.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                OpenInstagram -> openInstagram()
                OpenSpotify -> openSpotify()
                GoToNext -> {
                    goToNext()
                }

                GoToPrevious -> {
                    goBack()
                }
            }
        }
    }

    /**
     * Uses the activity's fragment manager, not the child manager, so the Instagram screen covers
     * the whole activity. The same tag names the fragment and its back-stack entry, and pressing
     * back pops it with the exit animation.
     */
    private fun openInstagram() =
        requireActivity().supportFragmentManager.beginTransaction()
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
        // If the fragment is detached and has no context, it returns without starting the
        // activity.
        startActivityForResult(SpotifyActivity.getStartIntent(context ?: return), 1338)
    }


    /**
     * The safe cast makes this a no-op when the parent is not a ProfileBuildingFragment.
     */
    private fun goToNext() {
        (parentFragment as? ProfileBuildingFragment)?.goToNext()
    }

    private fun goBack() {
        (parentFragment as? ProfileBuildingFragment)?.goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
