/*
 * Compresses the front photo and the optional back photo concurrently, saves each to the cache
 * folder and throws if a saved file is missing or empty. The files are uploaded through the
 * model's uploader, and the returned URLs are reduced to file names. The first name is sent to the
 * API as the main photo and any second name as the secondary photo. Any failed stage throws an
 * Exception to the caller.
 */
package co.dorsator.app.faceverification

import android.content.Context
import android.graphics.Bitmap

import co.dorsator.app.ui.ageverification.model.AgeVerificationPhoto
import co.dorsator.app.util.extensions.compress
import co.dorsator.app.util.extensions.saveToCacheFolder
import co.dorsator.app.util.extractFileNameFromUriSegments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import timber.log.Timber

internal suspend fun CoroutineScope.submitPhotos(
    model: VerificationViewModel,
    frontBitmap: Bitmap,
    backBitmap: Bitmap?,
    context: Context
) {
    // Both compress-and-save jobs start before either is awaited, so they run at the same time in
    // the caller's scope.
    val frontPhotoFileDeferred = async {
        frontBitmap.compress().saveToCacheFolder(context)
    }
    // With no back bitmap this stays null, and no job is started.
    val backPhotoFileDeferred = backBitmap?.let {
        async { it.compress().saveToCacheFolder(context) }
    }
    val frontImageFile = frontPhotoFileDeferred.await()
    val backImageFile = backPhotoFileDeferred?.await()
    if (!frontImageFile.isFile || frontImageFile.length() == 0L) {
        Timber.e("unable to save front photo")
        throw Exception("unable to save front photo")
    }
    // The back file is checked only when a back bitmap was given, so a front-only submission
    // passes.
    if (backBitmap != null && (backImageFile == null || !backImageFile.isFile || backImageFile.length() == 0L)) {
        Timber.e("unable to save back photo")
        throw Exception("unable to save back photo")
    }
    val files = listOfNotNull(frontImageFile, backImageFile)
    if (files.isEmpty()) {
        throw Exception("no files to upload")
    }
    val uploadedUrls = model.aws3Uploader.uploadFiles(files)
    // A null front URL throws. A null back URL is dropped, so secondaryPhoto is null.
    if (uploadedUrls.firstOrNull()?.extractFileNameFromUriSegments() == null) {
        throw Exception("unable to get uploaded front photo file name. url:${uploadedUrls.joinToString()}")
    }
    // mapNotNull drops null URLs and unparsable names, so [frontUrl, null] gives one name and
    // getOrNull(1) later returns null.
    val uploadedPhotoFileNames = uploadedUrls.mapNotNull {
        it?.extractFileNameFromUriSegments()
    }
    if (uploadedPhotoFileNames.isEmpty()) {
        throw Exception("unable to get at least one uploaded photo file names. url:${uploadedUrls.joinToString()}, fileNames:${uploadedPhotoFileNames.joinToString()}")
    }
    Timber.d("submitPhotos urls: ${uploadedPhotoFileNames.joinToString()}")
    // mainPhoto takes the first name and secondaryPhoto the second, or null when only one name
    // exists.
    model.hudApi.uploadAgeVerificationPhotos(
        photo = AgeVerificationPhoto(
            mainPhoto = uploadedPhotoFileNames.first(),
            secondaryPhoto = uploadedPhotoFileNames.getOrNull(1)
        )
    )
}
