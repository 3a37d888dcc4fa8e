/*
 * Sends an incognito change to the API and turns the reply into toast events for the fragment. It
 * saves the value the server returns in shared preferences.
 */
package co.dorsator.app.ui.incognitoMode

import androidx.lifecycle.viewModelScope
import co.dorsator.app.logcat
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.util.extensions.incognito
import kotlinx.coroutines.launch

class IncognitoModeViewModel(
    private val apiContract: ApiContract
) : BaseViewModel<IncognitoModeEvent>() {

    companion object {
        const val INCOGNITO_ENABLED = "Incognito mode activated!"
        const val INCOGNITO_DISABLED = "Incognito mode deactivated!"
    }

    fun setIncognitoMode(incognito: Int) {
        viewModelScope.launch {
            try {
                val response = apiContract.setIncognito(authHeaders, incognito)
                // Only success 1 with incognito 0 or 1 updates the stored flag. For example,
                // success 1 with incognito 2 does nothing, and success 0 only shows the server's
                // message if it has one.
                if (response.success == 1) {
                    if (response.incognito == 0) {
                        showMessage(INCOGNITO_DISABLED)
                        sharedPrefs.incognito = 0
                    } else if (response.incognito == 1) {
                        showMessage(INCOGNITO_ENABLED)
                        sharedPrefs.incognito = 1
                    }
                } else if (response.success == 0) {
                    response.message?.let { showMessage(it) }
                }
            } catch (e: Exception) {
                // Any failure is only logged, so no toast appears and the stored preference stays
                // unchanged.
                logcat("EXP: setIncognitoMode -> ${e.message}")
            }
        }
    }

    private fun showMessage(message: String) {
        postEvent(IncognitoModeEvent.ShowToast(message))
    }

    fun onBackPressed() {
        postEvent(IncognitoModeEvent.GoBack)
    }

}
