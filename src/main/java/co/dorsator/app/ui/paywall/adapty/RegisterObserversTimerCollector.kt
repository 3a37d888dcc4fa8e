/*
 * Handles timer events: each received key is logged, and unless the user is premium the current
 * activity tracker's action is triggered.
 */
package co.dorsator.app.ui.paywall.adapty

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RegisterObserversTimerCollector(
    private val useCase: AdaptyUseCase,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Timber.d("Received timer event for key: $value, showing intro promo offer...")
        if (!useCase.userStatusUpdatedIsPremium()) {
            useCase.currentActivityTracker.triggerAction()
        }
    }
}
