/*
 * Shows a grid of options parsed from a raw plist resource, lets the user pick up to three of
 * them, and writes the picked indices into a LiveData set owned by the host activity. onAttach
 * fetches that LiveData, onCreateView builds the grid and restores any saved selection into it,
 * and each onResume calls loadData to refill the adapter. Clicks in the adapter update both the
 * adapter's own set and the fragment's lookingForSelection, then post to the host. onAttach must
 * run before onCreateView, because the restore step writes to the lateinit LiveData.
 */
package co.dorsator.app.view.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterLookingForBinding
import co.dorsator.app.databinding.ViewItemLookingForBinding
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.ui.componment.SpanningGridLayoutManager
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.file.CustomPlistParser
import co.dorsator.app.view.BaseFragment
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Looking for Fragment
 */
class RegisterLookingForFragment : BaseFragment() {

    /**
     * The host activity must implement this, or onAttach throws; the selected item indices are
     * posted into this LiveData.
     */
    interface OnFragmentInteractionListener {
        val lookingForLiveData: MutableLiveData<Set<Int>>
    }

    private val lookingForData = MutableLiveData<List<LookingFor>>()
    private lateinit var binding: FragmentRegisterLookingForBinding
    /**
     * Assigned in onAttach from the host; reading it earlier throws because it is lateinit.
     */
    private lateinit var lookingForSelectionLiveData: MutableLiveData<Set<Int>>
    private val mAdapter = Adapter2()
    /**
     * The fragment's copy of the selection, pushed into the adapter by loadData on every resume.
     */
    private var lookingForSelection: MutableSet<Int> = mutableSetOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterLookingForBinding.inflate(inflater).also {
            it.registerLookingForRv.apply {
                // Two columns in portrait, three otherwise.
                val grid = (if (resources.configuration.orientation == ORIENTATION_PORTRAIT) 2 else 3)
                val margin = dpToPx(4)
                layoutManager = SpanningGridLayoutManager(inflater.context, grid, RecyclerView.VERTICAL, false).apply {
                    setItemMarginInPixel(margin, margin, margin, margin)
                }
                adapter = mAdapter
            }
        }
        Timber.d("onCreateView, $this")
        // A saved string such as "1,4" becomes {1,4}; pieces that are not numbers are dropped, so
        // an empty string gives an empty set.
        if (savedInstanceState != null) {
            val s = savedInstanceState.getString("lookingFor") ?: ""
            lookingForSelectionLiveData.value =
                s.split(",").mapNotNull { it.toIntOrNull() }.toSet()
            lookingForSelection = s.split(",").mapNotNull { it.toIntOrNull() }.toMutableSet()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the resource is parsed again each time the fragment returns to
        // the foreground.
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // For example {1,4} is stored as "1,4", and a null value is stored as an empty string.
        val s = lookingForSelectionLiveData.value?.joinToString(",") ?: ""
        outState.putString("lookingFor", s)
    }

    /**
     * Keyed by drawable name; a stored null is not returned by the lookup, so a failed name is
     * resolved again next time.
     */
    private val imageCache = mutableMapOf<String, Drawable?>()

    private inner class Adapter2 : RecyclerView.Adapter<ViewHolder>() {

        private var lookingForData: List<LookingFor> = emptyList()
        // Holds item indices taken from the data, not adapter positions.
        private val selection = hashSetOf<Int>()

        private fun getItem(position: Int): LookingFor {
            return lookingForData[position]
        }

        // Copies the given set instead of keeping it, then redraws every row.
        fun setSelection(selection: Set<Int>) {
            this.selection.clear()
            this.selection.addAll(selection)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(list: List<LookingFor>) {
            lookingForData = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ViewItemLookingForBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            getItem(position).let { item ->
                holder.bind(item, selection.contains(item.index)) {
                    holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemClicked(getItem(it).index)
                    }
                }
            }
        }

        // Toggles one index. Removal is always allowed, while adding needs fewer than
        // MAX_SELECTION entries: with {1,2,5}, tapping 7 changes nothing and tapping 2 leaves
        // {1,5}.
        private fun onItemClicked(index: Int) {
            logcat("onItemClicked $index")
            if (selection.contains(index)) {
                selection.remove(index)
                lookingForSelection.remove(index)
            } else if (selection.size < MAX_SELECTION) {
                selection.add(index)
                lookingForSelection.add(index)
            }
            lookingForSelectionLiveData.postValue(selection)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return lookingForData.size
        }
    }

    private inner class ViewHolder(val binding: ViewItemLookingForBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LookingFor, selected: Boolean, onClick: () -> Unit) {
            logcat("bind $item $selected", "lookfor ViewHolder")
            binding.text.text = item.name
            binding.image.setImageDrawable(getImageBitmap(item.image))
            binding.root.isSelected = selected
            binding.root.setOnClickListener { onClick() }
        }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<LookingFor>() {
        override fun areItemsTheSame(oldItem: LookingFor, newItem: LookingFor): Boolean {
            // Items are matched by index, and their contents by data class equality.
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(oldItem: LookingFor, newItem: LookingFor): Boolean {
            return oldItem == newItem
        }
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        Timber.d("loadData")

        // Init View
        mAdapter.setSelection(lookingForSelection)
        // Clears the previous observer first, because loadData runs on each resume and would
        // otherwise stack observers.
        lookingForData.removeObservers(viewLifecycleOwner)
        lookingForData.observe(viewLifecycleOwner) {
            Timber.d("LookingFor data lookingForData: " + it.joinToString { it.name })
            mAdapter.submitList(it)
        }

        // Load Data
        Observable
            .fromCallable {
                // Each dictionary becomes a LookingFor; an entry whose index, name or image is
                // missing or not a String is skipped by returning null. A non-numeric index throws
                // from toInt, and the error handler below logs it.
                CustomPlistParser.parseXmlListNotNull(resources, R.raw.lookingfor) {
                    LookingFor(
                        index = (it["index"] as? String)?.toInt() ?: return@parseXmlListNotNull null,
                        name = (it["name"] as? String) ?: return@parseXmlListNotNull null,
                        image = (it["image"] as? String) ?: return@parseXmlListNotNull null
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .onMain()
            .subscribe({
                Timber.d("LookingFor data: " + it.joinToString { it.name })
                lookingForData.postValue(it)
            }, {
                Timber.e(it)
            }).addTo(compositeDisposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            lookingForSelectionLiveData = context.lookingForLiveData
        } else {
            throw  RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun getImageBitmap(fileName: String): Drawable? {
        imageCache[fileName]?.let {
            return it
        }
        return try {
            val context = this.context ?: return null
            val res = context.resources
            val identifier = res.getIdentifier(fileName, "drawable", context.packageName)
            logcat("getImageBitmap fileName:$fileName $identifier")
            val img = res.getDrawable(identifier, null)
            imageCache[fileName] = img
            img
        } catch (e:Exception) {
            logerr("${e.message}")
            null
        }
    }

    /**
     * index is the key for selection and diffing; image is a drawable resource name passed to
     * getImageBitmap.
     */
    private data class LookingFor(val index: Int, val name: String, val image: String)

    companion object {

        /**
         * Upper bound checked in onItemClicked before a new index is added.
         */
        private const val MAX_SELECTION = 3

        @JvmStatic
        fun newInstance() = RegisterLookingForFragment()
    }
}
