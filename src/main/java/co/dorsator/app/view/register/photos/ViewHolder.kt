/*
 * Defines the three kinds of cell in the registration photo list. The add cell is built in code as
 * a frame holding a 45dp add icon and exposes only a click callback. The placeholder cell inflates
 * the photo-cell layout, rounds and greys its image and hides the delete button. The photo cell
 * reuses that setup and clears the cell background. On bind it shows the bitmap, wires select and
 * delete to the adapter position and hides the loader.
 */
package co.dorsator.app.view.register.photos

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import co.dorsator.app.R
import co.dorsator.app.databinding.ViewRegisterPhotoCellBinding
import co.dorsator.app.logcat
import co.dorsator.app.util.extensions.dpToPx

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Sealed, so code that switches on a holder's type can cover the three subclasses below
 * exhaustively.
 */
sealed class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    class AddPhotoViewHolder(context: Context) : ViewHolder(FrameLayout(context)) {
        private val size = context.dpToPx(45)
        private val root = (view as FrameLayout)
        private val imageView: AppCompatImageView = AppCompatImageView(context)

        init {
            imageView.setImageResource(R.drawable.ic_add_solid_purple)
            imageView.layoutParams =
                FrameLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER }
            root.addView(imageView, imageView.layoutParams)
            // The cell is as wide as the icon and as tall as the list, with 5dp on each side, so
            // with 45dp icons it takes 55dp of horizontal space.
            root.layoutParams = RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { context.dpToPx(5).also { marginStart = it; marginEnd = it } }
        }

        fun setOnAdd(onAdd: () -> Unit) {
            imageView.setOnClickListener { onAdd() }
        }
    }

    open class PlaceholderViewHolder(val binding: ViewRegisterPhotoCellBinding) :
        ViewHolder(binding.root) {

        private val imageView: ShapeableImageView
            get() = binding.image
        /**
         * The corner radius is read from the stdMargin1 dimension, already converted to pixels.
         */
        private val radius: Int =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.stdMargin1)

        init {
            imageView.shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius.toFloat())
                .build()
            imageView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.background_grey_main
                )
            )
            // The 3dp margin on every side is applied only when the image's layout params carry
            // margins.
            imageView.layoutParams = (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                imageView.context.dpToPx(3).also { setMargins(it, it, it, it) }
            }
            binding.delete.isVisible = false
        }

        /**
         * Inflates without a parent, so the root gets no list layout params from this call.
         */
        constructor(context: Context) : this(
            ViewRegisterPhotoCellBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        )
    }

    class PhotoViewHolder(context: Context) : PlaceholderViewHolder(context) {
        init {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        fun bind(
            image: RegisterPhotosViewModel.ThumbnailView.Image,
            onSelect: (index: Int) -> Unit,
            onDelete: (index: Int) -> Unit
        ) {
            logcat("bind image: $image", this::class.java.simpleName)
            with(binding) {
                this.image.setImageBitmap(image.bitmap)
                // The position is read when the click happens, not at bind time, so the callback
                // gets the cell's current place even after items move.
                this.image.setOnClickListener { onSelect(absoluteAdapterPosition) }
                delete.setOnClickListener { onDelete(absoluteAdapterPosition) }
                delete.isVisible = image.allowDelete
                // Binding a bitmap always ends any loading state shown earlier on this reused
                // holder.
                setLoading(false)
            }
        }

        fun setLoading(loading: Boolean) {
            with(binding) {
                loader.isVisible = loading
            }
        }
    }
}
