/*
 * Builds the list of thumbnail slots for the photos and emits it in stages. It first emits cached
 * thumbnails as images and every other photo as Loading, then pads the list with Empty slots and
 * an Add slot. If any photo was Loading, it crops each Full image, or reuses a cached thumbnail,
 * and re-emits a fresh copy after each one. Cancellation is checked before the loop and before
 * each crop.
 */
package co.dorsator.app.view.register.photos

import androidx.lifecycle.LiveDataScope
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.Companion.MAX_NUM_PHOTOS
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.ThumbnailView
import co.dorsator.app.view.register.photos.ZoomImageView.ZoomImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.loadDynamicThumbnails(
    liveData: LiveDataScope<List<ThumbnailView>>,
    photos: List<SingleImageView>?,
    model: RegisterPhotosViewModel
) {
    // First, emit the view with the thumbnails which are already created and the LoadingView thumbnails
    if (photos.isNullOrEmpty()) {
        // A null or empty list emits no slots at all, not even Add.
        liveData.emit(listOf())
        return
    }
    // Photos that are not Image always start as Loading. Image photos start as Loading only when
    // no thumbnail is cached under their uuid.
    val initialViewsList = photos.map {
        if (it is SingleImageView.Image) {
            val thumbnail = model.mThumbnailCache[it.uuid]
            if (thumbnail == null) {
                ThumbnailView.Loading
            } else {
                ThumbnailView.Image(it.uri, false, thumbnail)
            }
        } else {
            ThumbnailView.Loading
        }
    }
    // The capacity fits every photo plus the Add slot.
    val viewsList = ArrayList<ThumbnailView>(MAX_NUM_PHOTOS + 1)
    viewsList.addAll(initialViewsList)

    val unfilledSpacesEnd = if (photos.size == MAX_NUM_PHOTOS) {
        // if we are at max photos, we do not show the one with 'add photo' button since there is no
        // room for more photos
        MAX_NUM_PHOTOS
    } else {
        // otherwise we show MAX_NUM_PHOTOS + 1 spaces (one of them is an AddPhotos button)
        MAX_NUM_PHOTOS + 1
    }

    // If MAX_NUM_PHOTOS is 6 and there are 4 photos, indices 4 and 5 become Empty and index 6
    // becomes Add. With 6 photos the range is empty.
    for (i in photos.size until unfilledSpacesEnd) {
        val space = if (i == MAX_NUM_PHOTOS) {
            ThumbnailView.Add
        } else {
            ThumbnailView.Empty
        }
        viewsList.add(space)
    }

    liveData.emit(viewsList)

    // Only photo slots are checked, so padding never triggers loading.
    val hasLoadingSpaces = initialViewsList.any { it is ThumbnailView.Loading }

    if (hasLoadingSpaces) {
        // Then, load any loading thumbnails and emit again
        val thumbnails = ArrayList(viewsList)

        // thumbnails is a separate copy, so viewsList is not changed while it is iterated.
        ensureActive()

        viewsList.forEachIndexed { index, thumbnailView ->
            if (thumbnailView is ThumbnailView.Loading) {
                // Loading entries exist only at photo indices, so this index is in range.
                val singleImageView = photos[index]
                if (singleImageView is SingleImageView.Image) {
                    val zoomImageData = singleImageView.zoomImageData
                    // Entries whose zoom data is not Full stay Loading and cause no further emit.
                    if (zoomImageData is ZoomImageData.Full) {
                        ensureActive()
                        val croppedImage =
                            model.mThumbnailCache[singleImageView.uuid]
                                ?: model.bitmapUseCase.cropToMask(
                                    singleImageView.zoomImageData.imageBitmap,
                                    zoomImageData.imageMatrix,
                                    zoomImageData.maskMatrix,
                                    zoomImageData.maskInfo
                                )
                        thumbnails[index] = ThumbnailView.Image(
                            singleImageView.uri,
                            false,
                            croppedImage
                        )
                        // A new copy is emitted each time, so lists already emitted are not
                        // changed by later writes.
                        liveData.emit(ArrayList(thumbnails))
                    }
                }
            }
        }
    }
}
