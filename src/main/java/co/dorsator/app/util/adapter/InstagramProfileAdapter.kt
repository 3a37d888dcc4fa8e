/*
 * Feeds a RecyclerView of photo URL strings, binding each one into the item_instagram layout's
 * photoUrl variable. Every row shares one click callback that takes no argument, so the receiver
 * learns that a photo was tapped but not which one.
 */
package co.dorsator.app.util.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.databinding.ItemInstagramBinding

class InstagramProfileAdapter(
    private val photos: List<String>,
    private val onPhotoClick: () -> Unit
) : RecyclerView.Adapter<InstagramProfileAdapter.BindableViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        // Passing the parent with attachToRoot false keeps the parent's layout params without
        // adding the view, since RecyclerView attaches it itself.
        val binding = ItemInstagramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindableViewHolder(
            binding,
            onPhotoClick
        )
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    class BindableViewHolder(
        private val binding: ViewDataBinding,
        private val onPhotoClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // Data binding variable id of the photo in item_instagram
            binding.setVariable(BR.photoUrl, item)

            binding.root.setOnClickListener { onPhotoClick() }
        }
    }
}
