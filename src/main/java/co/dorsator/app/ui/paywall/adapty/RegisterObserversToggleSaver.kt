/*
 * Forwards each received set of Android toggles to the use case for saving.
 */
package co.dorsator.app.ui.paywall.adapty

import co.dorsator.app.model.AndroidToggles

internal class RegisterObserversToggleSaver(
    private val useCase: AdaptyUseCase,
) {
    suspend operator fun invoke(toggles: AndroidToggles) {
        useCase.saveToggleOption(toggles)
    }
}
