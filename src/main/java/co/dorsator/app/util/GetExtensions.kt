package co.dorsator.app.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import timber.log.Timber

/**
 * Looks up and logs the extension of each uri; the result is always empty.
 */
internal fun getExtensions(context: Context, uris: List<Uri>): List<String> {
    val contentResolver = context.contentResolver
    val mimeTypeMap: MimeTypeMap = MimeTypeMap.getSingleton()
    uris.map { uri: Uri ->
        val mimeType = contentResolver.getType(uri)
        // A uri with no MIME type, or a type with no known extension, yields null and is not
        // logged.
        val extension: String? = mimeType?.let { mimeTypeMap.getExtensionFromMimeType(mimeType) }
        extension?.let { Timber.d("Extension for uri:$uri is:$extension") }
        extension
    }
    return emptyList()
}
