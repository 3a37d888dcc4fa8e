/*
 * Shows a frameless dialog with photo guidelines that closes from its button or back arrow, and
 * links to the community guidelines screen. The root, status bar and navigation bar share one
 * color, chosen from the stored theme setting or, failing that, from the system night mode.
 * onCreateDialog removes dimming and translucent status so the window draws the bar colors it is
 * given. Opening it through the show overload stores a callback that runs when the dialog is
 * dismissed.
 */
package co.dorsator.app.view.register.photos

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterPhotoGuidelinePopupBinding
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.view.CommunityGuidelinesActivity

class RegisterPhotosGuidelinePopupFragment : DialogFragment() {
    companion object {
        private const val TAG = "RegisterPhotosGuidelinePopupFragment"
    }

    override fun getTheme() = R.style.DialogTheme2

    private lateinit var binding: FragmentRegisterPhotoGuidelinePopupBinding
    /**
     * Set only by show(fragMgr, onDismiss) and not saved in the Bundle, so a recreated dialog is
     * dismissed without calling it.
     */
    private var onDismiss: (() -> Unit)? = null

    private val sharedPrefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the no-frame style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterPhotoGuidelinePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }

        binding.backArrow.setOnClickListener {
            dismiss()
        }
        binding.guideline.setOnClickListener {
            // The fragment can already be detached when the click arrives, so the click does
            // nothing then.
            val activity = activity ?: return@setOnClickListener
            CommunityGuidelinesActivity.start(activity)
        }

        initUI(binding)
        // Posted, so it runs once the root view is attached.
        binding.root.post { setupThemeAndBackground() }
    }

    private fun initUI(binding: FragmentRegisterPhotoGuidelinePopupBinding) {
        // Sets the button's bottom margin to the system bar inset, so a 48px navigation bar gives
        // a 48px margin; returning CONSUMED keeps the insets from reaching its children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnGotIt) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = insets.bottom
            v.layoutParams = params

            WindowInsetsCompat.CONSUMED
        }
    }

    private fun isDarkMode(): Boolean {
        // The mask keeps only the night bits of uiMode.
        val isSystemInDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // A stored "light" or "dark" overrides the system setting; any other value follows it.
        return when (getTheme(sharedPrefs)) {
            "light" -> false
            "dark" -> true
            else -> isSystemInDarkMode
        }
    }

    private fun setupThemeAndBackground() {
        val bgColor = if (isDarkMode()) ContextCompat.getColor(requireContext(), R.color.background_light)
        else ContextCompat.getColor(requireContext(), R.color.pink_light)

        binding.rootLayout.setBackgroundColor(bgColor)
        dialog?.window?.apply {
            statusBarColor = bgColor
            navigationBarColor = bgColor
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Clearing translucent status and adding DRAWS_SYSTEM_BAR_BACKGROUNDS lets the status
            // and navigation bar colors set later take effect; clearing DIM_BEHIND leaves the
            // screen behind undimmed.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal handling.
        onDismiss?.invoke()
    }

    fun show(fragMgr: FragmentManager, onDismiss: () -> Unit) {
        // Stored before showing, so the callback is in place for any dismissal.
        this.onDismiss = onDismiss
        show(fragMgr, TAG)
    }
}
