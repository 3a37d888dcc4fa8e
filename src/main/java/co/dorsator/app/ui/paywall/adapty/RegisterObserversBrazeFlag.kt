/*
 * Reacts to a Braze feature flag change by logging the new value and re-running the use case's
 * intro promo offer Braze setup; the value is not otherwise used.
 */
package co.dorsator.app.ui.paywall.adapty

import co.dorsator.app.util.braze.BrazeFeatureFlagValue
import timber.log.Timber

internal class RegisterObserversBrazeFlag(
    private val useCase: AdaptyUseCase,
) {
    suspend operator fun invoke(brazeFeatureFlags: BrazeFeatureFlagValue) {
        Timber.d("BrazeFeatureFlags.ShowIntroPromoOffer changed: $brazeFeatureFlags")
        useCase.setupBrazeForIntroPromoOffer()
    }
}
