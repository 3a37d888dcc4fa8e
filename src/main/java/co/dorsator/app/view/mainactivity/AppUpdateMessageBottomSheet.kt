package co.dorsator.app.view.mainactivity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import co.dorsator.app.databinding.DialogAppUpdateMessageBinding
import co.dorsator.app.model.models.UpdateAppMessageResult
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.customviews.BaseBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Bottom sheet showing an app update message, with optional callbacks for the update button and
 * for dismissal.
 */
class AppUpdateMessageBottomSheet: BaseBottomSheetDialog() {

    private var onDismiss: (() -> Unit)? = null
    private var onUpdate: (() -> Unit)? = null
    /**
     * Before onCreateDialog the binding does not exist yet, so the value is only stored here and
     * copied into the binding when it is inflated.
     */
    private var message: UpdateAppMessageResult.UpdateAppMessage? = null
        set(value) {
            field = value
            if (::binding.isInitialized) {
                binding.message = value
            }
        }

    private lateinit var binding: DialogAppUpdateMessageBinding

    fun show(
        manager: FragmentManager,
        message: UpdateAppMessageResult.UpdateAppMessage,
        onDismiss: (() -> Unit)? = this.onDismiss,
        onUpdate: (() -> Unit)? = this.onUpdate,
    ) {
        // Stored before show() because the dialog is built later and reads these fields in
        // onCreateDialog. The message also goes into the arguments for a sheet the system recreates.
        this.message = message
        arguments = bundleOf(ARG_MESSAGE to Gson().toJson(message))
        this.onDismiss = onDismiss
        this.onUpdate = onUpdate

        show(manager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (message == null) {
            // Recreated by the system: the message comes back from the arguments and the actions
            // from the main screen's view model, as MainActivity passes them to show().
            message = Gson().fromJson(arguments?.getString(ARG_MESSAGE), UpdateAppMessageResult.UpdateAppMessage::class.java)
            (activity as? MainActivity)?.viewModel?.let { callback ->
                onDismiss = callback::onDismissAppUpdateMessage
                onUpdate = { message?.let { callback.onAppMessageUpdateClicked(it.buttonLink) } }
            }
        }

        binding = DialogAppUpdateMessageBinding.inflate(layoutInflater).apply {
            message = this@AppUpdateMessageBottomSheet.message
            // Tapping update only calls onUpdate; the sheet itself stays open.
            tvAppUpdateButton.setOnClickListener {
                onUpdate?.invoke()
            }
        }

        val dialog = BottomSheetDialog(requireContext(),theme)

        dialog.setContentView(binding.root)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal handling, on every dismiss path.
        onDismiss?.invoke()
    }

    companion object {
        private const val TAG = "APP_UPDATE_MESSAGE_BOTTOM_SHEET"
        private const val ARG_MESSAGE = "message"
    }

}
