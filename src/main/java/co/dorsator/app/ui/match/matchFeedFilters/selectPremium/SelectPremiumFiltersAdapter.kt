/*
 * Renders selectable filter rows in a RecyclerView, choosing one of five layouts from each
 * FilterItem's integer type. Each holder writes the name or title, the icon and isSelected into
 * its data binding variables. On a click, the holder passes item.value to onItemClick when it is
 * non-null, then flips isSelected on the shared FilterItem and rebinds just that variable. Because
 * selection lives on the items themselves, it survives view recycling. Bedroom desire rows also
 * forward the item's desireDetails to onLearnMoreClick from a chevron, and chip rows under a
 * Flexbox layout manager get uniform margins.
 */
package co.dorsator.app.ui.match.matchFeedFilters.selectPremium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.databinding.ChipItemBinding
import co.dorsator.app.databinding.ItemBasicFilterBinding
import co.dorsator.app.databinding.ItemBedroomBinding
import co.dorsator.app.databinding.ItemFilterWithIconBinding
import co.dorsator.app.databinding.ItemOpenToFilterBinding
import co.dorsator.app.ui.bedroom.learnMore.DesireDetails
import co.dorsator.app.ui.match.matchFeedFilters.FilterItem
import co.dorsator.app.util.extensions.dpToPx
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Holders change isSelected on these FilterItem objects, so the caller's items reflect taps.
 * onLearnMoreClick may be null, in which case chevron taps do nothing.
 */
class SelectPremiumFiltersAdapter(
    private val items: List<FilterItem>,
    private val onItemClick: (String) -> Unit,
    private val onLearnMoreClick: ((DesireDetails) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 3 has no branch of its own, so, for example, an item with type 3 gets the bedroom
     * desire layout, as does any value other than 0, 1, 2 or 4.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { // Filter with Icon
                val binding = ItemFilterWithIconBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FilterWithIconViewHolder(binding, onItemClick)
            }

            1 -> { // Basic Item
                val binding = ItemBasicFilterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BasicItemViewHolder(binding, onItemClick)
            }

            2 -> { // Chip Item
                val binding = ChipItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChipItemViewHolder(binding, onItemClick)
            }

            4 -> { // Open to Item
                val binding = ItemOpenToFilterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OpenToViewHolder(binding, onItemClick)
            }

            else -> { // Default - Bedroom Desire
                val binding = ItemBedroomBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // This is the only holder that receives onLearnMoreClick.
                BedroomDesireViewHolder(binding, onItemClick, onLearnMoreClick)
            }
        }
    }


    // Holders set layout variables by their generated data binding ids
    interface FilterViewHolder {
        /**
         * Each holder extends RecyclerView.ViewHolder and also implements this interface, so the
         * cast in onBindViewHolder holds for every holder created above.
         */
        fun bind(item: FilterItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as FilterViewHolder).bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type is the view type, so the same value drives the layout choice in
        // onCreateViewHolder.
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class FilterWithIconViewHolder(
        private val binding: ViewDataBinding, private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {
        override fun bind(item: FilterItem) {
            binding.setVariable(BR.name, item.name)
            binding.setVariable(BR.drawableRes, item.icon)
            binding.setVariable(BR.isSelected, item.isSelected)
            // The listener is replaced on every bind so that it captures the item currently shown,
            // not one from an earlier position.
            binding.root.setOnClickListener {
                // The callback runs before the toggle. An item with value null still toggles
                // visually but reports nothing. Example: with isSelected false, a tap calls
                // onItemClick(value), sets isSelected to true and updates the layout.
                item.value?.let(onItemClick)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
        }
    }

    private class BasicItemViewHolder(
        private val binding: ViewDataBinding, private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {
        override fun bind(item: FilterItem) {
            binding.setVariable(BR.name, item.name)
            binding.setVariable(BR.isSelected, item.isSelected)
            binding.root.setOnClickListener {
                item.value?.let(onItemClick)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
        }
    }

    private class ChipItemViewHolder(
        private val binding: ViewDataBinding, private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {
        override fun bind(item: FilterItem) {
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.isSelected, item.isSelected)
            // Margins are changed only when the row sits in a FlexboxLayoutManager; under any
            // other layout manager the layout's own margins stay.
            val layoutParams = binding.root.layoutParams
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                // The same dpToPx(2) result is used for all four sides.
                val verticalMargin = binding.root.context.dpToPx(2)
                val horizontalMargin = binding.root.context.dpToPx(2)
                layoutParams.setMargins(
                    horizontalMargin, verticalMargin, horizontalMargin, verticalMargin
                )
                // Assigning layoutParams back makes the view pick up the new margins on its next
                // layout.
                binding.root.layoutParams = layoutParams
            }
            binding.root.setOnClickListener {
                item.value?.let(onItemClick)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
        }
    }

    private class OpenToViewHolder(
        private val binding: ViewDataBinding, private val onItemClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {
        override fun bind(item: FilterItem) {
            binding.setVariable(BR.name, item.name)
            binding.setVariable(BR.isSelected, item.isSelected)
            binding.root.setOnClickListener {
                item.value?.let(onItemClick)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
        }
    }

    private class BedroomDesireViewHolder(
        private val binding: ViewDataBinding,
        private val onItemClick: (String) -> Unit,
        private val onLearnMoreClick: ((DesireDetails) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {
        override fun bind(item: FilterItem) {
            // Like the chip layout, this one takes the name in its title variable.
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.drawableRes, item.icon)
            binding.setVariable(BR.isSelected, item.isSelected)
            // This adapter always binds false to showOptions.
            binding.setVariable(BR.showOptions, false)
            binding.root.setOnClickListener {
                item.value?.let(onItemClick)
                item.isSelected = !item.isSelected
                binding.setVariable(BR.isSelected, item.isSelected)
            }
            // The chevron is found by id, so the bedroom layout must contain an ImageView with id
            // iv_chevron.
            val chevron = binding.root.findViewById<ImageView>(R.id.iv_chevron)
            // A chevron tap does not change selection. It does nothing when the item has no
            // desireDetails or no onLearnMoreClick was given.
            chevron.setOnClickListener { item.desireDetails?.let { onLearnMoreClick?.invoke(it) } }
        }
    }
}
