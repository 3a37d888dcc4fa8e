/*
 * Shows a fixed list of safety tips in a RecyclerView. Each tip is bound to a data-binding item
 * layout, and a tap hands the tip's page link to the caller's callback.
 */
package co.dorsator.app.ui.dashboard.safety

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.data.models.SafetyTip
import co.dorsator.app.databinding.ItemSafetyTipBinding

class SafetyTipsAdapter(
    private val safetyTips: List<SafetyTip>,
    private val onSafetyTipClick: (String) -> Unit
) : RecyclerView.Adapter<SafetyTipsAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        // Inflated without a parent, so the root layout params in the item XML are not resolved
        // against the RecyclerView.
        val binding = ItemSafetyTipBinding.inflate(LayoutInflater.from(parent.context))
        return BindableViewHolder(binding, onSafetyTipClick)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(safetyTips[position])
    }

    override fun getItemCount() = safetyTips.size

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onSafetyTipClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tip: SafetyTip) {
            // Generated data-binding variable ids
            binding.setVariable(BR.safetyTip, tip)
            // Position 0 gives true and every other position gives false.
            binding.setVariable(BR.isFirstItem, absoluteAdapterPosition == 0)
            // The listener is replaced on each bind, so a recycled holder reports the tip it
            // currently shows.
            binding.root.setOnClickListener { onSafetyTipClick(tip.pageLink) }
        }
    }
}
