/*
 * Turns one photo slot of the registration view model into an uploaded profile photo. It crops the
 * slot's bitmap to its mask and saves both the cropped and the original image to files. It then
 * uploads the pair through presigned URLs and reads the uploaded file names back from the returned
 * URLs. Any missing state, failed save or missing name ends the call with null.
 */
package co.dorsator.app.view.register.photos

import aws.smithy.kotlin.runtime.net.url.Url

import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.UserProfilePhoto
import co.dorsator.app.view.register.photos.BitmapUseCase.Companion.CompressionParams
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.SingleImageView
import co.dorsator.app.view.register.photos.ZoomImageView.ZoomImageData.Full

import timber.log.Timber

internal suspend fun RegisterPhotosViewModel.uploadImage(
    index: Int,
    input: SingleImageView.Loading
): UserProfilePhoto? {
    logcat("input=$input", "sdfsdsgrrgrrg")
    // Only a slot whose live data currently holds an Image with Full zoom data can be uploaded;
    // anything else returns null.
    val allImage = mImageViewLiveDataMap[input]?.value as? SingleImageView.Image ?: return null
    val img = allImage.zoomImageData as? Full ?: return null

    val cropped = bitmapUseCase.cropToMaskBounds(
        img.imageBitmap,
        img.imageMatrix,
        img.maskInfo.maskPath,
        img.maskMatrix
    )
    // The slot's uuid, uppercased, names the original file, and the cropped file adds a suffix, so
    // both files of one slot share a base name.
    val fileName = input.uuid.toString().uppercase()
    val croppedFileName = "$fileName-cropped-image"
    val croppedOutput =
        cropped?.let { bitmapUseCase.saveBitmapToCacheFile(it, croppedFileName, compressionParams = CompressionParams.DEFAULT) }
    logcat("Saving original file, uri:${allImage.uri} fileName:$fileName", "RegisterPhotosViewModel")
    val originalOutput = bitmapUseCase.saveUriToFile(allImage.uri, fileName = fileName)

    logcat("saved, croppedOutput:$croppedOutput originalOutput:$originalOutput", "RegisterPhotosViewModel")
    if (originalOutput == null || croppedOutput == null) {
        logerr("unable to save image, originalFile:$originalOutput croppedFile:$croppedOutput", "RegisterPhotosViewModel")
        return null
    }

    val presigned = mBackendPhotoFileNames[input.uri]
    // Order matters: index 0 of the result is read as the original file and index 1 as the cropped
    // file.
    val uploadedS3Urls = aWS3UploadUtil.uploadToPresignedUrl(
        listOf(
            originalOutput,
            croppedOutput
        )
    )
    logcat("uploadToPresignedUrl result:${uploadedS3Urls.joinToString()}", "RegisterPhotosViewModel")
    // Keeps only the last decoded path segment of each URL, so a URL ending in /dir/name yields
    // name, and a URL with no path segments gives null.
    val photoPaths = uploadedS3Urls.map { Url.parse(it).path.segments.lastOrNull()?.decoded }
    val originalFileNameUploaded = photoPaths[0]
    if (originalFileNameUploaded == null) {
        Timber.e("uploadImages: originalFile upload failed, index:$index, input:$input")
        return null
    }
    val croppedFileNameUploaded = photoPaths[1]
    if (croppedFileNameUploaded == null) {
        Timber.e("uploadImages: croppedFile upload failed, index:$index, input:$input")
        return null
    }

    Timber.d("input:$input originalFileNameUploaded:$originalFileNameUploaded, croppedFileNameUploaded:$croppedFileNameUploaded, uploadToPresignedUrl: ${photoPaths.joinToString()}")
    return UserProfilePhoto.createNew(
        originalFileNameUploaded,
        presigned,
        croppedFileNameUploaded,
        allImage.zoomImageData.maskInfo.maskType
    )
}
