/*
 * Handles realtime age-verification events. When the view model is still waiting on a result, it
 * clears localProfile, recomputes the status from retrieveUserProfile and posts the new state; in
 * any other state the event is only logged.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.model.models.chat.websocket.Event

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

private class AgeVerificationEventCollector(private val viewModel: VerificationViewModel) :
  FlowCollector<Event.AgeVerificationRealtimeEvent> {

  override suspend fun emit(value: Event.AgeVerificationRealtimeEvent) {
    val currentState = viewModel._state.value
    var log = "AgeVerificationRealtimeEvent: $value, current state:$currentState"
    // Only these two waiting states lead to a recomputation; in any other state the event is
    // logged and the state is left as it is.
    if (currentState != VerificationViewModel.VerificationState.AgeVerificationStatus.VeriffResultPending
      && currentState != VerificationViewModel.VerificationState.AgeVerificationStatus.InProgress
    ) {
      Timber.d(log)
      return
    }
    viewModel.localProfile = null
    val newState = viewModel.getAgeVerificationStatus(true, viewModel.retrieveUserProfile())
    log += " new state:$newState"
    viewModel.postState(newState)
    Timber.d(log)
  }
}
