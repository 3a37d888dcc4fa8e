/*
 * Renders a full-screen prompt asking the user to verify before continuing, with two previews
 * covering both message variants. A Box fills the screen with the theme background. A Column
 * inside it stacks a shield image, a title, a message, a continue button and a single tappable
 * link line. Weighted spacers float the image and text in the middle and push the button and link
 * to the bottom. An optional close icon is overlaid on the top-right corner. The composable holds
 * no state, so the caller handles every action through the callbacks it passes in.
 */
package co.dorsator.app.faceverification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.util.linkAnnotationListener

/**
 * Preview of the age-verification message variant; because onCloseClick is a non-null empty
 * lambda, the close icon is drawn here as well.
 */
@Composable
@Preview
fun VerificationRequiredWithAgeVerificationPreview() {
    VerificationRequired(
        showAgeVerification = true,
        onCloseClick = {},
        onContinueClick = {},
    )
}

/**
 * Preview of the default message; the close icon also appears, since any non-null onCloseClick
 * shows it.
 */
@Composable
@Preview
fun VerificationRequiredWithoutAgeVerificationPreview() {
    VerificationRequired(
        showAgeVerification = false,
        onCloseClick = {},
        onContinueClick = {},
    )
}

/**
 * The modifier reaches only the outer Box and has fillMaxSize and background chained after it.
 * Passing null for onCloseClick removes the close button from the layout entirely, while
 * onContinueClick is required.
 */
@Composable
fun VerificationRequired(
    showAgeVerification: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box is used so the close button can sit above the Column at TopEnd without shifting the
    // Column's layout.
    Box(modifier = modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // This spacer and the one after the message split the leftover height equally. For
            // example, 200dp spare gives 100dp above the image and 100dp between the message and
            // the button.
            Spacer(modifier = Modifier.weight(1F))

            // The image scales to the Column's width, which is the screen width minus 16dp of
            // padding on each side.
            Image(
                painter = painterResource(id = R.drawable.verification_shield),
                contentDescription = "Verification Shield",
                modifier = Modifier.fillMaxWidth(),
            )

            Text(
                text = stringResource(R.string.liveness_verification_required_title),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            )

            // When showAgeVerification is true the age-verification text is shown, otherwise the
            // plain requirement message.
            Text(
                text = stringResource(
                    if (showAgeVerification)
                        R.string.liveness_verification_required_message_age_verification
                    else R.string.liveness_verification_required_message
                ),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 8.dp),
            )

            Spacer(modifier = Modifier.weight(1F))

            // The 16dp horizontal padding adds to the Column's 16dp, so the button sits 32dp from
            // each screen edge. Height is applied after the padding, so the button is 56dp tall
            // inside 28dp of vertical padding, and a 28dp corner radius, half of 56, makes both
            // ends fully round.
            Button(
                onClick = onContinueClick,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF8B5CF6)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 20.dp)
                    .height(56.dp),
            ) {
                Text(
                    text = stringResource(R.string.liveness_verification_required_allow_button),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold)),
                )
            }

            // These styles apply only to the link span, giving it an underline and semi-bold
            // weight.
            val linkStyles = TextLinkStyles(
                SpanStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.inter_regular)),
                ),
            )
            // LocalContext can only be read during composition, so it is captured here and handed
            // to the link listener.
            val context = LocalContext.current
            // The whole line is one link. Because a listener is supplied, a tap goes to
            // linkAnnotationListener's handler instead of the default URI handler.
            val annotatedString = buildAnnotatedString {
                withLink(
                    LinkAnnotation.Url(
                        url = "https://www.verification.example/underage",
                        styles = linkStyles,
                        linkInteractionListener = linkAnnotationListener(context),
                    ),
                ) {
                    append(stringResource(R.string.liveness_verification_required_local_requirements))
                }
            }

            // The color and size here act as a base, and the link's own span style overrides them
            // inside the link.
            Text(
                text = annotatedString,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(horizontal = 28.dp, vertical = 8.dp)
                    .fillMaxWidth(),
            )

        }

        // The close button is only composed when a callback exists; its 12dp padding keeps it away
        // from the corner.
        if (onCloseClick != null) {
            IconButton(onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp),
            ) {
                // This label is what accessibility services announce for the icon.
                Icon(Icons.Rounded.Close, contentDescription = "Exit Scan")
            }
        }
    }
}
