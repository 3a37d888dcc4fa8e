package co.dorsator.app.util.compose.animate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs

/**
 * Manages the state and execution of a sequence of Lottie animations,
 * driven by a list of resource IDs.
 *
 * @param lottieResIds A list of resource IDs for the Lottie animations in the desired sequence.
 * @param startProgressProvider A function that provides the starting progress (0.0 to 1.0)
 * for a given animation index before its animation begins. Defaults to a function that
 * always returns 0.0f (starting from the beginning of every animation).
 * @param endProgressProvider A function that provides the target end progress (0.0 to 1.0)
 * for a given animation index. Defaults to a function that always returns 1.0f
 * (playing to the full segment end for every animation).
 * @param animationDurationMultiplier A global multiplier applied to the calculated duration
 * of each animation segment. Defaults to 1.0f.
 * @param loop If true, the `start` sequence of animations will loop indefinitely until cancelled.
 * If false, the sequence plays once. Defaults to false.
 * @param loopDelayMs The delay in milliseconds between repetitions of the animation sequence
 * when `loop` is true. Defaults to 500ms.
 */
@Stable
class LottieAnimatableProgressController(
    private val lottieResIds: List<Int>,
    private val startProgressProvider: (animationIndex: Int) -> Float = { 0f },
    private val endProgressProvider: (animationIndex: Int) -> Float = { 1f },
    private val animationDurationMultiplier: Float = 1.0f,
    private val loop: Boolean = false,
    private val loopDelayMs: Long = 500L
) {
    // One Animatable per resource ID, indexed in the same order as lottieResIds.
    private val progressAnimatables: List<Animatable<Float, AnimationVector1D>> =
        List(lottieResIds.size) { index ->
            // Initialize Animatable's starting value with the provided start progress
            Animatable(startProgressProvider(index))
        }

    var activeAnimationIndex by mutableStateOf(-1)
        private set

    fun getProgress(animationIndex: Int): Float {
        // An out-of-range index yields 0f instead of throwing.
        return progressAnimatables.getOrNull(animationIndex)?.value ?: 0f
    }

    suspend fun start(compositions: List<LottieComposition>) {
        // Compositions are matched to resource IDs by index.
        require(compositions.size == lottieResIds.size) {
            "The number of compositions (${compositions.size}) must match the number of resource IDs (${lottieResIds.size})."
        }

        reset() // Reset all animations and state before the first iteration

        coroutineScope {
            do {
                for (index in lottieResIds.indices) { // Iterate through all resource IDs
                    // Stops before starting another segment once the scope is cancelled.
                    if (!isActive) break // Exit loop if coroutine is cancelled

                    activeAnimationIndex = index
                    val composition = compositions[index]
                    val progressAnimatable = progressAnimatables[index]

                    // 1. Get start and end progress values.
                    val currentStartProgress = startProgressProvider(index)
                    val currentEndProgress = endProgressProvider(index)

                    // Snaps before every segment, so each one starts from its start progress even
                    // if that Animatable was left elsewhere.
                    progressAnimatable.snapTo(currentStartProgress) // Snap to the defined start progress

                    // 2. Calculate the actual fraction to animate and the duration.
                    val progressFractionToAnimate = abs(currentEndProgress - currentStartProgress)
                    // Duration in ms scales with the share of the animation played. Example: a
                    // 2000 ms composition going from 0.25 to 0.75 with multiplier 1.0 gives 2000 *
                    // 0.5 * 1.0 = 1000 ms. toInt() truncates.
                    val animationDurationMillis =
                        (composition.duration * progressFractionToAnimate * animationDurationMultiplier).toInt()

                    // When start equals end or the multiplier is 0, nothing animates, the value
                    // stays at the snapped start and the next segment begins at once.
                    if (animationDurationMillis > 0) {
                        progressAnimatable.animateTo(
                            targetValue = currentEndProgress, // Animate to the calculated end progress
                            animationSpec = tween(
                                durationMillis = animationDurationMillis,
                                easing = LinearEasing
                            )
                        )
                    }
                }
                // -1 means no segment is playing. Finished segments keep their end progress until
                // reset.
                activeAnimationIndex = -1

                // Breaks before the delay, so a single run ends without waiting loopDelayMs.
                if (!loop || !isActive) break

                // When looping, wait for the defined delay and reset before the next iteration
                delay(loopDelayMs)
                // Puts every segment back at its start progress, so finished segments don't stay
                // at their end values during the next pass.
                reset()
            } while (loop && isActive) // Repeat if looping and coroutine is active
        }
    }

    suspend fun reset() {
        coroutineScope {
            progressAnimatables.forEachIndexed { index, animatable ->
                animatable.snapTo(startProgressProvider(index))
            }
        }
        activeAnimationIndex = -1
    }
}
