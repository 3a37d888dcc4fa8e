/*
 * Helpers for EditText: replace the text and put the cursor at its end within the field's length
 * limit, and set or clear focus while showing or hiding the soft keyboard.
 */
package co.dorsator.app.util.extensions

import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

fun EditText.setTextAndMoveCursorToEnd(text: String?, moveCursor: Boolean = true) {
    // Identical text is skipped, so the cursor position and any text watchers stay untouched.
    if (this.text.toString() != text) {
        setText(text)

        if (moveCursor && text != null) {
            // The length filter shortens the text that is set, so a 12-character string with max
            // 10 leaves 10 characters and the cursor goes to 10, not 12.
            setSelection(text.length.coerceAtMost(getMaxLength()))
        }
    }
}

fun EditText.setFocus(focus: Boolean, showSoftInput: Boolean? = focus) {
    // The keyboard is shown only when focus was really gained; passing null for showSoftInput
    // leaves the keyboard as it is in either direction.
    if (focus && requestFocus() && showSoftInput == true) {
        ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
    } else if (!focus) {
        clearFocus()

        if (showSoftInput == false) {
            ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }
}

/**
 * Returns the max of the first LengthFilter found, or Int.MAX_VALUE when there is none, so
 * clamping then changes nothing.
 */
private fun EditText.getMaxLength(): Int {
    filters.forEach {
        if (it is InputFilter.LengthFilter) {
            return it.max
        }
    }

    return Integer.MAX_VALUE
}
