/*
 * Holds the five photo mask drawables for the photo editing screen and maps a one-based type
 * number to one of them.
 */
package co.dorsator.app.ui.editProfile.photos.editPhotos

import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel

class EditPhotosViewModel : BaseViewModel<EditPhotosEvent>() {

    companion object {
        private val MASKS = listOf(
            R.drawable.upload_photo_mask_1,
            R.drawable.upload_photo_mask_2,
            R.drawable.upload_photo_mask_3,
            R.drawable.upload_photo_mask_4,
            R.drawable.upload_photo_mask_5
        )

        private fun getMaskForType(type: Int) : Int {
            // Type is one-based: 1 gives the first mask and 5 the last; 0 or anything above 5
            // throws IndexOutOfBoundsException.
            return MASKS[type - 1]
        }
    }
}
