package co.dorsator.app.model.repository

import co.dorsator.app.model.apiinteractor.MyProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.extensions.saveMe
import com.google.gson.JsonArray
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/** The signed-in user's own profile: fetches it and keeps the cached copy ("spme") current. */
class MyProfileRepository : BaseRepository() {

    interface DeletedPhotosCallback {
        fun getListOfDeletedPhotos(photoList: JsonArray)
    }

    private val apiInteractor = MyProfileApiInteractor()

    /** Fetches the profile from the backend and stores it (see [profileRefreshed]). */
    fun refreshProfile(): Observable<ApiResult<String>> =
        apiInteractor.getMyProfile().toObservable().flatMap { profileRefreshed(it) }

    /** Stores [me], a profile the caller already holds, as the cached profile; the result is the JSON stored. */
    fun profileRefreshed(me: Me): Observable<ApiResult<String>> {
        sharedPreferences.saveMe(me)
        return Observable.just(ApiResult.Success(sharedPreferences.getString("spme", "")!!))
    }

    fun updateBalance() {
        apiInteractor.updateBalances().subscribe({}, { Timber.e(it, "updateBalance") }).addTo(compositeDisposable)
    }

    fun updateLocation(lat: String, lng: String, gm_cnt: String, gm_aal1: String, gm_aal2: String, gm_loc: String) {
        apiInteractor.updateLocation(lat, lng, gm_cnt, gm_aal1, gm_aal2, gm_loc)
            .subscribe({}, { Timber.e(it, "updateLocation") }).addTo(compositeDisposable)
    }

    /** Hands [callback] the photos the backend removed from the profile ("deleted_photos"). */
    fun getDeletedPhotos(callback: DeletedPhotosCallback) {
        apiInteractor.getDeletedPhotos().subscribe({
            if (it is ApiResult.Success) callback.getListOfDeletedPhotos(it.result.getAsJsonArray("deleted_photos"))
        }, { Timber.e(it, "getDeletedPhotos") }).addTo(compositeDisposable)
    }
}
