package co.dorsator.app.faceverification

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.view.BaseActivity

class VerificationActivity : BaseActivity() {

    companion object {

        /**
         * Returns the request code so the caller can match it in onActivityResult. It is 999
         * unless overridden.
         */
        fun start(
            activity: Activity,
            fromRegistration: Boolean = false,
            showSkip: Boolean = false,
            showBack: Boolean = true,
            requestCode: Int = 999
        ): Int {
            val intent = Intent(activity, VerificationActivity::class.java)
            // These extra keys mix naming styles, and whatever reads them must use exactly these
            // strings.
            intent.putExtra("fromRegistration", fromRegistration)
            intent.putExtra("show_skip", showSkip)
            intent.putExtra("show_back", showBack)
            activity.startActivityForResult(intent, requestCode)
            return requestCode
        }

        fun start(
            frag: Fragment,
            fromRegistration: Boolean = false,
            showSkip: Boolean = false,
            showBack: Boolean = true,
            requestCode: Int = 999
        ): Int {
            // requireContext throws if the fragment is not attached, so call this only while the
            // fragment is added.
            val intent = Intent(frag.requireContext(), VerificationActivity::class.java)
            intent.putExtra("fromRegistration", fromRegistration)
            intent.putExtra("show_skip", showSkip)
            intent.putExtra("show_back", showBack)

            logcat(
                "starting verification, fromRegistration:$fromRegistration, showSkip:$showSkip, " +
                    "showBack:$showBack, requestCode:$requestCode, host:${frag.javaClass.simpleName}",
                "VerificationActivity"
            )
            // Starting through the fragment sends the result to the fragment's own
            // onActivityResult, not only to the host activity's.
            frag.startActivityForResult(intent, requestCode)
            return requestCode
        }
    }

    private var fromRegistration: Boolean = false

    @Composable
    fun InstructionItem(textRes: Int, yes: Boolean) {
        val text = stringResource(textRes)
        InstructionItem(text, yes)
    }

    @Composable
    fun InstructionItem(text: String, yes: Boolean) {
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null description, so the text beside it carries the meaning for
            // accessibility. yes shows yes_circle, otherwise no_circle.
            Image(
                painter = painterResource(if (yes) R.drawable.yes_circle else R.drawable.no_circle),
                contentDescription = null, modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text, modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.inter_semibold)),
            )
        }
    }

    enum class CameraPermissionDialogState {
        Granted,
        ShowEnableScreenForSettings,
        PromptRationalForOpenSetting,
        OpenSettingsRational,
    }
}
