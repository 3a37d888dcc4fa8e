/*
 * Uploads the attachments of a contact-us request as background work and turns each uploaded URL
 * into a MediaAttachment. doWork reads its input, parses the stored attachment URI strings and
 * hands them all to the injected uploader in one call, then classifies each returned URL by file
 * type. Both return points report success, including when no attachment array was supplied.
 */
package co.dorsator.app.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.MediaAttachment
import co.dorsator.app.model.apiinteractor.ReportApiInteractor
import co.dorsator.app.util.Aws3Uploader
import co.dorsator.app.util.file.FileType

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class ContactUsUploadWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val apiInteractor = ReportApiInteractor()

    companion object {
        const val JSON_ATTACHMENT_KEY = "attachments_uri"
    }

    private val aws3Uploader: Aws3Uploader by inject()

    private val contentResolver: ContentResolver = context.contentResolver
    private val api: ApiContract by inject()
    override suspend fun doWork(): Result {
        Timber.d("inputData: $inputData")
        val message = inputData.getString("contact")
        val concern = inputData.getInt("is_improvement", 0)
        //prepare attachments
        val downloadedUriStrArray = inputData.getStringArray(JSON_ATTACHMENT_KEY)
            ?: return Result.success()

        Timber.d("with attachments")
        // Each string is parsed into a Uri, and the whole list goes to uploadUris at once. Null
        // upload results, and URLs that give no file name, are dropped by mapNotNull.
        val attachments = downloadedUriStrArray.map { Uri.parse(it) }
            .let { downloadedUris ->
                aws3Uploader.uploadUris(downloadedUris)
            }

            .mapNotNull { attachmentItem ->
                attachmentItem?.let { attachmentUrlToMediaAttachment(it) }
            }

        return Result.success()
    }


    private fun extractFileName(url: String): String? {
        val uri = Uri.parse(url)
        return uri.path?.substringAfterLast('/')
    }

    // Function to convert the URL to MediaAttachment
    private fun attachmentUrlToMediaAttachment(url: String): MediaAttachment? {
        // A null name makes this return null, so the caller's mapNotNull skips that URL.
        val fileName = extractFileName(url) ?: return null
        val ft = FileType.fromPath(fileName)
        // Attachment type codes: 1 = image, 3 = video, 0 = other
        val type = when (ft) {
            FileType.IMAGE -> 1
            FileType.VIDEO -> 3
            else -> 0
        }
        // The attachment keeps only the bare file name and the type code, not the full URL.
        return MediaAttachment(fileName, type)
    }
}
