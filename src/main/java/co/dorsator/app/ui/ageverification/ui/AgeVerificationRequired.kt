/*
 * Renders the age-verification screen that asks the user to start ID verification.
 * AgeVerificationRequired wraps a shared HudComponents info screen. It passes that screen the
 * title, subtitle and body strings from resources, a theme-dependent icon background, and
 * BottomSection as the bottom slot. BottomSection places AgreementText above a full-width button
 * that simply calls the caller's onClick, so the screen keeps no state and leaves navigation to
 * the caller. AgreementText builds consent text with two tappable privacy links, both handled
 * through linkAnnotationListener.
 */
package co.dorsator.app.ui.ageverification.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.compose.PrimaryPurple
import co.dorsator.app.util.linkAnnotationListener

@Composable
fun AgeVerificationRequiredPreview() {
    // Passes a no-op click so the screen can render without any navigation wiring.
    AgeVerificationRequired(onClick = {})
}


@Composable
fun AgeVerificationRequired(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // Picked on each recomposition from the system dark-theme setting rather than the app's color
    // scheme, so it follows the device mode: black in dark mode, the fixed light color otherwise.
    val illustrationBackgroundColor =
        if (isSystemInDarkTheme())
            Color.Black
        else
            Color(0xFFFAFAFA)
    val backgrounds = MaterialTheme.colorScheme.background

    // The outer Box paints the theme background, while the caller's modifier goes to the inner
    // info screen, so any size or padding from the caller applies inside this backdrop.
    Box(modifier = Modifier.background(backgrounds)) {
        // The trailing empty lambda fills the remaining content slot with nothing, so the only
        // action comes from bottomSectionContent.
        HudComponents.ActionableLightBulbInfoScreen(
            titleString = stringResource(R.string.age_verification_guideline_title),
            titleString2 = stringResource(R.string.age_verification_guideline_subtitle),
            bodyString = stringResource(R.string.age_verification_guideline_info),
            iconBackgroundColor = illustrationBackgroundColor,
            modifier = modifier,
            bottomSectionContent = { BottomSection(onClick = onClick) }
        ) {}
    }

}

@Composable
private fun BottomSection(onClick: () -> Unit) {
    // Repeats the theme background on the column so the bottom section blends with the surrounding
    // screen.
    val backgrounds = MaterialTheme.colorScheme.background
    val primaryPurple = PrimaryPurple
    Column(
        modifier = Modifier
            .background(backgrounds)
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AgreementText()
        Spacer(modifier = Modifier.height(22.dp))
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryPurple)
        ) {
            Text(
                text = "Start ID Verification",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}


@Composable
private fun AgreementText() {

    // The context is handed to each link listener so that a tapped link can be handled with an
    // Android context.
    val context: Context = LocalContext.current
    // Both links share one style set, and each interaction state (focused, hovered, pressed) gets
    // its own color and text decoration.
    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = Color.Blue,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline
        ),
        focusedStyle = SpanStyle(
            color = Color.Red,
            textDecoration = TextDecoration.LineThrough
        ),

        hoveredStyle = SpanStyle(
            color = Color.Red,
            textDecoration = TextDecoration.Underline
        ),
        pressedStyle = SpanStyle(
            color = Color.Blue,
            textDecoration = TextDecoration.LineThrough
        )
    )

    Text(
        text = buildAnnotatedString {
            append("By submitting a selfie and photo of your ID, you agree to us comparing your selfie to your ID photo to verify your request. More info in our ")
            // withLink marks only the text appended inside its block as the link, so the spaces
            // and connecting words around it stay plain.
            withLink(LinkAnnotation.Url("https://www.app.example/#/privacy?from_app=1", linkStyles, linkAnnotationListener(context))){
                append("Privacy Policy")
            }
            append(" and our partner ")
            // The second link points to the verification partner's privacy notice and reuses the
            // same styles and listener as the first.
            withLink(LinkAnnotation.Url("https://www.veriff.com/privacy-notice",linkStyles, linkAnnotationListener(context))){
                append("Veriff's Privacy Notice")
            }
            append(".")
        },
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            lineHeight = 18.sp
        )
    )
}
