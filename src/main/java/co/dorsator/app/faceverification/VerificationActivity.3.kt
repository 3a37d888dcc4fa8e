package co.dorsator.app.faceverification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.faceverification.VerificationViewModel.Event
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState
import co.dorsator.app.faceverification.ui.LivenessVerificationGuideline
import co.dorsator.app.faceverification.ui.VerificationRequired
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    /**
     * Defaults to false, so the completed screen shows Close unless this is set.
     */
    private var fromRegistration: Boolean = false

    @Composable
    private fun VerificationRequiredContent(required: VerificationState.VerificationRequired) {
        Timber.d("VerificationRequiredContent: $required")
        // BackHandler consumes the back press while this screen is composed, so when skipping is
        // not allowed back does nothing and continuing is the only way forward.
        BackHandler {
            if (required.allowSkipVerification) {
                exit(false)
            }
        }
        // The skip action is only offered when skipping verification is allowed
        VerificationRequired(required.ageVerificationRequired,
            if (required.allowSkipVerification) {
                { exit(false) }
            } else null,
            {
                // Passes the same skip permission the screen used, so the event reflects whether
                // skipping was offered.
                viewModel.triggerEvent(
                    Event.OnVerificationRequiredScreenContinueClicked(
                        required.allowSkipVerification, false)
                )
            })
    }

    @Composable
    private fun AlreadyVerifiedContent(modifier: Modifier = systemContentModifier()) {
        // This is the only path here that calls exit with true; the skip and back paths pass
        // false.
        HudComponents.ActionableLightBulbInfoScreen(
            R.string.liveness_verification_completed,
            R.string.liveness_verification_already_completed_msg,
            modifier = modifier,
            actions = {
                Button(
                    onClick = { exit(true) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary_purple))
                ) {
                    // The label reads Next when reached from registration and Close otherwise.
                    Text(
                        text = stringResource(if (fromRegistration) R.string.next else R.string.close),
                        modifier = Modifier.padding(8.dp),
                        fontSize = 18.sp
                    )
                }
            },
            content = {})
    }

    @Composable
    private fun FaceVerificationRequiredContent() {
        LivenessVerificationGuideline(
            modifier = systemContentModifier(),
            onStartButtonClicked = {
                viewModel.triggerEvent(Event.OnLivenessVerificationGuidelineStartClicked)
            })
    }

}
