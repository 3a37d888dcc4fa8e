/*
 * Provides a composable that keeps one AnimatableProgressController across recompositions and
 * creates a new one whenever initialValue changes.
 */
@file:JvmName("AnimatableProgressControllerKt")

package co.dorsator.app.util.compose.animate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberAnimatableProgressController(initialValue: Float = 0f): AnimatableProgressController = remember(initialValue) {
    AnimatableProgressController(initialValue)
}
