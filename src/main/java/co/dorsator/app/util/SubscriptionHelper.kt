/*
 * Shows one-time Material dialogs about a subscription being on hold or recovered, each guarded by
 * its own flag in the given SharedPreferences. Each notify method checks its flag, builds a dialog
 * on the held Activity, shows it and stores the flag as true, so later calls skip the dialog while
 * the flag stays set. The on-hold dialog's positive button opens the Play Store subscriptions page
 * through an ACTION_VIEW intent.
 */
package co.dorsator.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import co.dorsator.app.R
import co.dorsator.app.util.extensions.hasSubscriptionOnHoldBeenShown
import co.dorsator.app.util.extensions.hasSubscriptionRecoverShown
import co.dorsator.app.util.extensions.saveSubscriptionOnHold
import co.dorsator.app.util.extensions.saveSubscriptionRecover
import com.afollestad.materialdialogs.MaterialDialog

class SubscriptionHelper(private var sharedPrefs: SharedPreferences, private var context: Activity) {

    fun notifyUserAboutAccountHold() {
        if (!sharedPrefs.hasSubscriptionOnHoldBeenShown()) {
            val dialog = MaterialDialog(context)

            dialog.title(text = dialog.context.getString(R.string.subs_helper_title_on_hold))
            dialog.message(text = dialog.context.getString(R.string.subs_helper_msg_on_hold))
            dialog.positiveButton(text = dialog.context.getString(R.string.subs_helper_btn_open_play_store))
            dialog.negativeButton(text = dialog.context.getString(R.string.subs_helper_btn_dismiss))

            dialog.positiveButton {
                openPlaystoreSubscriptions(dialog.context)
            }
            dialog.negativeButton {
                it.dismiss()
            }
            // The flag is stored before show, so it stays set even if showing the dialog fails.
            sharedPrefs.saveSubscriptionOnHold(true)
            dialog.show()
        }
    }

    fun notifyUserAboutAccountRecover() {
        if (!sharedPrefs.hasSubscriptionRecoverShown()) {
            val dialog = MaterialDialog(context)
            dialog.title(text = dialog.context.getString(R.string.subs_helper_title_recovered))
            dialog.message(text = dialog.context.getString(R.string.subs_helper_msg_recovered))
            dialog.negativeButton(text = dialog.context.getString(R.string.subs_helper_btn_dismiss))
            dialog.negativeButton {
                it.dismiss()
            }
            dialog.show()

            // Here the flag is stored only after show returns.
            sharedPrefs.saveSubscriptionRecover(true)
        }
    }

    /**
     * Receives the dialog's context; startActivity throws ActivityNotFoundException if nothing
     * handles the intent, and nothing here catches it.
     */
    private fun openPlaystoreSubscriptions(context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
        )
    }
}
