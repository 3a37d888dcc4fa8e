/*
 * Holds two composable lambdas in one object, so every caller shares the same instance of each.
 * One is a padded close icon tinted with the theme's onSurface colour. The other is a white, 18 sp
 * "continue" label.
 */
package co.dorsator.app.faceverification.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.dorsator.app.R

/**
 * Because the object is internal, these lambdas are visible only within this module. The label is
 * RowScope-typed so it can be passed directly as a Material3 Button's content.
 */
internal object VerificationRequiredSingletons {
    // Close icon shown in the verification screen's dismiss button
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.padding(3.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    // Label of the continue button
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.continue_text),
            color = Color.White,
            fontSize = 18.sp
        )
    }
}
