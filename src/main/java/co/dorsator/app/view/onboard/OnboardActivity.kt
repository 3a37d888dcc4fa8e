/*
 * Hosts the onboarding screen, which swaps a walkthrough fragment and a sign-in fragment inside
 * one frame. Callers pass the unauthorized and logged-out flags through startActivity, and
 * onCreate uses them or the saved state to pick the first fragment, sometimes showing a
 * login-failed dialog. The nullable showSignInButtons field records which fragment is displayed
 * and is shared by the swap method, back handling and state saving. Once the activity resumes it
 * stores a preference that makes showShowOnBoarding return false from then on.
 */
package co.dorsator.app.view.onboard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.ActivityOnboardBinding
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.TeleSignActivity

class OnboardActivity : BaseActivity() {

    companion object {
        private const val SHARED_PREF_KEY_ONBOARDING_DISMISSED = "on_boarding_dismissed"
        private const val STATE_SHOW_SIGN_IN = "state_show_sign_in"
        const val UNAUTHORIZED_FLAG = "LoginActivityUnauthorizedFlag"
        const val LOGGED_OUT = "LoginActivityLoggedOutFlag"

        fun startActivity(
            context: Context,
            unauthorized: Boolean = false,
            loggedOut: Boolean = false,
            shouldClearActivityStack: Boolean = false,
            block: ((Intent) -> Unit)? = null
        ) {
            val intent = Intent(context, OnboardActivity::class.java).apply {
                putExtra(UNAUTHORIZED_FLAG, unauthorized)
                putExtra(LOGGED_OUT, loggedOut)
                // Assigning flags replaces any existing flags; NEW_TASK with CLEAR_TASK starts
                // this screen with an empty back stack.
                if (shouldClearActivityStack) flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // The block runs after the extras and flags are set, so it can add to them or override
            // them before the launch.
            block?.invoke(intent)
            context.startActivity(intent)
        }

        fun showShowOnBoarding(context: Context): Boolean {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // Returns true until onPostResume has stored the dismissed key as true.
            return !pref.getBoolean(SHARED_PREF_KEY_ONBOARDING_DISMISSED, false)
        }
    }
    private lateinit var binding: ActivityOnboardBinding

    /**
     * Null means no fragment has been committed yet, so the first showSignInButtons call always
     * commits, whichever value it gets.
     */
    private var showSignInButtons: Boolean? = null
    /**
     * Both fragments are created once per activity instance and reused on every swap.
     */
    private val walkThreadsFragment = WalkthroughFragment()
    private val signInFrag = SignInFragment()
    /**
     * Kept so onDestroy can dismiss a dialog that is still open; it is cleared when the dialog is
     * dismissed.
     */
    private var dialog: AlertDialog? = null
    /**
     * Attached to the walkthrough fragment in onCreate; the fragment calls it when its buttons are
     * clicked.
     */
    private val walkthroughCallback = object : WalkthroughCallback {
        override fun onSignInClicked() {
            showSignInButtons(true)
        }

        override fun onGetStartedClicked() {
            logFirebaseEventBoolean(
                "Phone_Started_Signup",
                true
            )
            startActivity(Intent(this@OnboardActivity, TeleSignActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        binding.footer.text = HtmlCompat.fromHtml(
            getString(R.string.onboard_disclaimer),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // LinkMovementMethod makes the links in the HTML disclaimer clickable.
        binding.footer.movementMethod = LinkMovementMethod.getInstance()
        walkThreadsFragment.callback = walkthroughCallback

        // Order matters: a recreated activity restores its saved state, and the unauthorized
        // check comes before logged out, so it takes precedence over logged out.
        when {
            savedInstanceState != null -> showSignInButtons(
                savedInstanceState.getBoolean(STATE_SHOW_SIGN_IN, false),
                animate = false
            )

            // The dialog opens over the sign-in fragment, which is shown without animation.
            intent.getBooleanExtra(UNAUTHORIZED_FLAG, false) -> {
                dialog = AlertDialog.Builder(this)
                    .create()
                dialog!!.setTitle(getString(R.string.home_login_fail))
                dialog!!.setMessage(getString(R.string.login_retry))
                dialog!!.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, _ ->
                    dialog.dismiss()
                }
                // Inside this lambda `dialog` is the activity field, not the button callback's
                // parameter, so the reference is dropped on any dismissal.
                dialog!!.setOnDismissListener {
                    dialog = null
                }
                showSignInButtons(true, animate = false)
                dialog!!.show()
            }
            intent.getBooleanExtra(LOGGED_OUT, false) -> showSignInButtons(true, animate = false)
            else -> showSignInButtons(false, animate = true)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // This runs on every resume, not only the first, so the flag is rewritten each time.
        sharedPrefs.edit().putBoolean(SHARED_PREF_KEY_ONBOARDING_DISMISSED, true).apply()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null state is saved as false, so a screen recreated before any swap restores the
        // walkthrough.
        outState.putBoolean(STATE_SHOW_SIGN_IN, showSignInButtons == true)
    }

    private fun initUI() {
        // Draws the content edge to edge behind transparent bars; from API 29 the system contrast
        // scrim is turned off as well.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= 29) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        // Sets the footer's bottom margin to the system bar inset, for example 48 px for a 48 px
        // navigation bar, so the footer sits above it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.footer) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.bottomMargin = insets.bottom
            }
            // Returning CONSUMED stops these insets from reaching the footer's children.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }

    private fun showSignInButtons(show: Boolean = false, animate: Boolean = true) {
        // If the requested state is already shown, nothing is committed, which avoids a repeated
        // replace and animation.
        if (show != showSignInButtons) {
            showSignInButtons = show
            supportFragmentManager.beginTransaction().apply {
                if (show) {
                    if (animate) {
                        // Going to sign-in slides the new fragment in from the right; going back
                        // to the walkthrough slides the other way.
                        setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_left
                        )
                    }
                    replace(R.id.frame, signInFrag)
                } else {
                    if (animate) {
                        setCustomAnimations(
                            R.anim.slide_in_from_left,
                            R.anim.slide_out_right
                        )
                    }
                    replace(R.id.frame, walkThreadsFragment)
                }
            }.commit()
        }
    }

    override fun onBackPressed() {
        // Back from sign-in returns to the walkthrough with an animation; only from the
        // walkthrough does it leave the activity.
        if (showSignInButtons == true) {
            showSignInButtons(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }
}
