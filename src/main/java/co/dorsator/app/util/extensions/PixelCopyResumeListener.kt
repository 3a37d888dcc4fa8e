package co.dorsator.app.util.extensions

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation with the bitmap PixelCopy wrote into. A result other than SUCCESS
 * throws instead of resuming.
 */
private class PixelCopyResumeListener(
    private val continuation: Continuation<Bitmap>,
    private val temporalBitmap: Bitmap
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            continuation.resume(temporalBitmap)
        } else {
            throw IllegalStateException("Error while copying pixels, copy result: $copyResult")
        }
    }
}
