/*
 * Compresses a bitmap, writes it into the app's cache folder with the extension helpers, and
 * returns the resulting File.
 */
package co.dorsator.app.faceverification

import android.content.Context
import android.graphics.Bitmap

import co.dorsator.app.util.extensions.compress
import co.dorsator.app.util.extensions.saveToCacheFolder

import java.io.File

private class BackPhotoFileSaver(
  private val bitmap: Bitmap,
  private val context: Context
) {

  fun save(): File = bitmap.compress()
    .saveToCacheFolder(context)
}
