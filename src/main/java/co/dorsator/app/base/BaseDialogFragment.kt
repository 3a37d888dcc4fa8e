/*
 * Gives plain dialog fragments the BaseContract behaviour by forwarding most calls to the host
 * BaseActivity, so the loader, toasts and settings flow are shared with it; with any other host
 * those calls do nothing. While the view exists, the view model's loaderVisibility drives that
 * shared loader. Subscriptions added to compositeDisposable are cleared when the fragment is
 * destroyed.
 */
package co.dorsator.app.base

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import co.dorsator.app.util.extensions.showSmallDialog

import io.reactivex.disposables.CompositeDisposable

/**
 * A base DialogFragment.
 */
abstract class BaseDialogFragment<E : BaseEvent, VM : BaseViewModel<E>> : DialogFragment(), BaseContract {
    companion object {
        const val REQUEST_SETTINGS = 101
    }
    abstract val viewModel: VM
    val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed even
        // if the fragment lives on.
        viewModel.loaderVisibility.observe(viewLifecycleOwner) {
            toggleLoader(it)
        }
    }

    override fun onDestroy() {
        // clear is used instead of dispose so the container stays usable; subscriptions added
        // later are kept and not disposed at once.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun hideKeyboard() {
        (activity as? BaseActivity<*, *>)?.hideKeyboard()
    }

    /**
     * Uses the same tap-then-select sequence as the activity, applied directly to the given field.
     */
    override fun requestFocusInEditText(editText: EditText) {
        //to push cursor to the end of text
        editText.post {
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
            editText.setSelection(editText.length())
        }
    }
    override fun showSettingsDialog() {
        (activity as? BaseActivity<*, *>)?.showSettingsDialog()
    }
    override fun openSystemSettings() {
        (activity as? BaseActivity<*, *>)?.openSystemSettings()
    }

    override fun showToast(message: String, duration: Int) {
        (activity as? BaseActivity<*, *>)?.showToast(message, duration)
    }

    override fun finishActivity() {
        (activity as? BaseActivity<*, *>)?.finishActivity()
    }

    override fun toggleLoader(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.toggleLoader(isLoading)
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    fun showSmallDialog(title: String,desc: String, positiveBtnText: String, negativeBtnText: String, positiveBtn: () -> Unit, negativeBtn: () -> Unit) {
        activity?.let {
            it.showSmallDialog(title, desc, positiveBtnText, negativeBtnText, positiveBtn, negativeBtn)
        }
    }
}
