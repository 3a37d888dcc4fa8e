/*
 * Holds optional front and back document images as bitmaps.
 */
package co.dorsator.app.ui.ageverification.model

import android.graphics.Bitmap

data class AgeVerificationPhotoBitmaps(
  val frontBitmap: Bitmap? = null,
  val backBitmap: Bitmap? = null,
)
