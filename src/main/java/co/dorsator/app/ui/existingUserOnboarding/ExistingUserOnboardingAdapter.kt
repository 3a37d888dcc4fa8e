/*
 * Feeds OnboardingItem pages to the sheet's pager. Each holder inflates ItemOnboardingBinding and
 * pushes the item's fields into the layout's binding variables.
 */
package co.dorsator.app.ui.existingUserOnboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemOnboardingBinding

class ExistingUserOnboardingAdapter(
    private val items: List<OnboardingItem>
) : RecyclerView.Adapter<ExistingUserOnboardingAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder {
        val binding =
            ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindableViewHolder(binding)
    }

    /**
     * The index is safe because positions stay below getItemCount, which is items.size.
     */
    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    class BindableViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        // Variable ids come from the generated data binding BR class
        fun bind(item: OnboardingItem) {
            binding.setVariable(BR.iconRes, item.iconRes)
            binding.setVariable(BR.title, item.title)
            binding.setVariable(BR.body, item.body)
            binding.setVariable(BR.buttonText, item.buttonText)
            // Passes a new lambda that forwards to the item's own callback.
            binding.setVariable(BR.onButtonClick, { item.onButtonClick() })
        }
    }
}
