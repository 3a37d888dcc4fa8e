/*
 * Binds a preview and the given ImageCapture use case to a lifecycle, using whichever camera the
 * selector currently holds. The bound Camera is stored in state. Each surface request from the
 * preview is published through a flow for the UI to fulfil. Any failure is only logged, and the
 * camera state keeps its previous value.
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

suspend fun bindCameraUseCases(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    imageCapture: ImageCapture,
    surfaceRequests: MutableStateFlow<SurfaceRequest?>,
    cameraSelector: MutableState<CameraSelector>,
    camera: MutableState<Camera?>
) {
    try {
        val cameraProvider = ProcessCameraProvider.awaitInstance(context)
        val preview =
            Preview.Builder().build().apply { setSurfaceProvider { surfaceRequests.value = it } }

        // Dropping every earlier binding lets this function run again, for example after the
        // selector changes, without stacking use cases.
        cameraProvider.unbindAll()
        camera.value = cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector.value, preview, imageCapture
        )
    } catch (e: Exception) {
        Timber.e(e, "Failed to bind camera")
    }
}
