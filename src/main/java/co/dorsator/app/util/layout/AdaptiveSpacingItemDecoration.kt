package co.dorsator.app.util.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a vertical list of [itemCount] items evenly; with [includeEdge] the first row
 * also gets space above it and the last row below it.
 */
class AdaptiveSpacingItemDecoration(private val itemCount: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacing = (SPACING_DP * view.resources.displayMetrics.density).toInt()
        outRect.top = if (position == 0 && !includeEdge) 0 else spacing
        outRect.bottom = if (position == itemCount - 1 && includeEdge) spacing else 0
    }

    private companion object {
        const val SPACING_DP = 12
    }
}
