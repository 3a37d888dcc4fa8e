package co.dorsator.app.faceverification

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.dorsator.app.R
import co.dorsator.app.view.BaseActivity

class VerificationActivity : BaseActivity() {

    enum class CameraPermissionDialogState {
        Granted,
        ShowEnableScreenForSettings,
        PromptRationalForOpenSetting,
        OpenSettingsRational
    }

    /**
     * Default arguments are evaluated inside the composable call, so stringResource can be used
     * for them. Pass other strings to reuse the dialog for different text.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CameraPermissionAlert(
        state: MutableState<CameraPermissionDialogState>,
        title: String = stringResource(R.string.liveness_verification_enable_camera_dialog_title),
        msg: String = stringResource(R.string.liveness_verification_enable_camera_dialog_msg),
        openSettingsText: String = stringResource(R.string.liveness_verification_enable_camera_dialog_open_settings),
        onDismiss: () -> Unit = {
            state.value = CameraPermissionDialogState.ShowEnableScreenForSettings
        },
        onConfirm: () -> Unit
    ) {
        // Back press, tapping outside and Cancel all run the same onDismiss. By default that moves
        // the state to ShowEnableScreenForSettings, so closing the dialog in any way lands there.
        // onConfirm has no default, so every caller chooses what the confirm button does.
        AlertDialog(onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = { onConfirm() },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(
                            id = R.color.primary_purple
                        )
                    )
                ) {
                    // The text is drawn in onPrimary so it stays readable on the primary_purple
                    // button fill.
                    Text(
                        text = openSettingsText,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(color = MaterialTheme.colorScheme.onPrimary)
                    )
                }
            },
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            },
            text = {
                Text(
                    text = msg,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp
                )
            })
    }
}
