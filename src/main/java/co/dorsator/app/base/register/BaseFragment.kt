package co.dorsator.app.base.register

import android.content.res.Configuration

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import co.dorsator.app.util.extensions.getTheme

/**
 * Base fragment used by Register flow.
 * Provides access to a typed ViewModel and a helper to detect dark mode.
 */
abstract class BaseFragment<E : BaseEvent, VM : BaseViewModel<E>> : Fragment() {

    /**
     * Provide the ViewModel specific to the concrete fragment.
     */
    abstract fun getViewModel(): VM

    /**
     * Determine whether dark mode should be used.
     */
    fun isDarkMode(): Boolean {
        // Dark if either system night mode is on or the stored theme is exactly "dark"; the match
        // is case-sensitive, so "Dark" does not count.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
                || sharedPref.getTheme().equals("dark", ignoreCase = false)
    }
}
