package co.dorsator.app.faceverification

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.view.BaseActivity
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException
import com.amplifyframework.ui.liveness.ui.FaceLivenessDetector

class VerificationActivity : BaseActivity() {
    /**
     * Kept on the activity rather than in composition state so it survives recomposition; a
     * recreated activity starts from false again.
     */
    private var hasLoggedStartVerification = false

    // Lays out the scanning screen and wires up the face liveness detector.
    @Composable
    private fun ScanningContent(scanning: VerificationViewModel.VerificationState.FaceVerificationStatus.Scanning) {
        RequestCameraPermission {
            // Percent 0 to 100 from the detector's progress: onProgress clamps to 0..1, scales and
            // truncates, e.g. 0.456 gives 45 and 1.3 gives 100.
            var progress by remember { mutableIntStateOf(0) }
            logcat("permission granted", "VerificationActivity")
            // This body reruns on every recomposition, including each progress update, so the flag
            // limits the start event to one log per activity instance.
            if (!hasLoggedStartVerification) {
                hasLoggedStartVerification = true
                viewModel.logFirebaseEventWithProperties(
                    "onboarding_verification_start",
                    Bundle().apply { putString("next_button_click", "true") },
                )
            }
            Column(
                modifier = systemContentModifier(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                StatusTitle(R.string.liveness_verification_verifying, progress = progress)
                Spacer(modifier = Modifier.height(18.dp))
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    ScanningTheme {
                        FaceLivenessDetector(
                            sessionId = scanning.sessionId,
                            region = "us-east-1",
                            onComplete = remember(this@VerificationActivity, scanning) {
                                // Keyed on scanning so a new session gets a new callback; a cached
                                // one could report an earlier sessionId.
                                Action {
                                    viewModel.onVerificationCompleted(scanning.sessionId)
                                }
                            },
                            onProgress = remember {
                                { p: Float ->
                                    progress = (p.coerceIn(0F, 1F) * 100).toInt()
                                }
                            },
                            onError = remember(this@VerificationActivity) {
                                // Passes the message, recovery suggestion and underlying throwable
                                // on unchanged to the view model.
                                Consumer<FaceLivenessDetectionException> { exception ->
                                    viewModel.onVerificationFailed(
                                        errorMessage = exception.message,
                                        recoverySuggestion = exception.recoverySuggestion,
                                        throwable = exception.throwable,
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
