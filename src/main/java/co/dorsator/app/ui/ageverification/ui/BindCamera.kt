/*
 * Binds a camera preview and a photo capture use case to a lifecycle. It first gets the process
 * camera provider, then builds a preview whose surface requests are published to the given flow
 * for the UI to render. It binds both use cases with the currently selected camera and stores the
 * resulting Camera in state. Failures are only logged, so callers get no error back.
 */
package co.dorsator.app.ui.ageverification.ui

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

internal suspend fun bindCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    imageCapture: ImageCapture,
    surfaceRequests: MutableStateFlow<SurfaceRequest?>,
    cameraSelector: MutableState<CameraSelector>,
    camera: MutableState<Camera?>,
) {
    try {
        val cameraProvider = ProcessCameraProvider.awaitInstance(context)
        val preview = Preview.Builder().build()
        // Each new surface request from the preview replaces the previous one in the flow, so
        // collectors always see the latest surface to draw into.
        preview.setSurfaceProvider { request -> surfaceRequests.value = request }
        // Clears use cases bound earlier, so that this bind with the current selector replaces
        // them rather than adding to them.
        cameraProvider.unbindAll()
        // Assigned only if binding returns; if it throws, the catch below leaves the previous
        // Camera value in place.
        camera.value =
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector.value,
                preview,
                imageCapture,
            )
        Timber.d("Camera bound successfully")
    } catch (e: Exception) {
        Timber.e(e, "Failed to bind camera")
    }
}
