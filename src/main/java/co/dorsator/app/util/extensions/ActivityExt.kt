/*
 * Activity extensions for post-signup navigation, a two-button confirmation dialog and the
 * contact-us bottom sheet. Each helper builds and shows its UI at once and does not return it to
 * the caller.
 */
package co.dorsator.app.util.extensions

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.logcat
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.ui.deleteAccount.DeactivatedActivity
import co.dorsator.app.view.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun Activity.finishSignupStartMainActivity(loginMethod: Int) {
    // The flag is read as a string. A missing value defaults to empty, which is not "0", so it
    // takes the MainActivity branch.
    if (PreferenceManager.getDefaultSharedPreferences(this).getString(
            getString(
                R.string.sp_user_deleted
            ), ""
        ) == "0"
    ) {
        // The login method travels as the "loginMethod" extra. finishAffinity then closes every
        // activity of this affinity below the current one, not just the current one.
        val intent = Intent(this, DeactivatedActivity::class.java)
        intent.putExtra("loginMethod", loginMethod)
        startActivity(intent)
        finishAffinity()
        logcat("register activity finished when starting main Activity")
    } else {
        val intent = Intent(this, MainActivity::class.java)
        // Assigning flags replaces any existing ones. With CLEAR_TASK plus NEW_TASK, MainActivity
        // becomes the root of a freshly cleared task, so Back cannot return to signup.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}

fun Activity.showSmallDialog(
    title: String,
    desc: String,
    positiveBtnText: String,
    negativeBtnText: String,
    positiveBtn: () -> Unit,
    negativeBtn: () -> Unit
) {
    // The dialog is shown before its views are looked up. The layout must contain btn_yes, btn_no,
    // title_tv and desc_tv, or findViewById fails.
    val dialog = MaterialDialog(this).customView(R.layout.reset_filters_dialog).apply {
        show()
    }
    val customView = dialog.getCustomView()
    val btnYes: Button = customView.findViewById(R.id.btn_yes)
    val btnNo: Button = customView.findViewById(R.id.btn_no)
    val titleTV: TextView = customView.findViewById(R.id.title_tv)
    val descTV: TextView = customView.findViewById(R.id.desc_tv)
    titleTV.text = title
    descTV.text = desc

    btnYes.text = positiveBtnText
    btnNo.text = negativeBtnText

    // Each button runs its callback first and then dismisses the dialog.
    btnNo.setOnClickListener {
        negativeBtn()
        dialog.dismiss()
    }
    btnYes.setOnClickListener {
        positiveBtn()
        dialog.dismiss()
    }
}

fun FragmentActivity.showContactUsDialog(subject: String? = null) {
    // A null subject leaves the subject field empty.
    ContactUsBottomSheetDialog.newInstance(subject = subject).show(this.supportFragmentManager, "contactUsFragment")
}
