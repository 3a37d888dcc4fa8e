package co.dorsator.app.faceverification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.view.BaseActivity

/**
 * Activity shown to users who have not completed face verification.
 */
class FaceVerificationRequiredActivity : BaseActivity() {

    /**
     * Read from the launch intent in onCreate. It decides whether the close button shows and how
     * back behaves.
     */
    private var allowDismiss = false
    private val gson = com.google.gson.Gson()

    /**
     * Profile JSON is cached under "spme". Returns null when nothing is stored.
     */
    private fun getLocalProfile(): Me? {
        val sharedPreferences = sharedPrefs
        val meJson = sharedPreferences.getString("spme", null)
        return if (meJson != null) gson.fromJson(meJson, Me::class.java) else null
    }

    /**
     * Also true when no profile is cached, because a null status is not equal to NONE.
     */
    private fun getAgeVerificationRequired(): Boolean {
        val localProfile = getLocalProfile()
        val status = localProfile?.ageVerification?.statusParsed

        val ageVerificationRequired = status != AgeVerificationStatus.AGE_VERIFICATION_STATUS_NONE

        return ageVerificationRequired
    }

    companion object {
        private const val TAG = "FaceVerificationRequiredActivity"
        private const val ALLOW_DISMISS = "allow_dismiss"
        /**
         * Default code callers receive this screen's result under. It is separate from the 999
         * checked in onActivityResult.
         */
        const val REQUEST_CODE = 1001

        /**
         * Launch the face verification required activity
         * @param activity Activity to launch from
         * @param allowDismiss Whether to show a dismiss option
         * @param requestCode Request code for activity result
         * @return Request code for onActivityResult
         */
        fun startActivityForResult(
            activity: Activity,
            allowDismiss: Boolean = false,
            requestCode: Int = REQUEST_CODE
        ): Int {
            val intent = Intent(activity, FaceVerificationRequiredActivity::class.java)
            intent.putExtra(ALLOW_DISMISS, allowDismiss)
            activity.startActivityForResult(intent, requestCode)
            // Returned so callers can match it in their own onActivityResult.
            return requestCode
        }

        /**
         * Launch the face verification required activity from a Fragment
         * @param fragment Fragment to launch from
         * @param allowDismiss Whether to show a dismiss option
         * @param requestCode Request code for activity result
         * @return Request code for onActivityResult
         */
        fun startActivityForResult(
            fragment: Fragment,
            allowDismiss: Boolean = false,
            requestCode: Int = REQUEST_CODE
        ): Int {
            // The fragment must be attached, since its context is used to build the intent.
            val intent = Intent(fragment.context, FaceVerificationRequiredActivity::class.java)
            intent.putExtra(ALLOW_DISMISS, allowDismiss)
            fragment.startActivityForResult(intent, requestCode)
            return requestCode
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set window background first
        setupWindowBackground()

        // A missing extra means false, so launches without it cannot be closed.
        allowDismiss = intent.getBooleanExtra(ALLOW_DISMISS, false)

        // Views exist only after this. The earlier setupWindowBackground call colours only the
        // window.
        setContentView(R.layout.verification_required_block)

        // Apply theme and background
        setupThemeAndBackground()

        // Apply dark mode text colors
        setupDarkModeTextColors()

        // Without allowDismiss, the close button is gone and back finishes the task's activities
        // (see onBackPressed).
        val closeButton = findViewById<ImageView>(R.id.close)
        if (allowDismiss) {
            closeButton.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        } else {
            closeButton.visibility = View.GONE
        }

        findViewById<TextView>(R.id.buttonContactUs).setOnClickListener {
            contactUs()
        }

        findViewById<Button>(R.id.verify_btn).setOnClickListener {
            // Start the verification activity
            VerificationActivity.start(this, false, false, false)
        }
    }

    /**
     * Reapplied on every start so a theme preference changed elsewhere is picked up on return.
     */
    override fun onStart() {
        super.onStart()
        setupThemeAndBackground()
        setupDarkModeTextColors()
    }

    /**
     * Only the background is reapplied on focus. Text colours stay as set in onCreate and onStart.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Apply theme and background when window gains focus
            setupThemeAndBackground()
        }
    }

    private fun setupWindowBackground() {
        // Get current system theme first
        val isSystemDarkMode = (resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

        // Check user's theme preference if explicitly set, otherwise use system
        val sharedPreferences = PreferenceManager
            .getDefaultSharedPreferences(this)

        val themePreference = sharedPreferences.getTheme()
        // Unknown, empty or unset preference values fall back to the system night mode. Example:
        // "dark" with system light gives true.
        val isDarkMode = when (themePreference) {
            "dark" -> true
            "light" -> false
            "system", null, "" -> isSystemDarkMode
            else -> isSystemDarkMode
        }

        // Dark uses background_light and light uses pink_light. setupThemeAndBackground must map
        // them the same way.
        val backgroundColor = if (isDarkMode) {
            ContextCompat.getColor(this, R.color.background_light)
        } else {
            ContextCompat.getColor(this, R.color.pink_light)
        }

        // Set window background color
        window.statusBarColor = backgroundColor
        window.navigationBarColor = backgroundColor
        window.decorView.setBackgroundColor(backgroundColor)
    }

    private fun setupThemeAndBackground() {
        // Get current system theme first
        val isSystemDarkMode = (resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

        // Check user's theme preference if explicitly set, otherwise use system
        val sharedPreferences = PreferenceManager
            .getDefaultSharedPreferences(this)

        val themePreference = sharedPreferences.getTheme()
        // Same resolution as setupWindowBackground. Keep the two in step.
        val isDarkMode = when (themePreference) {
            "dark" -> true
            "light" -> false
            "system", null, "" -> isSystemDarkMode
            else -> isSystemDarkMode
        }
        logcat("FaceVerificationRequiredActivity: isDarkMode=${isDarkMode}, themePreference=${themePreference}, isSystemDarkMode=${isSystemDarkMode}", TAG)

        // Set background color based on theme
        val backgroundColor = if (isDarkMode) {
            ContextCompat.getColor(this, R.color.background_light)
        } else {
            ContextCompat.getColor(this, R.color.pink_light)
        }

        // Apply background color to all relevant views
        findViewById<View>(R.id.root_layout)?.setBackgroundColor(backgroundColor)
        findViewById<View>(R.id.ll_container)?.setBackgroundColor(backgroundColor)

        // Also set the activity window background
        window.decorView.setBackgroundColor(backgroundColor)
        window.decorView.rootView.setBackgroundColor(backgroundColor)

        // Set status bar and navigation bar colors to match theme
        window.statusBarColor = backgroundColor
        window.navigationBarColor = backgroundColor
    }

    /**
     * Text is recoloured only in dark mode. In light mode the layout's own colours remain.
     */
    private fun setupDarkModeTextColors() {
        // Check if we're in dark mode
        val isDarkMode = isDarkMode()

        if (isDarkMode) {
            val fontWhiteColor = ContextCompat.getColor(this, R.color.font_white)

            // Apply white text to all TextViews in the layout except the verify button
            findViewById<View>(R.id.root_layout)?.let { rootLayout ->
                setTextColorRecursive(rootLayout, fontWhiteColor)
            }
        }
    }

    /**
     * Button extends TextView, so every button except verify_btn is recoloured too. Nested groups
     * are walked depth-first.
     */
    private fun setTextColorRecursive(view: View, color: Int) {
        when (view) {
            is TextView -> {
                if (view.id != R.id.verify_btn) {
                    view.setTextColor(color)
                }
            }
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    setTextColorRecursive(view.getChildAt(i), color)
                }
            }
        }
    }

    private fun contactUs() {
        ContactUsBottomSheetDialog.newInstance().show(supportFragmentManager, "contactUsFragment")
    }

    /**
     * When dismissal isn't allowed, back finishes every activity in this task's affinity rather
     * than revealing the screen behind.
     */
    override fun onBackPressed() {
        if (allowDismiss) {
            super.onBackPressed()
        } else {
            // If dismiss is not allowed, finish the entire app
            setResult(RESULT_CANCELED)
            ActivityCompat.finishAffinity(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK under code 999 closes this screen with success. Any other result leaves
        // it open.
        if (requestCode == VerificationActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // After successful verification, set result and close
            setResult(RESULT_OK)
            finish()
        }
    }
}
