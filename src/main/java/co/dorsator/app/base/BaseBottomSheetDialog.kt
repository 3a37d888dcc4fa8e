/*
 * Gives bottom sheet fragments the BaseContract behaviour by handing most calls to the hosting
 * BaseActivity; when the host is another kind of activity or the fragment is detached, those calls
 * do nothing. Once the view exists, it observes the view model's loaderVisibility and sends each
 * value to the host's shared loader. It also fixes the sheet theme, offers a two-button dialog,
 * stretches a sheet to full height and reports dark mode from either the system or a stored
 * preference.
 */
package co.dorsator.app.base

import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.preference.PreferenceManager

import co.dorsator.app.R
import co.dorsator.app.util.extensions.getTheme
import co.dorsator.app.util.extensions.showSmallDialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A base BottomSheetDialogFragment.
 */
abstract class BaseBottomSheetDialog<E : BaseEvent, VM : BaseViewModel<E>> : BottomSheetDialogFragment(), BaseContract {
    companion object {
        const val REQUEST_SETTINGS = 101
    }
    abstract val viewModel: VM

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed even
        // if the fragment lives on.
        viewModel.loaderVisibility.observe(viewLifecycleOwner) {
            toggleLoader(it)
        }
    }

    override fun hideKeyboard() {
        (activity as? BaseActivity<*, *>)?.hideKeyboard()
    }

    /**
     * Runs here instead of in the host, because it only needs the given field.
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
            // Calls the imported Activity extension on the activity; this is not recursion.
            it.showSmallDialog(title, desc, positiveBtnText, negativeBtnText, positiveBtn, negativeBtn)
        }
    }

    /**
     * The given view must already have layout params, because their height is changed in place and
     * then assigned back so the change takes effect.
     */
    fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Open so that subclasses can override it. A stored value of "Dark" counts as false here,
     * because the comparison is case-sensitive.
     */
    open fun isDarkMode(): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Masking uiMode keeps only the night bits, so other mode flags do not affect the
        // comparison.
        return (resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) || sharedPref.getTheme().equals("dark", false)
    }
}
