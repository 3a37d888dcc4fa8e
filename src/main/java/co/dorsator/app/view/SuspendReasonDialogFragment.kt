/*
 * Full-screen dialog shown to a suspended user, offering to copy the user name as an ID, to open
 * the contact-us sheet, or to sign out by dismissing. The user name comes from the constructor or
 * from the SuspendedUserError and is kept in the arguments. When the dismiss callback is missing,
 * it is looked up again from the host. Each dismissal calls suspendDialogDismissed on the callback
 * if one is set, so the host decides what follows.
 */
package co.dorsator.app.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import co.dorsator.app.R
import co.dorsator.app.data.models.SuspendedUserError
import co.dorsator.app.databinding.FragmentSuspendReasonBinding
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.util.extensions.dpToPx

/**
 * Every parameter has a default, which gives the class the no-argument constructor used when it is
 * recreated; userName falls back to the error's username, so passing only the error is enough.
 */
class SuspendReasonDialogFragment(
    var callback: DismissCallback? = null,
    val suspendedUserError: SuspendedUserError? = null,
    var userName: String? = suspendedUserError?.username
) : BaseDialogFragment() {

    init {
        // Kept in the arguments, so the dialog the system recreates without it still has it.
        arguments = bundleOf("userName" to userName)
    }

    private lateinit var binding: FragmentSuspendReasonBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuspendReasonBinding.inflate(layoutInflater)
        // The name is read from the arguments rather than trusted from the field, so a recreated
        // dialog, whose constructor values start out null, still gets it.
        userName = arguments?.getString("userName")
        // The hosts pass themselves as the callback, which no bundle can carry, so a recreated
        // dialog takes it again from its activity or from the fragment beside it.
        if (callback == null) {
            // The activity is tried first; otherwise the first fragment in the same manager that
            // implements DismissCallback is used, and if there is none the callback stays null.
            callback = (activity as? DismissCallback) ?: parentFragmentManager.fragments.firstNotNullOfOrNull { it as? DismissCallback }
        }
        setupUI()
        return binding.root
    }

    private fun setupUI() {
        // Without a name there is nothing to copy, so the copy control is hidden and gets no
        // listener.
        if (userName.isNullOrEmpty()) {
            binding.copyUserId.isVisible = false
        } else {
            // Pads the copy control by 12 dp on each side, converted to pixels by dpToPx.
            binding.copyUserId.setPadding(
                binding.copyUserId.dpToPx(12),
                binding.copyUserId.dpToPx(12),
                binding.copyUserId.dpToPx(12),
                binding.copyUserId.dpToPx(12)
            )

            binding.copyUserId.setOnClickListener {
                val clipboard =
                    binding.copyUserId.context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        ?: return@setOnClickListener
                // "User ID" is only the clip's label; the copied text is userName itself.
                val clip = ClipData.newPlainText("User ID", userName)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    binding.copyUserId.context,
                    "User ID $userName copied to clipboard", Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        binding.suspendAccountContactUs.setOnClickListener {
            val contactUsDialog = ContactUsBottomSheetDialog.newInstance(true)
            // Shown through the child fragment manager, so the sheet is owned by this dialog.
            contactUsDialog.show(childFragmentManager , "contactUsFragment")
            hashMapOf("Account_Suspended" to "Button_Click").apply {}
        }

        binding.signOutTv.setOnClickListener {
            // Sign-out here is only a dismiss; any further step is left to the callback that
            // onDismiss calls.
            this.dismiss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, and for any dismissal, not only the sign-out tap.
        callback?.suspendDialogDismissed()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    interface DismissCallback {
        fun suspendDialogDismissed()
    }
}
