/*
 * Displays desire items for one category as a list, where each row toggles the item's main
 * selection and its giving and receiving options. State is written straight onto the shared
 * DesireItem objects, and every change is reported through updateKink with an action code: "0" for
 * the main toggle, "1" for giving, "2" for receiving. The main selection is capped at three items
 * for "reallyInto" and "openTo", while "notInto" has no cap, and a blocked tap shakes the row. The
 * chevron hands the item to openLearnMore.
 */
package co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.databinding.ItemBedroomBinding
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel.DesireItem

/**
 * Each holder receives the same items list, so counts taken in one row see selections made in any
 * other row.
 */
class EditBedroomSelectDesiresAdapter(
    private val items: List<DesireItem>,
    private val desireCategory: String,
    private val updateKink: (kinkKey: String, actionType: String) -> Unit,
    private val openLearnMore: (desire: DesireItem) -> Unit
) : RecyclerView.Adapter<EditBedroomSelectDesiresAdapter.BindableViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Inflated without a parent view, so the inflater does not apply the layout parameters set on
     * the item's root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindableViewHolder(
            ItemBedroomBinding.inflate(LayoutInflater.from(parent.context)),
            desireCategory,
            updateKink,
            openLearnMore,
            items
        )

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val desireCategory: String,
        private val updateKink: (kinkKey: String, actionType: String) -> Unit,
        private val openLearnMore: (desire: DesireItem) -> Unit,
        private val items: List<DesireItem>
    ) : RecyclerView.ViewHolder(binding.root) {

        // Data binding variable ids of the item layout
        fun bind(item: DesireItem) {
            binding.setVariable(BR.title, item.name)
            binding.setVariable(BR.drawableRes, item.icon)
            binding.setVariable(BR.showOptions, item.showOptions)

            // "reallyInto" reads the into flags, "openTo" the openTo flags, and every other
            // string, "notInto" included, the notInto flags; the same mapping is repeated below.
            binding.setVariable(
                BR.isSelected, when (desireCategory) {
                    "reallyInto" -> item.isIntoSelected
                    "openTo" -> item.isOpenToSelected
                    else -> item.isNotIntoSelected
                }
            )
            // The root view's own selected state is set alongside the binding variable and is
            // flipped again in the click handler.
            binding.root.isSelected = when (desireCategory) {
                "reallyInto" -> item.isIntoSelected
                "openTo" -> item.isOpenToSelected
                else -> item.isNotIntoSelected
            }
            binding.setVariable(
                BR.isGivingSelected, when (desireCategory) {
                    "reallyInto" -> item.isIntoGivingSelected
                    "openTo" -> item.isOpenToGivingSelected
                    else -> item.isNotIntoGivingSelected
                }
            )
            binding.setVariable(
                BR.isReceivingSelected, when (desireCategory) {
                    "reallyInto" -> item.isIntoReceivingSelected
                    "openTo" -> item.isOpenToReceivingSelected
                    else -> item.isNotIntoReceivingSelected
                }
            )
            // Turned off on every bind and switched on only inside the main click handler, so
            // animation is enabled after a user tap but not by rebinding a recycled row.
            binding.setVariable(BR.animateLayoutChanges, false)

            binding.root.setOnClickListener {
                // Deselecting is always allowed, while selecting needs room under the cap. With
                // three "reallyInto" items selected, tapping a fourth unselected row shakes it,
                // and tapping a selected one clears it and leaves two.
                if (getIsSelected(item) || canSelectMore()) {
                    val isSelected = getIsSelected(item).not()
                    setIsSelected(item, isSelected)
                    binding.root.isSelected = isSelected
                    binding.setVariable(BR.animateLayoutChanges, true)
                    binding.setVariable(
                        BR.isSelected, when (desireCategory) {
                            "reallyInto" -> item.isIntoSelected
                            "openTo" -> item.isOpenToSelected
                            else -> item.isNotIntoSelected
                        }
                    )
                    // The same code "0" is sent whether the item was just selected or just
                    // cleared.
                    updateKink(item.key, "0")
                } else {
                    binding.root.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.root.context,
                            R.anim.shake
                        )
                    )
                }
            }

            binding.root.findViewById<LinearLayout>(R.id.ll_giving).setOnClickListener {
                // Only acts while giving is unset, so repeated taps send nothing; it is cleared
                // solely through iv_close_giving, which sends the same code "1".
                if (getIsGivingSelected(item).not()) {
                    setIsGivingSelected(item, true)
                    binding.setVariable(BR.isGivingSelected, true)
                    updateKink(item.key, "1")
                }
            }

            binding.root.findViewById<LinearLayout>(R.id.ll_receiving).setOnClickListener {
                // Mirrors the giving handler with code "2"; neither handler checks the main
                // selection or the cap.
                if (getIsReceivingSelected(item).not()) {
                    setIsReceivingSelected(item, true)
                    binding.setVariable(BR.isReceivingSelected, true)
                    updateKink(item.key, "2")
                }
            }

            binding.root.findViewById<ImageView>(R.id.iv_close_giving).setOnClickListener {
                setIsGivingSelected(item, false)
                binding.setVariable(BR.isGivingSelected, false)
                updateKink(item.key, "1")
            }

            binding.root.findViewById<ImageView>(R.id.iv_close_receiving).setOnClickListener {
                setIsReceivingSelected(item, false)
                binding.setVariable(BR.isReceivingSelected, false)
                updateKink(item.key, "2")
            }

            binding.root.findViewById<ImageView>(R.id.iv_chevron).setOnClickListener {
                openLearnMore(item)
            }
        }

        /**
         * These accessors repeat the category mapping used in bind, so a new category string must
         * be handled in each of them, in bind and in canSelectMore.
         */
        private fun getIsSelected(item: DesireItem) = when (desireCategory) {
            "reallyInto" -> item.isIntoSelected
            "openTo" -> item.isOpenToSelected
            else -> item.isNotIntoSelected
        }

        private fun setIsSelected(item: DesireItem, isSelected: Boolean) {
            when (desireCategory) {
                "reallyInto" -> item.isIntoSelected = isSelected
                "openTo" -> item.isOpenToSelected = isSelected
                else -> item.isNotIntoSelected = isSelected
            }
        }

        private fun getIsGivingSelected(item: DesireItem) = when (desireCategory) {
            "reallyInto" -> item.isIntoGivingSelected
            "openTo" -> item.isOpenToGivingSelected
            else -> item.isNotIntoGivingSelected
        }

        private fun setIsGivingSelected(item: DesireItem, isSelected: Boolean) {
            when (desireCategory) {
                "reallyInto" -> item.isIntoGivingSelected = isSelected
                "openTo" -> item.isOpenToGivingSelected = isSelected
                else -> item.isNotIntoGivingSelected = isSelected
            }
        }

        private fun getIsReceivingSelected(item: DesireItem) = when (desireCategory) {
            "reallyInto" -> item.isIntoReceivingSelected
            "openTo" -> item.isOpenToReceivingSelected
            else -> item.isNotIntoReceivingSelected
        }

        private fun setIsReceivingSelected(item: DesireItem, isSelected: Boolean) {
            when (desireCategory) {
                "reallyInto" -> item.isIntoReceivingSelected = isSelected
                "openTo" -> item.isOpenToReceivingSelected = isSelected
                else -> item.isNotIntoReceivingSelected = isSelected
            }
        }

        /**
         * Counts selected items across the whole list, not only visible rows. For "openTo" with
         * three items already flagged isOpenToSelected the count is 3, which is not below 3, so it
         * returns false. "notInto" always returns true, and any category other than "reallyInto"
         * or "notInto" counts openTo flags.
         */
        private fun canSelectMore(): Boolean {
            return if (desireCategory != "notInto") {
                items.filter {
                    when (desireCategory) {
                        "reallyInto" -> it.isIntoSelected
                        else -> it.isOpenToSelected
                    }
                }.size < 3
            } else true
        }

    }
}
