/*
 * Shows rows from submitted lists without changing any item on a tap. A tap only reports the row's
 * value and its requested checked state to the owner, so the screen changes only after a new list
 * is submitted. Diff then pairs rows by value and redraws only the rows whose items compare
 * unequal.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.dorsator.app.databinding.SelectBasicInfoItemBinding

class BasicInfoListAdapter(
    val onItemSelectChanged: (value: Int, checked: Boolean) -> Unit
) : ListAdapter<SelectableBasicInfoItem, BasicInfoViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicInfoViewHolder {
        return BasicInfoViewHolder(
            SelectBasicInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BasicInfoViewHolder, position: Int) {
        // The callback is handed over on every bind, so each recycled holder reports for the item
        // it currently shows.
        holder.onBind(getItem(position), onItemSelectChanged)
    }

}

/** Rows are the same item when their values match; a changed selection or title rebinds them. */
private class Diff : DiffUtil.ItemCallback<SelectableBasicInfoItem>() {
    override fun areItemsTheSame(oldItem: SelectableBasicInfoItem, newItem: SelectableBasicInfoItem) =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: SelectableBasicInfoItem, newItem: SelectableBasicInfoItem) =
        oldItem == newItem
}
