/*
 * Collects a subject, a message and an email for an "other" report about the user id in the
 * arguments, with up to four PNG or JPEG attachments. Each picked image is copied to a randomly
 * named file in app storage and uploaded through AWS3UploadUtil. The last path segment of the
 * uploaded object goes into attachmentNames, and send passes those names along with the report.
 * While isUploading is set, both send and addAttachment refuse to act. The result comes back
 * through the host-scoped ProfileViewModel's report and error LiveData: a report result dismisses
 * the sheet, and an error re-enables the send button.
 */
package co.dorsator.app.view.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentReportOtherBottomSheetBinding
import co.dorsator.app.ui.reportBlock.report.ReportViewModel
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.adapter.AttachmentsAdapter
import co.dorsator.app.view.IView.IReportView
import co.dorsator.app.view.customviews.BaseBottomSheetDialog
import co.dorsator.app.viewmodel.ProfileViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * "Other" report: the user writes the reason (subject and message), may attach up to four photos,
 * and the report goes out through the host's ProfileViewModel, whose report result the host shows.
 */
class ReportOtherBottomSheet : BaseBottomSheetDialog(), IReportView, AWS3UploadUtil.AWSPhotoUploadCallback {
    /**
     * Inflated in onCreateDialog rather than onCreateView, so it can only be used once the dialog
     * has been built.
     */
    private lateinit var binding: FragmentReportOtherBottomSheetBinding
    private lateinit var adapter: AttachmentsAdapter
    /**
     * A picked uri is added as soon as its upload starts, but its name is added only when
     * onPhotoUploaded runs, so during an upload this list is one longer than attachmentNames;
     * photoUploadState relies on that gap to find the failed uri.
     */
    private val attachmentUris = mutableListOf<Uri>()
    private val attachmentNames = mutableListOf<String>()
    /**
     * Set when an upload starts and cleared on success, on a FAILED state or when
     * createPresignedUrls throws.
     */
    private var isUploading = false
    /**
     * The temporary copy for the current upload, deleted whichever way the upload ends.
     */
    private var uploadFile: File? = null

    /** Shared with the host (parent fragment, else activity), which observes the report result. */
    private val sharedViewModel: ProfileViewModel by viewModels(
        ownerProducer = { if (parentFragment != null) requireParentFragment() else requireActivity() }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentReportOtherBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setContentView(binding.root)
        // The sheet view is looked up only once the dialog is shown, and then expanded so the form
        // opens at full height instead of at the collapsed peek height.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Prefills the email stored under the sp_user_email key; a missing value leaves the field
        // empty.
        binding.etEmail.setText(pref.getString(getString(R.string.sp_user_email), null))
        binding.tvCharsLeft.text = getString(R.string.characters_left, MAX_MESSAGE_LENGTH)
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text and can go negative, since typing is not capped here;
                // for example 1000 - 1012 shows -12. send checks the trimmed length against the
                // same limit.
                binding.tvCharsLeft.text = getString(R.string.characters_left, MAX_MESSAGE_LENGTH - (s?.length ?: 0))
            }
        })
        // Removing an attachment drops the same index from both lists so uris and names stay
        // paired by position.
        adapter = AttachmentsAdapter(requireContext(), R.layout.item_attachments_contact_us) { position ->
            attachmentUris.removeAt(position)
            attachmentNames.removeAt(position)
            showAttachments()
        }
        binding.rvAttachments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttachments.adapter = adapter
        binding.btnAddAttachments.setOnClickListener { addAttachment() }
        binding.sendBtn.setOnClickListener { send() }
        // observeNext keeps a result left over from an earlier report in the shared LiveData from
        // dismissing this sheet or showing an error at once.
        sharedViewModel.reportLiveData.observeNext { reportSuccessful() }
        sharedViewModel.errorLiveData.observeNext { reportError() }
        return dialog
    }

    private fun send() {
        val email = binding.etEmail.text.trim().toString()
        val subject = binding.etSubject.text.trim().toString()
        val message = binding.etMessage.text.trim().toString()
        // Checks run in this order and only the first failing one shows its toast, so an empty
        // subject hides every other problem.
        when {
            subject.isEmpty() -> titleEmpty()
            message.isEmpty() -> messageEmpty()
            message.length > MAX_MESSAGE_LENGTH -> messageTooLong()
            email.isEmpty() -> emailEmpty()
            isUploading -> Toast.makeText(context, "File is uploading...", Toast.LENGTH_SHORT).show()
            else -> {
                // Shows the sending overlay and disables the button so a second tap can't send
                // twice; reportError reverses all three.
                binding.sendingReportCl.isVisible = true
                binding.progressBar.isVisible = true
                binding.sendBtn.isEnabled = false
                // The user id must have been set through newInstance, otherwise the !! throws.
                // toList hands over a copy, so later changes to the attachments don't change what
                // was sent.
                sharedViewModel.reportUserNew(
                    ReportViewModel.REPORT_TYPE_OTHER, requireArguments().getString(ARG_USER_ID)!!,
                    subject, message, email, attachmentNames.toList()
                )
            }
        }
    }

    private fun addAttachment() {
        if (isUploading) {
            Toast.makeText(context, "File is uploading...", Toast.LENGTH_SHORT).show()
        } else if (attachmentUris.size >= MAX_ATTACHMENTS) {
            Toast.makeText(context, "You are allowed to attach maximum of $MAX_ATTACHMENTS files", Toast.LENGTH_SHORT).show()
        } else {
            // A single PNG or JPEG per pick; the result comes back to onActivityResult under
            // REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .countable(false)
                .maxSelectable(1)
                .imageEngine(GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK) return
        val picked = Matisse.obtainResult(data).firstOrNull() ?: return
        // The upload names the object after the file, so the pick is copied to a UUID name first.
        val type = requireContext().contentResolver.getType(picked)
        // The extension is png only when the reported MIME type is exactly image/png; any other or
        // null type gives jpg.
        val file = File(requireContext().filesDir, "${UUID.randomUUID()}.${if (type == "image/png") "png" else "jpg"}")
        try {
            // A null stream from the resolver makes the !! throw, which the catch below handles
            // like any other copy failure.
            requireContext().contentResolver.openInputStream(picked)!!.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            // Removes a partly written copy; no upload state has been set yet, so nothing else
            // needs undoing.
            file.delete()
            Toast.makeText(context, getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
            return
        }
        // The state is set before the upload is launched. The list is not refreshed here, so the
        // new uri appears only after onPhotoUploaded.
        isUploading = true
        uploadFile = file
        attachmentUris.add(picked)
        val uploader = AWS3UploadUtil(requireContext())
        // Runs in the fragment's lifecycle scope, so the launch is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // Passes this sheet as the callback, so the outcome arrives through
                // onPhotoUploaded or photoUploadState.
                uploader.createPresignedUrls(listOf(Uri.fromFile(file)), this@ReportOtherBottomSheet)
            } catch (e: Exception) {
                // Undoes everything set above when the call throws.
                attachmentUris.remove(picked)
                isUploading = false
                file.delete()
                uploadFile = null
                reportError()
            }
        }
    }

    override fun onPhotoUploaded(path: Uri, type: Int) {
        // The path's last segment is the name sent with the report. A null segment adds no name
        // and leaves the lists unequal in length.
        path.lastPathSegment?.let { attachmentNames.add(it) }
        isUploading = false
        uploadFile?.delete()
        uploadFile = null
        // Only the refresh of the views is moved onto the UI thread, and only while the fragment
        // has an activity.
        activity?.runOnUiThread { showAttachments() }
    }

    override fun photoUploadState(state: TransferState) {
        // Only FAILED is handled; every other transfer state is ignored here.
        if (state == TransferState.FAILED) {
            isUploading = false
            uploadFile?.delete()
            uploadFile = null
            activity?.runOnUiThread {
                // Uris being longer than names means the last uri is the one whose upload failed,
                // so dropping it pairs the two lists again.
                if (attachmentUris.size > attachmentNames.size) attachmentUris.removeAt(attachmentUris.lastIndex)
                showAttachments()
                reportError()
            }
        }
    }

    private fun showAttachments() {
        adapter.setItems(attachmentUris.toList())
        val count = attachmentUris.size
        binding.tvNoOfAttachments.isVisible = count > 0
        // One attachment shows one_item_attached and two or more show items_attached with the
        // count. With zero, the one-item text is set but the view is hidden.
        binding.tvNoOfAttachments.text = if (count > 1) getString(R.string.items_attached, count) else getString(R.string.one_item_attached)
    }

    override fun titleEmpty() = toast("Please enter a subject")

    override fun emailEmpty() = toast("Please enter your email")

    override fun messageEmpty() = toast("Please tell us why you are reporting this user")

    override fun messageTooLong() = toast("Your message is too long")

    /** The host's own observer of the same result tells the user; the sheet just closes. */
    override fun reportSuccessful() = dismissAllowingStateLoss()

    /**
     * Reverses the sending state that send turned on.
     */
    override fun reportError() {
        binding.sendingReportCl.isVisible = false
        binding.progressBar.isVisible = false
        binding.sendBtn.isEnabled = true
        toast(getString(R.string.something_went_wrong_toast))
    }

    /** Skips the value the LiveData already holds (an earlier result), then runs on each new one. */
    private fun <T> LiveData<T>.observeNext(action: () -> Unit) {
        // On observe, LiveData delivers the value it already holds, so when one exists the first
        // delivery is swallowed and only later values run the action.
        var stale = value != null
        observe(this@ReportOtherBottomSheet, Observer { if (stale) stale = false else action() })
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    companion object {
        private const val ARG_USER_ID = "userId"
        private const val REQUEST_CODE_CHOOSE = 188
        private const val MAX_ATTACHMENTS = 4
        private const val MAX_MESSAGE_LENGTH = 1000

        // The only place ARG_USER_ID is set, and send requires it.
        fun newInstance(userId: String) = ReportOtherBottomSheet().apply {
            arguments = Bundle().apply { putString(ARG_USER_ID, userId) }
        }
    }
}

/**
 * Copies this file's bytes to the given file through Sentry-instrumented streams; use closes both
 * streams, even when the copy throws.
 */
fun File.copyTo(file: File) {
    SentryFileInputStream.Factory.create(FileInputStream(this), this).use { input ->
      SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { output ->
        input.copyTo(output)
      }
    }
}
