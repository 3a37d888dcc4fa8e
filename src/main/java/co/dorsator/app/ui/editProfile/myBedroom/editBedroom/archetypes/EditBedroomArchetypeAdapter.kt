/*
 * Shows archetype items in a RecyclerView and reports taps through the two callbacks passed to the
 * constructor. Selection is kept in the isSelected flags of the shared item objects, which are
 * changed in place rather than copied. Each holder receives the adapter's deselectCurrentItem as a
 * function. When a row is selected, the previously selected row is therefore cleared and redrawn
 * before the tapped row flips its own flag. Tapping the chevron icon opens the learn-more view for
 * that item.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.databinding.ItemBedroomBinding
import timber.log.Timber

class EditBedroomArchetypeAdapter(
    private val items: List<EditBedroomArchetypeViewModel.ArchetypeItem>,
    private val updateArchetype: (Int) -> Unit,
    private val openLearnMore: (EditBedroomArchetypeViewModel.ArchetypeItem) -> Unit
) : RecyclerView.Adapter<EditBedroomArchetypeAdapter.BindableViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder =
        BindableViewHolder(
            ItemBedroomBinding.inflate(LayoutInflater.from(parent.context)),
            updateArchetype,
            openLearnMore,
            ::deselectCurrentItem
        )

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears only the first selected item found and refreshes its row. It does nothing when no
     * item is selected, because indexOfFirst returns -1.
     */
    private fun deselectCurrentItem() {
        val indexToInvalidate = items.indexOfFirst { it.isSelected }
        if (indexToInvalidate != -1) {
            items[indexToInvalidate].isSelected = false
            notifyItemChanged(indexToInvalidate)
        }
    }

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val updateArchetype: (Int) -> Unit,
        private val openLearnMore: (EditBedroomArchetypeViewModel.ArchetypeItem) -> Unit,
        private val deselectCurrentItem: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EditBedroomArchetypeViewModel.ArchetypeItem) {
            // Generated binding variable ids for the name, icon and selection state
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.drawableRes, item.icon)
            binding.setVariable(BR.isSelected, item.isSelected)

            binding.root.isSelected = item.isSelected

            binding.root.setOnClickListener {
                // This runs before the toggle so that indexOfFirst cannot match the tapped item
                // itself. Deselecting a row needs no other row cleared.
                if (!item.isSelected) {
                    deselectCurrentItem()
                }
                item.isSelected = !item.isSelected
                binding.root.isSelected = item.isSelected
                Timber.d("item:${item.name} selection changed to selected:${item.isSelected}, binding.root.isSelected:${binding.root.isSelected}")
                binding.setVariable(BR.isSelected, item.isSelected)
                // The key is passed for both selecting and deselecting. updateArchetype(Int) in
                // the view model turns a repeated key into 0, which matches the deselect.
                updateArchetype(item.key)
            }
            // The chevron gets its own listener so it can report the whole item to openLearnMore.
            binding.root.findViewById<ImageView>(R.id.iv_chevron).setOnClickListener {
                openLearnMore(item)
            }
        }
    }
}
