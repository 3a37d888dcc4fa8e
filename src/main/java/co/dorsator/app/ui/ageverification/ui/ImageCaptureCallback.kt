/*
 * Handles the result of an in-memory photo capture. It shows the loader, then checks that the
 * state still offers an onPhotoCaptured callback, and otherwise closes the image and stops. The
 * frame is converted to a bitmap on the given scope. The overlay's bounds are measured in the
 * preview's coordinate space and, together with the rotation, used to crop the photo. The frame
 * bitmap is stored to freeze the view, and both bitmaps go to the callback. The loader is hidden
 * and the image closed on every path.
 */
package co.dorsator.app.ui.ageverification.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import co.dorsator.app.ui.ageverification.model.AgeVerificationTakePhotoState
import co.dorsator.app.util.extensions.debugInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ImageCaptureCallback(
    private val state: AgeVerificationTakePhotoState,
    private val scope: CoroutineScope,
    private val loaderVisible: MutableState<Boolean>,
    private val context: Context,
    private val cameraPreviewCoords: MutableState<LayoutCoordinates?>,
    private val overlayCoords: MutableState<LayoutCoordinates?>,
    private val capturedFrameBitmap: MutableState<Bitmap?>,
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        loaderVisible.value = true
        val onPhotoCaptured = (state as? AgeVerificationTakePhotoState.TakePhoto)?.onPhotoCaptured
        if (onPhotoCaptured == null) {
            Timber.e("onPhotoCaptured is null")
            // The ImageProxy has to be closed on this early exit too, because the coroutine that
            // would otherwise close it is never launched.
            image.close()
            loaderVisible.value = false
            return
        }
        val startTime = System.currentTimeMillis()
        scope.launch {
            try {
                // Converted before the finally block closes the image, since the bitmap must be
                // read while the proxy is still open.
                val bitmap = image.toBitmap()
                val cameraPreviewCoords = cameraPreviewCoords.value
                val overlayCoords = overlayCoords.value
                if (cameraPreviewCoords != null && overlayCoords != null) {
                    val previewSize = cameraPreviewCoords.size
                    // Gives the overlay's bounds in the preview's local coordinates. With
                    // clipBounds false, the rectangle is not clipped to the parent layouts'
                    // bounds.
                    val overlayRect =
                        cameraPreviewCoords.localBoundingBoxOf(overlayCoords, clipBounds = false)
                    Timber.d(
                        "Starting photo crop. cameraPreviewCoords:${previewSize.debugInfo}, overlayCoords:${overlayCoords.size.debugInfo}, overlayRec: ${overlayRect.debugInfo}"
                    )
                    val (croppedBitmap, frameBitmap) =
                        cropPhoto(
                            containerSize = previewSize,
                            overlayRect = overlayRect,
                            image = bitmap,
                            rotationDegrees = image.imageInfo.rotationDegrees,
                        )
                    Timber.d("Photo crop completed in ${System.currentTimeMillis() - startTime} ms")
                    // Set before the callback, so the frozen frame is already displayed while
                    // onPhotoCaptured runs.
                    capturedFrameBitmap.value = frameBitmap
                    Timber.d("Camera view frozen")
                    onPhotoCaptured(
                        croppedBitmap,
                        frameBitmap,
                        previewSize,
                        overlayRect,
                    )
                } else {
                    // If either layout is not yet measured, nothing is delivered; the finally
                    // block still hides the loader and releases the image.
                    Timber.e("cameraPreviewCoords or overlayCoords is null")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error capturing")
            } finally {
                loaderVisible.value = false
                image.close()
            }
        }
    }

    /**
     * Only logs the failure. The loader is not touched here because it is shown only in
     * onCaptureSuccess.
     */
    override fun onError(exception: ImageCaptureException) {
        Timber.e(exception, "Error capturing image")
    }
}
