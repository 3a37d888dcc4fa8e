/*
 * Maps each verification screen event to an action on the view model. Guideline clicks only post a
 * new age-verification state. Other events start the verification or liveness flow, or submit a
 * taken photo. Account deletion is launched as its own coroutine.
 */
package co.dorsator.app.faceverification

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import timber.log.Timber

internal suspend fun VerificationViewModel.handleEvent(event: VerificationViewModel.Event) {
    Timber.d("postEvent: $event")
    when (event) {
        is VerificationViewModel.Event.OnVerificationRequiredScreenContinueClicked -> {
            // checkingStatus is always true here, and allowSkip comes from the event.
            startVerificationProcess(
                allowSkip = event.allowSkip,
                checkingStatus = true
            )
        }

        is VerificationViewModel.Event.OnShowAgeVerificationGuidelineClicked -> {
            postState(
                VerificationViewModel.VerificationState.AgeVerificationStatus.AgeVerificationRequired
            )
        }

        is VerificationViewModel.Event.OnLivenessVerificationGuidelineStartClicked -> {
            startLivenessCheck()
        }

        is VerificationViewModel.Event.OnAgeVerificationGuidelineStartClicked -> {
            postState(
                VerificationViewModel.VerificationState.AgeVerificationStatus.InProgress
            )
        }

        is VerificationViewModel.Event.OnCameraPhotoTaken -> {
            Timber.d("OnCameraPhotoTaken: ${event.result}, currentState:${_state.value}")
            // The pending state is posted before submitPhotoResults is called, so it is already
            // set while the photo result is handled.
            postState(
                VerificationViewModel.VerificationState.AgeVerificationStatus.VeriffResultPending
            )
            submitPhotoResults(event.result)
        }

        is VerificationViewModel.Event.DeleteAccountClicked -> {
            // This is launched in viewModelScope, so handleEvent returns without waiting for
            // deleteAccount to finish.
            viewModelScope.launch {
                deleteAccount()
            }
        }
    }
}
