/*
 * Forwards profile actions from the screen to MyProfileRepository and turns the results into
 * streams and one-shot events. Each refreshProfile call pushes a signal into refreshSubject, which
 * triggers a repository refresh; only ApiError results reach refreshErrors, and successes are
 * dropped. Deleted photos come back through the DeletedPhotosCallback that this view model
 * registers itself as. They are converted to DeletedPhoto objects and posted to
 * deletedPhotosListLiveData.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.logcat
import co.dorsator.app.model.repository.MyProfileRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.SingleLiveEvent
import com.google.gson.JsonArray
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MyProfileViewModel : BaseViewModel(), MyProfileRepository.DeletedPhotosCallback {

    private var repository = MyProfileRepository()
    private val refreshSubject = PublishSubject.create<Unit>()

    val deletedPhotosListLiveData = SingleLiveEvent<ArrayList<DeletedPhoto>>()
    /**
     * Because refreshSubject is a PublishSubject, refreshProfile calls made before anything
     * subscribes are lost, and each subscriber runs its own repository refresh per call.
     */
    val refreshErrors: Observable<ApiResult.ApiError<String>> =
        refreshSubject.flatMap { repository.refreshProfile() }
            .flatMap { if (it is ApiResult.ApiError<String>) Observable.just(it) else Observable.empty() }

    fun refreshProfile() {
        refreshSubject.onNext(Unit)
    }

    fun updateBalance() {
        repository.updateBalance()
    }

    fun updateLocation(
        lat: String,
        lng: String,
        gm_cnt: String,
        gm_aal1: String,
        gm_aal2: String,
        gm_loc: String
    ) {
        repository.updateLocation(lat, lng, gm_cnt, gm_aal1, gm_aal2, gm_loc)
    }

    fun getDeletedPhotos() {
        repository.getDeletedPhotos(this)
    }

    override fun getListOfDeletedPhotos(photoList: JsonArray) {
        logcat("getListOfDeletedPhotos callback: $photoList", "getDeletedPhotos")
        val deletedPhotosList = arrayListOf<DeletedPhoto>()
        photoList.forEach {
            logcat("json object: filename ${it.asJsonObject["filename"]}, folder ${it.asJsonObject["folder"]} ", "getDeletedPhotos")
            // Each array element must be a JSON object with "filename" and "folder" string fields,
            // or this conversion throws.
            deletedPhotosList.add(DeletedPhoto(it.asJsonObject["filename"].asString, it.asJsonObject["folder"].asString))
        }
        deletedPhotosListLiveData.postValue(deletedPhotosList)
    }
}
