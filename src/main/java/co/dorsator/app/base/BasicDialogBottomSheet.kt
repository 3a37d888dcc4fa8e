/*
 * Builds and immediately shows a Material dialog with the confirm/cancel layout, fills its title
 * and subtitle from string resources, and returns it so the caller keeps a handle on it. Each
 * button is shown only when its text resource is given.
 */
package co.dorsator.app.base

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import co.dorsator.app.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun Context.showBasicDialogBottomSheet(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveButtonText: Int? = null,
    @StringRes negativeButtonText: Int? = null,
    onPositiveClick: (() -> Boolean)? = null,
    onNegativeClick: (() -> Boolean)? = null,
): MaterialDialog {
    return MaterialDialog(this).apply {
        customView(R.layout.dialog_confirm_cancel)
        getCustomView().apply {
            // Set Title
            findViewById<TextView>(R.id.tv_title)
                .setText(titleRes)

            // Set Subtitle
            findViewById<TextView>(R.id.tv_subtitle)
                .setText(messageRes)

            // Set Positive Button
            findViewById<TextView>(R.id.btn_confirm)
                .apply {
                    // Without a text the button is hidden and no click listener is set.
                    if (positiveButtonText == null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setText(positiveButtonText)
                        setOnClickListener {
                            // A callback returning false keeps the dialog open; a missing callback
                            // or one returning true dismisses it.
                            if (onPositiveClick?.invoke() == false) return@setOnClickListener

                            dismiss()
                        }
                    }
                }

            // Set Negative Button
            findViewById<TextView>(R.id.btn_cancel)
                .apply {
                    if (negativeButtonText == null) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        setText(negativeButtonText)
                        setOnClickListener {
                            // Same rule as the positive button: only a false result from
                            // onNegativeClick keeps the dialog open.
                            if (onNegativeClick?.invoke() == false) return@setOnClickListener

                            dismiss()
                        }
                    }
                }
        }

        show()
    }
}
