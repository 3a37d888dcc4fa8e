/*
 * Shows a frameless dialog of liveness verification guidelines, with Skip and Back controls that
 * appear only when their argument flags are set. The companion show puts those flags into a
 * Bundle, stores the dismiss callback on the new instance, shows it and records the shown flag in
 * shared preferences. onDismiss records the flag again and then runs the callback. Back also
 * finishes the host activity as cancelled unless that host is EditProfileActivity. After layout,
 * text is switched to a light color when dark mode is chosen by the saved theme or, with none
 * saved, by the system setting.
 */
package co.dorsator.app.faceverification.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentLivenessVerificationGuidelinePopupBinding
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.view.editprofile.EditProfileActivity
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject

@Deprecated("use LivenessVerificationGuideline instead")
class LiveVerificationGuidelineFragment: DialogFragment() {
    /**
     * Injected by Koin and used only by the Got it and Skip handlers to log how the dialog was
     * left.
     */
    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private lateinit var binding: FragmentLivenessVerificationGuidelinePopupBinding

    /**
     * Lazy, so the activity is read only on first use, which is in isDarkMode after the view
     * exists or in onDismiss.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(activity as Context)
    }

    /**
     * These three flags are read from arguments in onCreate and stay false when there are no
     * arguments, so both controls are hidden.
     */
    private var showSkip: Boolean = false
    private var showBack: Boolean = false
    private var fromRegistration: Boolean = false

    /**
     * Set by the instance show and run after every dismissal.
     */
    private var onDismiss: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
        // Arguments are null when the fragment is built without the companion show; the fields
        // then keep their false defaults.
        arguments?.apply {
            this@LiveVerificationGuidelineFragment.showSkip = getBoolean(
                SHOW_SKIP,
                false
            )
            this@LiveVerificationGuidelineFragment.showBack = getBoolean(
                SHOW_BACK,
                false
            )
            this@LiveVerificationGuidelineFragment.fromRegistration = getBoolean(
                FROM_REGISTRATION,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivenessVerificationGuidelinePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            tvSkip.isVisible = showSkip
            back.isVisible = showBack

            btnGotIt.setOnClickListener{
                onGotItClick()
            }
            tvSkip.setOnClickListener {
                onSkip()
            }
            // Back dismisses first, then finishes the host with RESULT_CANCELED so the host's
            // caller sees a cancellation; inside EditProfileActivity only the dialog closes.
            back.setOnClickListener {
                dismiss()

                if (activity is EditProfileActivity){
                    return@setOnClickListener
                }
                activity?.run {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            initUI(this)

            // Apply dark mode text colors after all UI is set up
            binding.root.post {
                setupDarkModeTextColors(this)
            }
        }

    }


    private fun initUI( binding: FragmentLivenessVerificationGuidelinePopupBinding){
        // Sets the button's bottom margin to the system bar bottom inset, so a 48 px navigation
        // bar gives a 48 px margin. Returning CONSUMED keeps those insets from being passed on to
        // the button's children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnGotIt) { v, insets ->
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply bottom margin instead of padding to push up from navigation bar
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = navigationBarInsets.bottom
            v.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Example: a saved "light" theme gives false even when the system is in night mode; any value
     * other than "dark" or "light" falls back to the system.
     */
    private fun isDarkMode(): Boolean {
        // First check system dark mode
        val systemDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        
        // Then check user preference, with fallback to system setting
        return when (sharedPrefs.getTheme()) {
            "dark" -> true
            "light" -> false
            else -> systemDarkMode
        }
    }

    /**
     * Only acts in dark mode, so in light mode the colors from the layout stand.
     */
    private fun setupDarkModeTextColors(binding: FragmentLivenessVerificationGuidelinePopupBinding) {
        if (isDarkMode()) {
            val darkTextColor = ContextCompat.getColor(requireContext(), R.color.font_white)
            
            // Set dark mode text colors for all TextViews recursively
            setTextColorRecursive(binding.root, darkTextColor)
        }
    }
    
    /**
     * Walks the view tree depth first. Buttons are TextViews too, so Skip and Back are recolored,
     * while views that are neither TextView nor ViewGroup are ignored.
     */
    private fun setTextColorRecursive(view: View, textColor: Int) {
        when (view) {
            is TextView -> {
                // btn_got_it keeps its own text color
                if (view.id != R.id.btn_got_it) {
                    view.setTextColor(textColor)
                }
            }
            is android.view.ViewGroup -> {
                for (i in 0 until view.childCount) {
                    setTextColorRecursive(view.getChildAt(i), textColor)
                }
            }
        }
    }

    /**
     * Got it and Skip log the same event name and differ only in the next_button_click value,
     * "true" versus "skip".
     */
    private fun onGotItClick(){
        dismiss()
        firebaseAnalytics.logEvent("onboarding_verification_guidelines", bundleOf(
            "next_button_click" to "true",
        ))
    }

    private fun onSkip() {
        dismiss()

        firebaseAnalytics.logEvent("onboarding_verification_guidelines", bundleOf(
            "next_button_click" to "skip",
        ))
    }

    /**
     * Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint statusBarColor itself; clearing FLAG_DIM_BEHIND leaves the content behind undimmed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            statusBarColor = ContextCompat.getColor(dialog.context, R.color.pink_light)
        }
        return dialog
    }



    /**
     * Marks the guideline as shown on every dismissal, however it was closed, before running the
     * caller's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedPrefs.edit().putBoolean(SHARED_PREF_HAS_SHOWN, true).apply()
        onDismiss?.invoke()
    }

    /**
     * The callback must be stored before DialogFragment.show so it is in place for onDismiss; the
     * default TAG lets callers find the dialog with findFragmentByTag.
     */
    fun show(
        fragMgr: FragmentManager,
        tag: String? = TAG,
        onDismiss: (() -> Unit)? = null
    ) {
        this.onDismiss = onDismiss
        show(fragMgr, tag)
    }

    /**
     * Returns the same style that onCreate passes to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme2
    }

    companion object {
        private const val SHARED_PREF_HAS_SHOWN = "live_verification_guideline_shown"
        const val SHOW_SKIP = "show_skip"
        const val SHOW_BACK = "show_back"
        const val FROM_REGISTRATION = "fromRegistration"
        const val TAG = "LiveVerificationGuidelineFragment"

        /**
         * Puts only the skip and back flags into the arguments, shows the dialog and writes the
         * shown flag at once, before the user has dismissed it. It returns the fragment so callers
         * can dismiss it themselves.
         */
        fun show(
            fragMgr: FragmentManager,
            sharedPref: SharedPreferences,
            fromRegistration: Boolean = false,
            showSkip: Boolean = true,
            showBack: Boolean = true,
            tag: String = TAG,
            onDismiss: (() -> Unit)? = null
        ): DialogFragment {
            val fragment = LiveVerificationGuidelineFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(SHOW_SKIP, showSkip)
                putBoolean(SHOW_BACK, showBack)
            }
            fragment.show(fragMgr, tag, onDismiss)
            sharedPref.edit().putBoolean(SHARED_PREF_HAS_SHOWN, true).apply()
            return fragment
        }

        fun showIfNotShownBefore(
            fragMgr: FragmentManager,
            sharedPref: SharedPreferences,
            fromRegistration: Boolean = false,
            showSkip: Boolean = true,
            showBack: Boolean = true,
            tag: String = TAG,
            onDismiss: (() -> Unit)? = null
        ): DialogFragment? {
            // When shouldShow is false, the callback runs at once and null is returned, so callers
            // carry on as if the dialog had been dismissed.
            val shouldShow = shouldShow(sharedPref)
            return if (shouldShow) {
                show(fragMgr, sharedPref, fromRegistration, showSkip, showBack, tag, onDismiss)
            } else {
                onDismiss?.invoke()
                null
            }
        }

        fun shouldShow(
            sharedPref: SharedPreferences
        ): Boolean {
            // Always show the guideline dialog, regardless of previous shows
            return true
        }

    }

}
