/*
 * Supplies a retry button label as a RowScope lambda: fixed white "Try again" text in 16 sp
 * semibold, ignoring the theme's colors.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsAgeVerificationResultFailedWithReason {
    val tryAgainLabel: @Composable
    RowScope.() -> Unit = { 
        Text(
            text = "Try again",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
