/*
 * Shows blocked users in a RecyclerView list, with an unblock button on each row. The fragment
 * owns the adapter and passes in an unblock callback that every view holder receives. It feeds
 * data through setUsers, addUser and removeUser, which change the private users list and then tell
 * the RecyclerView which positions changed.
 */
package co.dorsator.app.ui.blockedProfiles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.BriefUser
import co.dorsator.app.databinding.ItemBriefUserWithActionBinding
import co.dorsator.app.util.fontFace.WordUtil

class BlockedProfilesAdapter(
    private val unblockProfile: (String) -> Unit
) : RecyclerView.Adapter<BlockedProfilesAdapter.BindableViewHolder>() {
    /**
     * Backing list for all positions; setUsers replaces it with a copy, while addUser and
     * removeUser edit it in place.
     */
    private var users: MutableList<BriefUser> = mutableListOf()

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val unblockProfile: (String) -> Unit,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BriefUser) {
            with(binding) {
                // Data binding variable ids: name, description, image, button text
                setVariable(BR.firstName, WordUtil.capitalize(model.fName))
                setVariable(BR.locationAgeStr, "${model.age}, ${WordUtil.capitalize(model.showPlace)}")
                setVariable(BR.photoUrl, model.profilePhoto)
                setVariable(BR.btnText, context.getString(R.string.unblock))
                // The click passes the id as a string, the same form that removeUser and the
                // fragment's userMap compare against.
                root.findViewById<TextView>(R.id.btn).setOnClickListener { unblockProfile(model.userId.toString()) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemBriefUserWithActionBinding.inflate(inflater)
        return BindableViewHolder(binding, unblockProfile, parent.context)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder,
        position: Int,
    ) {
        holder.bind(users[position])
    }

    override fun getItemCount() = users.size

    /**
     * The changed range covers the first users.size positions, and users here is the parameter, so
     * the count is the new list's length.
     */
    fun setUsers(users: List<BriefUser>) {
        this.users = users.toMutableList()
        notifyItemRangeChanged(0, users.size)
    }

    fun addUser(user: BriefUser) {
        // Inserting at 0 puts a re-added user at the top of the list.
        users.add(0, user)
        notifyItemInserted(0)
    }

    fun removeUser(userId: String) {
        // Ids are compared as strings; an id that is not in the list leaves everything unchanged.
        val index = users.indexOfFirst { it.userId.toString() == userId }
        if (index != -1) {
            users.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
