/*
 * Draws a full-screen, white age-verification failure screen in Jetpack Compose. It stacks a
 * title, a subtitle, an optional info card with a bulb icon, an optional bulleted list of reasons,
 * an optional Retry button pushed to the bottom, and a centered sentence with a clickable
 * contact-us link. When the caller passes no info text, getDefaultInfo builds it from a string
 * resource plus any error codes. The same error codes go into the contact-us dialog message. The
 * showButton flag controls both the Retry button and what the back gesture does.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import co.dorsator.app.R
import co.dorsator.app.compose.PrimaryPurple
import co.dorsator.app.util.extensions.showContactUsDialog
import timber.log.Timber

/**
 * Preview with two reasons and codes 1 and 2, so the info card shows the default message followed
 * by " (error: 1, 2)".
 */
@Preview(showBackground = true)
@Composable
fun AgeVerificationResultFailedWithReasonPreview() {
    AgeVerificationResultFailedWithReason(
        reasons = listOf(
            "Your photo is clear and visible",
            "Front image is clearly visible"
        ),
        showButton = true,
        errorCodes = listOf(1, 2),
        onClick = { }
    )
}

/**
 * Marked composable because stringResource can only be read during composition, which is why it
 * can serve as a parameter default below.
 */
@Composable
private fun getDefaultInfo(errorCodes: List<Int>? = null): String {
    val defaultInfo =
        stringResource(R.string.age_verification_error_there_was_an_error_with_submission)
    // A null or empty list gives the bare message; otherwise joinToString's default ", " separator
    // turns listOf(1, 2) into " (error: 1, 2)".
    return if (errorCodes.isNullOrEmpty()) {
        defaultInfo
    } else {
        val errorCodString =
            " (error: ${errorCodes.joinToString()})"
        defaultInfo.plus(errorCodString)
    }
}

/**
 * The default for info is computed from errorCodes, which Kotlin allows because errorCodes is
 * declared earlier. Passing info = "" hides the info card entirely.
 */
@Composable
fun AgeVerificationResultFailedWithReason(
    title: String = stringResource(R.string.liveness_verification_sorry),
    subtitle: String = stringResource(R.string.liveness_verification_sorry_msg),
    reasons: List<String>? = null,
    showButton: Boolean = true,
    errorCodes: List<Int>? = null,
    info: String = getDefaultInfo(errorCodes),
    onClick: () -> Unit = {}
) {
    // The safe cast yields null when the context is not a FragmentActivity, as in a preview. Then
    // back presses and the contact-us link quietly do nothing.
    val activity = LocalContext.current as? FragmentActivity

    // The handler intercepts every back press while this screen is composed. With the Retry button
    // shown, the empty branch swallows the press, so Retry is the only way forward. Without the
    // button, back calls finishAffinity on the hosting activity.
    BackHandler {
        if (showButton) {
            // Do nothing if button is visible
        } else {
            activity?.let { ActivityCompat.finishAffinity(it) }
        }
    }
    // Logs, then opens the contact-us dialog with "ID verification" as the message when there are
    // no codes, or with the joined codes appended when there are.
    val showContactUs = {
        Timber.d("showing contact us dialog")
        val message =
            if (errorCodes.isNullOrEmpty()) "ID verification" else "ID verificationerror code: ${errorCodes.joinToString()}"
        activity?.showContactUsDialog(message)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(60.dp))

        // Title
        Text(
            text = title,
            modifier = Modifier.wrapContentSize(),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Subtitle
        Text(
            text = subtitle,
            modifier = Modifier.wrapContentSize(),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Info section
        if (info.isNotEmpty()) {
            // The rounded background is applied before the padding, so the fill also covers the
            // 12dp and 8dp padding around the icon and text.
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.ic_white_fa), RoundedCornerShape(13.dp))
                    .wrapContentHeight(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon has an empty content description and is centered vertically in the row,
                // even though the row itself aligns to the top.
                Image(
                    painter = painterResource(id = R.drawable.ic_bulb),
                    contentDescription = "",
                    modifier = Modifier
                        .size(23.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = info,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        Spacer(modifier = Modifier.height(18.dp))

        // Failed checks section
        if (!reasons.isNullOrEmpty()) {
            Text(
                text = "Please check:",
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This list adds its own 24dp horizontal padding on top of the column's 24dp, so the
            // bullets sit indented relative to the "Please check:" header.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items are keyed only by index, and every reason is followed by a 12dp gap,
                // including the last one.
                items(reasons.size) { index ->
                    FailedReasonItem(reasons[index])
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        // Spacer to push button to the end
        Spacer(modifier = Modifier.weight(1f))

        // Retry only forwards to onClick; hiding it also switches the back gesture from ignored to
        // finishing.
        if (showButton) {
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryPurple
                ),
            ) {
                Text(
                    text = "Retry",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
        // Styles only the linked span: black, semi-bold and underlined, while the rest of the
        // sentence keeps the Text defaults.
        val linkStyle = TextLinkStyles(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline
            )
        )
        // Logs the tap, then delegates to showContactUs, so the tap has no effect if the activity
        // cast above failed.
        val linkInteractionListener = LinkInteractionListener {
            Timber.d("linkInteractionListener interacted")
            showContactUs()
        }

        // Only the contact_us_here resource text becomes clickable; the sentence start and the
        // trailing period are plain text.
        val annotatedString = buildAnnotatedString {
            append("If you think there has been a mistake, you can ")
            withLink(
                LinkAnnotation.Clickable(
                    tag = "contact_us", styles = linkStyle,
                    linkInteractionListener = linkInteractionListener
                )
            ) {
                append(stringResource(R.string.contact_us_here))
            }
            append(".")
        }
        Text(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * The bullet and the reason are separate Texts in a top-aligned row, so a reason that wraps
 * continues under its own first line rather than under the bullet.
 */
@Composable
private fun FailedReasonItem(reason: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "• ",
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = reason,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
