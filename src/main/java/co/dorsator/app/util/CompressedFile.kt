/*
 * Returns a file small enough to upload. Files under the byte threshold are returned as they are.
 * Larger ones are compressed by Luban, and the coroutine suspends until the new file arrives.
 */
package co.dorsator.app.util

import co.dorsator.app.logerr
import io.reactivex.rxkotlin.addTo
import me.shaohui.advancedluban.Luban
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AWS3UploadUtil.getCompressedFile(file: File): File {
    // This only logs. A missing file keeps going, and because File.length() is 0 for it, the file
    // is returned unchanged.
    if (!file.exists() || !file.isFile) logerr("File $file does not exist or is not a file")

    return if (file.length() < 799000L) {
        file
    } else {
        // Resumes with Luban's first emitted file or error. The Rx subscription is added to
        // compositeDisposable.
        suspendCancellableCoroutine { continuation ->
            Luban.compress(context, file)
                .setMaxSize(799)
                .setMaxHeight(1024)
                .setMaxWidth(1024)
                .putGear(4)
                .asObservable()
                .subscribe(
                    { result -> continuation.resume(result)},
                    { throwable -> continuation.resumeWithException(throwable)}
                )
                .addTo(compositeDisposable)
        }
    }
}
