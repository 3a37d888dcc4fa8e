/*
 * Runs a camera-based face liveness check and an age check as one screen flow, driven entirely by
 * the state of VerificationViewModel. Root collects that state and maps each sealed state to a
 * screen, and user actions go back to the view model as events or as completion and failure
 * callbacks. Screens that need the camera are wrapped in RequestCameraPermission, which keeps its
 * own small state machine for asking, explaining and sending the user to settings. The flow ends
 * through exit, which sets the activity result before finishing, or through logOut when the
 * account is reported deleted. Callers launch it through the companion start helpers, which pass
 * options as intent extras.
 */
package co.dorsator.app.faceverification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import co.dorsator.app.view.BaseActivity
import org.koin.android.ext.android.inject
import timber.log.Timber
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.faceverification.VerificationViewModel.Event
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState
import co.dorsator.app.faceverification.ui.LivenessVerificationGuideline
import co.dorsator.app.faceverification.ui.VerificationRequired
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import co.dorsator.app.logcat
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import com.amplifyframework.ui.liveness.model.FaceLivenessDetectionException
import com.amplifyframework.ui.liveness.ui.FaceLivenessDetector
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.dorsator.app.util.extensions.logOut
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import co.dorsator.app.faceverification.model.LivenessVerificationError
import co.dorsator.app.ui.ageverification.ui.AgeVerificationCamera2
import co.dorsator.app.ui.ageverification.ui.AgeVerificationRequired
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultFailedWithReason
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import co.dorsator.app.R.string
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import co.dorsator.app.util.extensions.setPromptToReview
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.foundation.layout.wrapContentHeight
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Hosts the verification flow, takes options from its launching intent and reports RESULT_OK or
 * RESULT_CANCELED back to the caller through exit.
 */
class VerificationActivity : BaseActivity() {

    /**
     * Resolved through Koin's inject delegate, so the lookup happens lazily on first access, which
     * is the onStart call in onCreate.
     */
    private val viewModel: VerificationViewModel by inject()
    /**
     * Set from the intent in onCreate; the already-verified and success screens read it to label
     * their button "next" instead of "close".
     */
    private var fromRegistration: Boolean = false
    /**
     * Makes the onboarding_verification_start event fire once per scan attempt.
     * FaceVerificationFailedContent sets it back to false so a retry logs again. It is a plain
     * field, not Compose state, so changing it never causes recomposition and it is not kept if
     * the activity is recreated.
     */
    private var hasLoggedStartVerification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to the same defaults that start uses: fromRegistration false,
        // showSkip false, showBack true.
        fromRegistration = intent.getBooleanExtra(FROM_REGISTRATION, false)
        val showSkip = intent.getBooleanExtra(SHOW_SKIP, false)
        val showBack = intent.getBooleanExtra(SHOW_BACK, true)
        // Defaults to false when absent; neither start helper puts this extra, so it is only true
        // when a caller builds its own intent.
        val skipVerificationRequiredScreen = intent.getBooleanExtra(
            SKIP_VERIFICATION_REQUIRED_SCREEN,
            false
        )
        Timber.d(
            "onCreate viewModel:$viewModel, showSkip:$showSkip, " +
                "showBack:$showBack, skipVerificationRequiredScreen:$skipVerificationRequiredScreen"
        )

        // Must run before setContent so the window draws behind the system bars; Root then applies
        // the Scaffold's inner padding to keep content clear of them.
        enableEdgeToEdge()

        // Called on every onCreate, which includes recreation after a configuration change, so the
        // view model receives the flags again each time.
        viewModel.onStart(showSkip, showBack, false)

        // The whole UI is the Root composable; everything after this point reacts to
        // viewModel.state.
        setContent {
            Root()
        }
    }

    @Composable
    private fun systemContentModifier(modifier: Modifier = Modifier): Modifier =
        modifier.fillMaxSize().padding(horizontal = 18.dp, vertical = 12.dp)

    /**
     * Opens this app's page in system settings via a "package:<packageName>" URI. It is the only
     * route left once the camera permission can no longer be requested from inside the app.
     */
    private fun openAppSetting() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        // Needed because the system settings screen is started as a separate task from this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(this, intent, null)
    }

    /**
     * Extra keys shared by the start helpers and onCreate, plus the default request code.
     */
    companion object {
        const val FROM_REGISTRATION = "fromRegistration"
        /**
         * Default request code returned by both start helpers, so a caller can match it in its
         * result handling.
         */
        const val REQUEST_CODE = 999
        const val SHOW_SKIP = "show_skip"
        const val SHOW_BACK = "show_back"
        const val SKIP_VERIFICATION_REQUIRED_SCREEN = "skip_verification_required_screen"

        /**
         * Launches the flow from an activity for a result. The returned code is the same value
         * passed to startActivityForResult, so the caller's result callback can recognise the
         * reply, which exit sets to RESULT_OK or RESULT_CANCELED.
         */
        fun start(
            activity: Activity,
            fromRegistration: Boolean = false,
            showSkip: Boolean = false,
            showBack: Boolean = true,
            requestCode: Int = REQUEST_CODE
        ): Int {
            val intent = Intent(activity, VerificationActivity::class.java)
            intent.putExtra(FROM_REGISTRATION, fromRegistration)
            intent.putExtra(SHOW_SKIP, showSkip)
            intent.putExtra(SHOW_BACK, showBack)
            activity.startActivityForResult(intent, requestCode)
            return requestCode
        }

        /**
         * Same as the activity overload, but the result is delivered to the fragment.
         * requireContext throws if the fragment is not attached, so call this only while it is
         * added. The call also logs the host fragment's class name.
         */
        fun start(
            frag: Fragment,
            fromRegistration: Boolean = false,
            showSkip: Boolean = false,
            showBack: Boolean = true,
            requestCode: Int = REQUEST_CODE
        ): Int {
            val intent = Intent(frag.requireContext(), VerificationActivity::class.java)
            intent.putExtra(FROM_REGISTRATION, fromRegistration)
            intent.putExtra(SHOW_SKIP, showSkip)
            intent.putExtra(SHOW_BACK, showBack)

            logcat(
                "starting verification, fromRegistration:$fromRegistration, showSkip:$showSkip, " +
                    "showBack:$showBack, requestCode:$requestCode, host:${frag.javaClass.simpleName}",
                "VerificationActivity"
            )
            frag.startActivityForResult(intent, requestCode)
            return requestCode
        }
    }

    // Observes the verification state and shows the matching content.
    @Composable
    fun Root() {
        // collectAsState subscribes to the view model's state flow, and every new value recomposes
        // Root. The log on the next line therefore runs on each recomposition.
        val state by viewModel.state.collectAsState()
        Timber.d("recomposition with state:$state")

        // Copied into a plain local so the when below checks a stable value rather than reading
        // the delegated property again.
        val unwrapState = state
        // The catch-all back handler is off only for NotRequired and Success. In those two states
        // system back goes to the next handler or to the activity's default behaviour. In every
        // other state back is consumed.
        val withBackHandler = when (unwrapState) {
            is VerificationViewModel.VerificationState.AgeVerificationStatus.NotRequired,
            is VerificationViewModel.VerificationState.AgeVerificationStatus.Success -> false

            else -> true
        }

        // Only logs, so back does nothing in states that don't add their own handler.
        // VerificationRequiredContent registers a later BackHandler, and the most recently added
        // enabled callback wins while that screen is shown.
        BackHandler(enabled = withBackHandler) {
            Timber.d("catch unhandled back, state:$state")
        }

        HudComposeTheme {
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.background),
            ) { innerPadding ->
                Timber.d(
                    "innerPadding:$innerPadding calculateBottomPadding:${innerPadding.calculateBottomPadding()}",
                )

                // The Scaffold's insets are applied here, so every screen below is laid out inside
                // them.
                Box(modifier = Modifier.padding(innerPadding)) {
                    // Each state draws exactly one screen. Undefined draws nothing, and
                    // ExitVerification and AccountDeleted run side effects instead of drawing.
                    // These whens branch on sealed types, so adding a new state subtype means
                    // adding a branch here.
                    when (val s = state) {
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
                                // The pending result screen gets the shared padded modifier; its
                                // own layout comes from AgeVerificationResultPending.
                                AgeVerificationResultPending(
                                    modifier = systemContentModifier(),
                                )
                            }

                            is InProgress -> AgeVerificationInProgress()
                            is AgeVerificationFailed -> {
                                // Each age-check failure variant has its own screen. Retryable
                                // variants send OnAgeVerificationGuidelineStartClicked to start
                                // again.
                                when (s) {
                                    is AgeVerificationFailed.Minors -> {
                                        // The minor result screen takes no callbacks from here, so
                                        // the activity offers no retry or exit action for it.
                                        AgeVerificationResultMinor()
                                    }

                                    is FailedWithReason -> AgeVerificationFailedWithReasonContent(s)
                                    is ExceededMaxAttempts -> AgeVerificationExceededMaxAttemptsContent(s)
                                    is AgeVerificationFailed.FailedWithUnknownReason -> {
                                        // Only the error code is passed on; the screen for an
                                        // unknown reason shows no retry.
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

    /**
     * Shown before any check starts. The skip action and back both finish with a cancelled result,
     * but only when the state allows skipping.
     */
    @Composable
    private fun VerificationRequiredContent(required: VerificationState.VerificationRequired) {
        // Logs the full state each time this screen composes.
        Timber.d("VerificationRequiredContent: $required")
        // Consumes back in both cases. With skipping not allowed, back is simply ignored, so the
        // user has to continue.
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
                // Continue sends the skip permission along with a fixed false, and the view model
                // picks the next state from it.
                viewModel.triggerEvent(
                    Event.OnVerificationRequiredScreenContinueClicked(
                        required.allowSkipVerification, false)
                )
            })
    }

    /**
     * Used both for AlreadyVerified and for the age check's NotRequired state. The only action is
     * exit(true), so the caller always gets RESULT_OK from here.
     */
    @Composable
    private fun AlreadyVerifiedContent(modifier: Modifier = systemContentModifier()) {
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
                    // Uses the same label rule as the success screen: "next" inside registration,
                    // otherwise "close".
                    Text(
                        text = stringResource(if (fromRegistration) R.string.next else R.string.close),
                        modifier = Modifier.padding(8.dp),
                        fontSize = 18.sp
                    )
                }
            },
            content = {})
    }

    /**
     * Guideline screen before a liveness scan. Its start button sends the same event that the
     * retry buttons on the failure screen use.
     */
    @Composable
    private fun FaceVerificationRequiredContent() {
        LivenessVerificationGuideline(
            modifier = systemContentModifier(),
            onContinueClick = {
                viewModel.triggerEvent(Event.OnLivenessVerificationGuidelineStartClicked)
            })
    }

    // Lays out the scanning screen and wires up the face liveness detector.
    @Composable
    private fun ScanningContent(scanning: VerificationViewModel.VerificationState.FaceVerificationStatus.Scanning) {
        // Nothing in the scan screen, including the detector and the start event, composes until
        // the camera permission state is Granted.
        RequestCameraPermission {
            // Remembered inside the permission content, so it starts again from 0 whenever that
            // content leaves and re-enters composition.
            var progress by remember { mutableIntStateOf(0) }
            logcat("permission granted", "VerificationActivity")
            // Once per attempt, as described at the field; the Bundle marks the event as coming
            // from a button press.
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
                // The percentage under the title is the detector's last reported progress, for
                // example 73 shows as "73%".
                StatusTitle(R.string.liveness_verification_verifying, score = progress)
                Spacer(modifier = Modifier.height(18.dp))
                // Weight 1 gives the detector all the column height left below the title and
                // spacer.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The detector is drawn inside ScanningTheme so its colours and headline
                    // follow the purple overrides.
                    ScanningTheme {
                        // The session id comes from the Scanning state, and the region is a fixed
                        // string sent along with it. Completion and error are reported back to the
                        // view model, which decides the next state.
                        FaceLivenessDetector(
                            sessionId = scanning.sessionId,
                            region = "us-east-1",
                            onComplete = remember(this@VerificationActivity, scanning) {
                                Action {
                                    // Hands the finished session id to the view model; the result
                                    // is not checked here.
                                    viewModel.onVerificationCompleted(scanning.sessionId)
                                }
                            },
                            onProgress = remember {
                                { p: Float ->
                                    progress = (p.coerceIn(0F, 1F) * 100).toInt()
                                }
                            },
                            onError = remember(this@VerificationActivity) {
                                // Passes the exception's message, recovery suggestion and
                                // underlying throwable to the view model unchanged; the failure
                                // screen later shows the error message.
                                Consumer<FaceLivenessDetectionException> { exception ->
                                    viewModel.onVerificationFailed(
                                        msg = exception.message,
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

    // Screen shown while the verification result is being processed.
    @Composable
    private fun ProcessingContent() {
        // Title at the top, then a spinner and a wait message centred in the space below.
        Column(
            modifier = systemContentModifier(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No score is passed, so unlike the scan screen no percentage appears.
            StatusTitle(
                res = R.string.liveness_verification_processing
            )

            // Inside the outer column this child is measured against the height left after the
            // title, so its centring is relative to that area.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No progress value is given, so the indicator spins indefinitely until the state
                // changes.
                CircularProgressIndicator(
                    modifier = Modifier.width(48.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )

                Spacer(modifier = Modifier.size(30.dp))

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

    /**
     * Called directly from Root while composing the AccountDeleted state. It sets no activity
     * result and does not call finish itself; whatever follows is left to the logOut extension.
     */
    private fun accountDeleted() {
        Timber.d("deleting account")
        this.logOut()
    }

    // Success screen: title, shield image and a button that closes the flow with a positive result.
    @Composable
    private fun VerificationSucceededContent(success: Boolean) {
        // The outer box fills the screen; the inner box applies the shared padding.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box(modifier = systemContentModifier(), contentAlignment = Alignment.TopStart) {
                StatusTitle(
                    res = R.string.liveness_verification_completed,
                    message = R.string.liveness_verification_completed_msg
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Weight 1 lets the shield take all remaining column height, which pushes the
                    // button to the bottom.
                    Image(
                        painter = painterResource(R.drawable.verification_shield),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp)
                            .weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                    // Root only composes this screen with true, so this button returns RESULT_OK
                    // and sets the review prompt flag to true.
                    Button(
                        onClick = { exit(success = true) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(colorResource(R.color.primary_purple)),
                    ) {
                        // Same rule as AlreadyVerifiedContent: "next" during registration,
                        // otherwise "close".
                        val buttonResName =
                            if (fromRegistration) R.string.next else R.string.close
                        Text(
                            text = stringResource(buttonResName),
                            modifier = Modifier.padding(8.dp),
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Failure screen for the liveness scan. It works out whether the failure was a low-confidence
     * result and passes that choice to ErrorMsg.
     */
    @Composable
    private fun FaceVerificationFailedContent(
        failed: VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationFailed,
    ) {
        // The throwable, which may be absent, is logged at error level together with the whole
        // state.
        val throwable = failed.throwable
        Timber.e(throwable, "Verification failed, error:$failed")
        // Only the ResultError variant carries a result; every other failure variant yields null
        // here.
        val result = (failed as? VerificationViewModel.VerificationState.FaceVerificationStatus.FaceVerificationFailed.ResultError)?.result
        // True only when a result exists and its errorMsg equals VERIFICATION_LOW_CONFIDENCE; a
        // null result gives false.
        val lowConfidence = result?.let { it.errorMsg == LivenessVerificationError.VERIFICATION_LOW_CONFIDENCE } ?: false
        Timber.d("result: $result, lowConfidence:$lowConfidence errorMsg:${failed.errorMsg}")
        // Re-arms the start event so the next scan logs it again. It runs during composition, so
        // any recomposition of this screen also resets it.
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
                // Fixed apology title and message; the specific error text appears in ErrorMsg
                // below.
                StatusTitle(R.string.liveness_verification_sorry, message = R.string.liveness_verification_sorry_msg)
                Spacer(Modifier.size(12.dp))
                // A null error message becomes an empty string, so the hint row still renders,
                // just without text.
                ErrorMsg(failed.errorMsg ?: "", isLowConfidence = lowConfidence)
            }
        }
    }

    /**
     * Entry screen for the age check. Its button sends the same start event that the retryable
     * failure screens send.
     */
    @Composable
    private fun AgeVerificationRequiredContent() {
        // The background is applied after the shared padding, so only the area inside the padding
        // is painted.
        AgeVerificationRequired(
            modifier = systemContentModifier().background(MaterialTheme.colorScheme.background),
            onClick = { viewModel.triggerEvent(VerificationViewModel.Event.OnAgeVerificationGuidelineStartClicked) },
        )
    }

    /**
     * Photo capture for the age check, shown only after the camera permission is granted.
     */
    @Composable
    private fun AgeVerificationInProgress(modifier: Modifier = Modifier) {
        RequestCameraPermission {
            // Every captured photo is sent to the view model as OnCameraPhotoTaken; this screen
            // keeps no photo itself.
            AgeVerificationCamera2(
                onComplete = {
                    viewModel.triggerEvent(VerificationViewModel.Event.OnCameraPhotoTaken(it))
                },
            )
        }
    }

    /**
     * Shows the failure reasons and error codes; the retry button appears only when the state says
     * the failure is retryable.
     */
    @Composable
    private fun AgeVerificationFailedWithReasonContent(
        reason: VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed.FailedWithReason,
    ) {
        // The retry click sends OnAgeVerificationGuidelineStartClicked, restarting the age check
        // from its guideline.
        AgeVerificationResultFailedWithReason(
            reasons = reason.reasons,
            showButton = reason.retryable,
            errorCodes = reason.errorCode,
            onClick = { viewModel.triggerEvent(VerificationViewModel.Event.OnAgeVerificationGuidelineStartClicked) },
        )
    }

    /**
     * Same result screen as above, but fed an info string resource instead of a reason list.
     */
    @Composable
    private fun AgeVerificationExceededMaxAttemptsContent(
        attempts: AgeVerificationFailed.ExceededMaxAttempts,
    ) {
        // The trailing lambda is the click action, so retry sends the same start event as the
        // other age-check failures.
        AgeVerificationResultFailedWithReason(
            info = stringResource(attempts.infoRes),
            showButton = attempts.retryable,
            errorCodes = attempts.errorCode,
        ) {
            viewModel.triggerEvent(Event.OnAgeVerificationGuidelineStartClicked)
        }
    }

    /**
     * Gates camera content on the CAMERA permission. Granted renders the content; otherwise an
     * explanation screen, and later an alert, asks again or sends the user to settings. State
     * lives in this composable's remembered values, so it restarts whenever the caller leaves and
     * re-enters composition.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun RequestCameraPermission(onPermissionGranted: @Composable () -> Unit) {
        val context = LocalContext.current
        // Accompanist permission state; its status updates after a permission request returns.
        val cameraPermission = rememberPermissionState(android.Manifest.permission.CAMERA)
        // The initial value is computed once per entry into composition: Granted if the permission
        // is already held, otherwise the first explanation screen.
        var cameraPermissionDialogState: MutableState<CameraPermissionDialogState> =
            remember {
                mutableStateOf(
                    if (cameraPermission.status.isGranted) {
                        CameraPermissionDialogState.Granted
                    } else {
                        CameraPermissionDialogState.ShowEnableScreenForSettings
                    },
                )
            }
        // Whether the permission screen has already been shown once
        var firstTime = remember { mutableStateOf(false) }

        // Runs on every resume, for example after returning from the system dialog or from app
        // settings, and moves to Granted once the permission is held. Nothing here moves the state
        // back from Granted.
        LifecycleResumeEffect(Unit) {
            if (cameraPermission.status.isGranted) {
                cameraPermissionDialogState.value = CameraPermissionDialogState.Granted
            }
            // The lifecycle effect requires this cleanup block even though there is nothing to
            // undo.
            onPauseOrDispose { }
        }
        // Logs on every recomposition of this composable, which helps trace the permission flow.
        logcat(
            "cameraPermissionDialogState: ${cameraPermissionDialogState.value} cameraPermission.status:${cameraPermission.status}",
            "VerificationActivity",
        )
        when (cameraPermissionDialogState.value) {
            // Draws the caller's content, then logs the camera event from the composition body, so
            // the event is sent again each time this branch recomposes.
            CameraPermissionDialogState.Granted -> {
                onPermissionGranted()
                // Analytic post next click
                viewModel.logFirebaseEventWithProperties(
                    "onboarding_verification_camera",
                    Bundle().apply {
                        putString("next_button_click", "true")
                    },
                )
            }

            // Reached when the user taps the button on the second showing of the explanation
            // screen. The screen stays visible behind the alert.
            CameraPermissionDialogState.PromptRationalForOpenSetting -> {
                CameraPermissionScreen(
                    title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                    onClick = {
                        cameraPermission.launchPermissionRequest()
                    },
                )
                // Checked on every recomposition. Once the permission is granted the alert
                // disappears even before the resume effect changes the state.
                if (!cameraPermission.status.isGranted) {
                    viewModel.logFirebaseEventWithProperties(
                        "onboarding_verification_camera",
                        Bundle(),
                    )
                    // shouldShowRationale is true after an earlier denial that still allows
                    // asking, so confirm asks again. When it is false, asking again would not show
                    // the system dialog, so confirm opens app settings instead.
                    if (cameraPermission.status.shouldShowRationale) {
                        CameraPermissionAlert(
                            state = cameraPermissionDialogState,
                            title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                            msg = stringResource(string.liveness_verification_enable_camera_dialog_msg),
                            openSettingsText = stringResource(string.liveness_verification_enable_camera_dialog_open_settings),
                            onConfirm = {
                                cameraPermission.launchPermissionRequest()
                            },
                        )
                    } else {
                        CameraPermissionAlert(
                            state = cameraPermissionDialogState,
                            title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                            msg = stringResource(string.liveness_verification_enable_camera_dialog_msg),
                            openSettingsText = stringResource(string.liveness_verification_enable_camera_dialog_open_settings),
                            onConfirm = {
                                openAppSetting()
                            },
                        )
                    }
                }
            }

            else -> {
                // Overrides the screen's default title with the dialog title string.
                var pageTitle = stringResource(string.liveness_verification_enable_camera_dialog_title)
                // First showing: the button asks for the permission directly. firstTime is set
                // during composition, so any later recomposition of this branch shows the second
                // variant, whose button moves to the alert state instead. Example: the user denies
                // the request, the screen recomposes, and the next tap opens the alert.
                if (!firstTime.value) {
                    firstTime.value = true
                    CameraPermissionScreen(
                        title = pageTitle,
                        onClick = {
                            cameraPermission.launchPermissionRequest()
                        },
                    )
                } else {
                    CameraPermissionScreen(
                        title = pageTitle,
                        onClick = {
                            cameraPermissionDialogState.value =
                                CameraPermissionDialogState.PromptRationalForOpenSetting
                        },
                    )
                }
            }
        }
    }

    /**
     * States for RequestCameraPermission. Granted shows the camera content,
     * PromptRationalForOpenSetting shows the explanation screen with an alert, and any other value
     * falls to the else branch that shows only the explanation screen.
     */
    enum class CameraPermissionDialogState {
        Granted,
        ShowEnableScreenForSettings,
        PromptRationalForOpenSetting,
        OpenSettingsRational,
    }

    /**
     * Alert over the explanation screen. By default dismissing it, by Cancel or by tapping
     * outside, resets the shared state to ShowEnableScreenForSettings, which removes it. Confirm
     * does not change the state, so the alert stays until the permission is granted or the user
     * dismisses it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CameraPermissionAlert(
        state: MutableState<CameraPermissionDialogState>,
        title: String = stringResource(R.string.liveness_verification_enable_camera_dialog_title),
        msg: String = stringResource(R.string.liveness_verification_enable_camera_dialog_msg),
        openSettingsText: String = stringResource(R.string.liveness_verification_enable_camera_dialog_open_settings),
        onDismiss: () -> Unit = {
            state.value = CameraPermissionDialogState.ShowEnableScreenForSettings
        },
        onConfirm: () -> Unit
    ) {
        // The dialog closes through the state change made in onDismiss, not through any flag of
        // its own.
        AlertDialog(onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = { onConfirm() },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(
                            id = R.color.primary_purple
                        )
                    )
                ) {
                    // Uses the caller's settings text even when confirm only repeats the
                    // permission request.
                    Text(
                        text = openSettingsText,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                ) {
                    // Cancel calls the same onDismiss as tapping outside, so both lead back to the
                    // plain explanation screen.
                    Text(
                        text = stringResource(R.string.cancel),
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            },
            text = {
                Text(
                    text = msg,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp
                )
            })
    }

    /**
     * Full-screen explanation of why the camera is needed, with one button whose action the caller
     * chooses.
     */
    @Composable
    private fun CameraPermissionScreen(
        modifier: Modifier = systemContentModifier(),
        title: String = stringResource(R.string.liveness_verification_enable_camera_title),
        subtitle: String = stringResource(R.string.liveness_verification_enable_camera_sub_title),
        dialogTitle: String = stringResource(R.string.liveness_verification_enable_camera_dialog_title),
        onClick: () -> Unit
    ) {
        // Top-aligned column: title, hint row, illustration, then the button.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(22.dp))

            Text(
                modifier = Modifier.wrapContentSize(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = FontFamily(Font(R.font.polysans_median)),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
            )

            Spacer(modifier = Modifier.height(18.dp))

            // A rounded pill hint: the background is drawn before the inner padding, so the
            // padding stays inside the coloured shape.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.ic_white_fa),
                        shape = RoundedCornerShape(13.dp),
                    )
                    .wrapContentSize(Alignment.Center)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = Modifier
                        .size(23.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_bulb),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )

                Spacer(modifier = Modifier.width(12.dp))
                // Always reads the sub-title resource directly rather than a parameter.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.liveness_verification_enable_camera_sub_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                )

            }
            // Weight 1 makes the illustration fill the spare height, which keeps the button at the
            // bottom.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .weight(1f),
                painter = painterResource(R.drawable.allow_camera),
                contentScale = ContentScale.FillWidth,
                contentDescription = ""
            )

            val shape = RoundedCornerShape(32.dp)
            val colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.primary_purple)
            )

            // The click is forwarded unchanged, so what it does depends on which branch of
            // RequestCameraPermission drew this screen.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                shape = shape,
                colors = colors,
                onClick = { onClick() }
            ) {
                Text(
                    text = stringResource(R.string.learn_more),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                )
            }
        }
    }

    // Wraps the scanning screen in the app theme with purple accents and a lighter headline.
    @Composable
    private fun ScanningTheme(content: @Composable () -> Unit) {
        // Each override copies what it is given and replaces only the listed entries: primary and
        // onBackground become purple, and headlineLarge becomes 24sp normal weight. Everything
        // else is inherited from HudComposeTheme.
        HudComposeTheme(
            colorSchemeOverride = {
                it.copy(
                    primary = colorResource(R.color.primary_purple),
                    onBackground = colorResource(R.color.primary_purple)
                )
            },
            typographyOverride = {
                it.copy(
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
     * Screen heading: a required title resource, plus an optional percentage and an optional
     * second line.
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
            // Only null hides the percentage, so a score of 0 still shows "0%", as at the start of
            // a scan.
            score?.let {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = "$score%",
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(R.color.primary_purple),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // message is a string resource id; null leaves out the second line.
            message?.let {
                Spacer(modifier = Modifier.size(8.dp))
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
     * The single way the flow finishes with a result. true gives RESULT_OK and false gives
     * RESULT_CANCELED, and either value is also stored through setPromptToReview. null finishes
     * without setting either, but every call shown passes a non-null value.
     */
    private fun exit(success: Boolean?) {
        success?.let {
            setResult(if (success) RESULT_OK else RESULT_CANCELED)
            sharedPrefs.setPromptToReview(success)
        }
        Timber.d("exit, success:$success, fromRegistration:$fromRegistration")
        // Runs in every case, so the activity closes right after any result is set.
        finish()
    }

    // Error status row with a shield or low-confidence block, an optional
    // "are you ready" dialog and a try-again button.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ErrorMsg(
        message: String,
        isLowConfidence: Boolean = false
    ) {
        // Controls the are-you-ready dialog; it starts hidden and is remembered for as long as
        // this failure screen stays composed.
        val showWaitDialog = remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The error text sits in the same rounded bulb pill used on the camera permission
            // screen.
            Row(
                modifier = Modifier
                    .background(
                        colorResource(id = co.dorsator.app.R.color.ic_white_fa),
                        RoundedCornerShape(13.dp)
                    )
                    .wrapContentSize(Alignment.Center)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = co.dorsator.app.R.drawable.ic_bulb),
                    contentDescription = "",
                    modifier = Modifier
                        .size(23.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = message,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(co.dorsator.app.R.font.inter_regular))
                )
            }

            // A low-confidence failure replaces the shield illustration with example photos and
            // tips; both take the remaining height through weight 1.
            if (!isLowConfidence) {
                Image(
                    painter = painterResource(id = co.dorsator.app.R.drawable.verification_shield_outline),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp)
                        .weight(1f),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                LowConfidenceErrorMsg(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp)
                        .weight(1f)
                )
            }

            // The dialog's own button hides it and restarts the scan; tapping outside only hides
            // it.
            if (showWaitDialog.value) {
                BasicAlertDialog(
                    onDismissRequest = { showWaitDialog.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = RoundedCornerShape(13.dp)
                        )
                ) {
                    WaitAreYouReadyDialog(showDialog = showWaitDialog)
                }
            }

            // Try again works in two steps for low confidence: the first tap opens the dialog, and
            // the dialog's button restarts the scan. Any other failure restarts immediately. The
            // analytics event is logged on every tap in both cases.
            HudComponents.HudActionButton(
                text = stringResource(id = R.string.try_again),
                onClick = {
                    Timber.d("try again clicked, lowConfidenceError:" + isLowConfidence)
                    if (isLowConfidence && !showWaitDialog.value) {
                        showWaitDialog.value = true
                    } else {
                        viewModel.triggerEvent(
                            VerificationViewModel.Event.OnLivenessVerificationGuidelineStartClicked
                        )
                    }
                    viewModel.logFirebaseEventWithProperties(
                        "onboarding_verification_try_again",
                        Bundle().apply {
                            putString("next_button_click", "true")
                        }
                    )
                },
            )
        }
    }

    /**
     * Convenience overload that owns its own visibility state, starting true, and passes it on.
     */
    @Composable
    fun WaitAreYouReadyDialog() {
        val showDialog = remember { mutableStateOf(true) }
        WaitAreYouReadyDialog(showDialog = showDialog)
    }

    /**
     * Dialog body: shield image, a question with three items, and a continue button.
     */
    @Composable
    fun WaitAreYouReadyDialog(showDialog: MutableState<Boolean>) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // Centred in a full-width box and fixed at 180dp, with horizontal padding inside
                // that size.
                Image(
                    painter = painterResource(R.drawable.verification_shield_outline),
                    contentDescription = "",
                    modifier = Modifier
                        .size(180.dp)
                        .padding(horizontal = 18.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.liveness_verification_are_you_sure),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semibold)),
                )
                // These items pass false, so each shows the no-circle icon rather than the
                // yes-circle.
                InstructionItem(R.string.liveness_verification_are_you_sure_1, false)
                InstructionItem(R.string.liveness_verification_are_you_sure_2, false)
                InstructionItem(R.string.liveness_verification_are_you_sure_3, false)

            }

            // First hides the dialog through the shared state, then sends the same restart event
            // as a plain retry.
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                onClick = {
                    showDialog.value = false
                    viewModel.triggerEvent(VerificationViewModel.Event.OnLivenessVerificationGuidelineStartClicked)
                },
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.primary_purple)
                ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                        text = stringResource(id = R.string.liveness_verification_are_you_sure_positive_btn_text),
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        fontFamily = FontFamily(Font(R.font.inter_medium)),
                        fontSize = 14.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // Composable functions for common UI elements
    @Composable
    fun LowConfidenceErrorMsg(modifier: Modifier = Modifier.fillMaxWidth()) {
        // Low-confidence guidance: a title, a good and a bad sample photo side by side, a subtitle
        // and three tips.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.liveness_verification_low_confidence_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.inter_regular))
            )
            // SpaceEvenly spreads the two 130dp samples, with the 12dp spacer between them as a
            // third child.
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // z is left at its default, true, so this sample gets the success badge and
                // background.
                VerificationImage(
                    i = R.drawable.verification_sample_success,
                    modifier = Modifier.size(130.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // z = false selects the failure badge and the other background.
                VerificationImage(
                    i = R.drawable.verification_sample_failure,
                    z = false,
                    modifier = Modifier.size(130.dp)
                )
            }
            InstructionText(i = R.string.liveness_verification_low_confidence_subtitle)
            // yes = true gives each tip the yes-circle icon, unlike the dialog's items.
            InstructionItem(textRes = R.string.liveness_verification_low_confidence_1, yes = true)
            InstructionItem(textRes = R.string.liveness_verification_low_confidence_2, yes = true)
            InstructionItem(textRes = R.string.liveness_verification_low_confidence_3, yes = true)
        }
    }

    // Sample photo with a success (z = true) or failure badge and background
    @Composable
    fun VerificationImage(
        i: Int,
        z: Boolean = true,
        modifier: Modifier = Modifier.padding(18.dp)
    ) {
        // z picks one of two hex colours, parsed by android.graphics.Color.parseColor and wrapped
        // as a Compose colour on every composition.
        Box(
            modifier = modifier.background(
                color = ComposeColor(Color.parseColor(if (z) "#FFE8FF" else "#EABEBC")),
                shape = RoundedCornerShape(14.dp)
            ),
            contentAlignment = Alignment.CenterStart
        ) {
            // The sample drawable fills the box inside a 12dp inset.
            Image(
                painter = painterResource(i),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp)
            )
            // Drawn after the sample, so the badge sits on top of it in the top-left corner.
            Image(
                painter = painterResource(if (z) R.drawable.yes_circle else R.drawable.no_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(40.dp)
                    .padding(8.dp)
            )
        }
    }

    /**
     * Semibold 16sp line with vertical padding, used for the subtitle between the samples and the
     * tips.
     */
    @Composable
    fun InstructionText(i: Int) {
        Text(
            text = stringResource(i),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.inter_regular))
        )
    }

    /**
     * Resolves the string resource and delegates to the String overload, so both share one layout.
     */
    @Composable
    fun InstructionItem(textRes: Int, yes: Boolean) {
        val text = stringResource(textRes)
        InstructionItem(text, yes)
    }

    /**
     * yes picks a 24dp yes-circle or no-circle icon, followed by an 8dp gap and the text.
     */
    @Composable
    fun InstructionItem(text: String, yes: Boolean) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(if (yes) R.drawable.yes_circle else R.drawable.no_circle),
                contentDescription = null, modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text, modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.inter_semibold)),
            )
        }
    }
}
