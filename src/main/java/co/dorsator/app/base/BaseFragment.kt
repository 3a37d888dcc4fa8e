/*
 * Gives fragments a shared base that forwards keyboard, toast, settings, loader and finish
 * requests to the hosting BaseActivity, and ties the view model's loader flag to that loader. Each
 * forwarding call uses a safe cast, so when the host is not a BaseActivity the call does nothing.
 */
package co.dorsator.app.base

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment

abstract class BaseFragment<E : BaseEvent, VM : BaseViewModel<E>> : Fragment(), BaseContract {
    companion object {
        const val REQUEST_SETTINGS = 101
    }

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner so loader updates stop once the view is
        // destroyed, even while the fragment instance lives on.
        viewModel.loaderVisibility.observe(viewLifecycleOwner) {
            toggleLoader(it)
        }
    }

    override fun hideKeyboard() {
        (activity as? BaseActivity<*, *>)?.hideKeyboard()
    }

    override fun requestFocusInEditText(editText: EditText) {
        // Posted so the touch runs after the field is laid out; a synthetic down then up at the
        // view's top-left corner makes the field react as if tapped, and the cursor is then placed
        // after the last character.
        editText.post {
            val downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0)
            editText.dispatchTouchEvent(downEvent)

            val upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0)
            editText.dispatchTouchEvent(upEvent)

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
        (activity as? BaseActivity<*, *>)?.showToast(message = message, duration = duration)
    }

    override fun finishActivity() {
        (activity as? BaseActivity<*, *>)?.finishActivity()
    }

    override fun toggleLoader(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.toggleLoader(isLoading)
    }

    fun isDarkMode(): Boolean {
        val uiMode = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        return uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}
