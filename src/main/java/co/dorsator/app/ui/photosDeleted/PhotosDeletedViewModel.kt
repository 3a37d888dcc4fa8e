/*
 * Turns the add-photos click into an AddPhotos event for the fragment.
 */
package co.dorsator.app.ui.photosDeleted

import co.dorsator.app.base.BaseViewModel

class PhotosDeletedViewModel : BaseViewModel<PhotosDeletedEvent>() {
    fun onAddPhotosClick(){
        postEvent(PhotosDeletedEvent.AddPhotos)
    }
}
