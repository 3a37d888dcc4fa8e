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

class CameraPreviewDisposable(
    private val job: Job,
    private val surfaceRequests: MutableStateFlow<SurfaceRequest?>,
    private val disposableEffectScope: DisposableEffectScope,
    private val context: Context,
    private val cameraState: MutableState<Camera?>,
) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
        surfaceRequests.value = null
        // getInstance(...).get() blocks and can throw; runCatching stops a failure here from
        // skipping the camera reset below.
        runCatching { ProcessCameraProvider.getInstance(context).get()?.unbindAll() }
        // Cleared last, after unbinding, whether or not unbinding succeeded.
        cameraState.value = null
    }
}
