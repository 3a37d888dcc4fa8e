/*
 * Creates a LottieAnimatableProgressController once per composition and reuses it across
 * recompositions. The provider lambdas are read through rememberUpdatedState, so the controller
 * always calls the newest ones without being rebuilt.
 */
@file:JvmName("LottieAnimatableProgressControllerKt")

package co.dorsator.app.util.compose.animate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * The default loopDelayMs here is 200ms, not the controller's own 500ms.
 */
@Composable
fun rememberLottieAnimatableProgressController(
    lottieResIds: List<Int>,
    startProgressProvider: (animationIndex: Int) -> Float = { 0f },
    endProgressProvider: (animationIndex: Int) -> Float = { 1f },
    animationDurationMultiplier: Float = 1.0f,
    loop: Boolean = false,
    loopDelayMs: Long = 200L
): LottieAnimatableProgressController {

    // rememberUpdatedState ensures the latest provider functions are used by the controller
    val currentStartProgressProvider by rememberUpdatedState(startProgressProvider)
    val currentEndProgressProvider by rememberUpdatedState(endProgressProvider)

    // The providers are left out of the keys, so new lambdas on each recomposition keep the
    // existing animatables and their progress.
    return remember(lottieResIds, loop, loopDelayMs, animationDurationMultiplier) {
        // These wrappers read the state at call time, so a start() already running uses replaced
        // providers from its next index on.
        LottieAnimatableProgressController(
            lottieResIds = lottieResIds,
            startProgressProvider = { animationIdx -> currentStartProgressProvider(animationIdx) },
            endProgressProvider = { animationIdx -> currentEndProgressProvider(animationIdx) },
            animationDurationMultiplier = animationDurationMultiplier,
            loop = loop,
            loopDelayMs = loopDelayMs
        )
    }
}
