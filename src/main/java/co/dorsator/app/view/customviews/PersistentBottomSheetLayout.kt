/*
 * Turns this LinearLayout, placed in a CoordinatorLayout, into a bottom sheet whose peek height
 * comes from another view's position after layout. Three view IDs are read from XML attributes at
 * construction. On attach, if all three are set, the views are looked up in the parent and wired
 * up after the first global layout pass. Sliding fades a back button in and a tab view out,
 * forwards the offset to an optional callback, and swaps the background and the dialog's status
 * bar color. setParentFragment supplies the dialog and callback, which the handlers read only when
 * they fire.
 */
package co.dorsator.app.view.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.dorsator.app.R
import co.dorsator.app.ui.bedroom.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PersistentBottomSheetLayout(
    context: Context,
    private val attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private var parentDialog: Dialog? = null
    /**
     * Status bar color used when the sheet moves down or the back button collapses it;
     * setParentFragment replaces it with the dialog window's color.
     */
    private var collapsedStatusBarColor: Int? = R.color.ic_white_fa
    private var bottomSheetCallback: BottomSheetCallback? = null
    /**
     * Resource IDs from XML, or -1 when the attribute is absent; the sheet is set up only when all
     * three are present.
     */
    private val peekAnchorViewId: Int
    private val backButtonViewId: Int
    private val tabViewId: Int

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.PersistentBottomSheetLayout)
            .also {
                peekAnchorViewId = it.getResourceId(R.styleable.PersistentBottomSheetLayout_peekAnchorView, -1)
                backButtonViewId = it.getResourceId(R.styleable.PersistentBottomSheetLayout_backButton, -1)
                tabViewId = it.getResourceId(R.styleable.PersistentBottomSheetLayout_tabView, -1)
            }
            .recycle()
    }

    /**
     * Defers setup until the first global layout so that peekAnchorView.top holds a laid-out
     * position; the listener removes itself on that first call, so the behavior is created once.
     */
    private fun init(peekAnchorView: View, backButtonView: View, tabView: View) {
        peekAnchorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                peekAnchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (layoutParams as CoordinatorLayout.LayoutParams).also {
                    it.behavior = BottomSheetBehavior<View>(context, attrs)
                }.behavior.apply {
                    this as BottomSheetBehavior
                    // Peek height is the anchor's top within its own parent plus the _16sdp
                    // dimension.
                    peekHeight = peekAnchorView.top + context.resources.getDimension(R.dimen._16sdp).toInt()
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        // Last offset seen, compared with the next one to detect movement toward
                        // collapsed.
                        var offset = 0.0f
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // When expanded, the sheet uses a flat background and a matching
                                // status bar; any other state restores the card drawable.
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    background = ColorDrawable(
                                        ResourcesCompat.getColor(context.resources, R.color.ic_white_fa, null)
                                    )
                                    parentDialog?.also {
                                        it.window?.statusBarColor = ResourcesCompat.getColor(context.resources, R.color.ic_white_fa, null)
                                    }
                                }
                                else -> {
                                    background = ResourcesCompat.getDrawable(context.resources, R.drawable.bottom_sheet_card, null)
                                }
                            }
                        }
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // A falling offset, for example from 0.8 to 0.6, means the sheet is
                            // moving down, so the collapsed status bar color is restored.
                            if (slideOffset < offset) {
                                parentDialog?.also {
                                    it.window?.statusBarColor = collapsedStatusBarColor ?: R.color.ic_white_fa
                                }
                            }
                            bottomSheetCallback?.onBottomSheetSlide(slideOffset)
                            // Between collapsed (0) and expanded (1), an offset of 0.25 makes the
                            // back button 25% opaque and the tab 75% opaque.
                            backButtonView.alpha = slideOffset
                            tabView.alpha = 1 - slideOffset
                            offset = slideOffset
                        }
                    })
                    // Besides collapsing the sheet, reports offset 0 at once and restores the
                    // status bar color.
                    backButtonView.setOnClickListener {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                        bottomSheetCallback?.onBottomSheetSlide(0.0f)
                        parentDialog?.also {
                            it.window?.statusBarColor = collapsedStatusBarColor ?: R.color.ic_white_fa
                        }
                    }
                }
            }
        })
    }

    fun setParentFragment(dialog: Dialog?, callback: (BottomSheetCallback)? = null) {
        parentDialog = dialog
        // Captures the window's current color as the collapsed color; it stays null when there is
        // no dialog or window.
        collapsedStatusBarColor = dialog?.window?.statusBarColor
        bottomSheetCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lookups search the parent view and its descendants, and the parent must be a View for
        // the cast to hold.
        if (peekAnchorViewId != -1 && tabViewId != -1 && backButtonViewId != -1) {
            val peekAnchorView = (parent as View).findViewById<View>(peekAnchorViewId)
            val backButtonView = (parent as View).findViewById<View>(backButtonViewId)
            val tabView = (parent as View).findViewById<View>(tabViewId)
            init(peekAnchorView, backButtonView, tabView)
        }
    }
}
