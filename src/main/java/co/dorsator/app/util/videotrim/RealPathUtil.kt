package co.dorsator.app.util.videotrim

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object RealPathUtil {
    /** The file-system path of [uri]: its path for a file Uri, the media store's DATA column for a content Uri. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme != "content") return uri.path.orEmpty()
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
        } ?: uri.path.orEmpty()
    }
}
