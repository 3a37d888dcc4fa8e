/*
 * Runs a contact-us form in a bottom sheet where the user enters an email, subject and message and
 * can attach one picked PNG, JPEG or MP4 file, which is compressed when needed and uploaded
 * through AWS3UploadUtil before the form is sent. The view model emits RegisterContactUsEvent
 * values that addObservers turns into UI actions: picker, permission request, progress dialogs,
 * toasts or dismissal. Many steps here send events back through the view model. Picked media goes
 * from onActivityResult through path resolution and a photo or video branch to compression, a size
 * check and createPresignedUrls, whose callback onPhotoUploaded records the uploaded name and
 * refreshes the attachment counter. onCreateDialog must run first, because it inflates the binding
 * and calls init, which creates the helpers every later method uses.
 */
package co.dorsator.app.ui.contactUs.register

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.databinding.FragmentRegisterContactUsBinding
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.adapter.AttachmentsAdapter
import co.dorsator.app.util.videotrim.utils.UIThreadUtil
import co.dorsator.app.view.customviews.BaseBottomSheetDialog

import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

import iknow.android.utils.files.FileUtil

import io.reactivex.rxkotlin.addTo

import java.io.File

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AWSPhotoUploadCallback so that upload results come back to this dialog through
 * onPhotoUploaded and photoUploadState.
 */
class RegisterContactUsBottomSheetDialog : BaseBottomSheetDialog(), AWS3UploadUtil.AWSPhotoUploadCallback {

    private lateinit var adapter: AttachmentsAdapter //Attachments adapter
    private lateinit var binding: FragmentRegisterContactUsBinding
    private lateinit var awsUploadHelper: AWS3UploadUtil
    /**
     * progressDialog is shared by the uploading and sending messages, while
     * compressMediaProgressDialog is used only during video compression.
     */
    private lateinit var progressDialog: MaterialDialog
    private lateinit var compressMediaProgressDialog: MaterialDialog
    /**
     * Holds the spinner animator of progressDialog so the next showProgressDialog call can cancel
     * it before starting a new one on the same view.
     */
    private var progressSpinner: ObjectAnimator? = null

    private val viewModel: RegisterContactUsViewModel by viewModel()

    private lateinit var sharedPrefs: SharedPreferences

    /**
     * Source URIs of picked files, appended when an upload is launched rather than when it
     * finishes; its size drives the attachment counter.
     */
    var listOfAttachmentsUri = mutableListOf<Uri>()
    /**
     * Last path segments reported by onPhotoUploaded, passed with the form on send; filled only on
     * upload callbacks, so its length can differ from listOfAttachmentsUri.
     */
    var listOfAttachmentsUUID = mutableListOf<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated before the dialog exists because init and the content view both
        // need it.
        binding = FragmentRegisterContactUsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = requireActivity()

        return BottomSheetDialog(requireContext(), theme).apply {
            setContentView(binding.root)
            // On show, the Material sheet container is looked up; if it is absent the listener
            // returns and the sheet keeps its default look.
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return@setOnShowListener
                bottomSheet.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.ic_white, null))

                // Full height plus STATE_EXPANDED opens the form completely instead of at the peek
                // height.
                BottomSheetBehavior.from(bottomSheet).apply {
                    setupFullHeight(bottomSheet)
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // Observers and init run while the dialog is built, after binding was assigned above,
            // so events can arrive before the sheet is shown.
            addObservers()
            init()
        }
    }

    /**
     * Connects the layout to the view model and creates the upload helper, both progress dialogs
     * and the preferences; the lateinit fields read by the other methods are set here.
     */
    private fun init() {
        binding.viewModel = viewModel
        awsUploadHelper = AWS3UploadUtil(requireContext())
        progressDialog = MaterialDialog(requireActivity()).customView(R.layout.spinner_text_bottom_dialog)
        compressMediaProgressDialog = MaterialDialog(requireActivity()).customView(R.layout.spinner_text_bottom_dialog)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        binding.etContactUsMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows 1000 minus the current length, so 250 typed characters show 750 and a null
                // Editable shows 1000.
                binding.tvCharacterCount.text = getString(R.string.characters_left, 1000 - (s?.length ?: 0))
            }
        })


        binding.btnAddAttachments.setOnClickListener {
            // The view model gets whether write permission is held and the current URI list; it
            // answers with events handled in addObservers.
            viewModel.addAttachment(
                storagePermissionsAreGiven = storagePermissionsAreGiven(),
                listOfAttachmentsUri
            )
        }
    }

    private fun addObservers() {
        // The observer is bound to this dialog fragment's lifecycle, so it is removed when the
        // dialog is destroyed.
        viewModel.events.observe(this) {
            // Each event maps to exactly one UI action here; several handlers only forward to
            // another method or back to the view model.
            when (it) {
                is RegisterContactUsEvent.ShowToast -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                is RegisterContactUsEvent.GoBack -> dismiss()
                is RegisterContactUsEvent.SendClicked -> {
                    // The field values are read from the views at this point and handed back to
                    // the view model with the collected upload names.
                    handleSendButtonClicked()
                }
                is RegisterContactUsEvent.ShowImagePicker -> showImagePicker()
                is RegisterContactUsEvent.AskForStoragePermissions -> askForStoragePermissions()
                is RegisterContactUsEvent.ShowUploadingMediaDialog -> showProgressDialog(getString(R.string.uploading_media))
                is RegisterContactUsEvent.HideMediaDialog -> hideMediaDialog(it.message)
                is RegisterContactUsEvent.ShowSendingRequestFormDialog -> showProgressDialog(getString(R.string.sending_your_message))
                is RegisterContactUsEvent.ShowThankYouLayout -> showThankYouLayout()
            }
        }
    }

    private fun showThankYouLayout() {
        viewModel.showThankYouLayout()
    }

    /**
     * A SUCCESS message switches to the thank-you layout, another non-null message shows a generic
     * toast, and null only hides the dialog, which is what the calls in this class pass.
     */
    private fun hideMediaDialog(message: String?) {
        progressDialog.hide()
        if (message == RegisterContactUsViewModel.SUCCESS) {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowThankYouLayout)
            return
        }
        if (message != null) {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast(getString(R.string.something_went_wrong_toast)))
        }
    }

    /**
     * One dialog is reused for both texts, so its label is replaced and any earlier animator is
     * cancelled to avoid two rotations on the same view; the spinner turns 360 degrees every 1.5
     * seconds, linearly and without end.
     */
    private fun showProgressDialog(textToShow: String) {
        with(progressDialog) {
            getCustomView().findViewById<TextView>(R.id.text_tv).text = textToShow
            progressSpinner?.cancel()
            val spinner = ObjectAnimator.ofFloat(getCustomView().findViewById<View>(R.id.iv_spinner), "rotation", 360f)
            progressSpinner = spinner
            spinner.apply {
                cancel()
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
            show()
        }
    }
    /**
     * The dialog is shown before its spinner is looked up; the new animator is not stored in a
     * field.
     */
    private fun showCompressingMediaDialog() {
        with(compressMediaProgressDialog) {
            show()
            val spinner = ObjectAnimator.ofFloat(getCustomView().findViewById<View>(R.id.iv_spinner), "rotation", 360f)
            spinner.apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * The update is skipped while the adapter has not been assigned, which avoids an
     * UninitializedPropertyAccessException.
     */
    private fun updateAttachmentAdapter(listOfAttachmentsUri: List<Uri>) {
        if (::adapter.isInitialized) {
            adapter.setItems(listOfAttachmentsUri)
        }
    }

    private fun showImagePicker() {
        // Marks an upload as in progress before the picker opens; every failure path later clears
        // it with setIsUploading(false).
        viewModel.setIsUploading(true)
        // Limits the choice to one PNG, JPEG or MP4 in portrait; the result returns to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.MP4))
            .countable(false)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(RegisterContactUsViewModel.REQUEST_CODE_CHOOSE)
    }

    private fun askForStoragePermissions() {
        Dexter.withContext(requireContext())
            .withPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Both permissions granted opens the picker and any permanent denial shows a
                    // toast; a plain denial does nothing further.
                    if (report.areAllPermissionsGranted()) {
                        showImagePicker()
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("Need storage permissions to continue"))
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues the request without showing a rationale first.
                    token.continuePermissionRequest()
                }

            }).withErrorListener { error -> logcat("Permissions storage error $error") }.onSameThread().check()
    }

    private fun handleSendButtonClicked() {
        // Values are trimmed, so input of only spaces reaches the view model as an empty string.
        val email = binding.etContactUsEmail.text.trim().toString()
        val subject = binding.etContactUsSubject.text.trim().toString()
        val message = binding.etContactUsMsg.text.trim().toString()

        viewModel.handleSendButtonClicked(email, subject, message, listOfAttachmentsUUID, 0)

    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, although askForStoragePermissions requests both read
     * and write.
     */
    private fun storagePermissionsAreGiven(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onPhotoUploaded(path: Uri, type: Int) {
        // Only types 1 and 3 add the last path segment to the upload names; for every type the
        // dialog is hidden and the uploading flag cleared below.
        if (type == 1 || type == 3) {
            logcat("Type $type was uploaded uri=${path.lastPathSegment.toString()}")
            if (path.lastPathSegment != null) {
                listOfAttachmentsUUID.add(path.lastPathSegment.toString())
            }
        }

        viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
        viewModel.setIsUploading(false)
        val sizeOfAttachmentUris = listOfAttachmentsUri.size
        // The counter uses the URI list: 0 hides it, 1 shows the singular string, and 3 shows the
        // plural string with 3.
        if (sizeOfAttachmentUris > 0) {
            if (sizeOfAttachmentUris > 1) {
                binding.tvNoOfAttachments.text = getString(R.string.items_attached, sizeOfAttachmentUris)
            } else {
                binding.tvNoOfAttachments.text = getString(R.string.one_item_attached)
            }
            binding.tvNoOfAttachments.isVisible = true
        } else {
            binding.tvNoOfAttachments.isVisible = false
        }

        updateAttachmentAdapter(listOfAttachmentsUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything except an OK result for REQUEST_CODE_CHOOSE, including a cancelled picker, ends
        // with a toast, a hidden dialog and the uploading flag cleared.
        if (requestCode == RegisterContactUsViewModel.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val mSelected = Matisse.obtainResult(data)

            try {
                // Only the first selection is used because maxSelectable is 1; an empty list
                // throws here and is handled by the catch below.
                val uriString = getRealPathFromURI(requireContext(), mSelected[0])
                val uri = Uri.parse(uriString)
                logcat("uriString = $uriString", "matisseFile")
                // A null path throws at the !! and ends in showGenericError through the catch.
                val file = File(uri.path!!)
                val fileSize = FileUtil.getFileSize(uri.path)
                logcat("file = $file, filesize = $fileSize", "matisseFile")

                // The format is judged by substring anywhere in the resolved path; image
                // extensions ignore case. Image extensions are tested first, so a path containing both
                // ".jpg" and ".mp4" takes the photo branch. Only ".mp4" goes to the video
                // compressor.
                if (!uri.path!!.contains(".jpg", ignoreCase = true) && !uri.path!!.contains(".jpeg", ignoreCase = true) && !uri.path!!.contains(".png", ignoreCase = true)) {
                    if (uri.path!!.contains(".mp4")) {
                        compressVideo(uri, mSelected)
                    } else {
                        viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
                        viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("Invalid file format, can only attach jpg, png or mp4"))
                        viewModel.setIsUploading(false)
                    }
                } else {
                    logcat("contains jpg or png", "matisseFile")

                    // 8e5 bytes is the compression threshold: 900,000 bytes is compressed first,
                    // 500,000 is uploaded as is, and exactly 800,000 takes this branch before the
                    // range check below; a negative size reaches the final else.
                    if (fileSize >= 8e5) {
                        logcat("file is oversize ($fileSize)", "matisseFile")
                        compressPhoto(file, uri)
                    } else if (fileSize in 0L..800000L) {
                        logcat("file not oversize ($fileSize)", "matisseFile")
                        // The file is copied or renamed into filesDir by the view model before
                        // upload; a null result means that step failed.
                        val fileToUpload = viewModel.renameFileToUUID(file, requireActivity().filesDir)
                        if (fileToUpload != null) {
                            uploadPhotoToAmazonS3(fileToUpload, uri)
                        } else {
                            showGenericError()
                        }
                    } else {
                        showGenericError()
                    }
                }
            } catch (e: Exception) {
                showGenericError()
                e.printStackTrace()
            }
        } else {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("Couldn't select file(s)"))
            viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
            viewModel.setIsUploading(false)
        }
    }

    /**
     * Resets the same three pieces of state used by every failure path: progress dialog, toast and
     * uploading flag.
     */
    private fun showGenericError() {
        viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
        viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast(getString(R.string.something_went_wrong_toast)))
        viewModel.setIsUploading(false)
    }

    private fun compressPhoto(file: File, uri: Uri) {
        // Only a success handler is given; the subscription joins compositeDisposable so it is
        // disposed together with the dialog's other subscriptions.
        viewModel.compressPhoto(requireContext(), file)?.subscribe { compressedFile ->
            val fileToUpload = viewModel.renameFileToUUID(compressedFile, requireActivity().filesDir)
            if (fileToUpload != null) {
                uploadPhotoToAmazonS3(fileToUpload, uri)
            } else {
                viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("File compression failed"))
                viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
                viewModel.setIsUploading(false)
            }
        }?.addTo(compositeDisposable)
    }

    private fun uploadPhotoToAmazonS3(fileToUpload: File, uri: Uri) {
        // Empty files are rejected before any upload starts.
        if (FileUtil.getFileSize(fileToUpload.path) > 0) {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowUploadingMediaDialog)
            // The upload runs in lifecycleScope, so it is cancelled when this fragment's lifecycle
            // ends, and this dialog receives the callbacks.
            lifecycleScope.launch {
                awsUploadHelper.createPresignedUrls(listOf(Uri.fromFile(fileToUpload)), this@RegisterContactUsBottomSheetDialog)
            }
            // The original picked URI, not the renamed file, is recorded, and this happens right
            // after launch, before the upload result is known.
            listOfAttachmentsUri.add(uri)
        } else {
            showGenericError()
        }
    }

    private fun uploadVideoToAmazonS3(videoPath: String, uri: Uri) {
        val fileSize = FileUtil.getFileSize(videoPath)
        // The compressed video must be 0 to 30,000,000 bytes: a 25,000,000 byte file uploads, and
        // a 31,000,000 byte file gets the too-big toast.
        if (fileSize in 0..30_000_000L) {
            val fileToUpload = File(videoPath)
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowUploadingMediaDialog)
            lifecycleScope.launch {
                awsUploadHelper.createPresignedUrls(listOf(Uri.fromFile(fileToUpload)), this@RegisterContactUsBottomSheetDialog)
            }
            listOfAttachmentsUri.add(uri)
        } else {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("File is too big to upload"))
            viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
            viewModel.setIsUploading(false)
        }
    }

    private fun compressVideo(uri: Uri, mSelected: List<Uri>) {
        try {
            // The whole selection list is compressed, which holds one item; the callbacks drive
            // the compression dialog and then the upload.
            VideoCompressor.start(
                context = this.requireContext(),
                uris = mSelected,
                storageConfiguration = StorageConfiguration(null, null, false),
                listener = object : CompressionListener {
                    override fun onProgress(index: Int, percent: Float) {}

                    override fun onStart(index: Int) {
                        // Compression start
                        UIThreadUtil.runOnUiThread(Runnable {
                            showCompressingMediaDialog()
                        })
                    }

                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        // On Compression success
                        compressMediaProgressDialog.hide()
                        if (path != null) {
                            // The compressed output path is uploaded, while the original URI is
                            // kept for the attachment list.
                            uploadVideoToAmazonS3(path, uri)
                        } else {
                            viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast(getString(R.string.something_went_wrong_toast)))
                            viewModel.sendUiEvent(RegisterContactUsEvent.HideMediaDialog(null))
                            viewModel.setIsUploading(false)
                        }
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        compressMediaProgressDialog.hide()
                        viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("Failed to compress video"))
                        viewModel.setIsUploading(false)
                    }

                    // A cancelled compression only resets state and shows no message.
                    override fun onCancelled(index: Int) {
                        compressMediaProgressDialog.hide()
                        viewModel.setIsUploading(false)
                    }
                },
                configureWith = Configuration(
                    quality = VideoQuality.MEDIUM,
                    isMinBitrateCheckEnabled = false,
                    videoBitrateInMbps = 4,
                    disableAudio = false,
                    keepOriginalResolution = false,
                    videoWidth = 640.0,
                    videoHeight = 640.0
                )
            )
        } catch (e: Exception) {
            // An exception while starting compression is only logged; the user sees no toast.
            logcat("failed compression: $e", "matisseFile")
            viewModel.setIsUploading(false)
        }

    }

    private fun getRealPathFromURI(context: Context, contentUri: Uri): String {
        // Reads the "_data" column of the first row from the content resolver; a null cursor
        // throws at the !! and is handled by the caller's catch.
        val cursor = context.contentResolver.query(contentUri, null, null, null, null)
        cursor!!.moveToFirst()
        val path: String = cursor.getString(cursor.getColumnIndex("_data"))
        cursor.close()

        return path
    }

    override fun photoUploadState(state: TransferState) {
        // Only FAILED is acted on; every other transfer state is ignored here.
        if (state == TransferState.FAILED) {
            viewModel.sendUiEvent(RegisterContactUsEvent.ShowToast("File is too big. Unable to upload"))
        }
    }

    companion object {
        private const val IS_FROM_SUSPEND = "isFromSuspend"
        /**
         * The flag is stored in the fragment arguments, so the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(isFromSuspend: Boolean = false): RegisterContactUsBottomSheetDialog {
            val args = Bundle().apply {
                putBoolean(IS_FROM_SUSPEND, isFromSuspend)
            }
            val fragment = RegisterContactUsBottomSheetDialog()
            fragment.arguments = args

            return fragment
        }
    }
}
