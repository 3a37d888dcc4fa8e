/*
 * Hosts the phone sign-in flow. One container swaps between the safe sign-in start, phone entry,
 * OTP, recaptcha and account selection, with most steps put on the back stack. The activity owns a
 * Next button: after each back-stack change it asks the current fragment, if it implements
 * ChildViewOnFocusListener, whether to hide the button, and it shows the disclaimer only on phone
 * entry. The button's bottom margin follows the system bars and the keyboard, taken either from
 * plain insets or frame by frame during an insets animation, with insetsAnimating choosing which.
 * Back is handled per step and ignored in safe sign-in mode.
 */
package co.dorsator.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import co.dorsator.app.R
import co.dorsator.app.databinding.ActivityTeleSignBinding
import co.dorsator.app.model.models.MultiAccount
import co.dorsator.app.view.telesignup.RecaptchaFragment

class TeleSignActivity : BaseActivity() {
    lateinit var binding: ActivityTeleSignBinding

    /**
     * Holds the "safeSignIn" extra; only the exact value "isSafeSignIn" turns on safe sign-in
     * mode, which picks the first screen and turns back off.
     */
    private var isSafeSignIn: String? = null

    /**
     * True between onPrepare and onEnd of an insets animation; while it is set, the plain insets
     * listener leaves the margin alone, so only onProgress moves the button.
     */
    private var insetsAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleSignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isSafeSignIn = intent.getStringExtra("safeSignIn")

        // Safe sign-in starts with StartSafeSignInFragment through a replace with no back-stack
        // entry; otherwise phone entry is added with a null marker.
        if (isSafeSignIn == "isSafeSignIn") {
            replaceWithStartSafeSignInFragment()
        } else {
            replaceWithEnterPhoneNumberFragment(null)
        }

        // Runs after each back-stack change, so the Next button and disclaimer match whatever
        // fragment now sits in the container.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = getChildFragment()
            // For a visible ChildViewOnFocusListener, onFocus and updateNextButtonText run first
            // and the answer from hideNextButton decides visibility; any other fragment, or an
            // empty container, shows the button.
            val disableNextButton = if (fragment != null && fragment is ChildViewOnFocusListener
                && fragment.isVisible
            ) {
                fragment.onFocus()
                fragment.updateNextButtonText()
                fragment.hideNextButton()
            } else false
            binding.btnNext.visibility = if (disableNextButton) View.GONE else View.VISIBLE
            // The tag "EnterPhoneNumFrag" is given only by replaceWithEnterPhoneNumberFragment.
            binding.tvDisclaimer.visibility =
                if (fragment?.tag == "EnterPhoneNumFrag") View.VISIBLE else View.GONE

        }

        initUI()
    }

    private fun initUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = false
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!insetsAnimating) {
                // The margin is the larger bottom inset. For example, a 48 px navigation bar and
                // an 800 px keyboard give 800; with the keyboard closed the ime inset is 0, so the
                // bar's 48 is used.
                val bottomMargin = maxOf(
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
                binding.btnNext.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.bottomMargin = bottomMargin
                }
            }
            insets
        }
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child views receive the same animation callbacks
        // as well.
        ViewCompat.setWindowInsetsAnimationCallback(binding.root,object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                insetsAnimating = true
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                insetsAnimating = false
            }

            // Called on each frame of the animation with interpolated insets, so the button moves
            // along with the keyboard, using the same larger-inset rule as the listener; the
            // insets are passed on unconsumed.
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>,
            ): WindowInsetsCompat {
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                val bottomMargin = maxOf(systemBarsInsets.bottom, imeInsets.bottom)
                binding.btnNext.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.bottomMargin = bottomMargin
                }
                return insets
            }
        })
    }

    private fun getChildFragment(): BaseFragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Returns null when the container is empty or holds a fragment that isn't a BaseFragment.
        return if (fragment is BaseFragment) fragment else null
    }

    private fun replaceWithStartSafeSignInFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, StartSafeSignInFragment.newInstance())
            .commit()
    }

    fun replaceWithEnterPhoneNumberFragment(safeSignIn: String?) {
        // Added over the current fragment rather than replacing it, and the tag also names the
        // back-stack entry that onBackPressed pops back to.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, EnterPhoneNumberFragment.newInstance(safeSignIn), "EnterPhoneNumFrag")
            .addToBackStack("EnterPhoneNumFrag")
            .commit()
    }

    fun replaceWithOTPFragment(countryPrefix: String, number: String, safeSignIn: String) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                EnterOTPFragment.newInstance(countryPrefix, number, safeSignIn),
                "EnterOTPFrag"
            )
            .addToBackStack("EnterOTPFrag")
            .commit()
    }

    fun replaceWithRecaptchaFragment(countryPrefix: String, number: String, safeSignIn: String?) {
        // Unlike phone entry and OTP, recaptcha replaces the container's fragment; the transaction
        // is still on the back stack, so popping it brings the previous fragment back.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                RecaptchaFragment.newInstance(countryPrefix, number, safeSignIn),
                "RecaptchaFragment",
            )
            .addToBackStack("RecaptchaFragment")
            .commit()
    }

    fun replaceWithAfterSafeSignInFragment(
        multiAccounts: List<MultiAccount>?,
        mobileLoginCode: String
    ) {
        // Added without a tag, so getChildFragment finds it by container id, but the disclaimer
        // check never treats it as phone entry.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, SelectAccountFragment.newInstance(multiAccounts, mobileLoginCode))
            .addToBackStack("AfterSafeSignInFrag")
            .commit()
    }

    override fun onBackPressed() {
        // Back is ignored during safe sign-in
        if (isSafeSignIn != "isSafeSignIn") {
            val fragment = getChildFragment()
            // From OTP, back pops every entry above the one named "EnterPhoneNumFrag"; flag 0
            // keeps that entry itself, so the user lands on phone entry.
            if (fragment is EnterOTPFragment) {
                supportFragmentManager.popBackStack("EnterPhoneNumFrag", 0)
            } else {
                // When only the first entry is left, for example the first phone-entry screen with
                // a count of 1, the activity finishes instead of emptying the container.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Optional hooks for the steps. Every method has a default, so a fragment implements only what
     * it needs, and a true result from hideNextButton hides the activity's Next button.
     */
    interface ChildViewOnFocusListener {
        fun updateNextButtonText(): String? = null
        fun onFocus() {}
        fun hideNextButton(): Boolean = false
    }
}
