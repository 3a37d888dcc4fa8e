/*
 * Shows each Desire in a fixed list as a data-bound row. The view model builds the adapter with
 * its list. Each row binds the desire's name, drawable and giving/receiving text into layout
 * variables, and a tap hands the desire back through its own onLearnMoreClick callback.
 */
package co.dorsator.app.ui.bedroom.inAndOut.out

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemBedroomNotIntoBinding
import co.dorsator.app.ui.bedroom.inAndOut.Desire

class BedroomOutAdapter(
    private val items: List<Desire>,
) : RecyclerView.Adapter<BedroomOutAdapter.BindableViewHolder>() {
    class BindableViewHolder(
        private val binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Desire,
        ) {
            // Generated data binding variable ids
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.drawableRes, item.imageRes)
            binding.setVariable(BR.givingReceiving, item.givingReceivingText)
            // The whole row is the tap target, and the callback receives the same item, so no
            // position lookup is needed.
            binding.root.setOnClickListener {
                item.onLearnMoreClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemBedroomNotIntoBinding.inflate(inflater, parent, false)
        return BindableViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.count()
}
