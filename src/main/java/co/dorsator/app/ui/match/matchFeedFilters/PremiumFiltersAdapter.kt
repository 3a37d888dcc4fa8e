/*
 * Shows a fixed list of FilterItem rows in a RecyclerView, with one of four display-only layouts
 * chosen from each item's type. getItemViewType returns the item's own type, and
 * onCreateViewHolder maps that type to a binding and a holder. onBindViewHolder then casts the
 * holder to FilterViewHolder and calls bind, which writes the item's name and/or icon into the
 * layout's data binding variables. No click listeners are set, and the list is never changed.
 */
package co.dorsator.app.ui.match.matchFeedFilters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ChipItemBinding
import co.dorsator.app.databinding.ItemIconBinding
import co.dorsator.app.databinding.ItemPillBinding
import co.dorsator.app.databinding.ItemPinkChipBinding

/**
 * The list is taken once at construction, and its size is the item count; nothing here calls
 * notify methods.
 */
class PremiumFiltersAdapter(private val filterItems: List<FilterItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every branch returns a FilterViewHolder subclass, which is what lets onBindViewHolder cast
     * the holder without a check.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return when (viewType) {
            FilterItem.TYPE_ICON -> { // Icon Chip
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemPillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IconChipViewHolder(binding)
            }
            FilterItem.TYPE_PINK_CHIP -> { // Pink Chip
                val binding = ItemPinkChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PinkChipViewHolder(binding)
            }
            FilterItem.TYPE_PURPLE_CHIP -> { // Purple Chip
                val binding = ChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PurpleChipViewHolder(binding)
            }
            else -> { // Desire Filter
                val binding = ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DesireFilterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so the index is within
        // filterItems.
        val item = filterItems[position]
        (holder as FilterViewHolder).bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Rows with equal type values share recycled holders, so a holder only ever binds items of
        // the layout it inflated.
        return filterItems[position].type
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    // Holders set layout variables by their generated data binding ids
    abstract class FilterViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: FilterItem)
    }

    private class IconChipViewHolder(private val binding: ViewDataBinding) : FilterViewHolder(binding) {
        override fun bind(item: FilterItem) {
            // The icon chip binds both the name and the icon.
            binding.setVariable(BR.name, item.name)
            binding.setVariable(BR.drawableRes, item.icon)
        }
    }

    private class PinkChipViewHolder(private val binding: ViewDataBinding) : FilterViewHolder(binding) {
        override fun bind(item: FilterItem) {
            // Only the name is bound; item.icon is ignored for this layout.
            binding.setVariable(BR.name, item.name)
        }
    }

    private class PurpleChipViewHolder(private val binding: ViewDataBinding) : FilterViewHolder(binding) {
        override fun bind(item: FilterItem) {
            // This layout takes the name in its title variable; the icon and pink layouts take it in name.
            binding.setVariable(BR.title, item.name)
        }
    }

    private class DesireFilterViewHolder(private val binding: ViewDataBinding) : FilterViewHolder(binding) {
        override fun bind(item: FilterItem) {
            // Only the icon is bound; item.name is not shown in this layout.
            binding.setVariable(BR.drawableRes, item.icon)
        }
    }
}
