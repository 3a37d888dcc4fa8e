/*
 * Confirms an Instagram disconnect in a dialog and carries it out through the parent screen.
 * Button clicks post events from this dialog's own view model, and the disconnect event asks the
 * shared InstagramViewModel to disconnect. When that model's instagramDisconnected flag turns
 * true, the dialog resets the flag, empties both photo adapters of InstagramFragment, clears its
 * cache, dismisses it and refreshes EditProfileActivity. The dialog must be shown as a child of
 * InstagramFragment inside EditProfileActivity, since both are cast without checks.
 */
package co.dorsator.app.ui.linkAccounts.insta.disconnect

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseDialogFragment
import co.dorsator.app.databinding.FragmentDisconnectInstagramBinding
import co.dorsator.app.ui.linkAccounts.insta.InstagramFragment
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel
import co.dorsator.app.view.editprofile.EditProfileActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisconnectInstagramFragment :
    BaseDialogFragment<DisconnectInstagramEvent, DisconnectInstagramViewModel>() {

    private lateinit var binding: FragmentDisconnectInstagramBinding
    override val viewModel: DisconnectInstagramViewModel by viewModel()
    /**
     * Shared with InstagramFragment through Koin's sharedViewModel, which is how the disconnect
     * result reaches this dialog.
     */
    private val parentViewModel: InstagramViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDisconnectInstagramBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Transparent window background, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        init()
        addObservers()
        return binding.root
    }

    private fun init() {
        binding.viewModel = viewModel
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is DisconnectInstagramEvent.DisconnectInstagram -> {
                    parentViewModel.disconnectInstagram()
                }
                is DisconnectInstagramEvent.Dismiss -> {
                    dismiss()
                }
            }
        }

        // Observed with the fragment itself as lifecycle owner, not its view; only a true value
        // starts the teardown.
        parentViewModel.instagramDisconnected.observe(this) {
            if (it) {
                parentViewModel.resetDisconnectVal()
                ((parentFragment as InstagramFragment).instaPhotosAdapter).setSavedPhotosList(emptyList())
                ((parentFragment as InstagramFragment).savedPhotosAdapter).setPhotosList(emptyList())
                (parentFragment as InstagramFragment).clearCache()
                (parentFragment as InstagramFragment).dismiss()
                (activity as EditProfileActivity).refreshThings()
            }
        }
    }
}
