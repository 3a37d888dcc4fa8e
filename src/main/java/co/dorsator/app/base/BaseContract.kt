package co.dorsator.app.base

import android.widget.EditText
import android.widget.Toast

/**
 * Lists the screen actions that the base activity, dialog fragment and bottom sheet classes all
 * implement; showToast defaults to a short toast.
 */
interface BaseContract {
    fun hideKeyboard()
    fun requestFocusInEditText(editText: EditText)
    fun showSettingsDialog()
    fun openSystemSettings()
    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT)
    fun finishActivity()
    fun toggleLoader(isLoading: Boolean)
}
