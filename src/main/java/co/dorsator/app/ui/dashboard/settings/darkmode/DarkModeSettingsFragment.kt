/*
 * Shows the dark-mode settings screen and carries out the theme changes the view model asks for.
 * Taps on the system checkbox and the dark and light rows go to the view model, which posts events
 * back. The fragment handles those events by saving the theme, pushing it into selectedTheme and,
 * when the night mode really changes, recreating the activity. The selectedTheme observer redraws
 * the checkbox, check marks and row states, so the screen follows that LiveData rather than the
 * tap itself.
 */
package co.dorsator.app.ui.dashboard.settings.darkmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import co.dorsator.app.BR
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentDarkModeSettingsBinding
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.util.extensions.setTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class DarkModeSettingsFragment : BaseFragment<DarkModeSettingsEvent, DarkModeSettingsViewModel>() {

    private lateinit var binding: FragmentDarkModeSettingsBinding
    override val viewModel by viewModel<DarkModeSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDarkModeSettingsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupUI()
        addObservers()

        return binding.root
    }

    private fun setupUI() {
        // Set while the observer writes the checkbox, so that change is not sent back to the view
        // model as a user toggle; it is local, so the listener and the observer below share it.
        var updatingFromTheme = false
        binding.checkboxSystemSettings.setOnCheckedChangeListener { _, isChecked ->
            if (!updatingFromTheme) {
                viewModel.onSystemSettingsChecked(isChecked)
            }
        }

        binding.btnDark.root.setOnClickListener {
            // Rows are also made non-clickable when system is selected; this check drops any click
            // that still gets through while disabled.
            if (binding.btnDark.root.isEnabled) {
                viewModel.onDarkModeClick()
            }
        }

        binding.btnLight.root.setOnClickListener {
            if (binding.btnLight.root.isEnabled) {
                viewModel.onLightModeClick()
            }
        }

        // A null value is ignored; "system", for example, checks the box, clears both check marks
        // and dims both rows to half opacity.
        viewModel.selectedTheme.observe(viewLifecycleOwner) { selected ->
            selected ?: return@observe
            try {
                updatingFromTheme = true
                // Writes only when the state differs, so the listener fires only on a real change.
                if (binding.checkboxSystemSettings.isChecked != (selected == "system")) {
                    binding.checkboxSystemSettings.isChecked = selected == "system"
                }
                updatingFromTheme = false

                try {
                    // 58 is the data binding variable id holding the check mark text
                    binding.btnDark.setVariable(BR.listButtonContent, if (selected == "dark") "✓" else "")
                    binding.btnLight.setVariable(BR.listButtonContent, if (selected == "light") "✓" else "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Grey out manual options when system is selected
                val isSystemSelected = selected == "system"
                binding.btnDark.root.isEnabled = !isSystemSelected
                binding.btnLight.root.isEnabled = !isSystemSelected
                binding.btnDark.root.alpha = if (isSystemSelected) 0.5f else 1.0f
                binding.btnLight.root.alpha = if (isSystemSelected) 0.5f else 1.0f
                binding.btnDark.root.isClickable = !isSystemSelected
                binding.btnLight.root.isClickable = !isSystemSelected
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DarkModeSettingsEvent.GoBack -> {
                    requireActivity().onBackPressed()
                }
                is DarkModeSettingsEvent.SwitchFromSystem -> {
                    handleSwitchFromSystem()
                }
                is DarkModeSettingsEvent.ThemeSelected -> {
                    handleThemeSelection(event.theme)
                }
            }
        }
    }

    private fun handleSwitchFromSystem() {
        // Turn off system settings and apply the currently applied theme as the selected manual mode
        val currentMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        // For example, a configuration with UI_MODE_NIGHT_YES gives "dark" and any other night
        // value gives "light", so switching off system keeps the look already on screen.
        val manualTheme = if (currentMode == android.content.res.Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        handleThemeSelection(manualTheme)
    }

    private fun handleThemeSelection(theme: String) {
        // With no saved theme the previous value counts as "system". An unchanged choice still
        // refreshes selectedTheme so the observer redraws the checkbox and marks.
        val previous = getTheme(viewModel.sharedPrefs) ?: "system"
        if (previous == theme) {
            // Same theme: only update the UI state
            viewModel.updateSelectedTheme(theme)
            return
        }

        // Persist selected theme and apply it immediately
        setTheme(viewModel.sharedPrefs, theme)
        viewModel.updateSelectedTheme(theme)
        applyTheme(theme)
    }

    private fun applyTheme(theme: String) {
        // Any other string, including "system", maps to following the system setting.
        val desired = when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        val current = AppCompatDelegate.getDefaultNightMode()
        // If the default night mode already matches, nothing changed on screen, so the activity is
        // not recreated.
        if (current == desired) return

        AppCompatDelegate.setDefaultNightMode(desired)
        // Post the recreate so it runs after the current work on the view
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        try {
            // The state is checked again inside the post, since the fragment may be detached or
            // the activity finishing by the time it runs.
            binding.root.post {
                if (isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    requireActivity().recreate()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
