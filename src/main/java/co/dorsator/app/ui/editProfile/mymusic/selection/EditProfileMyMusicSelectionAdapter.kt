/*
 * Turns the music selection event data into a flat list of header rows and song rows and shows
 * them in a RecyclerView. updateItems skips data equal to the last one it got, builds the rows on
 * a background dispatcher and hands them to submitList on the main thread. ListAdapter then diffs
 * them through DiffUtilCallback. getItemViewType pairs each row kind with a holder type, and song
 * rows report taps through onSelectedChangedListener.
 */
package co.dorsator.app.ui.editProfile.mymusic.selection

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.ItemSpotifySongBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.dpToPx
import co.dorsator.app.util.extensions.intoWithLoader
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileMyMusicSelectionAdapter(
    var onSelectedChangedListener: ((id: String, selected: Boolean) -> Unit)? = null
) : ListAdapter<EditProfileMyMusicSelectionAdapter.Item, EditProfileMyMusicSelectionAdapter.EditProfileMyMusicSelectionViewHolder>(EditProfileMyMusicSelectionAdapter.DiffUtilCallback()) {

    /**
     * Last data passed to updateItems, kept so that a repeat call with equal data (compared with
     * ==) returns without rebuilding or resubmitting.
     */
    private var mData: EditProfileMyMusicSelectionEvent.Data? = null

    /**
     * Appends a section header and then one Selection per song, but only when the list, its songs
     * and at least one song are present, so empty sections get no header. A section with three
     * songs adds four rows.
     */
    private fun processList(spotifyItemList: EditProfileMyMusicSelectionEvent.Data.SpotifyItemList?, into: MutableList<Item>) {
        spotifyItemList?.let { list ->
            list.spotifyItems?.let { songList ->
                if (songList.isNotEmpty()) {
                    into.add(Item.Header(list.sectionTitle))
                    into.addAll(songList.map { Item.Selection(it) })
                }
            }
        }
    }

    // Builds the rows off the main thread, then submits them on the main thread.
    suspend fun updateItems(data: EditProfileMyMusicSelectionEvent.Data) {
        withContext(Dispatchers.Default) {
            logcat("updateItems: $data", "EditProfileMyMusicSelectionAdapter")
            if (mData == data) {
                return@withContext
            }
            mData = data

            val list = withContext(Dispatchers.Default) {
                ArrayList<Item>().apply {
                    // Selected songs are added first, so their section always sits above the
                    // parsed lists.
                    processList(data.selectedList, this)
                    processList(data.parsedLists, this)
                }
            }
            // ListAdapter expects submitList on the main thread, so the call switches back there
            // after the rows are built.
            withContext(Dispatchers.Main) {
                submitList(list)
            }
        }
    }

    override fun submitList(list: MutableList<Item>?) {
        logcat("submitList: ${list?.joinToString()}", "EditProfileMyMusicSelectionAdapter")
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditProfileMyMusicSelectionViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                EditProfileMyMusicSelectionViewHolder.Header(TextView(parent.context))
            }
            TYPE_SELECTION -> {
                // The lambda reads onSelectedChangedListener when a click happens, so a listener
                // assigned after the holder was created is still used.
                EditProfileMyMusicSelectionViewHolder.Selection(parent) { id, selected ->
                    onSelectedChangedListener?.invoke(id, selected)
                }
            }
            else -> {
                // Only reached if getItemViewType returns something other than the two known
                // types, such as its -1 fallback.
                throw IllegalArgumentException("Invalid viewType: $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is Item.Header -> {
                TYPE_HEADER
            }
            item is Item.Selection -> {
                TYPE_SELECTION
            }
            else -> {
                // Item has only Header and Selection, so this branch does not run for current
                // rows. Its value, -1, would make onCreateViewHolder throw.
                RecyclerView.NO_ID.toInt()
            }
        }
    }

    override fun onBindViewHolder(holder: EditProfileMyMusicSelectionViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is EditProfileMyMusicSelectionViewHolder.Header -> {
                // This cast is safe only because getItemViewType gives headers and Header holders
                // the same type.
                holder.view.text = (item as Item.Header).title
            }
            is EditProfileMyMusicSelectionViewHolder.Selection -> {
                holder.setItem((item as Item.Selection).item)
            }
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when {
                // Any two headers count as the same item, so a new title is handled as a content
                // change of that row rather than a removal and an insertion.
                oldItem is Item.Header && newItem is Item.Header -> {
                    true
                }
                oldItem is Item.Selection && newItem is Item.Selection -> {
                    oldItem.item.id == newItem.item.id
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when {
                oldItem is Item.Header && newItem is Item.Header -> {
                    oldItem.title == newItem.title
                }
                oldItem is Item.Selection && newItem is Item.Selection -> {
                    // The row is rebound only when SpotifyItem equality reports a difference.
                    oldItem.item == newItem.item
                }
                else -> false
            }
        }
    }

    sealed class EditProfileMyMusicSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class Header(val view: TextView) : EditProfileMyMusicSelectionViewHolder(view) {
            init {
                view.apply {
                    typeface = ResourcesCompat.getFont(context, R.font.inter_semi_bold)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    (context.resources.getDimension(R.dimen.stdMargin1).toInt() / 2).let {
                        setPadding(0, it, 0, it)
                    }

                    // The margin params are created here because the TextView is built in code
                    // without a parent layout.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = context.dpToPx(8)
                        topMargin = context.dpToPx(8)
                    }
                }
            }
        }

        class Selection(
            val binding: ItemSpotifySongBinding,
            val onSelectedChangedListener: ((id: String, selected: Boolean) -> Unit)?
        ) : EditProfileMyMusicSelectionViewHolder(binding.root) {

            constructor(
                parent: ViewGroup,
                onSelectedChangedListener: ((id: String, selected: Boolean) -> Unit)?
            ) : this(ItemSpotifySongBinding.inflate(LayoutInflater.from(parent.context), parent, false), onSelectedChangedListener)

            /**
             * With an image URL, the URL is loaded with the Spotify icon as placeholder and error
             * fallback, and the loader view is passed along. Without a URL, the icon is loaded
             * straight into the image.
             */
            fun setItem(spotifyItem: EditProfileMyMusicSelectionEvent.Data.SpotifyItem) = binding.apply {
                item = spotifyItem
                spotifyItem.imageUrl?.let { url ->
                    Glide.with(image)
                        .load(url)
                        .placeholder(R.drawable.spotify_icon)
                        .error(Glide.with(image).load(R.drawable.spotify_icon))
                        .intoWithLoader(image, loader)
                } ?: Glide.with(image)
                    .load(R.drawable.spotify_icon)
                    .into(image)

                // The listener is set again on each bind so a recycled row reports its current
                // item. The click sends the opposite of the current check state but does not
                // toggle it. The checkbox changes only when new data is bound.
                root.setOnClickListener {
                    onSelectedChangedListener?.invoke(spotifyItem.id, !check.isChecked)
                }
            }
        }
    }

    /**
     * Rows of the list. Header carries a section title and Selection carries one song.
     */
    sealed class Item {
        data class Header(val title: String) : Item()
        data class Selection(val item: EditProfileMyMusicSelectionEvent.Data.SpotifyItem) : Item()
    }

    companion object {
        /**
         * View type values returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_SELECTION = 1
    }
}
