package co.dorsator.app.faceverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.compose.HudComposeTheme
import co.dorsator.app.util.extensions.setPromptToReview
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {
    private var fromRegistration = false

    // Wraps the scanning screen in the app theme with purple accents and a lighter headline.
    @Composable
    private fun ScanningTheme(content: @Composable () -> Unit) {
        HudComposeTheme(
            colorScheme = {
                copy(
                    primary = colorResource(R.color.primary_purple),
                    onBackground = colorResource(R.color.primary_purple)
                )
            },
            typography = {
                copy(
                    headlineLarge = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            },
            content = { content() }
        )
    }

    /**
     * Draws a bold title from a string resource, then optional score and message lines. Each
     * optional line appears only when its argument is non-null and has its own 8dp gap above it.
     */
    @Composable
    private fun StatusTitle(res: Int, score: Int? = null, message: Int? = null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(res),
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
            score?.let {
                Spacer(modifier = Modifier.size(8.dp))
                // A score of 87 renders as "87%". The value is not clamped, so anything outside
                // 0–100 shows as given.
                Text(
                    text = "$score%",
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(R.color.primary_purple),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            message?.let {
                Spacer(modifier = Modifier.size(8.dp))
                // message is a string resource id, not literal text.
                Text(
                    text = stringResource(message),
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /**
     * Ends the screen. finish runs whether or not an outcome is known.
     */
    private fun exit(success: Boolean?) {
        // A null outcome leaves the activity result unset, so the caller gets Android's default
        // RESULT_CANCELED, and the review-prompt preference is not written.
        success?.let {
            setResult(if (success) RESULT_OK else RESULT_CANCELED)
            // The review-prompt preference takes the same outcome as the result code.
            sharedPrefs.setPromptToReview(success)
        }
        Timber.d("exit, success:$success, fromRegistration:$fromRegistration")
        finish()
    }
}
