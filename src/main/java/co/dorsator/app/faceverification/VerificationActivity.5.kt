package co.dorsator.app.faceverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    // Screen shown while the verification result is being processed.
    @Composable
    private fun ProcessingContent() {
        // The title sits top-left in the system content area; only the inner column centres its
        // contents.
        Column(
            modifier = systemContentModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            StatusTitle(
                titleRes = R.string.liveness_verification_processing
            )

            // Fills the space left under the title, so the spinner and message are centred in that
            // area rather than on the whole screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.width(48.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )

                Spacer(modifier = Modifier.size(30.dp))

                // The explicit size, weight, font family and colour override the matching values
                // in the bodyMedium style; only its other attributes still apply.
                Text(
                    stringResource(R.string.liveness_verification_please_wait),
                    modifier = Modifier.wrapContentSize(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.primary_purple),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.polysans_bulky))
                )
            }
        }
    }

    private fun accountDeleted() {
        // Logged before logOut so the entry is written before the session ends.
        Timber.d("deleting account")
        this.logOut()
    }
}
