/*
 * A bottom sheet that turns its view model's two events into either a READ_CONTACTS request or a
 * plain dismissal. The permission launcher's callback decides the next step. A grant starts
 * HostActivity, and a denial with no rationale allowed shows the settings dialog. In every case
 * the sheet closes afterwards.
 */
package co.dorsator.app.ui.hideContacts.enableContactsPermission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.databinding.FragmentEnableContactsPermissionBinding
import co.dorsator.app.ui.host.HostActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for READ_CONTACTS; once granted, opens "Hide my contacts" (HostActivity). A permanent denial
 * points the user to the system settings.
 */
class EnableContactsPermissionFragment :
    BaseBottomSheetDialog<EnableContactsPermissionEvent, EnableContactsPermissionViewModel>() {
    override val viewModel: EnableContactsPermissionViewModel by viewModel()
    private lateinit var binding: FragmentEnableContactsPermissionBinding

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            startActivity(Intent(activity, HostActivity::class.java))
        } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
            showSettingsDialog()
        }
        // Uses the state-loss variant because this callback can run after the fragment's state was
        // saved, when a plain dismiss() would throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnableContactsPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                // Button clicks reach the launcher only through the view model's event stream.
                EnableContactsPermissionEvent.RequestPermission ->
                    permissionRequest.launch(android.Manifest.permission.READ_CONTACTS)
                EnableContactsPermissionEvent.NotNow -> dismiss()
            }
        }
        return binding.root
    }
}
