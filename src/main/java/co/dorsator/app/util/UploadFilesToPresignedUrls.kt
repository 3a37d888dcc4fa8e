/*
 * Uploads files to presigned URLs and returns the URL used for each one, in input order. Files are
 * grouped by lowercase extension, and one URL request is made per allowed type. Each file is then
 * uploaded to its URL. Files of a disallowed type, or with no URL, are left out of the result.
 */
package co.dorsator.app.util

import co.dorsator.app.data.models.presignedUploadURL.PresignedURLRequest
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import kotlinx.coroutines.delay
import java.io.File
import java.util.concurrent.ConcurrentHashMap

suspend fun AWS3UploadUtil.uploadFilesToPresignedUrls(
    files: List<File>,
    compress: Boolean
): List<String> {

    val map = mutableMapOf<String, MutableList<File>>()
    files.forEach {
        // Everything after the last dot, so "photo.JPG" gives "jpg"; a name without a dot yields
        // the whole path.
        val fileType = it.path
            .substringAfterLast(".")
            .lowercase()
        map.getOrPut(fileType) { mutableListOf() }
            .add(it)
    }

    val urlFileMap = ConcurrentHashMap<File, String>()

    map.forEach { (fileType, listOfFiles) ->
        if (fileType !in AWS3UploadUtil.ALLOWED_FILE_TYPES) {
            logerr("File type: $fileType is not allowed")
            return@forEach
        }
        val presignedApiResult = apiService.createUploadPresignedURLs(
            getAuthHeaders(),
            PresignedURLRequest(listOfFiles.size, fileType)
        )

        val presignedURLS = presignedApiResult.urls

        delay(2000)

        // zip stops at the shorter list, so extra files get no URL.
        presignedURLS.zip(listOfFiles).forEach {
            val url = it.first
            val file = it.second
            uploadFileToUrl(file, url, compress)
            urlFileMap[file] = url
        }
    }

    val orderedUrls = files
        .map { urlFileMap[it] }
        .filterNotNull()

    logcat("uploadToPresignedUrl input size: ${files.size}, output size: ${orderedUrls.size}")

    return orderedUrls

}
