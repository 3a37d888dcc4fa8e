/*
 * Grid layout manager that sizes every item so that all items fit inside the RecyclerView without
 * scrolling. The fixed spanCount sets the columns of a vertical grid or the rows of a horizontal
 * one, and the item count sets the other dimension. Each item's layout params get an equal share
 * of the inner space, less the per-item margins. The two counts are cached and reset to 0 when the
 * adapter, its data or the view size changes, so the next params generation recalculates them.
 * Scrolling is turned off in both directions.
 */
package co.dorsator.app.ui.componment

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.logcat

class SpanningGridLayoutManager : GridLayoutManager {

    private var mRecyclerView: RecyclerView? = null
    /**
     * A value of 0 means "not computed". While either count is 0, spanLayoutSize returns params
     * unchanged.
     */
    private var xSpanCount: Int = 0
    private var ySpanCount: Int = 0
    /**
     * Per-item margins. For each span, one margin pair per axis is taken from the available space.
     */
    private var mPaddings: Rect = Rect()

    /**
     * The last seen RecyclerView size. It starts at -1, so the first layout change always counts
     * as a resize.
     */
    private var oldWidth = -1
    private var oldHeight = -1

    /**
     * A full onChanged and range inserts and removals clear the cache.
     */
    private val mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            xSpanCount = 0
            ySpanCount = 0
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            xSpanCount = 0
            ySpanCount = 0
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            xSpanCount = 0
            ySpanCount = 0
        }
    }

    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }

    private val mOnLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onLayoutChanged() }

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {}

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean)
            : super(context, spanCount, orientation, reverseLayout) {
    }

    /**
     * Runs on every layout change of the attached RecyclerView but acts only when the size
     * differs. It clears the cached counts, reassigns the adapter and requests a new layout, so
     * item views get params sized for the new dimensions.
     */
    private fun onLayoutChanged() {
        mRecyclerView?.let { recyclerView ->
            if (recyclerView.width != oldWidth || recyclerView.height != oldHeight) {
                oldWidth = recyclerView.width
                oldHeight = recyclerView.height

                xSpanCount = 0
                ySpanCount = 0
                recyclerView.adapter = recyclerView.adapter
                recyclerView.requestLayout()
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * @param left   left margin size in pixels
     * @param top    top margin size in pixels
     * @param right  right margin size in pixels
     * @param bottom bottom margin size in pixels
     */
    fun setItemMarginInPixel(left: Int = mPaddings.left, top: Int = mPaddings.top, right: Int = mPaddings.right, bottom: Int = mPaddings.bottom) {
        // Omitted arguments default to the current margins, so callers can change one side only.
        // Layout and rebinding are then forced so the new sizes take effect.
        mPaddings = Rect(left, top, right, bottom)
        mRecyclerView?.apply {
            requestLayout()
            invalidate()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * @param horizontal horizontal margin size in pixels
     * @param vertical   vertical margin size in pixels
     */
    fun setItemMarginInPixel(horizontal: Int, vertical: Int) {
        setItemMarginInPixel(horizontal, vertical, horizontal, vertical)
    }

    /**
     * The item count may differ with the new adapter, so the counts are reset. The data observer
     * moves from the old adapter to the new one. An exception from unregistering, for example when
     * the observer was never registered there, is ignored.
     */
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        xSpanCount = 0
        ySpanCount = 0

        oldAdapter?.apply {
            try {
                unregisterAdapterDataObserver(mAdapterDataObserver)
            } catch (e: Exception) {
            }
        }
        newAdapter?.registerAdapterDataObserver(mAdapterDataObserver)
    }

    /**
     * Moves the layout-change listener from any previous RecyclerView to this one. onLayoutChanged
     * needs this reference to read the view size.
     */
    override fun onAttachedToWindow(view: RecyclerView?) {
        "onAttachedToWindow".logcat("SpanningGridLayoutManager")
        super.onAttachedToWindow(view)
        mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        mRecyclerView?.removeOnLayoutChangeListener(mOnLayoutChangeListener)
        mRecyclerView = view
        view?.addOnLayoutChangeListener(mOnLayoutChangeListener)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return spanLayoutSize(layoutParams)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return spanLayoutSize(layoutParams)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return spanLayoutSize(layoutParams)
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return super.checkLayoutParams(lp)
    }

    /**
     * Called by each generate method, so an item's size is fixed when its params are created.
     * Example: width 900, no padding, left and right margins of 10 and xSpanCount 3 give 900 − 3 ×
     * 20 = 840, and 840 / 3 = 280 px per item.
     */
    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        calculateXYSpanCount()
        if (xSpanCount == 0 || ySpanCount == 0) {
            return layoutParams
        }
        layoutParams.width = Math.round(getHorizontalSpace() / xSpanCount.toDouble()).toInt()
        layoutParams.height = Math.round(getVerticalSpace() / ySpanCount.toDouble()).toInt()

        return layoutParams
    }

    private fun calculateXYSpanCount() {
        // Example, vertical with spanCount 3: 7 items give 3 columns and ceil(7/3) = 3 rows.
        // Fewer than 3 items give 1 row.
        if (itemCount == 0 || xSpanCount != 0 && ySpanCount != 0) return

        //calculate how many rows do we need to fit all the items
        if (orientation == RecyclerView.HORIZONTAL) {
            // Horizontal grids use spanCount as the number of rows and derive columns from the
            // item count. Example: 7 items with spanCount 2 give 4 columns.
            xSpanCount = Math.ceil(itemCount / spanCount.toDouble()).toInt()
            ySpanCount = spanCount
        } else {
            xSpanCount = spanCount
            ySpanCount = Math.ceil(itemCount / spanCount.toDouble()).toInt()
        }
    }

    private fun getHorizontalSpace(): Int {
        // Subtracts the RecyclerView padding and one left-plus-right margin for each column.
        return (width - paddingRight - paddingLeft) - xSpanCount * (mPaddings.left + mPaddings.right)
    }

    private fun getVerticalSpace(): Int {
        // Subtracts the RecyclerView padding and one top-plus-bottom margin for each row.
        return (height - paddingBottom - paddingTop) - ySpanCount * (mPaddings.top + mPaddings.bottom)
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
