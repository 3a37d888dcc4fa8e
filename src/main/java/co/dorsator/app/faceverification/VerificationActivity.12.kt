package co.dorsator.app.faceverification

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import co.dorsator.app.compose.HudComponents
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    // Error status row with a shield or low-confidence block, an optional
    // "are you ready" dialog and a try-again button.
    @Composable
    private fun ErrorMsg(
        message: String,
        isLowConfidence: Boolean = false
    ) {
        // Held per composition of this error block, so a new ErrorMsg starts with the dialog
        // closed.
        val showWaitDialog = remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .background(
                        colorResource(id = co.dorsator.app.R.color.ic_white_fa),
                        RoundedCornerShape(13.dp)
                    )
                    .wrapContentSize(Alignment.Center)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = co.dorsator.app.R.drawable.ic_bulb),
                    contentDescription = "",
                    modifier = Modifier
                        .size(23.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = message,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(co.dorsator.app.R.font.inter_regular))
                )
            }

            if (!isLowConfidence) {
                Image(
                    painter = painterResource(id = co.dorsator.app.R.drawable.verification_shield_outline),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp)
                        .weight(1f),
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                // Gets the same fill, padding and weight as the shield, so both variants use the
                // same space.
                LowConfidenceErrorMsg(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp)
                        .weight(1f)
                )
            }

            if (showWaitDialog.value) {
                BasicAlertDialog(
                    onDismissRequest = { showWaitDialog.value = false },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = RoundedCornerShape(13.dp)
                        )
                ) {
                    // Gets the same state holder, so the dialog content can close itself by
                    // clearing it.
                    WaitAreYouReadyDialog(showDialog = showWaitDialog)
                }
            }

            HudComponents.HudActionButton(
                text = stringResource(id = R.string.try_again),
                onClick = {
                    Timber.d("try again clicked, lowConfidenceError:" + isLowConfidence)
                    if (isLowConfidence && !showWaitDialog.value) {
                        // With low confidence, a press while the dialog is closed only opens it
                        // and does not restart verification; the guideline event fires otherwise.
                        showWaitDialog.value = true
                    } else {
                        viewModel.triggerEvent(
                            VerificationViewModel.Event.OnLivenessVerificationGuidelineStartClicked
                        )
                    }
                    viewModel.logFirebaseEventWithProperties(
                        "onboarding_verification_try_again",
                        Bundle().apply {
                            putString("next_button_click", "true")
                        }
                    )
                },
            )
        }
    }

    @Composable
    fun WaitAreYouReadyDialog() {
        // Starts true, so this overload shows the dialog at once, with state separate from any
        // ErrorMsg.
        val showDialog = remember { mutableStateOf(true) }
        WaitAreYouReadyDialog(showDialog = showDialog)
    }

}
