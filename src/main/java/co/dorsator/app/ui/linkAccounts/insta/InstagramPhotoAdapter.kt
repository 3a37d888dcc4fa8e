/*
 * Shows Instagram photos in a RecyclerView, binding each row's image url through data binding and,
 * in select mode, its selected state and a radio button. The adapter owns the photo list and turns
 * each list swap into an insert or full-change notice. Each holder reads selection from
 * savedPhotoIds, a list kept in the holder's companion object and so shared by every holder of
 * every adapter instance. Changing that list redraws nothing by itself: rows pick it up on their
 * next bind.
 */
package co.dorsator.app.ui.linkAccounts.insta

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.databinding.InstagramPhotoItemBinding

class InstagramPhotoAdapter(
    private val onItemClicked: (InstagramImage) -> Unit,
    private val isTypeSelect: Boolean
) :
    RecyclerView.Adapter<InstagramPhotoAdapter.BindableViewHolder>() {

    /**
     * Replaced wholesale by setPhotosList rather than edited in place.
     */
    var photos = mutableListOf<InstagramImage>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding: ViewDataBinding = InstagramPhotoItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return BindableViewHolder(viewDataBinding, onItemClicked, isTypeSelect)
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    fun setPhotosList(photos: List<InstagramImage>) {
        // A longer list reports only the new tail as inserted. For example, going from 10 to 15
        // items inserts positions 10–14. Same size or shorter redraws everything.
        if (photos.size > this.photos.size) {
            val sizeOld = this.photos.size
            this.photos = photos.toMutableList()
            notifyItemRangeInserted(sizeOld, this.photos.size - sizeOld)
            return
        }
        this.photos = photos.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Swaps the shared id list without notifying, so visible rows keep their old checked state
     * until they rebind.
     */
    fun setSavedPhotosList(photos: List<InstagramImage>) {
        BindableViewHolder.savedPhotoIds = photos.map { it.id }.toMutableList()
    }

    /**
     * Does what setSavedPhotosList does, then rebinds only the given positions; rows not listed
     * keep showing their old state until they rebind.
     */
    fun deselectPhotos(photos: List<InstagramImage>, indexes: List<Int>) {
        BindableViewHolder.savedPhotoIds = photos.map { it.id }.toMutableList()
        indexes.forEach {
            notifyItemChanged(it)
        }
    }

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onItemClicked: (InstagramImage) -> Unit,
        private val isTypeSelect: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Looked up by id, so the item layout must contain rb_select_photo.
         */
        private val rbSelectPhoto: RadioButton = itemView.findViewById(R.id.rb_select_photo)

        companion object {
            var savedPhotoIds: List<String> = emptyList()
        }

        fun bind(item: InstagramImage) {
            // Data-binding variable ids: image url, select mode, selected state
            binding.setVariable(BR.instaPhotoUrl, item.url)
            binding.setVariable(BR.isTypeSelect, isTypeSelect)
            if (isTypeSelect) {
                binding.setVariable(BR.isPhotoSelected, savedPhotoIds.contains(item.id))
                // Flips the radio button on the view at once and hands the item to the callback;
                // savedPhotoIds is not changed here. Outside select mode no click listener is set.
                binding.root.setOnClickListener {
                    rbSelectPhoto.isChecked = !rbSelectPhoto.isChecked
                    onItemClicked(item)
                }
            }
        }
    }
}
