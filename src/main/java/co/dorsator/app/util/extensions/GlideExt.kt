/*
 * Loads a Glide request into an ImageView while a shimmer placeholder stands in for it. With no
 * shimmer view, the image is shown and loaded directly and no status callback fires. Otherwise the
 * image is hidden and the shimmer shown, and a request listener swaps them back and reports the
 * final state when the load succeeds or fails.
 */
package co.dorsator.app.util.extensions

import android.view.View
import android.widget.ImageView
import co.dorsator.app.common.ShimmerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun <T> RequestBuilder<T>.intoWithLoader(
    imageView: ImageView, shimmerView: ShimmerView? = null,
    onLoadingStatusUpdated: ((isLoading: Boolean, isFailed: Boolean) -> Unit)? = null
) {
    if (shimmerView == null) {
        imageView.visibility = View.VISIBLE
        this.into(imageView)
        return
    }
    // INVISIBLE rather than GONE keeps the image's layout size while it is hidden.
    imageView.visibility = View.INVISIBLE
    shimmerView.visibility = View.VISIBLE
    // The loading start reports isFailed as false.
    onLoadingStatusUpdated?.invoke(true, false)
    this
        .listener(
            object : RequestListener<T> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<T>?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.visibility = View.VISIBLE
                    shimmerView.visibility = View.GONE
                    onLoadingStatusUpdated?.invoke(false, true)
                    // Returning false lets Glide continue its normal failure handling, such as
                    // applying any error placeholder to the target.
                    return false
                }

                override fun onResourceReady(
                    resource: T, model: Any?, target: Target<T>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.visibility = View.VISIBLE
                    shimmerView.visibility = View.GONE
                    onLoadingStatusUpdated?.invoke(false, false)
                    return false
                }
            }
        )
        .into(imageView)
}
