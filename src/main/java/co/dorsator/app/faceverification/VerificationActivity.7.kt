package co.dorsator.app.faceverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.dorsator.app.R
import co.dorsator.app.faceverification.model.LivenessVerificationError
import co.dorsator.app.ui.ageverification.ui.AgeVerificationCamera2
import co.dorsator.app.ui.ageverification.ui.AgeVerificationRequired
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultFailedWithReason
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    private var hasLoggedStartVerification = false

    @Composable
    private fun FaceVerificationFailedContent(
        failed: VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationFailed,
    ) {
        val throwable = failed.throwable
        Timber.e(throwable, "Verification failed, error:$failed")
        val result = (failed as? VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationFailed.ResultError)?.result
        // Only a ResultError whose result carries VERIFICATION_LOW_CONFIDENCE counts as low
        // confidence; other failure types and a null result give false.
        val lowConfidence = result?.let { it.errorMsg == LivenessVerificationError.VERIFICATION_LOW_CONFIDENCE } ?: false
        Timber.d("result: $result, lowConfidence:$lowConfidence errorMsg:${failed.errorMsg}")
        // Reset on every composition of the failure screen, so the next verification start is
        // logged again rather than being treated as already logged.
        hasLoggedStartVerification = false
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = systemContentModifier(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                StatusTitle(R.string.liveness_verification_sorry, messageRes = R.string.liveness_verification_sorry_msg)
                Spacer(Modifier.size(12.dp))
                // A null error message is shown as an empty string.
                ErrorMsg(failed.errorMsg ?: "", lowConfidence = lowConfidence)
            }
        }
    }

    @Composable
    private fun AgeVerificationRequiredContent() {
        AgeVerificationRequired(
            modifier = systemContentModifier().background(MaterialTheme.colorScheme.background),
            onContinue = { viewModel.triggerEvent(VerificationViewModel.Event.OnAgeVerificationGuidelineStartClicked) },
        )
    }

    @Composable
    private fun AgeVerificationInProgress(modifier: Modifier = Modifier) {
        // The camera is composed only as the content passed to RequestCameraPermission.
        RequestCameraPermission {
            AgeVerificationCamera2(
                onTakePhoto = {
                    viewModel.triggerEvent(VerificationViewModel.Event.OnCameraPhotoTaken(it))
                },
            )
        }
    }

    @Composable
    private fun AgeVerificationFailedWithReasonContent(
        reason: VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithReason,
    ) {
        AgeVerificationResultFailedWithReason(
            reasons = reason.reasons,
            retryable = reason.retryable,
            errorCode = reason.errorCode,
            onRetry = { viewModel.triggerEvent(VerificationViewModel.Event.OnAgeVerificationGuidelineStartClicked) },
        )
    }

}
