/*
 * Binds one row through generated binding properties and reports a tap as the row's value plus the
 * inverse of its current flag, leaving the item unchanged.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.databinding.SelectBasicInfoItemBinding

class BasicInfoViewHolder(
    val binding: SelectBasicInfoItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SelectableBasicInfoItem, onItemSelectChanged: (value: Int, checked: Boolean) -> Unit) {
        // The listener is replaced on each bind, so a recycled view reports its newest item.
        binding.root.setOnClickListener {
            onItemSelectChanged(item.value, !item.isSelected)
        }

        binding.title = item.title
        binding.iconRes = item.iconRes
        binding.isSelected = item.isSelected
        binding.isMultiSelect = item.isMultiSelect
    }

}
