/*
 * Turns taps on the camera preview into tap-to-focus requests. Each tap offset is mapped from
 * layout coordinates into surface coordinates and then normalised into a metering point sized to
 * the surface resolution. A fresh focus marker request is published and the focus callback fires
 * even when no camera is bound. If a camera is bound, it also starts combined autofocus and
 * auto-exposure on that point.
 */
package co.dorsator.app.ui.ageverification.ui

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class CameraPreviewTapHandler(
    private val transformer: MutableCoordinateTransformer,
    private val request: SurfaceRequest,
    private val onFocusTap: (Boolean) -> Unit,
    private val context: Context,
    private val camera: MutableState<Camera?>,
    private val autofocusRequest: MutableState<Pair<UUID, Offset>>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { tapOffset -> handleTap(tapOffset) })
    }

    private fun handleTap(tapOffset: Offset) {
        val currentCamera = camera.value
        Timber.d("Tap detected: $tapOffset, camera:$currentCamera")
        // The transformer converts composable-space coordinates into the preview surface's
        // coordinate space, which the metering factory below expects.
        val surfaceCoords = with(transformer) { tapOffset.transform() }
        // The factory divides by the surface size, so with a 1920x1080 resolution the surface
        // point (960, 540) becomes the centre point (0.5, 0.5).
        val meteringPoint =
            SurfaceOrientedMeteringPointFactory(
                    request.resolution.width.toFloat(),
                    request.resolution.height.toFloat(),
                )
                .createPoint(surfaceCoords.x, surfaceCoords.y)
        // A random UUID makes every tap a new value even when the offset repeats, so observers of
        // this state react to repeated taps at the same spot.
        autofocusRequest.value = UUID.randomUUID() to tapOffset
        onFocusTap(true)
        // Without a bound camera the focus indicator is still requested, but no metering action is
        // sent.
        currentCamera ?: return
        val focusAction =
            FocusMeteringAction.Builder(
                    meteringPoint,
                    FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE,
                )
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
        currentCamera.cameraControl.startFocusAndMetering(focusAction).also {
            // The listener runs on the main thread when the future completes, whether it
            // succeeded, failed or was cancelled. It passes true regardless of the result.
            it.addListener(
                { onFocusTap(true) },
                ContextCompat.getMainExecutor(context),
            )
        }
    }
}
