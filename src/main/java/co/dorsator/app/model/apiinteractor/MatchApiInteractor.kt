/*
 * Sends match-related requests through the inherited baseApi. Two styles are mixed: getMatches and
 * likeUser subscribe themselves, report through callbacks and add their subscriptions to
 * compositeDisposable, while the other methods return unsubscribed Single or Observable streams
 * for the caller to subscribe to.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.models.BriefProfiles
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.Users
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.onMain

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class MatchApiInteractor : BaseApiInteractor() {
    /**
     * Used only by updateAgeFilters to turn map values into JSON trees.
     */
    val gson = Gson()

    fun getMatches(completion: (ApiResult<List<User>>) -> Unit, params: HashMap<String, Any>, prevUserIds: String) {
        baseApi.homeMatches(params, prevUserIds)
                .onMain()
                .subscribe({
                    logcat("success: $it")
                    logcat("getMatches expandData: ${it.expand_data}")
                    // A null count list gives an empty success, and null entries are dropped, so
                    // the completion always gets a non-null list with no null entries.
                    completion(ApiResult.Success(it.count?.filterNotNull() ?: run { emptyList() }))
                }) {
                    logcat("error: ${it.message}")
                    // Every stream error is reported as a ConnectionError with an empty message,
                    // whatever the throwable was.
                    completion(ApiResult.ApiError(Error.ConnectionError(), ""))
                }
                .addTo(compositeDisposable)
    }

    /**
     * The Int passed to successCallback is overloaded: it may be the server's success value, a
     * server error code, or one of the local values 2 to 6 chosen below, and the JsonObject is
     * null only in the 6 case.
     */
    fun likeUser(userId: String, isSilent: Boolean, isTop: Boolean, isNew: Boolean, isSpark: Boolean, successCallback: (Int?, JsonObject?) -> Unit, errorCallback: (Throwable) -> Unit) {
        // A non-numeric id sends no request and goes straight to errorCallback with "Invalid user
        // id".
        userId.toIntOrNull()?.let { userIdData ->
            val options = JsonObject().apply {
                addProperty("userid", userIdData)
                addProperty("is_spark", if (isSpark) 1 else 0)
                addProperty("silent", if (isSilent) 1 else 0)
                addProperty("is_top_profile", if (isTop) 1 else 0)
                addProperty("is_new_profile", if (isNew) 1 else 0)
            }
            baseApi.likeUser(options)
                    .onMain()
                    .subscribe({ response ->
                        when {
                            // When the reply has a success key, an error_code of exactly 100601
                            // replaces the result with 6 and drops the response. Any other code,
                            // or no code, passes success and the response through.
                            response.has("success") -> {
                                val success = response.getInt("success")
                                // check error code
                                if (response.getInt("error_code") != null) {
                                    val errorCode = response.getInt("error_code")
                                    if (errorCode == 100601) {
                                        successCallback(6, null)
                                    } else {
                                        successCallback(success, response)
                                    }
                                } else {
                                    successCallback(success, response)
                                }
                            }
                            else -> {
                                val error = response.getInt("error_code")
                                // A reply with neither a success key nor an error_code calls
                                // neither callback, so the caller waits with no result.
                                error?.let {
                                    Timber.e("like user:$userIdData, error:$it")

                                    // The no-remaining-likes code and the three verification codes
                                    // are passed through as the Int unchanged, with the response.
                                    when (it) {
                                        ErrorCode.LikesError.ERROR_LIKE_NO_REMAINING_LIKES.code -> successCallback(it, response)
                                        ErrorCode.LikesError.ERROR_LIKE_REQUEST_USER_HAS_NO_VERIFIED_FACE_PHOTOS.code,
                                        ErrorCode.LikesError.ERROR_LIKE_LIVENESS_VERIFICATION_REQUIRED.code,
                                        ErrorCode.LikesError.ERROR_LIKE_ID_VERIFICATION_REQUIRED.code -> successCallback(it, response)
                                        else -> {
                                            val errorMessage = response.getString("error")
                                            // Other codes are sorted by message text: an exact
                                            // match on the already-liked text gives 2, and
                                            // "allowed to like 1 top" anywhere in it gives 4. For
                                            // example, "You are only allowed to like 1 top
                                            // profile" gives 4. The text "allowed to like 1 new"
                                            // gives 5.
                                            if (errorMessage == "You have already liked that user") {
                                                successCallback(2, response)
                                            } else if (response.getString("error")?.contains("allowed to like 1 top")!!) {
                                                successCallback(4, response)
                                            } else if (response.getString("error")?.contains("allowed to like 1 new")!!) {
                                                successCallback(5, response)
                                            } else {
                                                // Any other message falls back to 3.
                                                successCallback(3, response)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, { throwable ->
                        logcat(throwable.localizedMessage)
                        // Only stream errors reach errorCallback. Server-side refusals above all
                        // go through successCallback.
                        errorCallback(throwable)
                    })
                    .addTo(compositeDisposable)
        } ?: errorCallback(Throwable("Invalid user id"))

    }

    /**
     * Top and new matches differ only in which of the two middle arguments is 1, with the other
     * null. Neither result is moved to the main thread here.
     */
    fun getTopMatches(page: Int, params: HashMap<String, Any>): Single<List<User>> {
        return baseApi
                .homeMatchesSingle(params, 1, null, page)
                .map { it.count }
    }

    fun getNewMatches(page: Int, params: HashMap<String, Any>): Single<List<User>> {
        return baseApi
                .homeMatchesSingle(params, null, 1, page)
                .map { it.count }
    }

    fun getBriefProfile(matchUserId: String): Observable<List<ChatUser>> {
        return baseApi.newBriefProfiles(matchUserId)
                .map { it.users }.share()
    }


    /**
     * Only agefrom and ageto are copied from params. A missing key becomes a JSON null through
     * toJsonTree, and the properties are still sent.
     */
    fun updateAgeFilters(params: HashMap<String, Any>): Single<JsonObject> {
        val options = JsonObject()
        options.add("agefrom", gson.toJsonTree(params["agefrom"]))
        options.add("ageto", gson.toJsonTree(params["ageto"]))
        return baseApi.updateFilters(options)
    }
}
