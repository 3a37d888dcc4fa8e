/*
 * Shows the profile photo and liveness-verification state from a Koin-supplied view model, which
 * is bound into the layout along with the view lifecycle owner. The fragment itself observes only
 * two things. From the event stream it opens either the photo editor inside a generic
 * single-fragment activity or the verification activity. From the liveness status, a value of 2
 * raises a rejected dialog offering guidelines or a new verification.
 */
package co.dorsator.app.ui.editProfile.photos

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.base.SingleFragmentActivity
import co.dorsator.app.databinding.FragmentEditProfilePhotosBinding
import co.dorsator.app.faceverification.VerificationActivity
import co.dorsator.app.faceverification.ui.LiveVerificationGuidelineFragment
import co.dorsator.app.faceverification.ui.showVerificationRejectedDialog
import co.dorsator.app.logcat
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class EditProfilePhotosFragment : BaseFragment<EditProfilePhotosEvent, EditProfilePhotosViewModel>() {

    override val viewModel: EditProfilePhotosViewModel by lazy {
        getViewModel()
    }
    /**
     * Assigned in onCreateView; reading it earlier throws, since it is lateinit.
     */
    private lateinit var binding: FragmentEditProfilePhotosBinding

    private val sharedPrefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Handing the binding the view lifecycle owner lets bound LiveData stop updating once the
        // view is destroyed.
        binding = FragmentEditProfilePhotosBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditProfilePhotosFragment.viewModel
            image.maskColour = Color.WHITE
        }
        // Observers attach only after the view lifecycle exists, since they are scoped to
        // viewLifecycleOwner.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is EditProfilePhotosEvent.OpenEditPhotosScreen -> openEditPhotosScreen()
                is EditProfilePhotosEvent.OpenVerificationScreen -> openVerificationScreen()
            }
        }
        // The view model starts this at 0, so nothing shows until a 2 is posted; LiveData
        // redelivers its current value to a new observer, so a recreated view shows the dialog
        // again.
        viewModel.livenessVerificationStatus.observe(viewLifecycleOwner) { status ->
            logcat(message = "livenessVerificationStatus")
            if (status == 2) {
                // Skips the dialog when the fragment is no longer attached to a context.
                val ctx = context ?: return@observe
                ctx.showVerificationRejectedDialog(
                    onShowGuideline = {
                        LiveVerificationGuidelineFragment.show(
                            childFragmentManager,
                            sharedPrefs
                        )
                    },
                    onVerify = {
                        VerificationActivity.start(
                            this,
                            false,
                            true,
                            true
                        )
                    }
                )
            }
        }
    }

    private fun openEditPhotosScreen() {
        // The bundle sets RegisterPhotosFragment's entry point to EDIT.
        val bundle = RegisterPhotosFragment.setFrom(RegisterPhotosFragment.Companion.From.EDIT)
        val name = RegisterPhotosFragment::class.java.name
        Timber.d("getIntent fragName: $name")
        // SingleFragmentActivity receives the fragment class name, a tag and the arguments as
        // extras; the result only gets logged below, so updated photos reach this screen through
        // the view model's preference listener instead.
        val intent = Intent(requireContext(), SingleFragmentActivity::class.java)
            .putExtra("fragment", name)
            .putExtra("tag", "editPhotos")
            .putExtra("fragBundle", bundle)
        startActivityForResult(intent, 1000)
    }

    private fun openVerificationScreen() {
        VerificationActivity.start(
            this,
            false,
            true,
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops preference callbacks into the view model once the fragment is gone for good,
        // not when it is recreated for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            viewModel.unregisterSpListener()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logging is the only handling; no request or result code is checked.
        logcat(message = "onActivityResult: $requestCode, $resultCode, $data", tag = TAG)
    }

    companion object {

        private const val TAG = "EditProfilePhotosFragment"
    }
}
