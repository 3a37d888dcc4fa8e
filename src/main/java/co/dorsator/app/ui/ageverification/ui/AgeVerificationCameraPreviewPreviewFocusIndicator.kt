package co.dorsator.app.ui.ageverification.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The 48 dp ring drawn where the preview was tapped to focus; the callers centre it on the tap.
 */
@Composable
fun AgeVerificationCameraPreviewPreviewFocusIndicator(targetDegrees: Float) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .rotate(targetDegrees)
            .border(2.dp, Color.White, CircleShape),
    )
}
