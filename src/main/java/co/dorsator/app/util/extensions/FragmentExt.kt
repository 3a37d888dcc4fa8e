package co.dorsator.app.util.extensions

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog

/**
 * Hides the soft input from the window associated with the current [Fragment].
 *
 * @param windowToken The token of the window from which to hide the input.
 * @param flags Additional flags specifying how to hide the input method from the user.
 */
fun Fragment.hideSoftInputFromWindow(windowToken: IBinder, flags: Int = 0) {
    // context is null when the fragment is detached. In that case nothing is hidden and no error
    // is raised.
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, flags)
}

/**
 * Displays a small dialog with the specified title, description, and button texts.
 *
 * @param title The title of the dialog.
 * @param desc The description text of the dialog.
 * @param positiveBtnText The text for the positive button.
 * @param negativeBtnText The text for the negative button.
 * @param positiveBtn A lambda function to be called when the positive button is clicked.
 * @param negativeBtn A lambda function to be called when the negative button is clicked.
 * @return [Unit] if the fragment is attached to an activity, otherwise null.
 */
fun Fragment.showSmallDialog(
    title: String,
    desc: String,
    positiveBtnText: String,
    negativeBtnText: String,
    positiveBtn: () -> Unit,
    negativeBtn: () -> Unit
): Unit? {
    // Returns null without showing anything when the fragment has no activity.
    return activity?.showSmallDialog(
        title = title,
        desc = desc,
        positiveBtnText = positiveBtnText,
        negativeBtnText = negativeBtnText,
        positiveBtn = positiveBtn,
        negativeBtn = negativeBtn
    )
}

/**
 * Displays the contact us dialog for the current [Fragment].
 *
 * This function creates a new instance of the [ContactUsBottomSheetDialog] and shows it using the
 * child fragment manager.
 */
fun Fragment.showContactUsDialog() {
    // The child fragment manager ties the dialog to this fragment's lifecycle. The tag
    // "contactUsFragment" lets it be looked up later by findFragmentByTag.
    ContactUsBottomSheetDialog
        .newInstance()
        .show(
            childFragmentManager,
            "contactUsFragment"
        )
}
