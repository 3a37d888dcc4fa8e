/*
 * Wraps Adapty's callback-based paywall fetch in a suspend function. It uses the locale held by
 * AdaptyUseCase and the caller's fetch policy for one placement id.
 */
package co.dorsator.app.ui.paywall.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads the paywall for [id] and returns the result paired with that id.
 */
internal suspend fun AdaptyUseCase.prefetchPaywallResult(
    id: String,
    loadStrategy: AdaptyPlacementFetchPolicy,
): Pair<String, AdaptyResult<AdaptyPaywall>> = suspendCoroutine { continuation ->
    adapty.getPaywallForDefaultAudience(
        placementId = id,
        locale = locale,
        fetchPolicy = loadStrategy,
        callback = ResultCallback {
            // If Adapty never calls this callback, the calling coroutine stays suspended with no
            // timeout.
            continuation.resume(id to it)
        }
    )
}
