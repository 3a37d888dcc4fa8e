/*
 * Feeds ReasonItem rows into a list view, inflating a new row binding on every getView call
 * instead of reusing convertView. Each row displays reason. A tap sends reasonDefaultLocale to the
 * view model's selectReason.
 */
package co.dorsator.app.ui.deleteAccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import co.dorsator.app.databinding.ArrowItemBinding

class ReasonAdapter(
    private val items: List<ReasonItem>,
    private val viewModel: DeleteAccountViewModel
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The id comes from hashCode, so equal items share an id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]

        val binding = ArrowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Displays under 1200 pixels tall get tighter vertical margins. For example, a height of
        // 1080 gives 12 top and bottom, and 1920 gives 16.
        if (parent.context.resources.displayMetrics.heightPixels < 1200) {
            binding.arrowItem.setMargins(left = 0, top = 12, right = 0, bottom = 12)
        } else {
            binding.arrowItem.setMargins(left = 0, top = 16, right = 0, bottom = 16)
        }

        binding.tvItemLabel.text = item.reason
        binding.arrowItem.setOnClickListener {
            viewModel.selectReason(item.reasonDefaultLocale)
        }

        return binding.root
    }
}
