package co.dorsator.app.faceverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.view.BaseActivity

class VerificationActivity : BaseActivity() {
    /**
     * Stays false unless set, so the success button then reads "Close".
     */
    private var fromRegistration: Boolean = false

    // Success screen: title, shield image and a button that closes the flow with a positive result.
    @Composable
    private fun VerificationSucceededContent(success: Boolean) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box(modifier = systemContentModifier(), contentAlignment = Alignment.TopStart) {
                StatusTitle(
                    title = R.string.liveness_verification_completed,
                    message = R.string.liveness_verification_completed_msg
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the image only the height left after the button is
                    // measured, so the button stays fully shown below it however tall the image
                    // would scale.
                    Image(
                        painter = painterResource(R.drawable.verification_shield),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp)
                            .weight(1f),
                        contentScale = ContentScale.FillWidth
                    )
                    Button(
                        onClick = { exit(success = true) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(colorResource(R.color.primary_purple)),
                    ) {
                        // Only the label depends on the flow. A registration flow reads "Next" and
                        // any other reads "Close", but the click action is the same either way.
                        val buttonResName =
                            if (fromRegistration) R.string.next else R.string.close
                        Text(
                            text = stringResource(buttonResName),
                            modifier = Modifier.padding(8.dp),
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }

}
