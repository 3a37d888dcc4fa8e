/*
 * Shows dating prompts in a RecyclerView, one row per prompt, and reports taps through a callback.
 * Each holder puts its prompt's question into a generic list-item binding and passes the tapped
 * prompt to the callback given at construction.
 */
package co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.data.models.myprofile.DatingPrompt
import co.dorsator.app.databinding.ListItemBinding

class SelectPromptAdapter(
    private val items: List<DatingPrompt>,
    private val onPromptClick: (DatingPrompt) -> Unit
) :
    RecyclerView.Adapter<SelectPromptAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context))
        return BindableViewHolder(binding, onPromptClick)
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onPromptClick: (DatingPrompt) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DatingPrompt) {
            // 64 is the generated data-binding variable id the question text is bound to
            binding.setVariable(BR.listItemTitle, item.question)

            // The listener is set again on every bind, so a recycled row reports the prompt it
            // shows now rather than the one it showed before.
            binding.root.setOnClickListener {
                onPromptClick(item)
            }
        }
    }
}
