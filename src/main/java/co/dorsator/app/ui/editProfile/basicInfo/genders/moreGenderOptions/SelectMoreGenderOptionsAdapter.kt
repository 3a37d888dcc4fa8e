/*
 * Shows gender options as a list of chips and lets the user select at most two. Every view holder
 * gets the same item list. A tap flips isSelected on the shared GenderItem, and the limit counts
 * selections across that whole list, so it holds over all rows. Each accepted tap reports the
 * item's value to the click callback before the flag changes.
 */
package co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ChipItemPinkBinding

class SelectMoreGenderOptionsAdapter(
    private val items: List<GenderItem>,
    private val onGenderItemClick: (index: Int) -> Unit
) : RecyclerView.Adapter<SelectMoreGenderOptionsAdapter.BindableViewHolder>() {

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val items: List<GenderItem>,
        private val onGenderItemClick: (index: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GenderItem) {
            // Data binding variable ids: 90 is the chip text, 47 its selected state
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.isSelected, item.isSelected)
            binding.root.setOnClickListener {
                // Deselecting is always allowed. Selecting needs fewer than two chips already on,
                // so with two selected a tap on a third does nothing.
                if (item.isSelected || canSelectMore()) {
                    // The callback receives the item's value, not its adapter position.
                    onGenderItemClick.invoke(item.value)
                    item.isSelected = !item.isSelected
                    binding.setVariable(BR.isSelected, item.isSelected)
                }
            }
        }

        private fun canSelectMore(): Boolean =
            items.filter { it.isSelected }.size < 2

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        val binding =
            ChipItemPinkBinding.inflate(layoutInflater, parent, false)
        // The full list goes to each holder so canSelectMore can count selections across all
        // items.
        return BindableViewHolder(binding, items, onGenderItemClick)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
