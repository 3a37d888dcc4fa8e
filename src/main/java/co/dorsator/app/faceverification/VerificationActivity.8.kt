package co.dorsator.app.faceverification

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import co.dorsator.app.R.string
import co.dorsator.app.faceverification.VerificationViewModel.Event
import co.dorsator.app.faceverification.VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationFailed
import co.dorsator.app.logcat
import co.dorsator.app.ui.ageverification.ui.AgeVerificationResultFailedWithReason
import co.dorsator.app.view.BaseActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

class VerificationActivity : BaseActivity() {

    @Composable
    private fun AgeVerificationExceededMaxAttemptsContent(
        attempts: AgeVerificationFailed.ExceededMaxAttempts,
    ) {
        // The button click restarts the guideline step through the view model.
        AgeVerificationResultFailedWithReason(
            ageUnderMessage = stringResource(attempts.infoRes),
            exceededMaxAttempt = attempts.retryable,
            errorCode = attempts.errorCode,
        ) {
            viewModel.triggerEvent(Event.OnAgeVerificationGuidelineStartClicked)
        }
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun RequestCameraPermission(onPermissionGranted: @Composable () -> Unit) {
        val context = LocalContext.current
        val cameraPermission = rememberPermissionState(android.Manifest.permission.CAMERA)
        // The initial state is picked once; any state other than Granted or
        // PromptRationalForOpenSetting falls to the else branch.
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

        // This runs on every resume, including after returning from the system dialog or app
        // settings. It only ever moves the state to Granted; a denial leaves the state unchanged.
        LifecycleResumeEffect(Unit) {
            if (cameraPermission.status.isGranted) {
                cameraPermissionDialogState.value = CameraPermissionDialogState.Granted
            }
            onPauseOrDispose { }
        }
        // This logs on every recomposition.
        logcat(
            "cameraPermissionDialogState: ${cameraPermissionDialogState.value} cameraPermission.status:${cameraPermission.status}",
            "VerificationActivity",
        )
        when (cameraPermissionDialogState.value) {
            // The event is logged from composition, so each recomposition in this state logs it
            // again.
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

            CameraPermissionDialogState.PromptRationalForOpenSetting -> {
                CameraPermissionScreen(
                    title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                    onContinueClicked = {
                        cameraPermission.launchPermissionRequest()
                    },
                )
                // Once the permission is granted, the alert and the event are skipped, but the
                // state stays here until the resume effect sets Granted.
                if (!cameraPermission.status.isGranted) {
                    viewModel.logFirebaseEventWithProperties(
                        "onboarding_verification_camera",
                        Bundle(),
                    )
                    // When shouldShowRationale is true the system dialog can still be shown, so
                    // the button asks again; otherwise the alert's button opens app settings
                    // instead.
                    if (cameraPermission.status.shouldShowRationale) {
                        CameraPermissionAlert(
                            dialogState = cameraPermissionDialogState,
                            title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                            desc = stringResource(string.liveness_verification_enable_camera_dialog_msg),
                            btnTitle = stringResource(string.liveness_verification_enable_camera_dialog_open_settings),
                            onClick = {
                                cameraPermission.launchPermissionRequest()
                            },
                        )
                    } else {
                        CameraPermissionAlert(
                            dialogState = cameraPermissionDialogState,
                            title = stringResource(string.liveness_verification_enable_camera_dialog_title),
                            desc = stringResource(string.liveness_verification_enable_camera_dialog_msg),
                            btnTitle = stringResource(string.liveness_verification_enable_camera_dialog_open_settings),
                            onClick = {
                                openAppSetting()
                            },
                        )
                    }
                }
            }

            else -> {
                var pageTitle = stringResource(string.liveness_verification_enable_camera_dialog_title)
                // firstTime is set during composition, so only the first composition of this
                // branch gets a Continue that requests the permission; any later recomposition
                // gets a Continue that moves to PromptRationalForOpenSetting instead.
                if (!firstTime.value) {
                    firstTime.value = true
                    CameraPermissionScreen(
                        title = pageTitle,
                        onContinueClicked = {
                            cameraPermission.launchPermissionRequest()
                        },
                    )
                } else {
                    CameraPermissionScreen(
                        title = pageTitle,
                        onContinueClicked = {
                            cameraPermissionDialogState.value =
                                CameraPermissionDialogState.PromptRationalForOpenSetting
                        },
                    )
                }
            }
        }
    }

    enum class CameraPermissionDialogState {
        Granted,
        ShowEnableScreenForSettings,
        PromptRationalForOpenSetting,
        OpenSettingsRational,
    }
}
