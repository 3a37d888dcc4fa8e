/*
 * Hosts a single content view in a Material bottom sheet dialog whose window covers the whole
 * screen behind transparent system bars. onCreateDialog sets up the window and installs a show
 * listener. That listener finds the sheet view, stores it in bottomSheet and passes through
 * onShowDialog to adjustHeight, which applies heightState. Subclasses choose heightState and
 * peekHeight, and can configure the dialog in onDialogCreated before it is returned.
 */
package co.dorsator.app.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.WindowCompat

import co.dorsator.app.R
import co.dorsator.app.view.customviews.BaseBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class SingleViewBottomSheetDialog : BaseBottomSheetDialog() {
    /**
     * UNCHANGED keeps the sheet's layout height as it is. FULL_HEIGHT stretches the sheet to its
     * parent, expands it and sets the peek height. WRAP_CONTENT sizes it to its content.
     */
    enum class HeightState {
        UNCHANGED,

        FULL_HEIGHT,

        WRAP_CONTENT
    }

    /**
     * This is assigned only in the show listener, so it stays null until the dialog has been
     * shown.
     */
    protected var bottomSheet: View? = null
    private var pendingAdjustHeight: Boolean = false

    protected open var heightState: co.dorsator.app.base.SingleViewBottomSheetDialog.HeightState = HeightState.UNCHANGED
    open val defaultBottomSheetBehaviorState: Int = BottomSheetBehavior.STATE_EXPANDED
    override fun getTheme(): Int {
        return R.style.Theme_App_FullScreenBottomSheetDialog
    }

    /**
     * Defaults to the full display height in pixels, so the peek height equals the screen height;
     * on a 2400 px tall screen it is 2400.
     */
    open val peekHeight: Int
        get() = resources.displayMetrics.heightPixels

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.apply {
            // Configure dialog window for full screen
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            // The window draws its own status and navigation bar colors only when this flag is
            // set, so the transparent colors below depend on it.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        // The design_bottom_sheet view can be looked up only after the dialog is shown, which is
        // why the lookup happens here.
        dialog.setOnShowListener { _ ->
            // Find the bottom sheet view
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the view is not found, nothing is stored and no height is applied.
            bottomSheet?.apply {
                this@SingleViewBottomSheetDialog.bottomSheet = this
                val behavior = BottomSheetBehavior.from(this)

                onShowDialog(this, behavior)
            }
        }
        // Runs before the dialog is shown, so bottomSheet is still null inside this hook.
        onDialogCreated(dialog)
        return dialog
    }

    protected fun onShowDialog(bottomSheet: View, behavior: BottomSheetBehavior<View>) {
        adjustHeight()
    }

    private fun adjustHeight() {
        // With UNCHANGED, the sheet's layout params and behavior are left as they are.
        if (heightState == HeightState.UNCHANGED) return

        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            val layoutParams = sheet.layoutParams

            if (heightState == HeightState.FULL_HEIGHT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = peekHeight
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } ?: run {
            pendingAdjustHeight = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun onDialogCreated(dialog: BottomSheetDialog) {}
    companion object {
        const val TAG: String = "SingleViewBottomSheetDialog"
    }
}
