/*
 * Holds the selected theme string for the dark-mode screen and turns user actions into events. The
 * value is read from shared preferences at creation, defaulting to "system", and later changes
 * come only through updateSelectedTheme, which the fragment calls after handling an event. The
 * three Boolean LiveData are derived from it for the layout binding.
 */
package co.dorsator.app.ui.dashboard.settings.darkmode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.util.extensions.getTheme

class DarkModeSettingsViewModel : BaseViewModel<DarkModeSettingsEvent>() {

	private val _selectedTheme = MutableLiveData<String>()
	val selectedTheme: LiveData<String> = _selectedTheme

	val systemSelected: LiveData<Boolean> = _selectedTheme.map { it == "system" }
	val darkSelected: LiveData<Boolean> = _selectedTheme.map { it == "dark" }
	val lightSelected: LiveData<Boolean> = _selectedTheme.map { it == "light" }

	init {
		// Load current theme from SharedPreferences
		val currentTheme = getTheme(sharedPrefs)
		// postValue delivers on the main thread later, and observers that attach afterwards still
		// receive the latest value.
		_selectedTheme.postValue(currentTheme ?: "system")
	}

	fun onBackPressed() {
		postEvent(DarkModeSettingsEvent.GoBack)
	}

	fun onSystemSettingsChecked(isChecked: Boolean) {
		if (isChecked) {
			// Selecting "system" means we'll follow the OS (no manual override)
			postEvent(DarkModeSettingsEvent.ThemeSelected("system"))
		} else {
			// Turning off system settings — keep current applied theme and persist it
			postEvent(DarkModeSettingsEvent.SwitchFromSystem)
		}
	}

	fun onDarkModeClick() {
		onThemeSelected("dark")
	}

	fun onLightModeClick() {
		onThemeSelected("light")
	}

	fun onThemeSelected(theme: String) {
		postEvent(DarkModeSettingsEvent.ThemeSelected(theme))
	}

	fun updateSelectedTheme(theme: String) {
		_selectedTheme.postValue(theme)
	}
}
