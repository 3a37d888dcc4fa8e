/*
 * Renders a full-screen verification-failure screen with a tip row listing any supplied error
 * codes, a shield image and a footer with a tappable contact link. The system back press is
 * intercepted, and when the host is an Activity it closes that activity's task stack instead of
 * going back. The contact link calls the caller's callback when one is given; otherwise it builds
 * an email-style subject from the codes and opens the contact dialog on a FragmentActivity host.
 */
package co.dorsator.app.ui.ageverification.ui

import android.app.Activity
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import co.dorsator.app.util.extensions.showContactUsDialog

@Composable
@Preview
fun AgeVerificationResultWithUnknownReasonPreview() {
    // Sample codes show the error-code suffix in the tip row; the callback is a no-op lambda
    // rather than null, so the preview never reaches the default dialog path.
    val codes = listOf(1, 3, 28)
    AgeVerificationResultWithUnknownReason(codes, {})
}

@Composable
fun AgeVerificationResultWithUnknownReason(codes: List<Int>? = null, onContactUs: (() -> Unit)? = null) {
    val context = LocalContext.current
    // Because the handler is always registered, back never performs default navigation from this
    // screen, whatever the host.
    BackHandler {
        if (context is Activity) {
            // finishAffinity finishes this activity and the activities below it in the same task
            // that share its affinity, so back does not reveal earlier screens.
            ActivityCompat.finishAffinity(context)
        } else {
            // With a non-Activity context the back press is consumed and nothing happens.
            return@BackHandler
        }
    }

    // The default runs only when onContactUs is null. For codes [1, 3, 28], joinToString's ", "
    // separator gives "ID verificationerror code: 1, 3, 28"; null or empty codes give "ID
    // verification". If the host is not a FragmentActivity, the safe cast yields null and the tap
    // does nothing.
    val onContactUsInner = onContactUs ?: {
        val subject = if (codes.isNullOrEmpty()) {
            "ID verification"
        } else {
            "ID verificationerror code: ${codes.joinToString()}"
        }
        (context as? FragmentActivity)?.showContactUsDialog(subject)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(60.dp))
        Text(
            text = "Sorry!",
            modifier = Modifier.wrapContentSize(),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.liveness_verification_sorry_msg),
            modifier = Modifier.wrapContentSize(),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Background comes before padding in the chain, so the rounded light fill also covers the
        // 12dp and 8dp inner padding.
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.ic_white_fa),
                    shape = RoundedCornerShape(13.dp)
                )
                .wrapContentSize(align = Alignment.Center)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row aligns children to the top, but this icon and the text each override that
            // with CenterVertically.
            Image(
                modifier = Modifier
                    .size(23.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_bulb),
                contentDescription = "",
                contentScale= ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = buildString {
                    append("Verification failed, please contact us. ")
                    // For [1, 3, 28] this appends "(error code:1, 3, 28)". Null appends nothing,
                    // but an empty list still appends "(error code:)" because joinToString writes
                    // the prefix and postfix even with no elements.
                    append(codes?.joinToString(prefix = "(error code:", postfix = ")") ?: "")
                },
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // This spacer and the one below it each take weight 1f, so they split the leftover height
        // equally and keep the shield image centred between the tip row and the footer.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.shield_check),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
        )

        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            text = buildAnnotatedString {
                append("If you think there has been a mistake, you can ")
                // Only the text appended inside this block is clickable and underlined; the text
                // before and after it is plain.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "contact_us",
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = Color.Black,
                                fontWeight = FontWeight.SemiBold,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        linkInteractionListener = {
                            onContactUsInner()
                        }
                    )
                ) {
                    // stringResource can be called here because buildAnnotatedString runs inline
                    // within this composable.
                    append(stringResource(R.string.contact_us_here))
                }
                append(".")
            },
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}
