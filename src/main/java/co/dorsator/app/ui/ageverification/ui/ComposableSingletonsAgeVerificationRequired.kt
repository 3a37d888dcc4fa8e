/*
 * Holds two composable lambdas for the age-verification-required screen: a body and a button
 * label. The body stacks a heading, a checklist of accepted ID types and a paragraph whose entire
 * text is one tappable link. The label is typed with a RowScope receiver, which matches a Material
 * button's content slot. Both live in an object, so each call site reuses one lambda instance.
 */
package co.dorsator.app.ui.ageverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.util.linkAnnotationListener

internal object ComposableSingletonsAgeVerificationRequired {
    /**
     * Body content: after a 14 dp gap it shows the accepted-documents block, then a 16 dp gap,
     * then the linked requirements paragraph.
     */
    val `lambda-1`: @Composable
    () -> Unit = { 
        Column {
            Spacer(modifier = Modifier.height(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = "The formats we will accept:",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Each of the four fixed document names becomes its own HudComponents checklist
                // row, spaced 8 dp apart by the enclosing column.
                listOf("Passport", "Drivers Licence", "Residence Permit", "Government Issued ID")
                    .forEach { HudComponents.ChecklistItem(text = it) }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The context is read during composition so it can be handed to linkAnnotationListener
            // when the link annotation is built below.
            val context = LocalContext.current
            Text(
                text = buildAnnotatedString { -> 
                    val link = "https://www.company.example/underage"
                    // The link's style is underlined, italic, semibold text in the onSurface
                    // color, using the inter_regular font resource.
                    val urlAnnotation = LinkAnnotation.Url(
                        url = link,
                        linkInteractionListener = context.linkAnnotationListener(),
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold,
                                fontStyle = FontStyle.Italic,
                                fontFamily = FontFamily(Font(R.font.inter_regular)),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    )
                    // pushLink returns the index of the open annotation, and pop(i) closes
                    // everything from that index onward. The finally block closes the link even if
                    // append throws, so the span covers exactly the appended string.
                    val i = pushLink(link = urlAnnotation)
                    try {
                        `append`(stringResource(R.string.liveness_verification_required_local_requirements))
                    } finally {
                        pop(i)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Left,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp
            )
        }
    }
    /**
     * Button-row label, bold titleMedium text in the theme's default color, unlike the white label
     * used on the retry screen.
     */
    val `lambda-2`: @Composable
    RowScope.() -> Unit = { 
        Text(
            text = "Start ID Verification",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
