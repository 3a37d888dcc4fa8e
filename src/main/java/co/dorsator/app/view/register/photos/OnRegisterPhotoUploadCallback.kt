/*
 * Reports a photo upload's result; failure and cancel default to doing nothing.
 */
package co.dorsator.app.view.register.photos

import co.dorsator.app.model.models.UserProfilePhoto

interface OnRegisterPhotoUploadCallback {
    fun onPhotoUploadSuccess(photos: List<UserProfilePhoto>)
    fun onPhotoUploadFailed(e: Throwable) {}
    fun onCanceled() {}
}
