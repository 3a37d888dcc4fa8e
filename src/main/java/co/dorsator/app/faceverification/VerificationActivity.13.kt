package co.dorsator.app.faceverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.view.BaseActivity

class VerificationActivity : BaseActivity() {

    @Composable
    fun WaitAreYouReadyDialog(showDialog: MutableState<Boolean>) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // The full-width Box centres the image even though the outer Column aligns its
            // children to the start.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.Center
            ) {
                // size is applied before padding, so the drawable gets 180 - 2 × 18 = 144dp of
                // width inside a 180dp box, and FillWidth scales it to that 144dp.
                Image(
                    painter = painterResource(R.drawable.verification_shield_outline),
                    contentDescription = "",
                    modifier = Modifier
                        .size(180.dp)
                        .padding(horizontal = 18.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 18.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The 8dp text padding adds to the column's 18dp, so the title sits 26dp in from
                // each side.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.liveness_verification_are_you_sure),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semibold)),
                )
                InstructionItem(R.string.liveness_verification_are_you_sure_1, false)
                InstructionItem(R.string.liveness_verification_are_you_sure_2, false)
                InstructionItem(R.string.liveness_verification_are_you_sure_3, false)

            }

            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                onClick = {
                    showDialog.value = false
                    viewModel.triggerEvent(VerificationViewModel.Event.OnLivenessVerificationGuidelineStartClicked)
                },
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.primary_purple)
                ),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                        text = stringResource(id = R.string.liveness_verification_are_you_sure_positive_btn_text),
                        color = MaterialTheme.colorScheme.onErrorContainer,
                        fontFamily = FontFamily(Font(R.font.inter_medium)),
                        fontSize = 14.sp
                    )
                }
            }
            // Leaves 16dp of space below the button at the bottom of the dialog.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
