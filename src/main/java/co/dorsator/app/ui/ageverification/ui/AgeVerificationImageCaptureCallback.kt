/*
 * Handles a CameraX capture result by turning the frame into a bitmap, cropping it to the
 * overlay's area within the camera preview, running the supplied processing off the main thread
 * and passing the outcome to two callbacks. The layout coordinates, loader flag and
 * captured-bitmap holder are Compose states shared with the UI. The loader is shown as soon as a
 * frame arrives and is hidden again on every exit path.
 */
package co.dorsator.app.ui.ageverification.ui

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import co.dorsator.app.ui.ageverification.model.AgeVerificationTakePhotoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AgeVerificationImageCaptureCallback<T>(
    private val state: AgeVerificationTakePhotoState,
    private val scope: CoroutineScope,
    private val loaderVisible: MutableState<Boolean>,
    private val onResultCaptured: (T) -> Unit,
    private val cameraPreviewCoords: MutableState<LayoutCoordinates?>,
    private val overlayCoords: MutableState<LayoutCoordinates?>,
    private val process: suspend (Bitmap) -> T,
    private val capturedFrameBitmap: MutableState<Bitmap?>
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        loaderVisible.value = true

        // Only the TakePhoto state carries a callback, so a frame that arrives in any other state
        // is closed and dropped.
        val onPhotoCaptured = (state as? AgeVerificationTakePhotoState.TakePhoto)?.onPhotoCaptured
        if (onPhotoCaptured == null) {
            Timber.e("onPhotoCaptured is null")
            image.close()
            loaderVisible.value = false
            return
        }
        val startTime = System.currentTimeMillis()
        // The ImageProxy stays open until this coroutine ends. The finally block closes it and
        // hides the loader, and it also runs on the early return below when either set of
        // coordinates is not yet known.
        scope.launch {
            try {
                // Convert ImageProxy to Bitmap
                val bitmap = image.toBitmap()
                val cameraPreviewCoordsValue = cameraPreviewCoords.value
                val overlayCoordsValue = overlayCoords.value
                if (cameraPreviewCoordsValue == null || overlayCoordsValue == null) {
                    Timber.e("cameraPreviewCoords or overlayCoords is null")
                    image.close()
                    return@launch
                }
                val cameraPreviewSize = cameraPreviewCoordsValue.size

                // This gives the overlay's bounds in the preview's local space. It is unclipped,
                // so an overlay that extends past the preview keeps its full rectangle.
                val boundingBoxRect =
                    cameraPreviewCoordsValue.localBoundingBoxOf(overlayCoordsValue, clipBounds = false)

                // Crop the bitmap based on the overlay size and position
                val (croppedBitmap, rawBitmapForDrawing) = cropPhoto(
                    containerSize = cameraPreviewSize,
                    overlayRect = boundingBoxRect,
                    image = bitmap,
                    rotationDegrees = image.imageInfo.rotationDegrees
                )

                // Processing runs on the IO dispatcher, and the result comes back on the scope's
                // own dispatcher.
                val result = withContext(Dispatchers.IO) {
                    process(croppedBitmap)
                }

                // If process throws, this callback, the bitmap state and onPhotoCaptured are all
                // skipped, and the exception is only logged.
                onResultCaptured(result)
                Timber.d("Photo crop and process completed in ${System.currentTimeMillis() - startTime} ms")

                capturedFrameBitmap.value = rawBitmapForDrawing
                onPhotoCaptured(
                    croppedBitmap, rawBitmapForDrawing, cameraPreviewSize, boundingBoxRect
                )
            } catch (e: Exception) {
                Timber.e(e, "Error capturing and processing")
            } finally {
                loaderVisible.value = false
                image.close()
            }
        }
    }

    /**
     * Only the loader needs resetting here, because no ImageProxy is delivered on failure.
     */
    override fun onError(exception: ImageCaptureException) {
        Timber.e(exception, "Error capturing image")
        loaderVisible.value = false
    }
}
