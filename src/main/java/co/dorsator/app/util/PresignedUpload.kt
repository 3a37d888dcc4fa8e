/*
 * Uploads the content behind a Uri to a presigned HTTP URL. The bytes are copied into a temp file
 * in the cache, which is compressed if asked, sent through apiService, and the result is reported
 * to the callback on the main thread. Temporary files are deleted afterwards.
 */
package co.dorsator.app.util

import android.net.Uri
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun AWS3UploadUtil.uploadFileToPresignedUrl(
    presignedUrl: String,
    filePath: Uri,
    compress: Boolean,
    oldFilePath: Uri?,
    callback: AWS3UploadUtil.AWSPhotoUploadCallback,
    type: Int,
) {
    // An unparsable URL or one without path segments returns early without calling the callback.
    val httpUrl = presignedUrl.toHttpUrlOrNull() ?: return
    // The last path segment becomes the reported name, so ".../photos/a.jpg?sig=x" gives "a.jpg".
    val fileName = httpUrl.pathSegments.lastOrNull() ?: return
    val inputStream = context.contentResolver.openInputStream(filePath)
    val tempFile = File.createTempFile("upload_", ".tmp", context.cacheDir)
    
    // If openInputStream returns null, nothing is copied and the empty temp file is uploaded.
    inputStream?.use { input ->
        SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile).use { output ->
            input.copyTo(output)
        }
    }

    // getCompressedFile can return tempFile itself when it is under the size threshold.
    val file = if (compress) getCompressedFile(tempFile) else tempFile

    logcat("file: ${file.absolutePath}", "testPresignedUrls")
    val requestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
    val uploadUrl = presignedUrl.toHttpUrlOrNull() ?: return
    withContext(Dispatchers.Main) {
        try {
            apiService.uploadFileToPresignedUrlSuspend(uploadUrl, requestBody)
            // A non-null oldFilePath requires an AWSReplacePhotoUploadCallback. Any other callback
            // throws ClassCastException here, which the catch reports as FAILED.
            if (oldFilePath != null) {
                (callback as AWS3UploadUtil.AWSReplacePhotoUploadCallback).onReplacePhotoUploaded(Uri.parse(fileName), oldFilePath, type)
            } else {
                callback.onPhotoUploaded(Uri.parse(fileName), type)
            }
            callback.photoUploadState(TransferState.COMPLETED)
        } catch (e: Exception) {
            logerr("uploadFileToPresignedUrl error: " + e.message, "testPresignedUrls")
            callback.photoUploadState(TransferState.FAILED)
        } finally {
            // The compressed output is deleted only when it is a separate file, and the temp copy
            // is always deleted.
            if (file != tempFile) file.delete()
            tempFile.delete()
        }
    }
}
