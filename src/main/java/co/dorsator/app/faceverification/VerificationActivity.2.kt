package co.dorsator.app.faceverification

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import co.dorsator.app.compose.HudComposeTheme
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AccountDeleted
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed.ExceededMaxAttempts
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithReason
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationRequired
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.InProgress
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.NotRequired
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.Success
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.VeriffResultPending
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AlreadyVerified
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.ExitVerification
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.FaceVerificationStatus
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationFailed
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationRequired
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.FaceVerificationStatus.Processing
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.FaceVerificationStatus.Scanning
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.Undefined
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.VerificationRequired
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultMinor
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultPending
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultWithUnknownReason
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    // Observes the verification state and shows the matching content.
    @Composable
    fun Root() {
        // Each new value from the view model's state flow triggers a recomposition of this
        // function.
        val state by viewModel.state.collectAsState()
        Timber.d("recomposition with state:$state")

        val unwrapState = state
        // Back is blocked in every state except NotRequired and Success, where the default back
        // behaviour applies again.
        val withBackHandler = when (unwrapState) {
            is VerificationViewModel.VerificationState.AgeVerificationStatus.NotRequired,
            is VerificationViewModel.VerificationState.AgeVerificationStatus.Success -> false

            else -> true
        }

        // While enabled, this handler consumes the back press and only logs it, so back does
        // nothing on screens that are mid-verification.
        BackHandler(enabled = withBackHandler) {
            Timber.d("catch unhandled back, state:$state")
        }

        // The background colour is read inside this theme, so it follows the app's colour scheme.
        HudComposeTheme {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background),
            ) { innerPadding ->
                Timber.d(
                    "innerPadding:$innerPadding calculateBottomPadding:${innerPadding.calculateBottomPadding()}",
                )

                // Inner padding keeps the content clear of the space the scaffold reserves.
                Box(modifier = Modifier.padding(innerPadding)) {
                    // Binding the state to s lets each branch smart-cast it, so content functions
                    // receive the concrete subtype and its fields.
                    when (val s = state) {
                        // Undefined renders nothing, leaving an empty padded box until a real
                        // state arrives.
                        Undefined -> Unit

                        is VerificationRequired -> VerificationRequiredContent(s)
                        is AlreadyVerified -> AlreadyVerifiedContent()

                        is ExitVerification -> exit(false)

                        is FaceVerificationStatus -> when (s) {
                            is FaceVerificationRequired -> FaceVerificationRequiredContent()
                            is Scanning -> ScanningContent(s)
                            is Processing -> ProcessingContent()
                            is FaceVerificationFailed -> FaceVerificationFailedContent(s)
                        }

                        is AgeVerificationStatus -> when (s) {
                            is AgeVerificationRequired -> AgeVerificationRequiredContent()
                            is NotRequired -> AlreadyVerifiedContent()
                            is VeriffResultPending -> {
                                // The pending screen uses the system content modifier instead of
                                // inheriting the box's layout.
                                AgeVerificationResultPending(
                                    modifier = systemContentModifier(),
                                )
                            }

                            is InProgress -> AgeVerificationInProgress()
                            is AgeVerificationFailed -> {
                                when (s) {
                                    is AgeVerificationFailed.Minors -> {
                                        AgeVerificationResultMinor()
                                    }

                                    is FailedWithReason -> AgeVerificationFailedWithReasonContent(s)
                                    is ExceededMaxAttempts -> AgeVerificationExceededMaxAttemptsContent(s)
                                    is AgeVerificationFailed.FailedWithUnknownReason -> {
                                        // The error code is passed through unchanged so the
                                        // unknown-reason screen can show it.
                                        AgeVerificationResultWithUnknownReason(s.errorCode)
                                    }
                                }
                            }

                            is Success -> VerificationSucceededContent(true)
                            is AccountDeleted -> accountDeleted()
                        }
                    }
                }
            }
        }
    }
}
