/*
 * Holds reusable Compose content lambdas for the verification screen, each built once as a
 * property so callers pass the same instance rather than a new lambda on every recomposition.
 * Three take a RowScope receiver, so they fit row-shaped slots such as a Button's content; the
 * shield image takes no receiver. Text comes from string resources, except the ready-button label,
 * which is fixed.
 */
package co.dorsator.app.faceverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.dorsator.app.R

internal object ComposableSingletonsVerificationActivity {
    val enableCameraTitleText: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.liveness_verification_enable_camera_dialog_title),
            modifier = Modifier.padding(8.dp),
            fontSize = 18.sp
        )
    }

    val cancelButtonText: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Fills the width and scales to it, so height follows the drawable's aspect ratio, with 32dp
     * above and below.
     */
    val verificationShieldImage: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.verification_shield),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 32.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    val imReadyButtonText: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "I'm Ready!",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onPrimary
            ),
            fontWeight = FontWeight.SemiBold
        )
    }
}
