/*
 * Suspends until one file has been uploaded to the "hud-upload" bucket under the "hud/" prefix. If
 * the file is missing, the call resumes at once with an IllegalArgumentException. Otherwise it
 * starts a transfer and waits on the listener. The COMPLETED state resumes normally, and FAILED
 * resumes with an IllegalStateException.
 */
package co.dorsator.app.util

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun AWS3UploadUtil.uploadSingleFile(file: File, fileName: String) =
    suspendCoroutine<Unit> { cont ->
        if (!file.exists()) {
            cont.resumeWithException(
                IllegalArgumentException("File $file does not exist")
            )
        } else {
            // Gives keys such as "hud/report.pdf".
            val bucketBaseFolder = "hud"
            val observer = transferUtility.upload(
                "hud-upload",
                "$bucketBaseFolder/$fileName",
                file
            )
            // Resumes the coroutine once the transfer has finished or failed
            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Other states are ignored, so the coroutine keeps waiting.
                    if (state == TransferState.COMPLETED) {
                        cont.resume(Unit)
                    } else if (state == TransferState.FAILED) {
                        cont.resumeWithException(IllegalStateException("Upload of $file failed"))
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                // This does not resume the coroutine; only a state change does.
                override fun onError(id: Int, ex: Exception?) {}
            })
        }
    }
