/*
 * Provides the shared BaseContract screen behaviour for activities: hiding the keyboard, placing
 * the cursor, a permission dialog that leads to the app's system settings page, toasts and a
 * progress loader that is created lazily. Subclasses provide the view model. Dialogs and bottom
 * sheets built on the other base classes forward their contract calls to this activity, so the one
 * loader lives here. The loader and the disposable container are released in onDestroy.
 */
package co.dorsator.app.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import co.dorsator.app.R
import co.dorsator.app.common.CustomProgressDialog

import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<E : BaseEvent, VM : BaseViewModel<E>>: AppCompatActivity(), BaseContract {
    /**
     * Stays null until the first request to show it, and is reused after that.
     */
    private var loader: CustomProgressDialog? = null
    abstract val viewModel: VM

    /**
     * Subclasses add their subscriptions here, and all of them are disposed when the activity is
     * destroyed.
     */
    protected val compositeDisposable = CompositeDisposable()

    companion object {
        // Request code sent with the settings intent; the result comes back to onActivityResult
        // under this value.
        const val REQUEST_SETTINGS = 101
    }
    override fun hideKeyboard() {
        val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = this.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0);
    }

    override fun requestFocusInEditText(editText: EditText) {
        //to push cursor to the end of text
        editText.post {
            // Posting delays the synthetic down and up taps at (0,0) until the view has been laid
            // out, so the field receives them as a real touch.
            val eventDown: MotionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 0f, 0f, 0
            )
            editText.dispatchTouchEvent(eventDown)

            val eventUp: MotionEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 0f, 0f, 0
            )
            editText.dispatchTouchEvent(eventUp)
            // A selection at length() puts the cursor after the last character, for example index
            // 5 for "hello".
            editText.setSelection(editText.length())
        }
    }

    override fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings))
        { dialog, which ->
            dialog.cancel();
            // The dialog is cancelled before the app details screen opens, so the user does not
            // return to it.
            openSystemSettings()
        }
        builder.setNegativeButton(getString(android.R.string.cancel))
        { dialog, which -> dialog.cancel() }
        builder.show();
    }

    override fun openSystemSettings() {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package-scheme URI for this app, so the details screen opens for this app and
        // not some other one.
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    override fun showToast(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Hiding keeps the dialog for reuse. A false that arrives before any loader exists does
     * nothing.
     */
    override fun toggleLoader(isLoading: Boolean) {
        if (isLoading) {
            // show() returns Unit and never null, so the run block executes only when no loader
            // exists yet; after that the stored loader is shown again.
            loader?.show() ?:
            run {
                val newLoader = CustomProgressDialog(this)
                if (!newLoader.isShowing) newLoader.show()
                this.loader = newLoader
            }
        } else loader?.hide()
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing keeps the dialog from outliving the activity's window. After dispose, any
        // later add to the container is disposed at once.
        loader?.dismiss()
        compositeDisposable.dispose()
    }
}
