/*
 * Shows a fixed list of rows, each with a label and an icon, in a RecyclerView. Each holder gets
 * its own inflated ItemProfileBasicInfoBinding, and each item's two fields are pushed into it
 * through data binding variables.
 */
package co.dorsator.app.ui.profileBottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemProfileBasicInfoBinding

class ProfileBasicInfoAdapter(
    private val items: List<BasicInfoItem>
) : RecyclerView.Adapter<ProfileBasicInfoAdapter.BindableViewHolder>() {

    data class BasicInfoItem(val label: String, val iconDrawable: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = ItemProfileBasicInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        // The position always falls within 0 until items.size, because getItemCount reports that
        // size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder is typed as a plain ViewDataBinding, so bind sets values by variable id instead
     * of through typed setters.
     */
    class BindableViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasicInfoItem) {
            // generated data binding variable ids for the label text and the icon
            binding.setVariable(BR.label, item.label)
            binding.setVariable(BR.iconDrawable, item.iconDrawable)
        }
    }
}
