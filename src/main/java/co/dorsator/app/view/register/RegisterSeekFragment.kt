/*
 * Lets the user pick which of three options they are looking for from a vertical list, and reports
 * the pick to the host activity as a comma-separated code string. The adapter keeps the tapped row
 * positions. After each tap it turns them into codes through the paired companion lists and passes
 * the string back to the fragment. The fragment stores that string, sends it to the host through
 * onSeekFilled, and saves it in the instance state. On recreation it feeds the string back into
 * the adapter to restore the checks.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterSeekBinding
import co.dorsator.app.databinding.ViewItemFullGenderBinding
import co.dorsator.app.logcat
import co.dorsator.app.view.BaseFragment

class RegisterSeekFragment : BaseFragment() {

    /**
     * The host activity must implement this, or onAttach throws. It receives the full code string
     * after every tap.
     */
    interface OnFragmentInteractionListener {
        fun onSeekFilled(seek: String)
    }

    /**
     * Null before onAttach and after onDetach, so taps in those windows still update seekStr but
     * reach no host.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var binding: FragmentRegisterSeekBinding
    /**
     * The last code string built by the adapter, such as "nb,m". Empty until the first tap or
     * restore.
     */
    private var seekStr = ""

    /**
     * Built when the fragment is constructed, so the adapter and its list exist before
     * onCreateView attaches it.
     */
    private val mAdapter = Adapter {
        logcat("RegisterSeekFragment onUpdate: $it")
        seekStr = it
        listener?.onSeekFilled(seekStr)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterSeekBinding.inflate(layoutInflater)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Restoring calls setInputStr only, so the host is not notified again of the restored
        // value.
        if (savedInstanceState != null) {
            seekStr = savedInstanceState.getString("seek") ?: ""
            mAdapter.setInputStr(seekStr)
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("seek", seekStr)
    }

    private class ViewHolder(val binding: ViewItemFullGenderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The check mark and the row's selected state both follow checked. The click listener is
         * replaced on every rebind.
         */
        fun bind(text: Int, checked: Boolean, onClicked: () -> Unit) {
            binding.text.setText(text)

            binding.check.visibility = if (checked) View.VISIBLE else View.GONE
            binding.root.isSelected = checked

            binding.root.setOnClickListener { onClicked() }
        }

    }

    /**
     * Items are string resource ids, so two rows are the same item exactly when their ids are
     * equal.
     */
    private class DiffUtilCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =oldItem == newItem
    }

    private class Adapter(
        val onUpdateListener: ((it: String) -> Unit)? = null
    ) : ListAdapter<Int, ViewHolder>(DiffUtilCallback()) {
        /**
         * Holds row positions, which double as indexes into seekSelectionValues.
         */
        private val selected = hashSetOf<Int>()

        init {
            submitList(seekSelectionItemStringIds)
        }

        /**
         * If every index 0..2 is selected, the result is all codes in list order, "nb,f,m".
         * Otherwise it is the selected codes in hash-set order, so {2} gives "m". getOrNull drops
         * any index outside the list.
         */
        val seekParams: String
            get() = if (selected.containsAll(seekSelectionValues.indices.toList())) {
                seekSelectionValues.joinToString(",")
            } else {
                selected.mapNotNull { seekSelectionValues.getOrNull(it) }.joinToString(",")
            }

        fun setInputStr(str: String) {
            this.selected.clear()
            // Each code maps back to its index. An empty or unknown code becomes -1, which matches
            // no row and is skipped by seekParams.
            this.selected.addAll(str.split(",").map { seekSelectionValues.indexOf(it) }.toSet())
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ViewItemFullGenderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // The position is read at click time rather than captured here, so the click acts on
            // the row's current place in the adapter.
            holder.bind(item, selected.contains(position)) { onPositionClicked(holder.bindingAdapterPosition) }
        }

        /**
         * The host is told before the rows redraw. notifyDataSetChanged rebinds every row, because
         * a full "all" list changes nothing visible for the other rows but the code string still
         * changes.
         */
        private fun onPositionClicked(pos: Int) {
            if (selected.contains(pos)) {
                selected.remove(pos)
            } else {
                selected.add(pos)
            }
            onUpdateListener?.invoke(seekParams)
            notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         */
        @JvmStatic
        fun newInstance() = RegisterSeekFragment()

        /**
         * Paired by index: position 0 is "nb" with the non-binary label, 1 is "f" with women, 2 is
         * "m" with men. Reordering one list requires reordering the other.
         */
        val seekSelectionValues = listOf("nb", "f", "m")
        val seekSelectionItemStringIds = listOf(
            R.string.registerStatusFragment_interested_in_non_binary,
            R.string.women,
            R.string.men,
        )
    }
}
