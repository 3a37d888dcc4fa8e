/*
 * Tears down a camera preview when its Compose effect leaves composition: it cancels the preview
 * job, clears the pending surface request, unbinds every use case from the process camera provider
 * and clears the shared camera state.
 */
package co.dorsator.app.ui.ageverification.ui

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

internal class CameraPreviewDisposable(
    private val job: Job,
    private val surfaceRequests: MutableStateFlow<SurfaceRequest?>,
    private val scope: DisposableEffectScope,
    private val context: Context,
    private val camera: MutableState<Camera?>,
) : DisposableEffectResult {
    override fun dispose() {
        Timber.d("Disposing camera preview")
        job.cancel()
        surfaceRequests.value = null
        // getInstance returns a future and get() blocks until the provider is ready; any exception
        // here is logged instead of escaping dispose.
        runCatching {
                val cameraProvider = ProcessCameraProvider.getInstance(context).get()
                cameraProvider?.unbindAll()
            }
            .onFailure { Timber.e(it, "Failed to unbind camera on dispose") }
        // Runs even when unbinding failed, so the camera state is always cleared.
        camera.value = null
    }
}
