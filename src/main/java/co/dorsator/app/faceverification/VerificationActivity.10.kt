package co.dorsator.app.faceverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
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

    /**
     * Callers usually pass only onClick. The other parameters default to string resources, which
     * works because a composable's default expressions run during composition.
     */
    @Composable
    private fun CameraPermissionScreen(
        modifier: Modifier = systemContentModifier(),
        title: String = stringResource(R.string.liveness_verification_enable_camera_title),
        subtitle: String = stringResource(R.string.liveness_verification_enable_camera_sub_title),
        dialogTitle: String = stringResource(R.string.liveness_verification_enable_camera_dialog_title),
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(22.dp))

            Text(
                modifier = Modifier.wrapContentSize(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = FontFamily(Font(R.font.polysans_median)),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
            )

            Spacer(modifier = Modifier.height(18.dp))

            // background comes before padding, so the rounded fill also covers the 8 dp horizontal
            // and 4 dp vertical padding around the icon and text.
            Row(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.ic_white_fa),
                        shape = RoundedCornerShape(13.dp),
                    )
                    .wrapContentSize(Alignment.Center)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each child sets its own CenterVertically alignment, overriding the Row's Top.
                // This keeps the icon and text centred on each other even when the text wraps.
                Image(
                    modifier = Modifier
                        .size(23.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_bulb),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )

                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.liveness_verification_enable_camera_sub_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                )

            }
            // weight(1f) gives this image the height left over after the other children are
            // measured, which keeps the button at the bottom. The Column's modifier must give it a
            // bounded height.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .weight(1f),
                painter = painterResource(R.drawable.allow_camera),
                contentScale = ContentScale.FillWidth,
                contentDescription = ""
            )

            val shape = RoundedCornerShape(32.dp)
            val colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.primary_purple)
            )

            // fillMaxWidth is applied before padding, so the visible button is the full width
            // minus 18 dp on each side, with 12 dp above and below.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                shape = shape,
                colors = colors,
                onClick = { onClick() }
            ) {
                Text(
                    text = stringResource(R.string.learn_more),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 18.sp,
                )
            }
        }
    }
}
