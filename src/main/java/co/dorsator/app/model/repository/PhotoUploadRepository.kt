package co.dorsator.app.model.repository

import co.dorsator.app.model.apiinteractor.MyProfileApiInteractor
import co.dorsator.app.model.apiinteractor.PhotoUploadApiInteractor
import co.dorsator.app.model.models.Photo
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable

/** The user's profile photos: lists them and adds, replaces, deletes and reorders them on the backend. */
class PhotoUploadRepository : BaseRepository() {
    private val apiInteractor = PhotoUploadApiInteractor()

    fun getUserPhotos(): Observable<List<Photo>> = MyProfileApiInteractor().getMyProfile().toObservable().map { it.photos }

    fun deletePhoto(photo: Photo): Observable<ApiResult<Unit>> = apiInteractor.deletePhotoFromDB(photo.fileName)

    fun uploadPhoto(uri: String): Observable<ApiResult<String>> = apiInteractor.uploadPhoto(uri)

    fun replacePhoto(uri: String, oldUri: String): Observable<ApiResult<String>> = apiInteractor.replacePhoto(uri, oldUri)

    /** Sends the new order as the comma-separated file names of [photos]. */
    fun photosReordered(photos: List<Photo>): Observable<ApiResult<String>> =
        apiInteractor.reorderPhotoList(photos.joinToString(",") { it.fileName })
}
