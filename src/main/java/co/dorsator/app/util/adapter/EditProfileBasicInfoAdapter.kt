/*
 * Backs a RecyclerView of basic-profile rows, each inflated from the list_button binding and
 * filled through data binding variables. The caller supplies the starting list and a click
 * callback, which receives each item's own position field rather than the adapter index.
 * updateItems swaps in a new list and redraws only the rows whose value differs from the old list
 * at the same index. hideNewBadgeAtPosition clears a row's badge flag in place and then redraws
 * that row.
 */
package co.dorsator.app.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ListButtonBinding
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel

class EditProfileBasicInfoAdapter(
    private var items: List<EditProfileBasicInfoViewModel.BasicInfoItem>,
    private val onBasicInfoItemClick: (Int) -> Unit
) : RecyclerView.Adapter<EditProfileBasicInfoAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = ListButtonBinding.inflate(LayoutInflater.from(parent.context))

        return BindableViewHolder(
            binding,
            onBasicInfoItemClick
        )
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are compared by index against the previous list, so the new list must not be longer
     * than the old one. For example, old values [a, b, c] and new values [a, x, c] notify only
     * index 1.
     */
    fun updateItems(items: List<EditProfileBasicInfoViewModel.BasicInfoItem>) {
        val oldItems = this.items
        this.items = items
        // Only rows whose value changed are redrawn
        items.forEachIndexed { index, basicInfoItem ->
            if (oldItems[index].value != basicInfoItem.value) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * This mutates the item object itself, so every holder of that object sees showNewBadge become
     * false. A second call for the same row does nothing because the flag is already cleared.
     */
    fun hideNewBadgeAtPosition(position: Int) {
        val item = items[position]
        if (item.showNewBadge) {
            item.showNewBadge = false
            notifyItemChanged(position)
        }
    }


    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onBasicInfoItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EditProfileBasicInfoViewModel.BasicInfoItem) {
            // Data binding variable ids of the list_button layout
            binding.setVariable(BR.listButtonTitle, item.title)
            binding.setVariable(BR.listButtonContent, item.value)
            // The same callback goes both to the listButtonAction variable and to the root click
            // listener below, and both report item.position.
            binding.setVariable(BR.listButtonAction) { onBasicInfoItemClick(item.position) }
            binding.setVariable(BR.showNewBadge, item.showNewBadge)

            binding.root.setOnClickListener { onBasicInfoItemClick(item.position) }
        }
    }
}
