/*
 * Shows a TextView with text only when there is text to show.
 */
package co.dorsator.app.util.extensions

import android.view.View
import android.widget.TextView

fun TextView.setTextIfNotNull(text: String?, orVisibility: Int? = null) {
	if (text != null && text.isNotEmpty()) {
		this.visibility = View.VISIBLE
		this.text = text
	} else if (orVisibility != null) {
		this.visibility = orVisibility
	}
}
