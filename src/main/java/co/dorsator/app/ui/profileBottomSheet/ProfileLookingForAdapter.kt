/*
 * Shows a fixed list of looking-for entries, inflating one bound row per entry and pushing each
 * entry's label, icon and common flag into that row's binding variables.
 */
package co.dorsator.app.ui.profileBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemProfileLookingForBinding

class ProfileLookingForAdapter(private val items: List<LookingForItem>) : RecyclerView.Adapter<ProfileLookingForAdapter.BindableViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindableViewHolder(ItemProfileLookingForBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    data class LookingForItem(val label: String, val iconDrawable: Int, val isCommon: Boolean)

    class BindableViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is kept as the base ViewDataBinding type, so values go in by variable id,
         * and a layout without such a variable ignores it.
         */
        private val binding: ViewDataBinding = binding

        // Generated data binding variable ids for label, icon and common flag
        fun bind(item: LookingForItem) {
            binding.setVariable(BR.label, item.label)
            binding.setVariable(BR.iconDrawable, item.iconDrawable)
            binding.setVariable(BR.isCommon, item.isCommon)
        }
    }
}
