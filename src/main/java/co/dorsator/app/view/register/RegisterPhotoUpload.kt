/*
 * Skips null photo slots and requests presigned URLs for each remaining photo string, parsed as a
 * Uri.
 */
package co.dorsator.app.view.register

import android.net.Uri

internal suspend fun RegisterActivity.uploadRegisterPhotos() {
    awsUploadHelper.createPresignedUrls(
        registerPhotos.filterNotNull().map { Uri.parse(it.photo) },
        this
    )
}
