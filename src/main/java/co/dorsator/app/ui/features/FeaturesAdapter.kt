/*
 * Shows a fixed list of membership-comparison rows in a RecyclerView. onCreateViewHolder inflates
 * one item binding per holder, and onBindViewHolder picks the row at the given position and passes
 * it to that holder. The holder sets the row's title and its two tier flags as data-binding
 * variables, then hooks the tooltip icon to the callback the owner supplied. The list is kept
 * exactly as given, so it alone sets the row count and content.
 */
package co.dorsator.app.ui.features

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.databinding.ItemFeatureCompareBinding

class FeaturesAdapter(
    private val items: List<FeaturesViewModel.CompareMembershipsItem>,
    private val showTooltip: ((view: View, title: String, desc: String) -> (Unit))
) : RecyclerView.Adapter<FeaturesAdapter.BindableViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder {
        val binding = ItemFeatureCompareBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Each holder gets the tooltip callback, so icon clicks go back to whoever built the
        // adapter.
        return BindableViewHolder(binding,showTooltip)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class BindableViewHolder(private val binding: ViewDataBinding, private val showTooltip: ((view: View, title: String, desc: String) -> (Unit))) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FeaturesViewModel.CompareMembershipsItem) {
            // Data binding variable ids from the generated BR class
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.isPremium, item.isPremium)
            binding.setVariable(BR.isPremiumPlus, item.isPremiumPlus)
             // When a recycled holder is rebound, this new listener replaces the old one, so the
             // click always reports the current row's title and description.
             binding.root.findViewById<ImageView>(R.id.iv_tooltip).setOnClickListener {
                 showTooltip(it,item.title,item.description)
             }
        }

    }
}
