/*
 * Orders photos by ascending photo_crop_type; compareValues puts a null before any value.
 */
package co.dorsator.app.ui.profileBottomSheet

import co.dorsator.app.model.models.BriefPhoto

class PhotoCropTypeComparator : Comparator<BriefPhoto> {
    override fun compare(
            first: BriefPhoto,
            second: BriefPhoto
    ) = compareValues(first.photo_crop_type, second.photo_crop_type)
}
