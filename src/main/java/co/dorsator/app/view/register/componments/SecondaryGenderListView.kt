/*
 * Shows a wrapping row of selectable chips for secondary gender items and keeps the chosen item
 * ids, capped at a configurable maximum. XML attributes set the starting options: whether taps
 * work, whether a check mark slot is shown, whether only selected items are listed, and the
 * maximum selection. The view forwards its setters to one private adapter. That adapter keeps the
 * full list, a filtered list that it actually submits, and an ordered list of selected ids. Each
 * tap toggles an id, trims the oldest ids when over the limit, redraws, and passes the selected
 * items to the registered listener.
 */
package co.dorsator.app.view.register.componments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.ViewSecondaryItemBinding
import co.dorsator.app.logcat
import co.dorsator.app.view.register.model.SecondaryGenderItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import android.view.LayoutInflater

class SecondaryGenderListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Rows match by id. A row is redrawn when any field of the item differs.
     */
    private class DiffUtilCallback : DiffUtil.ItemCallback<SecondaryGenderItem>() {
        override fun areItemsTheSame(
            oldItem: SecondaryGenderItem,
            newItem: SecondaryGenderItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SecondaryGenderItem,
            newItem: SecondaryGenderItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    private class SecondaryGenderViewHolder(val binding: ViewSecondaryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class Adapter : ListAdapter<SecondaryGenderItem, SecondaryGenderViewHolder>(
        DiffUtilCallback()
    ) {
        /**
         * The full list last given to submitList. Selection changes re-filter from this list.
         */
        private var items: List<SecondaryGenderItem>? = null
        /**
         * Recomputed lazily when null. Otherwise it stays as set by submitList or trimmed in
         * onItemClicked.
         */
        private var filteredItems: List<SecondaryGenderItem>? = null
            get() {
                if (field == null) {
                    field = if (onlyShowSelected) items?.filter { selectedIds.contains(it.id) } else items
                }
                return field
            }

        /**
         * Kept in tap order, so index 0 is the oldest pick. clampToMaxSize relies on this.
         */
        private val selectedIds = mutableListOf<Int>()

        /**
         * Follows the order of the item list, not the order of the taps.
         */
        private val selectedItems: List<SecondaryGenderItem>
            get() {
                return items?.filter { selectedIds.contains(it.id) } ?: emptyList()
            }

        /**
         * Replacing the selection re-filters the full list and redraws the check marks. It neither
         * applies maxSelection nor calls listener.
         */
        var selection: List<Int>
            get() = selectedIds
            set(value) {
                selectedIds.clear()
                selectedIds.addAll(value)
                submitList(items)
                notifyDataSetChanged()
            }

        var listener: ((List<SecondaryGenderItem>) -> Unit)? = null

        override fun submitList(list: List<SecondaryGenderItem>?) {
            submitList(list, null)
        }

        /**
         * Stores the full list, then hands only the filtered view to ListAdapter when
         * onlyShowSelected is on.
         */
        override fun submitList(list: List<SecondaryGenderItem>?, commitCallback: Runnable?) {
            items = list
            filteredItems =
                if (onlyShowSelected) list?.filter { selectedIds.contains(it.id) } else list
            super.submitList(filteredItems, commitCallback)
        }

        override fun getItem(position: Int): SecondaryGenderItem {
            return super.getItem(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondaryGenderViewHolder {
            return SecondaryGenderViewHolder(
                ViewSecondaryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

        /**
         * Changing this does not refresh the list. The filter applies on the next submitList, for
         * example through selection or clampToMaxSize.
         */
        var onlyShowSelected : Boolean = false
            set(value) {
                if (field == value) return
                field = value
            }

        var showCross = false
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        /**
         * A negative value means no limit, and the -2 default is negative. A new value trims the
         * current selection at once.
         */
        var maxSelection : Int = -2
            set(value) {
                if (field == value) return
                field = value
                clampToMaxSize()
                notifyDataSetChanged()
            }

        var clickEnabled: Boolean = true
            set(value) {
                if (field == value) return
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: SecondaryGenderViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            val isSelected = selectedIds.contains(item.id)

            binding.text.setText(item.name)
            // INVISIBLE keeps the check mark's space for unselected chips, so a chip keeps its
            // width when toggled. GONE removes the space only when crosses are off.
            binding.check.visibility = if (!showCross) View.GONE else if (isSelected) View.VISIBLE else View.INVISIBLE

            if (clickEnabled)  {
                binding.root.isSelected = isSelected
                binding.root.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    // -1 is RecyclerView.NO_POSITION, which a row has while it is being removed or
                    // before it is laid out.
                    if (pos == -1) return@setOnClickListener
                    onItemClicked(pos)
                }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        /**
         * Tapping a selected item removes it. In filtered mode it also leaves the list at once,
         * via super.submitList, so the full list is kept. Tapping an unselected item adds it and
         * may evict older picks.
         */
        private fun onItemClicked(pos: Int) {
            logcat("onItemClicked: $pos, maxSelection:$maxSelection")
            val item = getItem(pos)
            if (selectedIds.contains(item.id)) {
                selectedIds.remove(item.id)
                if (onlyShowSelected) {
                    filteredItems = filteredItems?.filter { it.id != item.id }
                    super.submitList(filteredItems)
                }
            } else {
                selectedIds.add(item.id)
                // drop the oldest selections if the limit is now exceeded
                clampToMaxSize()
            }
            notifyDataSetChanged()
            val items = selectedItems
            logcat("current selected ids: ${selectedIds.joinToString()}, selectedItems: ${items.joinToString()}}")
            listener?.invoke(items)
        }

        /**
         * Drops from the front until the limit is met. With maxSelection 2 and ids [3,5], tapping
         * 7 gives [3,5,7] and then [5,7]. A limit of 0 empties the selection, including the new
         * tap.
         */
        private fun clampToMaxSize() {
            if (maxSelection < 0 || selectedIds.size <= maxSelection) return
            while (selectedIds.isNotEmpty() && selectedIds.size > maxSelection) {
                selectedIds.removeAt(0)
            }
            submitList(items)
        }

    }

    private val mAdapter = Adapter()
    private val mLayoutManager = FlexboxLayoutManager(context).apply {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
    }

    init {

        // Attribute defaults: taps on, crosses shown, all items listed, limit MAX_SELECTION. The
        // selection is still empty here, so setting the limit trims nothing.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SecondaryGenderListView,
            0, 0
        )
        try {
            val clickEnabled =
                typedArray.getBoolean(R.styleable.SecondaryGenderListView_clickEnabled, true)
            val showCross =
                typedArray.getBoolean(R.styleable.SecondaryGenderListView_showCross, true)
            val onlyShowSelected = typedArray.getBoolean(R.styleable.SecondaryGenderListView_onlyShowSelected, false)
            val maxSelection = typedArray.getInt(R.styleable.SecondaryGenderListView_maxSelection, MAX_SELECTION)
            setClickEnabled(clickEnabled)
            setShowCross(showCross)
            setMaxSelection(maxSelection)

            mAdapter.onlyShowSelected = onlyShowSelected

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        layoutManager = mLayoutManager
        adapter = mAdapter
    }

    var onlyShowSelected : Boolean
        get() = mAdapter.onlyShowSelected
        set(value) {
            mAdapter.onlyShowSelected = value
        }

    fun setSecondaryGenderList(data: List<SecondaryGenderItem>) {
        mAdapter.submitList(data)
    }

    /**
     * Works before or after the list is supplied, because binding reads selectedIds fresh each
     * time.
     */
    fun setCurrentSelectedId(list: List<Int>) {
        mAdapter.selection = list
    }

    /**
     * Passing null or no argument removes the callback.
     */
    fun onSelectionChanged(listener : ((List<SecondaryGenderItem>) -> Unit)? = null) {
        mAdapter.listener = listener
    }

    fun setClickEnabled(enabled: Boolean) {
        mAdapter.clickEnabled = enabled
    }

    fun setShowCross(showCross: Boolean) {
        mAdapter.showCross = showCross
    }

    fun setMaxSelection(maxSelection: Int) {
        mAdapter.maxSelection = maxSelection
    }

    companion object {
        private const val MAX_SELECTION = 2
    }
}
