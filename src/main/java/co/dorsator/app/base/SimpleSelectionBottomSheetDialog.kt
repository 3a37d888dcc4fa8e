/*
 * Shows a bottom sheet with a vertical list of strings, reports the tapped row's position and
 * text, then closes. Callers set it up before showing it. Each setSelection overload turns its
 * input into a function from Context to list and stores it in pendingData, and setHeaderUI stores
 * an optional header builder. onCreateView runs both: it adds the header, attaches the adapter,
 * submits the resolved list and clears pendingData. A row tap goes from ViewHolder through
 * Adapter.callback to onSelected, which calls the public callback and dismisses.
 */
package co.dorsator.app.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentSimpleSelectionBottomSheetDialogBinding
import co.dorsator.app.util.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimpleSelectionBottomSheetDialog : BottomSheetDialogFragment() {
    companion object {
        private const val TAG = "SimpleSelectionBottomSheetDialog"
        private const val DEFAULT_TEXT_SIZE_SP = 20F
    }

    /**
     * Wired to onSelected when the dialog is constructed, so every row tap reaches the public
     * callback and then dismiss.
     */
    private val mAdapter: Adapter = Adapter().also { it.callback = ::onSelected }
    /**
     * Inflated on first access, which happens in onCreateView, from the fragment's layoutInflater.
     */
    private val binding by lazy { FragmentSimpleSelectionBottomSheetDialogBinding.inflate(layoutInflater) }
    private var headerUILazy: (LayoutInflater.(ViewGroup, Bundle?) -> View)? = null

    var callback: ((Int, String) -> Unit)? = null

    /**
     * Runs at the end of every row bind so callers can restyle rows; assigning a different
     * function rebinds all rows, while the same one does nothing.
     */
    private var mOnBindView: ((Int, TextView) -> Unit)? = null
        set(value) {
            if (field != value) {
                field = value
                mAdapter.notifyDataSetChanged()
            }
        }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The builder gets the header container as its parent. The view it returns is added and
        // the container shown, so with no builder the container keeps its layout visibility.
        headerUILazy?.let {
            it.invoke(inflater, binding.headerViewContainer, savedInstanceState)
        }?.let {
            binding.headerViewContainer.addView(it)
            binding.headerViewContainer.visibility = View.VISIBLE
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            overScrollMode = View.OVER_SCROLL_NEVER

            // Uses the full stdMargin0 on the sides and half of it above and below; 16px gives 16,
            // 8, 16, 8.
            context.resources.getDimension(R.dimen.stdMargin0).toInt().let {
                setPadding(it, it / 2, it, it / 2)
            }
        }

        // Resolved with the inflater's context; a null list leaves the adapter empty. It is
        // cleared afterwards so the stored lambda runs only once.
        pendingData?.let { data ->
            inflater.context.let(data)?.let(mAdapter::submitList)
        }

        pendingData = null

        return binding.root
    }

    /**
     * Read only in onCreateView, so it must be set before the view is created; returns this for
     * chaining.
     */
    fun setHeaderUI(block: (LayoutInflater.(ViewGroup, Bundle?) -> View)? = null): SimpleSelectionBottomSheetDialog {
        headerUILazy = block
        return this
    }

    // Resolved once a Context is available in onCreateView
    private var pendingData: ((Context) -> List<String>?)? = null

    /**
     * All other overloads delegate here. Passing a null callback or onBindView replaces any
     * earlier one.
     */
    fun setSelection(
        pendingData: (Context) -> List<String>?,
        onBindView: ((Int, TextView) -> Unit)? = null,
        callback: ((Int, String) -> Unit)? = null
    ): SimpleSelectionBottomSheetDialog {
        this.callback = callback
        mOnBindView = onBindView
        this.pendingData = pendingData

        return this
    }

    fun setSelection(
        @ArrayRes array: Int,
        onBindView: ((Int, TextView) -> Unit)? = null,
        callback: ((Int, String) -> Unit)? = null
    ): SimpleSelectionBottomSheetDialog {
        // A null resources object yields a null list, which is never submitted.
        return setSelection({ c -> c.resources?.getStringArray(array)?.toList() }, onBindView, callback)
    }

    fun setSelection(
        @StringRes strings: Collection<Int>,
        onBindView: ((Int, TextView) -> Unit)? = null,
        callback: ((Int, String) -> Unit)? = null
    ): SimpleSelectionBottomSheetDialog {
        // Ids are resolved in the collection's iteration order.
        return setSelection({ c -> strings.map(c::getString) }, onBindView, callback)
    }

    fun setSelection(
        strings: List<String>,
        onBindView: ((Int, TextView) -> Unit)? = null,
        callback: ((Int, String) -> Unit)? = null
    ): SimpleSelectionBottomSheetDialog {
        return setSelection({ strings }, onBindView, callback)
    }

    /**
     * Forwards before dismissing, so the callback runs while the dialog is still attached.
     */
    private fun onSelected(position: Int, item: String) {
        this.callback?.invoke(position, item)
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Equal strings count as the same item with the same contents.
     */
    private inner class Adapter : ListAdapter<String, ViewHolder>(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        // Rebinds every row so existing click listeners pick up the new function.
        var callback: ((Int, String) -> Unit)? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position, getItem(position), callback)
        }
    }

    private inner class ViewHolder(
        private val textView: TextView
    ): RecyclerView.ViewHolder(textView) {
        /**
         * Row views are built in code, themed by wrapping the parent's context in
         * BlackOrWhiteText.
         */
        constructor(parent: ViewGroup) : this(
            TextView(
                ContextThemeWrapper(
                    parent.context,
                    R.style.BlackOrWhiteText
                )
            )
        )

        fun bind(
            position: Int,
            data: String,
            callback: ((Int, String) -> Unit)? = null
        ) {
            textView.text = data

            // A null callback clears the listener. The position comes from bindingAdapterPosition
            // at click time, not from the bind-time value.
            textView.setOnClickListener(
                callback?.let { onClick ->
                    View.OnClickListener {
                        onClick.invoke(
                            bindingAdapterPosition,
                            data
                        )
                    }
                }
            )

            // Runs last, so it can override the text and click listener set above.
            mOnBindView?.let { it(position, textView) }
        }

        init {
            textView.typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP)

            textView.context.resources.getDimension(R.dimen.stdMargin0).toInt().let {
                // Right padding is doubled; 16px gives 16, 8, 32, 8.
                textView.setPadding(it, it / 2, it * 2, it / 2)
            }

            // Wraps content in both directions, with equal 4dp top and bottom margins.
            textView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = textView.context.dpToPx(4)
                bottomMargin = topMargin
            }
        }
    }
}
