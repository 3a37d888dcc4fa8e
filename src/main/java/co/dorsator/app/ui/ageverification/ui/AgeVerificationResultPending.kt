/*
 * Shows the pending age-verification screen: a heading, a hint badge and a two-column staggered
 * grid of four Lottie animations. AgeVerificationResultPending lays out the fixed content and
 * gives the remaining height to AgeVerificationResultAnimation. That composable loads every
 * composition and starts a shared progress controller once all of them have loaded. It reveals
 * each grid cell with a slide and fade when the controller's active index reaches that cell. With
 * looping on, an active index of -1 hides every cell again.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.util.compose.animate.rememberLottieAnimatableProgressController
import co.dorsator.app.util.compose.ui.MisalignedGridRelative
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The order here is the shared index used everywhere below: the controller sequence, compositions,
 * visibility flags, alignmentOffsets and controller.getProgress(index). The four entries match the
 * four offset pairs.
 */
private val ANIMATION_LIST = listOf(
    R.raw.age_verificaion_pending_spark,
    R.raw.age_verificaion_pending_complete_profile,
    R.raw.age_verificaion_pending_better_chat,
    R.raw.age_verificaion_pending_consent,
)

/**
 * Renders the screen with its default modifier so the layout can be checked without a host.
 */
@Preview
@Composable
fun AgeVerificationResultPendingPreview() {
    AgeVerificationResultPending()
}

/**
 * Stacks heading, badge and animation grid with fixed spacers between them; only the grid flexes
 * in height.
 */
@Composable
fun AgeVerificationResultPending(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(28.dp))
        Text(
            text = "Verifying... This will only take a moment",
            modifier = Modifier.align(Alignment.Start),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(28.dp))
        Text(
            text = "HUD HINTS",
            modifier = Modifier
                .wrapContentSize()
                .background(
                    Color(0xFF6C3BFF),
                    shape = RoundedCornerShape(40.dp, 24.dp, 40.dp, 24.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(30.dp))
        // weight(1f) hands the grid all column height left after the spacers and texts, so its
        // fillMaxSize gets a bounded height.
        AgeVerificationResultAnimation(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

/**
 * shouldLoop is passed to the controller and also decides whether cells hide on index -1.
 * delayMillis becomes loopDelayMs. slideOffset and durationMillis shape each cell's enter and exit
 * transition.
 */
@Composable
fun AgeVerificationResultAnimation(
    modifier: Modifier = Modifier,
    shouldLoop: Boolean = true,
    delayMillis: Long = 0,
    slideOffset: Dp = 20.dp,
    durationMillis: Int = 300
) {
    // Controls which animation is active and its progress
    val controller = rememberLottieAnimatableProgressController(
        lottieResIds = ANIMATION_LIST,
        startProgressProvider = {
            0f
        },
        endProgressProvider = {
            0.7f
        }, animationDurationMultiplier = 2.0f, loop = shouldLoop, loopDelayMs = delayMillis
    )

    // One composition per resource, in list order. Calling rememberLottieComposition inside map
    // keeps a stable call order because the list is a fixed constant.
    val compositions =
        ANIMATION_LIST.map {
            rememberLottieComposition(LottieCompositionSpec.RawRes(it))
        }

    // Stays false while any composition is still loading or has failed. In that case the
    // controller is never started.
    val areCompositionsReady = compositions.all { it.isSuccess }

    /**
     * Track our own state that drives the enter/exit animations.
     */
    val animationStartedShowing = remember { mutableStateListOf<Boolean>().apply { repeat(ANIMATION_LIST.size) { add(false) } } }


    /**
     * Starts the process of flicking through the animations.
     */
    LaunchedEffect(areCompositionsReady) {
        // The effect is keyed on the readiness flag, so it is skipped on the first pass and runs
        // again once the flag flips to true.
        if (areCompositionsReady) {
            controller.start(compositions.mapNotNull { it.value })
        }
    }

    /**
     * Marks the active animation as shown and, when looping, hides all of them again once no animation is active.
     */
    LaunchedEffect(controller.activeAnimationIndex) {
        val activeAnimationIndex = controller.activeAnimationIndex
        // The bounds check ignores indices outside the list, including -1.
        if (activeAnimationIndex >= 0 && activeAnimationIndex < animationStartedShowing.size) {
            // Flags are only ever set to true here, so shown cells accumulate. For example, after
            // index 0 and then 1, both cells 0 and 1 stay visible.
            animationStartedShowing[activeAnimationIndex] =
                true
        }
        // Without looping, this reset never runs and every cell that was shown remains visible.
        if (activeAnimationIndex == -1 && shouldLoop) {
            for (index in 0 until animationStartedShowing.size) {
                    animationStartedShowing[index] = false
            }
        }
    }

    // Alignment offset for each grid item
    val alignmentOffsets = listOf(
        0f to 0f,
        0f to 0.25f,
        0f to 0f,
        0f to 0.25f
    )

    // Converts the dp slide distance to whole pixels because the slide lambdas take Int offsets;
    // at density 2.0, 20.dp gives 40 px.
    val slideOffsetPx = LocalDensity.current.run { slideOffset.roundToPx() }

    // With GridCells.Fixed(2), items 1 and 3 fall in the right column. Those are the items given
    // 0.25 in their offset pair, while the left items get 0.
    MisalignedGridRelative(
        items = compositions,
        relativeOffsets = alignmentOffsets,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize(),
        columns = GridCells.Fixed(2),
        spacing = 18.dp,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        contentPadding = PaddingValues(bottom = 12.dp)
    ) { composition, index ->
        val value = composition.value
        // A positive slideOffsetPx makes cells rise in from below on enter and drop back down on
        // exit. Each move is paired with a fade over the same duration.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
            // This controls the exit/enter
            AnimatedVisibility(
                visible = animationStartedShowing.getOrNull(index) == true,
                enter = slideInVertically(animationSpec = tween(durationMillis)) { slideOffsetPx } + fadeIn(
                    animationSpec = tween(durationMillis)
                ),
                exit = slideOutVertically(animationSpec = tween(durationMillis)) { slideOffsetPx } + fadeOut(
                    animationSpec = tween(durationMillis)
                )
            ) {
                // Cells become visible only after the controller starts, which needs every
                // composition loaded, so this mainly guards the nullable type.
                if (value != null) {
                    // The progress lambda is read on each frame, so the controller's per-index
                    // progress drives playback without recomposing the cell.
                    LottieAnimation(
                        value,
                        progress = {
                            controller.getProgress(index)
                        },
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
            }
        }
    }
}
