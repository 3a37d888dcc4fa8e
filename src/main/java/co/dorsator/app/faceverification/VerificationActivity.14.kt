package co.dorsator.app.faceverification

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.view.BaseActivity

class VerificationActivity : BaseActivity() {

    // Composable functions for common UI elements
    @Composable
    fun LowConfidenceErrorMsg(modifier: Modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.liveness_verification_low_confidence_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.inter_regular))
            )
            // Success sample comes first, failure second.
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                VerificationImage(
                    i = R.drawable.verification_sample_success,
                    modifier = Modifier.size(130.dp)
                )
                // The spacer also counts as a child for SpaceEvenly, so the two images are always
                // at least 12dp apart. Content needs 130 + 12 + 130 = 272dp of width.
                Spacer(modifier = Modifier.width(12.dp))
                VerificationImage(
                    i = R.drawable.verification_sample_failure,
                    z = false,
                    modifier = Modifier.size(130.dp)
                )
            }
            InstructionText(i = R.string.liveness_verification_low_confidence_subtitle)
            InstructionItem(i = R.string.liveness_verification_low_confidence_1, z = true)
            InstructionItem(i = R.string.liveness_verification_low_confidence_2, z = true)
            InstructionItem(i = R.string.liveness_verification_low_confidence_3, z = true)
        }
    }

    // Sample photo with a success (z = true) or failure badge and background
    @Composable
    fun VerificationImage(
        i: Int,
        z: Boolean = true,
        modifier: Modifier = Modifier.padding(18.dp)
    ) {
        // The background is chained after the caller's modifier, so it fills whatever size the
        // caller sets, with 14dp rounded corners.
        Box(
            modifier = modifier.background(
                color = ComposeColor(Color.parseColor(if (z) "#FFE8FF" else "#EABEBC")),
                shape = RoundedCornerShape(14.dp)
            ),
            contentAlignment = Alignment.CenterStart
        ) {
            // Inset 12dp so the tinted background shows as a frame around the photo.
            Image(
                painter = painterResource(i),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp)
            )
            // Drawn after the sample photo so the badge overlays its top-left corner. The 8dp
            // padding inside the 40dp size leaves a 24dp icon.
            Image(
                painter = painterResource(if (z) R.drawable.yes_circle else R.drawable.no_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(40.dp)
                    .padding(8.dp)
            )
        }
    }

    /**
     * Same text style as the title, but with 8dp padding above and below.
     */
    @Composable
    fun InstructionText(i: Int) {
        Text(
            text = stringResource(i),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.inter_regular))
        )
    }
}
