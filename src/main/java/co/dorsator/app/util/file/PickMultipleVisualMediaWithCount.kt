/*
 * Extends the multiple photo-picker contract so that one launch can cap how many items are picked.
 * createIntent puts max into both the platform picker extra and the GMS picker extra. It then
 * resets max to -1, so a caller has to set max again before every launch.
 */
package co.dorsator.app.util.file

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PickMultipleVisualMediaWithCount(
    var max: Int = -1
) : ActivityResultContracts.PickMultipleVisualMedia() {

    companion object {
        private const val GMS_EXTRA_PICK_IMAGES_MAX = "com.google.android.gms.provider.extra.PICK_IMAGES_MAX"

        private fun isSystemPickerAvailable() = if (Build.VERSION.SDK_INT >= 33) {
            true
        } else {
            // Below API 33 the system picker counts as present only on API 30 or higher with R
            // extension version 2 or more, so API 31 with extension 1 gives false.
            Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
        }

        private val DEFAULT_MAX: Int
            get() = if (isSystemPickerAvailable()) {
                100
            } else {
                Int.MAX_VALUE
            }
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        return super.createIntent(context, input).apply {
            // -1 means no limit was requested; the limit applies to a single launch only
            if (max != -1) {
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max)
                putExtra(GMS_EXTRA_PICK_IMAGES_MAX, max)
                max = -1
            }
        }
    }
}
