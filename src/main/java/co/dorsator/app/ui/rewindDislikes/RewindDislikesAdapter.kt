/*
 * Feeds a RecyclerView grid of disliked users that can be rewound, plus an optional loading
 * footer. The footer is an ordinary list entry whose userId is FOOTER_ID: getItemViewType picks
 * the footer layout for it, and onBindViewHolder skips binding it. Pages arrive through addUsers
 * or replaceUsers, and single rows leave through removeUser. Each change is reported with range
 * notifications rather than a full refresh. Clicks in a row call back into the two constructor
 * lambdas with that row's userId.
 */
package co.dorsator.app.ui.rewindDislikes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.databinding.LoadingFooterBinding
import co.dorsator.app.databinding.RewindGridItemBinding
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.fontFace.WordUtil
import java.util.Date
import kotlin.math.abs

class RewindDislikesAdapter(
    private val rewindDislike: (userId: Long) -> Unit,
    private val showConfirmDialog: (name: String, userId: Long) -> Unit
) : RecyclerView.Adapter<RewindDislikesAdapter.BindableViewHolder>() {
    private var users: MutableList<BriefUser> = mutableListOf()

    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_FOOTER = 1
        const val FOOTER_ID = -1L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding: ViewDataBinding =
            if (viewType == VIEW_TYPE_USER) RewindGridItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else LoadingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindableViewHolder(binding, rewindDislike, showConfirmDialog)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        if (users[position].userId != FOOTER_ID) holder.bind(users[position])
    }

    override fun getItemCount() = users.size

    override fun getItemViewType(position: Int): Int {
        return if (users[position].userId == FOOTER_ID)
            VIEW_TYPE_FOOTER
        else
            VIEW_TYPE_USER
    }

    fun addUsers(users: List<BriefUser>, addToStart: Boolean = false) {
        // only add new users (by ID)
        // remove placeholder if present
        if (this.users.map { it.userId }.contains(FOOTER_ID)) {
            // The footer is taken out before inserting, so new rows never land after it. A footer
            // entry in the incoming list is added back like any other row, since the old one is
            // already gone when the ID check runs.
            val footerPos = this.users.indexOfFirst { it.userId == FOOTER_ID }
            this.users.removeAt(footerPos)
            notifyItemRemoved(footerPos)
        }

        // With addToStart, the new rows go before all existing ones; otherwise they go at the end,
        // after the footer removal above.
        val insertPos = if (addToStart) 0 else this.users.size
        val sizeBefore = this.users.size

        // skip users that are already in the list
        this.users.addAll(insertPos,
            users.filter {
                // For example, with users 1 and 2 held and 2 and 3 incoming, only 3 is inserted
                // and the notified count is 1.
                !this.users.map { it.userId }.contains(it.userId)
            }
        )

        // Only the users actually added are reported, as inserted at insertPos.
        notifyItemRangeInserted(insertPos, this.users.size - sizeBefore)
    }

    fun replaceUsers(users: List<BriefUser>, keep: Int = 0) {
        // toMutableList copies, so later add or remove calls never alter the caller's list. The
        // first keep rows (the earlier pages) stay.
        val sizeBefore = this.users.size
        this.users = (this.users.take(keep) + users).toMutableList()
        // The rows after the kept ones are reported as removed, and the new page as inserted.
        val kept = this.users.size - users.size
        notifyItemRangeRemoved(kept, sizeBefore - kept)
        notifyItemRangeInserted(kept, users.size)
    }

    fun removeUser(userId: Long) {
        // Unknown IDs are ignored, so a second call for the same user changes nothing.
        val index = users.indexOfFirst { it.userId == userId }
        if (index != -1) {
            users.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * One holder class serves both view types. For the footer only the binding root is used, since
     * bind is never called for it.
     */
    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val rewindDislike: (userId: Long) -> Unit,
        private val showConfirmDialog: (name: String, userId: Long) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: BriefUser) {
            binding.apply {
                setVariable(BR.firstName, WordUtil.capitalize(user.fName))
                setVariable(BR.photoUrl, user.profilePhoto)
                var statusVisibility = View.GONE
                var remoteDate = Date()
                // With no lastLogin, or one parseDateTime cannot read, the status badge stays
                // GONE.
                if (user.lastLogin != null) {
                    parseDateTime(user.lastLogin)?.let { date ->
                        remoteDate = date
                        // abs makes a timestamp in the future count like one in the past. A login
                        // 15 minutes ago gives 900,000 ms, within 1,200,000, so the code is 0. A
                        // login 3 hours ago gives code 1, and one over a day ago leaves the badge
                        // hidden.
                        val interval = abs(remoteDate.time - Date().time)
                        // status 0: active within 20 minutes, 1: active within a day
                        if (interval <= 20 * 60 * 1000) {
                            setVariable(BR.onlineStatusCode, 0)
                            statusVisibility = View.VISIBLE
                        } else if (interval <= 24 * 60 * 60 * 1000) {
                            setVariable(BR.onlineStatusCode, 1)
                            statusVisibility = View.VISIBLE
                        }
                    }
                }
                setVariable(BR.onlineStatusVisibility, statusVisibility)
                // Listeners are rebuilt on every bind, so a recycled holder always reports the
                // user it currently shows.
                setVariable(BR.rewindClickListener, View.OnClickListener {
                    rewindDislike(user.userId)
                })
                setVariable(BR.photoClickListener, View.OnClickListener {
                    // The name goes to the dialog callback already capitalized, matching the
                    // displayed name.
                    showConfirmDialog(WordUtil.capitalize(user.fName), user.userId)
                })
            }
        }
    }
}
