/*
 * Sealed event set for the photos-deleted sheet, holding one case: AddPhotos.
 */
package co.dorsator.app.ui.photosDeleted

import co.dorsator.app.base.BaseEvent

sealed class PhotosDeletedEvent:BaseEvent {
    object AddPhotos:PhotosDeletedEvent()
}
