/*
 * Binds paged viewed-me users to grid cells made by the view holder, passing each item, the
 * current display type and the click callback.
 */
package co.dorsator.app.view.viewedme

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import co.dorsator.app.model.models.MatchViewedMe

class ViewedMeAdapter(private val onUserClick: (MatchViewedMe) -> Unit, private val displayType: () -> ViewedMeDisplayType) : PagingDataAdapter<MatchViewedMe, ViewedMeViewHolder>(MatchLikeViewComparator) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewedMeViewHolder {
        return ViewedMeViewHolder.create(parent)
    }


    override fun onBindViewHolder(holder: ViewedMeViewHolder, position: Int) {
        val currentItem = getItem(position)

        // Read again on every bind, so a changed display type reaches a cell only when it rebinds.
        val displayType = displayType()
        if (currentItem != null) {
            holder.onBind(currentItem, displayType, onUserClick)
        }
    }
}
