/*
 * Connects one TransferUtility transfer to a suspended coroutine. COMPLETED resumes it with Unit,
 * onError resumes it with the exception, and other states and progress are only logged.
 */
package co.dorsator.app.util

import co.dorsator.app.logcat
import co.dorsator.app.logerr
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SingleFileTransferListener(
    private val file: File,
    private val continuation: Continuation<Unit>
) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        if (TransferState.COMPLETED == state) {
            logcat("UPLOAD AWS COMPLETED " + file.absolutePath, "AWS3UploadUtil")
            continuation.resume(Unit)
        } else if (state == TransferState.FAILED) {
            logerr("UPLOAD AWS onStateChanged FAILED " + file.absolutePath, "AWS3UploadUtil")
        } else {
            logcat("UPLOAD AWS onStateChanged state:" + state + " " + file.absolutePath, "AWS3UploadUtil")
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Logs the running byte count, for example "512/2048" when a quarter is sent.
        logcat("UPLOAD AWS PROGRESS " + file.absolutePath + " " + bytesCurrent + "/" + bytesTotal)
    }

    override fun onError(id: Int, ex: Exception) {
        logerr("uploadSingleFile error:$ex id:$id", "AWS3UploadUtil")
        // Resuming here throws the exception at the caller's suspension point.
        continuation.resumeWithException(ex)
    }
}
