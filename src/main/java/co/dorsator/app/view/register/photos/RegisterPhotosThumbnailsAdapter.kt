/*
 * Drives a strip of photo thumbnails from a list of ThumbnailView states, with Loading and Image
 * sharing one holder kind. The diff callbacks identify Image items by uri and compare everything
 * else by reference. Binding a Loading item measures its image view and reports the size through
 * onThumbnailSizeSet, only for non-zero sizes that differ from the last one reported. Add items
 * route taps to onUploadClicked, and Image items are bound with the selection and delete
 * callbacks.
 */
package co.dorsator.app.view.register.photos

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import co.dorsator.app.R
import co.dorsator.app.util.SimpleRecyclerViewDiffAdapter
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.ThumbnailView

class RegisterPhotosThumbnailsAdapter(
    val onUploadClicked: () -> Unit,
    val onItemSelected: (position: Int) -> Unit,
    val onThumbnailSizeSet: (width: Int, height: Int) -> Unit,
    val onDeleteItem: (position: Int) -> Unit,
) : SimpleRecyclerViewDiffAdapter<ThumbnailView, ViewHolder>() {

    /**
     * The (-1, -1) starting value ensures the first real measured size always counts as a change
     * and gets reported.
     */
    private var thumbnailSize: Point = Point(-1, -1)

    companion object {
        private const val TAG = "RegisterPhotosThumbnailsAdapter"

        // These numbers must match the branches in onCreateViewHolder.
        private fun getItemViewType(
            item: ThumbnailView
        ): Int {
            return when (item) {
                is ThumbnailView.Empty -> 0
                is ThumbnailView.Loading -> 1
                is ThumbnailView.Add -> 2
                is ThumbnailView.Image -> 3
            }
        }
    }

    private fun setThumbnailSize(width: Int, height: Int) {
        // A zero width or height means the view is not measured yet and is ignored. A repeated
        // size is dropped, so several Loading items measuring 120x120 report it once.
        if (width != 0 && height != 0 && (thumbnailSize.x != width || thumbnailSize.y != height)) {
            thumbnailSize.set(width, height)
            onThumbnailSizeSet.invoke(width, height)
        }
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldItem: ThumbnailView?,
        newItem: ThumbnailView?
    ): Boolean {
        val oldItemUri = (oldItem as? ThumbnailView.Image)?.uri
        val newItemUri = (newItem as? ThumbnailView.Image)?.uri
        // Any non-Image item has a null uri, so two non-Image items count as the same item even
        // across kinds, such as Empty versus Loading, because null == null. Identity is then left
        // to areContentsTheSame.
        return oldItem === newItem || oldItemUri == newItemUri
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
        oldItem: ThumbnailView?,
        newItem: ThumbnailView?
    ): Boolean {
        return if (oldItem is ThumbnailView.Image && newItem is ThumbnailView.Image) {
            // Image items are compared with equals, so a changed field triggers a rebind.
            oldItem == newItem
        } else {
            // Non-Image items, and mixed pairs, are equal in content only when they are the very
            // same object.
            oldItem === newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return getItemViewType(
            item = item,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val context = ContextThemeWrapper(parent.context, R.style.AppTheme)
        // Types 1 and 3 both build a PhotoViewHolder, so one holder can move between the loading
        // and loaded states.
        return when (viewType) {
            0 -> {
                ViewHolder.PlaceholderViewHolder(context)
            }
            1 -> {
                ViewHolder.PhotoViewHolder(context)
            }
            2 -> {
                ViewHolder.AddPhotoViewHolder(context)
            }
            3 -> {
                ViewHolder.PhotoViewHolder(context)
            }
            else -> {
                throw Exception("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Empty placeholders need no binding.
        if (item is ThumbnailView.Empty) {
            return
        } else if (item is ThumbnailView.Add) {
            (holder as ViewHolder.AddPhotoViewHolder).setOnAdd {
                onUploadClicked.invoke()
            }
            return
        } else if (item is ThumbnailView.Loading) {
            val photoHolder = holder as ViewHolder.PhotoViewHolder
            photoHolder.binding.image.run {
                // Report the thumbnail size once the image view has been measured
                if (this.isLaidOut && !this.isLayoutRequested) {
                    setThumbnailSize(this.width, this.height)
                } else {
                    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            setThumbnailSize(v.width, v.height)
                        }
                    })
                }
            }
            photoHolder.setLoading(true)
            return
        } else {
            val photoHolder = holder as ViewHolder.PhotoViewHolder
            // Loading is cleared before binding because this holder may last have shown a Loading
            // item.
            photoHolder.setLoading(false)
            photoHolder.bind(item as ThumbnailView.Image, onItemSelected, onDeleteItem)
        }
    }
}
