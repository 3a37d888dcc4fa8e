package co.dorsator.app.faceverification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import co.dorsator.app.view.BaseActivity
import org.koin.android.ext.android.inject
import timber.log.Timber

class VerificationActivity : BaseActivity() {

    private val viewModel: VerificationViewModel by inject()
    private var fromRegistration: Boolean = false
    private var hasLoggedStartVerification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the launching intent omits the extra.
        fromRegistration = intent.getBooleanExtra(FROM_REGISTRATION, false)
        val showSkip = intent.getBooleanExtra(SHOW_SKIP, false)
        // Unlike the other flags, back is shown when the extra is absent, so callers must pass
        // false to hide it.
        val showBack = intent.getBooleanExtra(SHOW_BACK, true)
        val skipVerificationRequiredScreen = intent.getBooleanExtra(
            SKIP_VERIFICATION_REQUIRED_SCREEN,
            false
        )
        Timber.d(
            "onCreate viewModel:$viewModel, showSkip:$showSkip, " +
                "showBack:$showBack, skipVerificationRequiredScreen:$skipVerificationRequiredScreen"
        )

        enableEdgeToEdge()

        // This runs on every creation, including recreation after rotation, because it is not
        // gated on savedInstanceState.
        viewModel.onStart(showSkip, showBack, false)

        setContent {
            Root()
        }
    }

    @Composable
    private fun systemContentModifier(modifier: Modifier = Modifier): Modifier =
        modifier.fillMaxSize().padding(horizontal = 18.dp, vertical = 12.dp)

    private fun openAppSetting() {
        // The "package:<packageName>" URI points the settings intent at this app's own details
        // page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        // The settings screen opens in a separate task instead of stacking on this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(this, intent, null)
    }

    companion object {
        const val FROM_REGISTRATION = "fromRegistration"
        const val REQUEST_CODE = 999
        const val SHOW_SKIP = "show_skip"
        const val SHOW_BACK = "show_back"
        const val SKIP_VERIFICATION_REQUIRED_SCREEN = "skip_verification_required_screen"
    }
}
