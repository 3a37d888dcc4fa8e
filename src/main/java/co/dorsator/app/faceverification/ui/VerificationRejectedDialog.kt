/*
 * Builds and shows a centered dialog saying the verification was rejected, with a tappable
 * guidelines phrase in the message, a verify button and a close link. The caller supplies both
 * callbacks. Only close dismisses the dialog, and the shown dialog is returned so the caller can
 * dismiss it after onVerify.
 */
package co.dorsator.app.faceverification.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.dorsator.app.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun Context.showVerificationRejectedDialog(
    onShowGuideline: () -> Unit,
    onVerify: () -> Unit,
): MaterialDialog {
    val context = this
    val dialog = MaterialDialog(context).apply {
        customView(co.dorsator.app.R.layout.dialog_verification_removed)
    }

    dialog.getCustomView().apply {
        val clickableObj: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onShowGuideline()
            }

            // Colors the link purple and removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, co.dorsator.app.R.color.primary_purple)
                ds.isUnderlineText = false
            }
        }

        val text = context.getString(co.dorsator.app.R.string.liveness_rejected_msg)
        // The string resource must contain this exact phrase. 23 is its length (12 letters, a
        // space, then 10), so the span covers only the phrase.
        val indexStart: Int = text.indexOf("verification guidelines")
        val indexEnd: Int = indexStart + 23

        val description = findViewById<TextView>(co.dorsator.app.R.id.description)

        val spannableText = SpannableString(text)
        spannableText.setSpan(
            clickableObj,
            indexStart,
            indexEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        description.movementMethod = LinkMovementMethod.getInstance()
        description.setText(spannableText, TextView.BufferType.SPANNABLE)

        findViewById<Button>(co.dorsator.app.R.id.verify).setOnClickListener { onVerify() }
        findViewById<TextView>(co.dorsator.app.R.id.close).setOnClickListener { dialog.dismiss() }
    }

    dialog.window?.let { window ->
        dialog.window?.attributes.apply {
            this?.gravity = Gravity.CENTER
            // Leaves a 32sdp margin on each side. For example, a 1080 px screen with 84 px margins
            // gives a width of 912 px.
            this?.width = context.resources.run {
                displayMetrics.widthPixels - getDimension(com.intuit.sdp.R.dimen._32sdp)
                    .toInt() * 2
            }
        }
        // Reassigning the params makes the window apply the changed gravity and width.
        dialog.window?.attributes = dialog.window?.attributes
    }

    dialog.show()

    return dialog
}
