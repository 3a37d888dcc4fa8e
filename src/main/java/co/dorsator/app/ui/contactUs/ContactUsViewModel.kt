package co.dorsator.app.ui.contactUs

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import co.dorsator.app.base.register.BaseViewModel
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.ContactSupportRequest
import co.dorsator.app.data.models.MediaAttachment
import co.dorsator.app.util.Aws3Uploader
import co.dorsator.app.util.extensions.StringUtil
import co.dorsator.app.util.file.FileType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.inject
import timber.log.Timber

class ContactUsViewModel : BaseViewModel<ContactUsEvent>() {

    companion object {
        const val MAX_ATTACHMENTS_ALLOWED = 4
        const val SUCCESS = "1"
        const val REQUEST_CODE_CHOOSE = 188

        enum class SubmissionStatus {
            NOT_SUBMITTED,
            SUCCESS,
            FAILURE,
            IN_PROGRESS
        }
    }

    private var isImprovement = false

    private val api: ApiContract by inject()
    private val aws3Uploader: Aws3Uploader by inject()

    val status: MutableLiveData<SubmissionStatus> = MutableLiveData(SubmissionStatus.NOT_SUBMITTED)


    val emailAddress: MutableLiveData<String> = MutableLiveData()
    val subject: MutableLiveData<String> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    private val onSendButtonEnabledChangedObserver = Observer<String> {
        sendButtonEnabledLiveData.value = sendButtonEnabled
    }
    val sendButtonEnabledLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>(false)
    private val _attachments: MutableStateFlow<List<Uri>> =
        MutableStateFlow(emptyList<Uri>())
    private val _remainingAttachmentCount =
        _attachments.map { MAX_ATTACHMENTS_ALLOWED - it.size }
    val attachments: StateFlow<List<Uri>> = _attachments
    val remainingAttachmentCount: Flow<Int> = _remainingAttachmentCount

    val sendButtonEnabled: Boolean
        get() {
            // All three fields must be non-null and non-empty.
            return emailAddress.value?.isNotEmpty() == true && subject.value?.isNotEmpty() == true && message.value?.isNotEmpty() == true
        }

    init {
        val user = getUser()
        if (user != null) {
            // The email is prefilled only for a verified, non-empty address. The user can still
            // edit it.
            if(user.isEmailVerified==1 && user.email.isNotEmpty())
                emailAddress.postValue(user.email)
        }
        sendButtonEnabledLiveData.addSource(emailAddress, onSendButtonEnabledChangedObserver)
        sendButtonEnabledLiveData.addSource(subject, onSendButtonEnabledChangedObserver)
        sendButtonEnabledLiveData.addSource(message, onSendButtonEnabledChangedObserver)
        // Sets the initial enabled state, because the mediator only recomputes when a source
        // emits. The argument is ignored.
        onSendButtonEnabledChangedObserver.onChanged("")
        status.observeForever {
            postEvent(ContactUsEvent.SubmissionStatusUpdate(it))
        }
    }

    override fun onCleared() {
        super.onCleared()
        _attachments.value = emptyList()
        status.postValue(SubmissionStatus.NOT_SUBMITTED)
    }

    fun sendButtonPressed() {
        val email = emailAddress.value
        val subject = subject.value
        val message = message.value
        // Sent to the API as 1 or 0. This local shadows the property.
        val isImprovement = if (isImprovement) 1 else 0
        Timber.d("sendButtonPressed")
        if (email.isNullOrEmpty()
            || subject.isNullOrEmpty()
            || message.isNullOrEmpty()
        ) {
            postEvent(ContactUsEvent.ShowToast("Please fill all the fields"))
            return
        }
        if (!StringUtil.isValidEmail(email)) {
            postEvent(ContactUsEvent.ShowToast("Please fill a valid email address"))
            return
        }
        if (status.value == SubmissionStatus.IN_PROGRESS) {
            postEvent(ContactUsEvent.ShowToast("File is uploading..."))
            return
        }

        viewModelScope.launch {
            try {
                // Snapshot the list so files added or removed during the upload do not change what
                // gets sent.
                val filesToUpload: List<Uri> = ArrayList(_attachments.value)
                // sendButtonPressed and requestToAddAttachment refuse to act while the status is
                // IN_PROGRESS.
                status.postValue(SubmissionStatus.IN_PROGRESS)
                val uploadedAttachments = if (filesToUpload.isEmpty()) {
                    null
                } else {
                    Timber.d("with attachments: $filesToUpload")
                    aws3Uploader.uploadUris(filesToUpload, isPublic = true)
                        .mapNotNull {
                            it?.attachmentUrlToMediaAttachment()
                        }
                }

                val request = ContactSupportRequest(
                    email,
                    subject,
                    message,
                    uploadedAttachments ?: emptyList()
                )

                val response = api.contactSupport(emptyMap(), request, isImprovement)
                if (response.success == 1) {
                    status.postValue(SubmissionStatus.SUCCESS)
                    // Attachments are cleared only on success, so after a failure the same files
                    // can be sent again.
                    _attachments.value = emptyList()
                } else {
                    status.postValue(SubmissionStatus.FAILURE)
                    postEvent(ContactUsEvent.ShowToast("Error: ${response.error}"))
                }
            } catch (e: Exception) {
                Timber.e(e, "Error in contact us")
                status.postValue(SubmissionStatus.FAILURE)
            }
        }
    }

    fun onBackPressed() {
        postEvent(ContactUsEvent.GoBack)
    }

    /**
     * Duplicates are removed before the limit check. For example, 3 attached plus 2 picked, with
     * one already attached, gives 4 and is accepted. Over the limit, the whole batch is rejected
     * and nothing is added.
     */
    fun addAttachments(uris: List<Uri>) {
        //to avoid having duplicate items
        val updatedAttachments =
            (_attachments.value.toMutableList() + uris)
                .distinct()
        Timber.d("addAttachments: size:${updatedAttachments.size} - $updatedAttachments")
        if (updatedAttachments.size > MAX_ATTACHMENTS_ALLOWED) {
            postEvent(ContactUsEvent.ShowToast("You are allowed to attach maximum of $MAX_ATTACHMENTS_ALLOWED files"))
        } else {
            _attachments.value = updatedAttachments
        }
    }

    private fun String.extractFileName(): String? {
        val path = Uri.parse(this).path ?: return null
        // Returns the last path segment, e.g. "/uploads/a.jpg" gives "a.jpg".
        return path.substringAfterLast('/')
    }

    private fun String.attachmentUrlToMediaAttachment(): MediaAttachment? {
        val fileName = extractFileName() ?: return null
        val type = FileType.fromPath(fileName)
        // The media type code is 1 for images, 3 for videos and 0 for anything else.
        val mediaType = when (type) {
            FileType.IMAGE -> 1
            FileType.VIDEO -> 3
            else -> 0
        }
        return MediaAttachment(fileName, mediaType)
    }

    fun removeAttachment(uri: Uri) {
        _attachments.value = _attachments.value - uri
    }

    fun removeAttachmentAt(position: Int) {
        // An index out of range is ignored.
        removeAttachment(uri = attachments.value.getOrNull(position) ?: return)
    }

    fun requestToAddAttachment() {
        val remaining = MAX_ATTACHMENTS_ALLOWED - _attachments.value.size
        Timber.d("requestToAddAttachment remaining: $remaining")
        val event = when {
            status.value == SubmissionStatus.IN_PROGRESS -> {
                ContactUsEvent.ShowToast("File is uploading...")
            }

            // The remaining count is passed on so the picker can limit how many files are chosen.
            remaining <= 0 -> {
                ContactUsEvent.ShowToast("You are allowed to attach maximum of $MAX_ATTACHMENTS_ALLOWED files")
            }

            else -> {
                ContactUsEvent.ShowImagePicker(maxSelection = remaining)
            }
        }
        postEvent(event)

    }

    fun setIsImprovement(isImprovement: Boolean) {
        this.isImprovement = isImprovement
    }
}
