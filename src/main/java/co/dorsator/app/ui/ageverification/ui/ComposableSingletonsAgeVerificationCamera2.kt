/*
 * Keeps a single focus indicator as an object-level lambda, drawn as a white 2 dp circle outline
 * around a 48 dp blank spacer.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAgeVerificationCamera2 {
    /**
     * Because the receiver is AnimatedVisibilityScope, callers must pass this as
     * AnimatedVisibility content; the ring itself draws nothing animated.
     */
    val focusRing: @Composable
    AnimatedVisibilityScope.() -> Unit = { 
        Spacer(
            modifier = Modifier
                .border(width = 2.dp, color = Color.White, shape = CircleShape)
                .size(48.dp)
        )
    }
}
