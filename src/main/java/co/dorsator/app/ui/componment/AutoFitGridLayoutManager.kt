/*
 * Grid layout manager that derives its span count from a target column width. After the width
 * changes, the next layout pass divides the available extent by that width, with a minimum of one
 * span.
 */
package co.dorsator.app.ui.componment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoFitGridLayoutManager(context: Context, columnWidth: Int) : GridLayoutManager(context, 1) {

    /**
     * Starts at 0, so any positive width passed to the constructor counts as a change.
     */
    private var columnWidth: Int = 0
    private var columnWidthChanged = true

    init {
        setColumnWidth(columnWidth)
    }

    fun setColumnWidth(newColumnWidth: Int) {
        // Zero, negative or unchanged widths are ignored, and the current span count stays.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth
            columnWidthChanged = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (columnWidthChanged && columnWidth > 0) {
            // Vertical grids divide the inner width, and others the inner height. Example: width
            // 1000 with 20 px padding on each side and column width 300 gives 960 / 300 = 3 spans.
            // The flag is then cleared, so later passes skip this until the width changes again.
            val espaceWidth = when (orientation) {
                RecyclerView.VERTICAL -> width - paddingRight - paddingLeft
                else -> height - paddingTop - paddingBottom
            }
            val spanCount = Math.max(1, espaceWidth / columnWidth)
            setSpanCount(spanCount)
            columnWidthChanged = false
        }
        super.onLayoutChildren(recycler, state)
    }

}
