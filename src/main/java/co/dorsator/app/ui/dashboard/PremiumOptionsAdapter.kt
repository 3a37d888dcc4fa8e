/*
 * Shows premium options in a RecyclerView using the data-bound premium options item layout. Each
 * bind sets four binding variables from a PremiumOptionItem and routes the row's learn-more button
 * to that item's onLearnMoreClick callback.
 */
package co.dorsator.app.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.databinding.PremiumOptionsItemBinding
import co.dorsator.app.ui.dashboard.explore.DashboardExploreFragment

class PremiumOptionsAdapter(
    private val items: List<DashboardExploreFragment.PremiumOptionItem>
) : RecyclerView.Adapter<PremiumOptionsAdapter.PremiumOptionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumOptionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = PremiumOptionsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PremiumOptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PremiumOptionsViewHolder, position: Int) {
        // Indexes items directly by adapter position.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = 2

    /**
     * Holds the binding as a plain ViewDataBinding, so variables are set by BR id through
     * setVariable.
     */
    class PremiumOptionsViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DashboardExploreFragment.PremiumOptionItem) {
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.description, item.description)
            binding.setVariable(BR.isPremiumPlus, item.isPremiumPlus)
            binding.setVariable(BR.imageUrl, item.imageUrl)
            // Each bind replaces the listener, so a recycled row calls the item it currently
            // shows.
            itemView.findViewById<Button>(R.id.btn_learn_more).setOnClickListener {
                item.onLearnMoreClick()
            }
        }
    }
}
