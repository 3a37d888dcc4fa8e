package co.dorsator.app.ui.deleteAccount

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Null keeps that side's current margin. The parent must be a ConstraintLayout, or the cast
 * throws.
 */
fun LinearLayout.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
        requestLayout()
    }
}
