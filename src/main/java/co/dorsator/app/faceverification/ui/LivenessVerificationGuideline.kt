/*
 * Lays out a scrollable guideline screen: a toolbar, a shield illustration, a title and first
 * subtitle, three guideline items, a second subtitle, three remove items, and a confirm button.
 * The public composable keeps no state of its own; back, menu and continue actions go straight to
 * the caller through its callbacks. The private composable calls it with callbacks that only write
 * debug log lines. Every visible label comes from string resources, so text changes belong in the
 * resource files rather than here.
 */
package co.dorsator.app.faceverification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents

import timber.log.Timber

/**
 * Calls the screen with logging-only back and continue callbacks, leaving onMenuClick at its null
 * default.
 */
@Composable
private fun LivenessVerificationGuidelinePreview(modifier: Modifier = Modifier) {
    LivenessVerificationGuideline(modifier, onBackClick = {
        Timber.d("Back arrow clicked")
    }, onContinueClick = {
        Timber.d("Continue clicked")
    })
}

/**
 * onBackClick and onMenuClick are nullable and handed to HudComponents.TopToolbar unchanged, while
 * onContinueClick is required and is the only callback wired to the bottom button.
 */
@Composable
fun LivenessVerificationGuideline(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onMenuClick: (() -> Unit)? = null,
    onContinueClick: () -> Unit
) {
    // The inset paddings come before verticalScroll, so the status and navigation bar space stays
    // outside the scrolling area; the 24 dp bottom padding comes after it and scrolls with the
    // content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HudComponents.TopToolbar(
            onBackClick = onBackClick,
            onMenuClick = onMenuClick,
        )
        // The 12 dp top padding is applied inside the 160 dp size, so it shrinks the drawn image
        // to fit rather than adding space above it.
        Image(
            painter = painterResource(R.drawable.verification_shield),
            contentDescription = "Verification Shield",
            modifier = Modifier
                .size(160.dp)
                .padding(top = 12.dp),
        )

        Spacer(modifier = Modifier.height(18.dp))

        Text(
            text = stringResource(R.string.liveness_guidelines_title),
            modifier = Modifier
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = stringResource(R.string.liveness_guidelines_subtitle1),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(16.dp))

        // spacedBy(0.dp) puts no extra gap between the items, so any spacing comes from
        // HudComponents.GuidelineItem itself.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each resource id becomes one item in list order, so adding or reordering ids here
            // changes the list directly.
            listOf(
                R.string.liveness_guidelines_yes_1,
                R.string.liveness_guidelines_yes_2,
                R.string.liveness_guidelines_yes_3
            ).forEach {
                HudComponents.GuidelineItem(text = stringResource(it))
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Unlike the first subtitle, this one fills the width, so TextAlign.Start lines it up with
        // the left padding edge instead of the text being centred by the parent column.
        Text(
            text = stringResource(R.string.liveness_guidelines_subtitle2),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Same pattern as the first list, but each id becomes a HudComponents.RemoveItem and
            // the items sit 4 dp apart.
            listOf(
                R.string.liveness_guidelines_no_1,
                R.string.liveness_guidelines_no_2,
                R.string.liveness_guidelines_no_3
            ).forEach {
                HudComponents.RemoveItem(text = stringResource(it))
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // The click goes straight to onContinueClick with no check made here.
        HudComponents.HudActionButton(
            text = stringResource(R.string.got_it_exclamation),
            onClick = onContinueClick
        )
    }
}
