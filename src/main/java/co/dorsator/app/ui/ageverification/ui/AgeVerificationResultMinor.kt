/*
 * Renders a full-screen, single-column age-restriction notice with an illustration, a title, a
 * description, a delete-account button and a terms link. The only caller input is onDeleteClick,
 * which goes straight to the button. Everything else comes from resources, so the screen keeps no
 * state of its own.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.compose.TextPrimary
import co.dorsator.app.compose.TextSecondary
import co.dorsator.app.util.linkAnnotationListener

/**
 * onDeleteClick defaults to a no-op, so a caller that omits it gets a button that does nothing.
 */
@Composable
fun AgeVerificationResultMinor(
    onDeleteClick: () -> Unit = {},
) {
    // Children stack from the top inside 16dp padding. The two weighted spacers below share
    // whatever height the fixed-size children leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(0xFFFFEEFF),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 0.6 and 1 split the spare height by 0.6/1.6 and 1/1.6. With 320dp spare, 120dp
        // goes above the image and 200dp goes above the button, so the text sits above centre and
        // the button sits near the bottom.
        Spacer(Modifier.weight(.6f))

        Image(
            painter = painterResource(id = R.drawable.age_restriction_angel),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.age_restriction_activity_title),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.age_restriction_activity_description),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 8.dp),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.weight(1f))

        HudComponents.HudActionButton(
            text = stringResource(R.string.deactivate_activity_button_delete_account),
            onClick = onDeleteClick
        )

        Spacer(modifier = Modifier.height(8.dp))

        // buildAnnotatedString is inline, so LocalContext and stringResource can be read inside it
        // during composition. All the appended text becomes one link span.
        val termsText = buildAnnotatedString {
            val context = LocalContext.current
            // Because a listener is supplied, a tap calls it instead of opening the URL directly.
            val link = LinkAnnotation.Url(
                "https://www.app.example/terms?from_app=1",
                styles = TextLinkStyles(
                    SpanStyle(
                        color = TextPrimary,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = linkAnnotationListener(context)
            )
            withLink(link) {
                append(stringResource(id = R.string.age_verification_result_tac))
            }
        }

        // The link span's underlined semibold TextPrimary style overrides the TextSecondary colour
        // copied into the body style.
        Text(
            text = termsText,
            style = MaterialTheme.typography.bodySmall.copy(color = TextSecondary, lineHeight = 18.sp),
        )
    }
}
