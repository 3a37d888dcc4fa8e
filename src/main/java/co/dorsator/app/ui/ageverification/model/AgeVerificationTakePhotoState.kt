/*
 * Models what the ID photo step shows: TakePhoto while the camera is open for one side of the
 * document, and PhotoTaken once a capture is displayed with optional retake and next actions. The
 * Front and Back factories fill in localized header and footer text, so they can only be called
 * from composable code. Only Back attaches a skip action.
 */
package co.dorsator.app.ui.ageverification.model

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import co.dorsator.app.R
import timber.log.Timber

sealed interface AgeVerificationTakePhotoState {
  class TakePhoto(
    val isFront: Boolean,
    val header: String,
    val footer: String,
    val onSkip: ClickableTextAction? = null,
    val onPhotoCaptured: (Bitmap, Bitmap, IntSize, Rect) -> Unit,
  ) : AgeVerificationTakePhotoState {
    companion object {
      @Composable
      fun Front(onPhotoCaptured: (Bitmap, Bitmap, IntSize, Rect) -> Unit) =
        TakePhoto(
          isFront = true,
          header = stringResource(R.string.age_verification_camera_header_id_face),
          footer = stringResource(R.string.age_verification_camera_footer_accepted_formats),
          onPhotoCaptured = onPhotoCaptured,
        )

      @Composable
      fun Back(onSkip: () -> Unit, onPhotoCaptured: (Bitmap, Bitmap, IntSize, Rect) -> Unit) =
        TakePhoto(
          isFront = false,
          header = stringResource(R.string.turn_your_id_card_around),
          footer = stringResource(R.string.age_verification_camera_footer_back_best_result),
          onSkip =
            ClickableTextAction(stringResource(R.string.age_verification_camera_skip)) {
              Timber.d("skipped back photo")
              onSkip()
            },
          onPhotoCaptured = onPhotoCaptured,
        )
    }
  }

  class PhotoTaken(
    val isFront: Boolean,
    val header: String,
    val footer: String? = null,
    val photo: Bitmap,
    val onRetake: ClickableTextAction? = null,
    val onNextButton: ClickableTextAction? = null,
  ) : AgeVerificationTakePhotoState

  /**
   * As a data class, its equality compares action by reference, so two instances with the same
   * text but different lambdas are unequal.
   */
  data class ClickableTextAction(val text: String, val action: () -> Unit)
}
