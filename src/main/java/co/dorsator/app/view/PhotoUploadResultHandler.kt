/*
 * Starts presigned-URL creation for one picked photo URI; a null URI does nothing.
 */
package co.dorsator.app.view

import android.net.Uri

/**
 * Handler for photo URIs.
 */
class PhotoUploadResultHandler(
    private val uri: Uri?,
    private val activity: MessageActivity
) {

    suspend fun handle() {
        uri?.let { activity.awsUploadHelper.createPresignedUrls(listOf(it), activity) }
    }

}
