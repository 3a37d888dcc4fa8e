package co.dorsator.app.util.videotrim

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/** A file path for a picked media Uri; content Uris are copied into the cache first. */
object RealPathUtil {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path.orEmpty()
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked"
        val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        } ?: return ""
        return copy.absolutePath
    }
}
