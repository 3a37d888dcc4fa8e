package co.dorsator.app.view.viewedme

import androidx.recyclerview.widget.DiffUtil
import co.dorsator.app.model.models.MatchViewedMe

/**
 * Paging diff for the viewed-me rows: a row is the same user, and it is rebound when anything in
 * the entry changed.
 */
object MatchLikeViewComparator : DiffUtil.ItemCallback<MatchViewedMe>() {
    override fun areItemsTheSame(oldItem: MatchViewedMe, newItem: MatchViewedMe): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: MatchViewedMe, newItem: MatchViewedMe): Boolean = oldItem == newItem
}
