/*
 * Passes the file name and model to apiInteractor.deletePhoto.
 */
package co.dorsator.app.view.register.photos

internal suspend fun deletePhotoFile(
    model: RegisterPhotosViewModel,
    photoFileName: String
) {
    model.apiInteractor.deletePhoto(photoFileName, model)
}
