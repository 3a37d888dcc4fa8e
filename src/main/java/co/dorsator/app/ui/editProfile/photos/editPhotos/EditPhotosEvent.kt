/*
 * Sealed event type that the photo editing screen's fragment and view model share.
 */
package co.dorsator.app.ui.editProfile.photos.editPhotos

import co.dorsator.app.base.BaseEvent

sealed class EditPhotosEvent : BaseEvent {

}
