/*
 * Shows selectable rows whose selection state lives in the shared item objects, and a tap changes
 * that state in place. Each holder gets references to the adapter's deselect and count methods, so
 * single-select replacement and the limit check look at every item in the list, not only bound
 * rows. A tap clears the old choice in single-select mode, checks the limit, reports the value,
 * then flips the flag and rebinds it.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.SelectBasicInfoItemBinding

class BasicInfoAdapter(
    private val items: List<SelectableBasicInfoItem>,
    private val onBasicInfoClick: (Int) -> Unit,
    private val maxSelections: Int = 1
) : RecyclerView.Adapter<BasicInfoAdapter.BindableViewHolder>() {

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onBasicInfoClick: (Int) -> Unit,
        private val deselectCurrentItem: () -> Unit,
        private val getCurrentSelections: () -> Int,
        private val maxSelections: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectableBasicInfoItem) {
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.iconRes, item.iconRes)
            binding.setVariable(BR.isSelected, item.isSelected)
            binding.setVariable(BR.isMultiSelect, item.isMultiSelect)

            binding.root.setOnClickListener {
                // Clearing first lowers the count, so with maxSelections 1 a tap moves the
                // selection instead of being refused by the check below.
                if (!item.isSelected && maxSelections == 1) {
                    deselectCurrentItem()
                }

                // With maxSelections 3 and three rows selected, a fourth unselected row returns
                // here unreported; selected rows always pass, so they can be cleared.
                if (getCurrentSelections() >= maxSelections && !item.isSelected) {
                    return@setOnClickListener
                }

                // The callback gets only the value, before the flag flips, so it cannot tell a
                // selection from a deselection.
                onBasicInfoClick(item.value)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = SelectBasicInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindableViewHolder(
            binding, onBasicInfoClick, ::deselectCurrentItem,
            ::getCurrentSelections, maxSelections
        )
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    private fun deselectCurrentItem() {
        // Only the first selected row is cleared, and notifyItemChanged rebinds it so its view
        // loses the highlight.
        val currentSelectedIndex = items.indexOfFirst { it.isSelected }
        if (currentSelectedIndex != -1) {
            items[currentSelectedIndex].isSelected = false
            notifyItemChanged(currentSelectedIndex)
        }
    }

    private fun getCurrentSelections(): Int {
        return items.filter { it.isSelected }.size
    }
}
