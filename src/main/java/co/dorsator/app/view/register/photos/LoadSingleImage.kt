/*
 * Turns one photo slot's view into its displayed state and posts it to that slot's LiveData. The
 * bitmap comes from an existing Image, or is decoded from the uri at a sample size fitted to the
 * single-view size. Slot 0 then runs face detection while its face status is REQUIRED. A Loading
 * view becomes an Image preloaded with the slot's predefined mask. ensureActive between the costly
 * steps stops work early once the job is cancelled.
 */
package co.dorsator.app.view.register.photos

import androidx.lifecycle.MutableLiveData
import co.dorsator.app.logerr
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.FacePhotoStatus
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView.Image
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class LoadSingleImage(
    private val model: RegisterPhotosViewModel,
    private val view: RegisterPhotosViewModel.SingleImageView,
    private val index: Int,
    private val loading: Loading,
    private val liveData: MutableLiveData<RegisterPhotosViewModel.SingleImageView>
) {
    suspend operator fun invoke(scope: CoroutineScope): RegisterPhotosViewModel.SingleImageView {
        scope.ensureActive()

        // A missing size, like a non-positive one below, returns the unchanged view without
        // posting anything to liveData.
        val (singleImageWidth, singleImageHeight) = model.singleViewSize.value?.let {
            it.x to it.y
        } ?: run {
            logerr("distributeSingleImageChanges skipped: singleViewSize is null", "RegisterPhotosViewModel")
            return view
        }

        if (singleImageWidth <= 0 || singleImageHeight <= 0) {
            logerr(
                "distributeSingleImageChanges skipped: singleImageWidth:$singleImageWidth singleImageHeight:$singleImageHeight",
                "RegisterPhotosViewModel"
            )
            return view
        }

        // Only the first photo has to show a face
        var facePhotoStatus = if (index == 0) {
            (view as? Image)?.facePhotoStatus ?: FacePhotoStatus.REQUIRED
        } else {
            FacePhotoStatus.NOT_REQUIRED
        }

        // An Image whose stored status is anything other than REQUIRED needs no decoding or
        // detection, so it is republished as it is.
        if (view is Image && view.facePhotoStatus != FacePhotoStatus.REQUIRED) {
            liveData.postValue(view)
            return view
        }
        scope.ensureActive()

        val (bitmap, originalImageSize) = if (view is Image) {
            view.zoomImageData.imageBitmap to view.originalImageSize
        } else {
            // The full image size feeds calculateSampleSize against the target view size and is
            // kept as originalImageSize.
            val size = model.bitmapUseCase.getImageSize(view.uri)
            val sampleSize = model.bitmapUseCase.calculateSampleSize(
                size.x, size.y,
                singleImageWidth, singleImageHeight
            )
            // A failed decode throws IllegalStateException through error(), which surfaces from
            // the async job running this call.
            model.bitmapUseCase.decodeImage(view.uri, sampleSize)?.let {
                it to size
            } ?: error("unable to parse bitmap, image:$view uri: ${view.uri}")
        }
        scope.ensureActive()

        // Detection can only turn REQUIRED into DETECTED. With no face found the status stays
        // REQUIRED, and other statuses skip the detector.
        facePhotoStatus = if (facePhotoStatus == FacePhotoStatus.REQUIRED) {
            if (model.bitmapUseCase.isFaceDetected(bitmap)) {
                FacePhotoStatus.DETECTED
            } else {
                facePhotoStatus
            }
        } else {
            facePhotoStatus
        }

        if (view is Image) {
            // An existing Image comes back as a copy carrying the new status, and unlike the other
            // successful paths it is not posted to liveData.
            return view.clone(
                facePhotoStatus = facePhotoStatus
            )
        }
        if (view !is Loading) {
            liveData.postValue(view)
            return view
        }

        // Preload the image together with the predefined mask for this slot
        val maskPreloadInfo = RegisterPhotosViewModel.PREDEFINED_MASK_RES_ID[index]
        // The mask entry is picked by slot index, so PREDEFINED_MASK_RES_ID needs an entry for
        // each slot index loaded here.
        val maskInfo = maskPreloadInfo.resolve(model.bitmapUseCase)
        val preloadData = ZoomImageView.ZoomImageData.PreLoad(
            bitmap, maskInfo, maskPreloadInfo.maskPortion, maskPreloadInfo.maskColor
        )
        // The Loading placeholder becomes an Image holding the decoded bitmap, its original size
        // and the face status. It is posted before being returned, so observers of the slot see
        // it.
        val image = loading.toImage(
            originalImageSize = originalImageSize,
            facePhotoStatus = facePhotoStatus,
            zoomImageData = preloadData,
            false,
        )
        liveData.postValue(image)
        return image
    }
}
