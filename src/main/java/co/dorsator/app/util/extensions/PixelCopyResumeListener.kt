package co.dorsator.app.util.extensions

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the continuation with the bitmap PixelCopy wrote into. A result other than SUCCESS
 * resumes it with an exception instead.
 */
private class PixelCopyResumeListener(
    private val continuation: Continuation<Bitmap>,
    private val temporalBitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            continuation.resume(temporalBitmap)
        } else {
            continuation.resumeWithException(IllegalStateException("Error while copying pixels, copy result: $copyResult"))
        }
    }
}
