/*
 * Sorts photos by photo_crop_type in ascending order; compareValues places a null value before any
 * non-null one.
 */
package co.dorsator.app.ui.match.matchFeedProfile

import co.dorsator.app.model.models.BriefPhoto
import kotlin.comparisons.compareValues

class PhotoCropTypeComparator : Comparator<BriefPhoto> {
    override fun compare(a: BriefPhoto, b: BriefPhoto): Int = compareValues(a.photo_crop_type, b.photo_crop_type)
}
