/*
 * Shows chips whose selection flags live in the shared item list, and a tap flips them in place.
 * Each holder holds the whole list, so canSelectMore counts selections across all items rather
 * than bound ones. A tap checks the limit, flips the flag, rebinds it, and only then calls the
 * optional callback. With isSelectable false, no listener is attached and the chips only display.
 */
package co.dorsator.app.ui.editProfile.basicInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ChipItemBinding

class ChipGroupAdapter(
    private val items: List<SelectableBasicInfoItem>,
    private val onChipClick: ((Int) -> Unit)? = null,
    private val maxSelectable: Int = 0,
    private val isSelectable: Boolean = true
) : RecyclerView.Adapter<ChipGroupAdapter.BindableViewHolder>() {

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val items: List<SelectableBasicInfoItem>,
        private val onChipClick: ((Int) -> Unit)?,
        private val maxSelectable: Int = 0,
        private val isSelectable: Boolean = true
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectableBasicInfoItem) {
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.isSelected, item.isSelected)

            if (isSelectable) {
                binding.root.setOnClickListener {

                    // Only new selections are refused: with maxSelectable 2 and two chips
                    // selected, a third returns here, but a selected chip can still be cleared.
                    if (!item.isSelected && !canSelectMore()) return@setOnClickListener

                    item.isSelected = !item.isSelected
                    binding.setVariable(BR.isSelected, item.isSelected)
                    // The callback gets the value after the flip but not the new state; a null
                    // callback is skipped.
                    onChipClick?.let { it(item.value) }
                }
            }
        }

        // A limit of 0 means unlimited selections
        private fun canSelectMore(): Boolean {
            // Filtering scans the whole list on every tap, so it counts items whose chips are off
            // screen too.
            return maxSelectable == 0 || items.filter { it.isSelected }.size < maxSelectable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = ChipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindableViewHolder(binding, items, onChipClick, maxSelectable, isSelectable)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
