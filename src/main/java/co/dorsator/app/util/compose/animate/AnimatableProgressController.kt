/*
 * Holds a Compose Animatable progress value and exposes its current value plus suspend functions
 * that animate or jump to a target. Each input, including the initial value, is clamped to 0..1,
 * so 1.5 becomes 1 and -0.2 becomes 0.
 */
package co.dorsator.app.util.compose.animate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlin.ranges.coerceIn

class AnimatableProgressController(initialValue: Float = 0f) {
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue.coerceIn(0f, 1f))

    val progress: Float
        get() = animatable.value

    suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec<Float> = spring()) {
        animatable.animateTo(targetValue.coerceIn(0f, 1f), animationSpec)
    }

    suspend fun snapTo(targetValue: Float) {
        animatable.snapTo(targetValue.coerceIn(0f, 1f))
    }
}
