/*
 * Wraps profile-related requests on baseApi in Rx streams and turns raw responses into typed
 * values or local side effects. getMyProfile takes the first Me from the response and publishes it
 * to MeChangeRegistry. updateBalances writes the premium expiry, premium type and incognito flag
 * into sharedPreferences. updateProfile and getDeletedPhotos map response keys onto ApiResult, and
 * the remaining methods hand their arguments straight to baseApi.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.changeregistry.MeChangeRegistry
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.extensions.saveDate
import co.dorsator.app.util.extensions.savePremiumType
import co.dorsator.app.util.extensions.setIncognito
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MyProfileApiInteractor : BaseApiInteractor() {

    fun getMyProfile(): Single<Me> {
        logcat("getMyProfileNew", "MyProfileApiInteractor")
        return baseApi.myProfileNew()
            .map {
                // first() throws NoSuchElementException when meList is empty, which turns into an
                // error of the Single and is logged by doOnError below.
                val me = it.meList.first()
                // The registry is updated before the value reaches the subscriber, so listeners of
                // MeChangeRegistry see the new profile first.
                MeChangeRegistry.updateValue(me)
                me
            }.doOnError {
                Timber.e("Error getting my profile: ${it.message}")
            }
    }

    fun updateProfile(values: HashMap<String, Any>): Single<ApiResult<String>> {
        return baseApi.updateAccount(values).map {
            val success = it.getString("success")
            val error = it.getString("error")
            // A non-null "success" value wins; "error" is used only when "success" is absent or
            // null; a response with neither gives the generic message.
            return@map if (it.has("success") && success != null) {
                ApiResult.Success(success)
            } else if (it.has("error") && error != null) {
                ApiResult.ApiError(Error.StructuralError(), error)
            } else {
                ApiResult.ApiError(Error.StructuralError(), "Something went wrong")
            }
        }
    }

    fun resetMyBedroom() = baseApi.resetMyBedroom()

    fun updateInterests(interests: String) = baseApi.updateInterests(interests)

    fun updateLanguages(languages: String) = baseApi.updateLanguages(languages)

    fun updateSpotifyList(spotifyArtistsToString: HashMap<String, Int>) =
        baseApi.updateSpotifyList(spotifyArtistsToString)

    fun updateBalances(): Observable<Unit> {
        // throttleFirst drops any balance emitted within 1000 ms after one that was passed on.
        return baseApi.quickbalance()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .map {
                logcat("Quickbalance 3")
                // The last three characters of expiryDate are cut off before parsing, and a string
                // shorter than three characters makes substring throw. If parsing yields null, the
                // current time is saved as the expiry.
                val expiry = parseDateTime(it.expiryDate.substring(0,it.expiryDate.length - 3))
                sharedPreferences.saveDate("spuserpremium_expire", expiry ?: Date())
                sharedPreferences.savePremiumType(it.premiumType)
                // Disable incognito if user is not premium
                if (it.premiumType != 2)
                    sharedPreferences.setIncognito(0)
            }
    }

    fun updateLocation(lat: String, lng: String, gm_cnt: String, gm_aal1: String, gm_aal2: String, gm_loc: String): Observable<JsonObject> {
        return baseApi.updateLocation(lat,lng,gm_cnt,gm_aal1,gm_aal2,gm_loc).map {
            logcat("JSON$it")
            return@map it
        }
    }

    fun getDeletedPhotos(): Observable<ApiResult<JsonObject>> {
        return baseApi.getDeletedPhotos().map {
            // Only the presence of the "deleted_photos" key counts as success; otherwise the error
            // carries an empty message.
            return@map if (it.has("deleted_photos")) {
                ApiResult.Success(it)
            } else {
                ApiResult.ApiError(Error.StructuralError(), "")
            }
        }
    }
}
