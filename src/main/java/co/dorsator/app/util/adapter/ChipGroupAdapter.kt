/*
 * Shows a fixed list of SelectableBasicInfoItem entries as chips through data binding, setting
 * each chip's title and isSelected binding variables. When a click handler is given, tapping a
 * chip flips isSelected on the item object itself, rebinds that flag and passes the item's value
 * to the handler. The selection therefore lives in the list the caller passed in and survives
 * recycling. Without a handler, no chip gets a click listener.
 */
package co.dorsator.app.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.BR
import co.dorsator.app.data.models.SelectableBasicInfoItem
import co.dorsator.app.databinding.ChipItemBinding

class ChipGroupAdapter(
    private val items: List<SelectableBasicInfoItem>,
    private val onChipClick: ((value: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<ChipGroupAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder =
        BindableViewHolder(
            ChipItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onChipClick
        )

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onChipClick: ((value: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectableBasicInfoItem) {
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.isSelected, item.isSelected)

            onChipClick?.let { clickHandler ->
                binding.root.setOnClickListener {
                    // The flag is flipped before the handler runs, so the handler sees the item in
                    // its new state.
                    item.isSelected = item.isSelected.not()
                    binding.setVariable(BR.isSelected, item.isSelected)
                    clickHandler.invoke(item.value)
                }
            }
        }
    }
}
