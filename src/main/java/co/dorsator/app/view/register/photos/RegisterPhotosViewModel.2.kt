/*
 * Builds the two suspend blocks behind the register-photos thumbnails and image loads, both
 * reading and writing state held on the RegisterPhotosViewModel they are given. The thumbnail
 * block emits a first list at once, using each image's preloaded bitmap or a cached crop. It then
 * decodes cropped thumbnails for images whose shown area is smaller than the full picture, caches
 * them by uuid in mThumbnailCache and emits the list again. The image-load block starts one async
 * job per still-loading photo, which preloads from a backend file or from the local uri and posts
 * the result to that photo's LiveData. mBackendPhotoFileNames links the two sources by uri, and
 * the refining pass needs thumbnailViewSize to be set first.
 */
package co.dorsator.app.view.register.photos
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import co.dorsator.app.BuildConfig
import co.dorsator.app.R
import co.dorsator.app.base.register.BaseEvent
import co.dorsator.app.base.register.BaseViewModel
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.ThrottledLiveData
import co.dorsator.app.util.extensions.PreferenceExtension
import co.dorsator.app.util.extensions.getRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.mediatorLiveDataOf
import co.dorsator.app.util.extensions.pmap
import co.dorsator.app.util.extensions.pmapIndexed
import co.dorsator.app.util.extensions.setRegisterPhotosToAddForNewCroppedPhotos
import co.dorsator.app.util.extensions.swap
import co.dorsator.app.util.extensions.zipWith
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Another version of two RegisterPhotosViewModel members (thumbnail and image loading against a
// ZoomImageView/BitmapUseCase API this checkout does not hold); LoadDynamicThumbnailLiveData and
// LoadImagesBlock are the versions the build uses. Kept as they were, not compiled.

    private fun loadDynamicThumbnailBlock(
        images: List<SingleImageView>,
        registerPhotoViewModel: RegisterPhotosViewModel,
    ): suspend LiveDataScope<List<ThumbnailView>>.() -> Unit = thumbnails@{
        logcat("loadDynamicThumbnailLiveData, begin: ${images.size}")
        // views is filled in the same order as images, so an index into one is an index into the
        // other; the second pass and the Main-thread update rely on this.
        val views = ArrayList<ThumbnailView>()
        images.forEach {
            val view = if (it is SingleImageView.Image) {
                val zoomData = it.zoomImageData
                val size = zoomData.imageSizeFromMatrix()
                // Example: original 1000x1500 shown as 1000x1600 counts as full width, so the
                // preloaded bitmap is shown without cropping.
                val isFullWidth = it.originalImageSize.x == size.width() && it.originalImageSize.y <= size.height()
                val isFullHeight = it.originalImageSize.y == size.height() && it.originalImageSize.x <= size.width()
                val bitmap: Bitmap = if (isFullWidth || isFullHeight) {
                    // bitmap has been preLoad that can use it to display
                    zoomData.imageBitmap
                } else {
                    // A partly shown image uses its cached crop and falls back to the full
                    // preloaded bitmap until a crop has been made.
                    registerPhotoViewModel.mThumbnailCache[it.uuid]
                        ?: it.zoomImageData.imageBitmap
                }
                ThumbnailView.Image(it.uri, false, bitmap)
            } else {
                // Every entry that is not yet an Image shows as a Loading placeholder.
                ThumbnailView.Loading
            }
            views += view
        }

        logcat("loadDynamicThumbnailLiveData, ${views.size} ${views.joinToString(separator = ",") { view ->
            view.javaClass.simpleName
        }}", TAG)
        // The copy keeps this emitted list from changing when views is updated in place later.
        emit(views.toList())

        // Each image is paired with its index in views so a decoded crop can be written back to
        // the right slot.
        val hasShortEdge = mutableListOf<kotlin.Pair<SingleImageView.Image, Int>>()
        for (i in views.indices) {
            val view = views[i]
            if (view !is ThumbnailView.Image) {
                continue
            }
            val imageView = images[i]
            // The cast holds because views[i] is an Image only when images[i] was one.
            imageView as SingleImageView.Image
            val zoomData = imageView.zoomImageData
            var byWidth = false
            val size = zoomData.imageSizeFromMatrix()
            logcat("loadDynamicThumbnailLiveData, origin size, ${imageView.originalImageSize}")
            // get thumbnail with image fill width or height to avoid stretching
            if (imageView.originalImageSize.x == size.width() && imageView.originalImageSize.y <= size.height() ||
                imageView.originalImageSize.y == size.height() && imageView.originalImageSize.x <= size.width()
            ) {
                logcat("loadDynamicThumbnailLiveData, imageFull, byWidth:$byWidth, origin size:${imageView.originalImageSize}, ${zoomData.imageSizeFromMatrix()}, uuid:${imageView.uuid}")
                // Fully shown images keep their preloaded bitmap and need no crop.
                continue
            }
            val targetSize = if (imageView.originalImageSize.x < imageView.originalImageSize.y) {
                byWidth = true
                imageView.originalImageSize.x
            } else {
                imageView.originalImageSize.y
            }
            // A crop already cached for this uuid was used in the first emit, so it is not decoded
            // again.
            if (null != registerPhotoViewModel.mThumbnailCache[imageView.uuid]) {
                logcat("loadDynamicThumbnailLiveData, thumbnail exists, $i, $targetSize, uuid:${imageView.uuid}")
                continue
            }
            logcat("loadDynamicThumbnailLiveData, shortEdge, byWidth:$byWidth, origin size:${imageView.originalImageSize}, ${zoomData.imageSizeFromMatrix()}, uuid:${imageView.uuid}")
            hasShortEdge += imageView to i
        }

        // With nothing to crop, the block ends after its single emit.
        if (hasShortEdge.isEmpty()) {
            return@thumbnails
        }

        logcat("loadDynamicThumbnailLiveData, hasShortEdge:${hasShortEdge.size}")
        // Decoding runs on the IO dispatcher, with the view model's handler added to the context.
        withContext(Dispatchers.IO + registerPhotoViewModel.handler) {
            // thumbnail size is not known before the thumbnail view is laid out
            val thumbnailSize = registerPhotoViewModel.thumbnailViewSize.value ?: return@withContext
            // Results are paired with hasShortEdge by index when they are applied on Main below.
            val map = hasShortEdge.pmap {
                val imageView = it.first
                val bitmap = registerPhotoViewModel.bitmapUseCase.loadThumbnail(
                    imageView.uri,
                    PhotoPreloadSource.SHORT_EDGE,
                    thumbnailSize.x,
                    targetSize = thumbnailSize,
                )
                // Crops the loaded thumbnail to the shown width and height, starting at the left
                // and top of the image rect.
                val croppedBitmap = registerPhotoViewModel.bitmapUseCase.getCroppedBitmap(
                    bitmap,
                    imageView.zoomImageData.imageSizeFromMatrix().width(),
                    imageView.zoomImageData.imageSizeFromMatrix().height(),
                    imageView.zoomImageData.getImageRect().left,
                    imageView.zoomImageData.getImageRect().top,
                )
                if (BuildConfig.DEBUG) {
                    logcat(
                        "loadDynamicThumbnailLiveData, decodeBitmap, thumbnailSize:${thumbnailSize.x}*${thumbnailSize.y}, preLoadSize:${bitmap.width}*${bitmap.height}, bitmapSize:${imageView.zoomImageData.imageSizeFromMatrix().width()}*${imageView.zoomImageData.imageSizeFromMatrix().height()}, uuid:${imageView.uuid}",
                    )
                }
                // Only successful crops are cached, so a null crop is tried again the next time
                // the block runs.
                croppedBitmap?.apply {
                    registerPhotoViewModel.mThumbnailCache[imageView.uuid] = this
                }
                croppedBitmap
            }

            logcat("loadDynamicThumbnailLiveData, map:${map.size}, ${map.joinToString(separator = ",")}")
            // The views list is updated and emitted on the main thread.
            withContext(Dispatchers.Main) {
                map.forEachIndexed { index, bitmap ->
                    val position = hasShortEdge[index].second
                    val currentView = views[position] as? ThumbnailView.Image
                    logcat("loadDynamicThumbnailLiveData, $position, ${currentView?.javaClass?.simpleName}, uri:${currentView?.uri}, ${hasShortEdge[index].first.uri}")
                    // The uri check keeps a crop out of a slot that now holds a different photo; a
                    // null bitmap leaves the entry as it was.
                    if (bitmap != null && null != currentView && currentView.uri == hasShortEdge[index].first.uri) {
                        logcat("loadDynamicThumbnailLiveData, setBitmap, $position, uri:${hasShortEdge[index].first.uri}, uuid:${hasShortEdge[index].first.uuid}")
                        // copy replaces only the bitmap and keeps the uri and the other fields.
                        views[position] = currentView.copy(bitmap = bitmap)
                    }
                }
                logcat("loadThumbnail, ${views.size} ${views.joinToString(separator = ",")}")
                emit(views.toList())
            }
        }
    }

    /**
     * Returns a block that, run in a scope, starts one async job per photo and hands back the
     * Deferreds for the caller to await. photos, liveDataToUpdate and imageToLoad are indexed
     * alike.
     */
    private fun loadImagesBlock(
        photos: List<SingleImageView.Loading>,
        liveDataToUpdate: MutableList<MutableLiveData<SingleImageView>?>,
        imageToLoad: MutableList<SingleImageView>,
        registerPhotoViewModel: RegisterPhotosViewModel,
    ): suspend CoroutineScope.() -> List<Deferred<SingleImageView>> = {
        photos.mapIndexed { index, key ->
            async {
                // Gets or creates the LiveData for this photo, seeded with imageToLoad[index], and
                // reads its current value.
                val currentValue = registerPhotoViewModel.getOrCreateImageViewLiveData(key) {
                    imageToLoad[index]
                }.value
                logcat(
                    "loadImages deferred, index:$index, currentValue:${currentValue?.javaClass?.simpleName}, uri:${key.uri}, uuid:${key.uuid}, currentUUID:${currentValue?.uuid}",
                )
                // only images which are still loading need to be loaded
                if (currentValue !is SingleImageView.Loading) {
                    // A photo already past Loading is returned as it stands, or as its imageToLoad
                    // entry if the LiveData holds no value.
                    return@async currentValue ?: imageToLoad[index]
                }
                // A photo with no recorded backend name gets "" and goes to the local preload
                // below.
                val fileName = registerPhotoViewModel.mBackendPhotoFileNames[key.uri] ?: ""
                logcat("printing fileName= $fileName", "dfsdfsdfsdfsdf")
                val preload = if (fileName.isNotEmpty()) {
                    registerPhotoViewModel.apiInteractor.getBackgroundRemovedFile(fileName)
                } else {
                    registerPhotoViewModel.bitmapUseCase.startPreload(key.uri, key.source)
                }
                // The name is stored again under the preload's uri, which may differ from key.uri,
                // so later lookups by the loaded image's uri find it.
                registerPhotoViewModel.mBackendPhotoFileNames[preload.imageUri] = fileName
                logcat("preloadData:$preload", "biwbiwiwbid")

                val image = SingleImageView.Image(
                    preload.imageUri,
                    key.source,
                    Point(preload.preloadOriginalWidth, preload.preloadOriginalHeight),
                    if (index != 0) {
                        FacePhotoStatus.NOT_REQUIRED
                    } else {
                        preload.facePhotoStatus
                    },
                    if (preload.bitmap != null) {
                        ZoomImageView.ZoomImageData.Full(
                            preload.bitmap,
                            preload.imageUri.toString(),
                            null,
                            preload.source,
                            facePhotoStatus = preload.facePhotoStatus,
                        )
                    } else {
                        ZoomImageView.ZoomImageData.Meta(
                            preload.imageUri.toString(),
                            null,
                            preload.source,
                            facePhotoStatus = preload.facePhotoStatus,
                        )
                    },
                    uuid = key.uuid,
                )
                logcat("loadImages deferred, index:$index, uri:${image.uri}, uuid:${image.uuid}")
                // postValue is used because the job may run off the main thread; a null slot gets
                // no update, and the image is still returned from the Deferred.
                liveDataToUpdate[index]?.postValue(image)
                image
            }
        }
    }
