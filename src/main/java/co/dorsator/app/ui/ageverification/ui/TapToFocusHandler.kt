/*
 * Turns a tap on the camera viewfinder into a combined autofocus and auto-exposure request. Each
 * tap is mapped from composable coordinates into surface coordinates by the coordinate
 * transformer, then normalized against the surface request's resolution and sent to the bound
 * camera's control. Before that, the tap records a fresh (UUID, offset) pair and calls
 * onFocusTap(true) for observers.
 */
package co.dorsator.app.ui.ageverification.ui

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
import java.util.UUID
import java.util.concurrent.TimeUnit

private class TapToFocusHandler(
    private val coordinateTransformer: MutableCoordinateTransformer,
    private val request: SurfaceRequest,
    private val onFocusTap: (Boolean) -> Unit,
    private val autofocusRequestState: MutableState<Pair<UUID, Offset>?>,
    private val cameraState: MutableState<Camera?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Suspends and handles each tap while this pointer input stays active.
        detectTapGestures { tapCoords: Offset ->
            val tapCoordinates =
                with(coordinateTransformer) {
                    tapCoords.transform()
                }
            // The factory normalizes points in a width x height surface; on a 1920x1080 request, a
            // tap transformed to (960, 540) becomes the center point.
            val factory =
                SurfaceOrientedMeteringPointFactory(
                    request.resolution.width.toFloat(),
                    request.resolution.height.toFloat(),
                )
            val point =
                factory.createPoint(
                    tapCoordinates.x,
                    tapCoordinates.y,
                )
            // A new UUID on each tap makes the state change even when the same spot is tapped
            // twice; the stored offset is the untransformed tap.
            autofocusRequestState.value = UUID.randomUUID() to tapCoords
            onFocusTap(true)
            // With no camera bound yet, the focus request is skipped, though the state and
            // callback above have already run.
            cameraState.value?.cameraControl?.let {
                // The action is cancelled after three seconds.
                val action =
                    FocusMeteringAction.Builder(
                        point,
                        FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE,
                    )
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build()
                it.startFocusAndMetering(action)
            }
        }
    }
}
