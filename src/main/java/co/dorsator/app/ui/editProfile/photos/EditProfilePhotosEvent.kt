/*
 * Two one-shot navigation requests that the photos view model posts and the fragment turns into
 * screens.
 */
package co.dorsator.app.ui.editProfile.photos

import co.dorsator.app.base.BaseEvent

sealed class EditProfilePhotosEvent : BaseEvent {
    object OpenEditPhotosScreen : EditProfilePhotosEvent()
    object OpenVerificationScreen : EditProfilePhotosEvent()
}
