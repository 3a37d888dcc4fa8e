/*
 * Backs a contact form. It checks the send request and packs the email, subject, message and
 * attachment file names into one JSON string inside WorkManager input data. It then enqueues a
 * one-time ContactUsUploadWorker and watches that job's WorkInfo to report the outcome through a
 * HideMediaDialog event. Other UI actions become RegisterContactUsEvent values sent through
 * postEvent. An isUploading flag, set from outside, blocks sending and attaching while it is true.
 * Only one work observer is kept at a time; it is dropped when a new send starts or when the view
 * model is cleared.
 */
package co.dorsator.app.ui.contactUs.register

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import co.dorsator.app.logcat
import co.dorsator.app.base.register.BaseViewModel
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.models.MediaAttachment
import co.dorsator.app.model.ContactUsUploadWorker

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.UUID

import me.shaohui.advancedluban.Luban

class RegisterContactUsViewModel(resourceProvider: ResourceProvider) :
    BaseViewModel<RegisterContactUsEvent>() {

    companion object {
        const val REQUEST_CODE_CHOOSE = 188
        /**
         * addAttachment opens the picker only while fewer than this many URIs are held, so it
         * opens with 0 to 3 and shows a toast at 4.
         */
        const val MAX_ATTACHMENTS_ALLOWED = 4
        const val SUCCESS = "1"
    }

    /**
     * Only setIsUploading changes this flag; nothing in this class sets it itself.
     */
    private var isUploading = false
    private val workManager = WorkManager.getInstance(resourceProvider.context)
    /**
     * Both lateinit fields stay uninitialized until the first send, so every removeObserver call
     * is guarded by isInitialized.
     */
    private lateinit var workInfoLiveData: LiveData<WorkInfo?>
    private lateinit var observer: Observer<WorkInfo?>

    private val _successfulSubmission = MutableLiveData<Int>()
    /**
     * Posted values pass through unchanged, with GONE as the default until showThankYouLayout
     * posts VISIBLE.
     */
    val submissionSuccessVisibility = _successfulSubmission.mapWithDefault(defaultValue = View.GONE) {
        return@mapWithDefault it
    }

    private val _formVisibility = MutableLiveData<Int>()
    val formVisibility = _formVisibility.mapWithDefault(defaultValue = View.VISIBLE) {
        return@mapWithDefault it
    }

    fun setIsUploading(isUploading: Boolean) {
        this.isUploading = isUploading
    }

    /**
     * Only email and message must be non-empty; an empty subject passes, and whitespace-only text
     * passes because isEmpty does not trim.
     */
    fun handleSendButtonClicked(
        email: String, subject: String, message: String,
        listOfAttachmentsUUID: List<String>, isImprovement: Int
    ) {
        if (email.isEmpty() || message.isEmpty()) {
            postEvent(RegisterContactUsEvent.ShowToast("Please fill out all fields in the contact form."))
            return
        }
        if (isUploading) {
            postEvent(RegisterContactUsEvent.ShowToast("File is uploading..."))
            return
        }
        contactUsOnBackground(email, subject, message, listOfAttachmentsUUID, isImprovement)
    }

    private fun contactUsOnBackground(
        email: String, subject: String, message: String,
        listOfAttachmentsUUID: List<String>?, isImprovement: Int
    ) {
        val attachmentsList = ArrayList<MediaAttachment>()
        // Each file name becomes one attachment with a type from decideMediaType; an unmatched
        // extension gives a null media type.
        listOfAttachmentsUUID?.forEach {
            attachmentsList.add(
                MediaAttachment(
                    it,
                    decideMediaType(it = it)
                )
            )
        }
        contactUsRequest(
            createInputDataForContactUsUploadWorker(
                email = email, title = subject,
                message, attachmentsList, isImprovement = isImprovement
            )
        )
    }

    private fun createInputDataForContactUsUploadWorker(
        email: String, title: String,
        message: String,
        attachmentsList: List<MediaAttachment>, isImprovement: Int
    ): Data {
        val builder = Data.Builder()
        val json = JsonObject()

        json.add("email", Gson().toJsonTree(email))
        json.add("message", Gson().toJsonTree(message))
        json.add("title", Gson().toJsonTree(title))

        val mediaArray = JsonArray()
        attachmentsList.forEach {
            val attachment = JsonObject()
            attachment.add("filename", Gson().toJsonTree(it.filename))
            attachment.add("media_type", Gson().toJsonTree(it.mediaType))
            mediaArray.add(attachment)
        }
        json.add("media", mediaArray)
        // The whole JSON object is stored as a single string under "contact", while the
        // improvement flag is stored on its own as an Int.
        builder.putString("contact", json.toString())
        builder.putInt("is_improvement", isImprovement)
        return builder.build()
    }

    private fun contactUsRequest(data: Data) {
        val workRequest =
            OneTimeWorkRequestBuilder<ContactUsUploadWorker>().setInputData(data).build()
        workManager.enqueue(workRequest)
        // The listener is attached right after enqueue, using this request's id.
        val requestId = workRequest.id
        workManagerListener(requestId = requestId)
    }

    private fun workManagerListener(requestId: UUID) {
        // Any previous observer is removed first, so a repeated send leaves only the newest
        // request able to post events.
        if (this::workInfoLiveData.isInitialized) {
            workInfoLiveData.removeObserver(observer)
        }
        // ENQUEUED and RUNNING are ignored. SUCCEEDED posts SUCCESS. Every other state, such as
        // FAILED, CANCELLED or BLOCKED, posts the error text.
        observer = Observer { info ->
            info?.apply {
                val progress = info.state
                logcat("reportUserOtherRequest progress = $progress")
                if (progress == WorkInfo.State.SUCCEEDED) {
                    this@RegisterContactUsViewModel.postEvent(
                        RegisterContactUsEvent.HideMediaDialog(
                            SUCCESS
                        )
                    )
                } else if (progress != WorkInfo.State.ENQUEUED && progress != WorkInfo.State.RUNNING) {
                    this@RegisterContactUsViewModel.postEvent(
                        RegisterContactUsEvent.HideMediaDialog(
                            "Something went wrong"
                        )
                    )
                }
            }
        }

        workInfoLiveData = workManager.getWorkInfoByIdLiveData(requestId)
        // observeForever has no lifecycle owner, so the observer stays attached after the job
        // finishes. It is removed only by the next send or by onCleared.
        workInfoLiveData.observeForever(observer)
    }


    // Media type code from the file extension: 1 for images, 3 for videos
    private fun decideMediaType(it: String): Int? {
        // Matching uses contains and is case-sensitive, so "a.JPG" gives null. Images are checked
        // first, so "a.jpg.mp4" gives 1.
        return if (it.contains(".jpg") || it.contains(".jpeg") || it.contains(".png")) {
            1
        } else if (it.contains(".mp4")) {
            3
        } else {
            null
        }
    }

    fun addAttachment(storagePermissionsAreGiven: Boolean, listOfAttachmentsUri: List<Uri>) {
        if (isUploading) {
            postEvent(RegisterContactUsEvent.ShowToast("File is uploading..."))
            return
        }
        // Permission is checked before the count; without it the permission request is posted
        // whatever the list size.
        if (storagePermissionsAreGiven) {
            if (listOfAttachmentsUri.size < MAX_ATTACHMENTS_ALLOWED) {
                postEvent(RegisterContactUsEvent.ShowImagePicker)

            } else {
                postEvent(RegisterContactUsEvent.ShowToast("You are allowed to attach maximum of 4 files"))
            }
        } else {
            postEvent(RegisterContactUsEvent.AskForStoragePermissions)
        }
    }

    /**
     * Returns Luban's Observable of the compressed file; this method does not subscribe to it.
     */
    fun compressPhoto(requireContext: Context, file: File): Observable<File> {
        return Luban.compress(
            requireContext,
            file
        ).setMaxSize(800).setMaxHeight(1024).setMaxWidth(1024).putGear(4)
            .asObservable()
    }

    fun renameFileToUUID(compressedFile: File, filesDir: File): File? {
        // Branches test the whole path, not only the file name. The image checks ignore case,
        // while the mp4 check does not, so "clip.MP4" falls to the else branch.
        when {
            compressedFile.path.contains(".jpg", ignoreCase = true) -> {
                val uuidPhotoFile = File(filesDir, "${UUID.randomUUID()}.jpg")
                // The file is copied, so the compressed original stays in place. For jpg and jpeg,
                // a failed copy is logged and null is returned. For png and
                // mp4, the exception reaches the caller.
                try {
                    compressedFile.copyTo(target = uuidPhotoFile)
                } catch (e: Exception) {
                    logcat("failed to rename file: $e")
                    return null
                }
                return uuidPhotoFile
            }
            compressedFile.path.contains(".jpeg", ignoreCase = true) -> {
                val uuidPhotoFile = File(filesDir, "${UUID.randomUUID()}.jpeg")
                try {
                    compressedFile.copyTo(target = uuidPhotoFile)
                } catch (e: Exception) {
                    logcat("failed to rename file: $e")
                    return null
                }
                return uuidPhotoFile
            }
            compressedFile.path.contains(".png", ignoreCase = true) -> {
                val uuidPhotoFile = File(filesDir, "${UUID.randomUUID()}.png")
                compressedFile.copyTo(target = uuidPhotoFile)
                return uuidPhotoFile
            }
            compressedFile.path.contains(".mp4") -> {
                val uuidPhotoFile = File(filesDir, "${UUID.randomUUID()}.mp4")
                compressedFile.copyTo(target = uuidPhotoFile)
                return uuidPhotoFile
            }
            else -> {
                // For unsupported formats a toast is posted and control falls through to return
                // null.
                sendUiEvent(RegisterContactUsEvent.ShowToast("Invalid file format, can only attach jpg, png or mp4"))
            }
        }
        return null
    }

    fun sendUiEvent(event: RegisterContactUsEvent) {
        postEvent(event)
    }

    fun sendButtonPressed() {
        postEvent(RegisterContactUsEvent.SendClicked)
    }

    fun onBackPressed() {
        postEvent(RegisterContactUsEvent.GoBack)
    }

    fun showThankYouLayout() {
        // postValue is used, so this can be called off the main thread; the thank-you view shows
        // and the form hides.
        _successfulSubmission.postValue(View.VISIBLE)
        _formVisibility.postValue(View.GONE)
    }

    override fun onCleared() {
        super.onCleared()
        // The guard covers the case where no send was made and the lateinit fields were never set.
        if (this::workInfoLiveData.isInitialized) {
            workInfoLiveData.removeObserver(observer)
        }
    }
}
