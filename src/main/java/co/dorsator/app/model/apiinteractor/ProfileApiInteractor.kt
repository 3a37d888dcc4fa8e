/*
 * Wraps the profile endpoints of baseApi (fetching, blocking, liking, disliking, unmatching,
 * rating calls and revealing messages) in RxJava subscriptions, and turns each result into a
 * callback. Each method builds a request, usually applies onMain, then subscribes with a success
 * branch and an error branch. Every subscription is added to the inherited compositeDisposable, so
 * disposing that container also disposes any subscriptions still pending. Many methods decide
 * success by checking whether the response's string form contains "success". They then report an
 * integer type code through BoolResultCallback, so one listener can tell which action finished.
 * Some success branches also write to sharedPreferences, such as the matches-refresh flag or the
 * local unblock record.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.data.models.messageReveals.RevealMessageBody
import co.dorsator.app.logcat
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getMatchesSortBy
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh
import co.dorsator.app.util.extensions.unblockUser

import com.google.gson.JsonObject

import io.reactivex.rxkotlin.addTo
import io.sentry.android.core.SentryLogcatAdapter

import timber.log.Timber

class ProfileApiInteractor : BaseApiInteractor() {

    /**
     * A non-null error string in the response takes priority over any data. Otherwise the first
     * element of count is delivered, and an empty or missing count produces the generic "Error."
     * message. Request failures go to errorCallback rather than errorStringCallback.
     */
    fun getUser(userId: String, callback: ((User) -> Unit), errorStringCallback: (String) -> Unit, errorCallback: (Throwable) -> Unit) {
        baseApi.profile(userId)
                .onMain()
                .subscribe(
                        {
                            with(it) {
                                when {
                                    error != null -> errorStringCallback(error!!)
                                    count?.first() != null -> callback(count?.first()!!)
                                    else -> errorStringCallback("Error.")
                                }
                            }
                        },
                        {
                            errorCallback(it)
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Sends the same profile request as getUser but only logs the response or the failure. No
     * onMain is applied, and nothing is passed back to the caller.
     */
    fun viewProfile(userId: String) {
        baseApi.profile(userId)
                .subscribe(
                        {
                            logcat(it.toString())
                        },
                        {
                            logcat(it.toString())
                        }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Any response whose text contains "success" reports onSuccess(3). Any other response, or a
     * failed request, reports onError(0), and a failure is also sent to Sentry's logcat adapter.
     */
    fun blockUser(callback: BoolResultCallback, userId: String) {
        baseApi.block(userId)
                .onMain()
                .subscribe({
                    if (it.toString().contains("success")) {
                        callback.onSuccess(3)
                        HashMap<String, Boolean>().put("Block User", true)
                    } else {
                        callback.onError(0)
                    }
                }, {
                    SentryLogcatAdapter.e("ProfileApiInteractor", it.toString())
                    callback.onError(0)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Uses the same request and the same success test as blockUser, but reports through plain
     * lambdas and does not log failures.
     */
    fun blockUserFromChat(userId: String, successCallback: () -> Unit, errorCallback: () -> Unit) {
        baseApi.block(userId)
                .onMain()
                .subscribe({
                    if (it.toString().contains("success")) {
                        successCallback()
                        HashMap<String, Boolean>().put("Block User", true)
                    } else {
                        errorCallback()
                    }
                }, {
                    errorCallback()
                })
                .addTo(compositeDisposable)
    }

    /**
     * The response is reduced to a Boolean before onMain. On success, the unblock record in
     * sharedPreferences is updated before onSuccess(4), so that preference change is already
     * written when the listener runs.
     */
    fun unblockUser(callback: BoolResultCallback, userId: String) {
        baseApi.unblock(userId)
                .map {
                    it.toString().contains("success")
                }
                .onMain()
                .subscribe({
                    if (it) {
                        unblockUser(sharedPreferences, userId)
                        callback.onSuccess(4)
                        HashMap<String, Boolean>().put("Unblock User", true)
                    } else {
                        callback.onError(0)
                    }
                }, {
                    SentryLogcatAdapter.e("ProfileApiInteractor", it.toString())
                    callback.onError(0)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Only a response that has a success key reaches successCallback; any other response calls
     * neither callback. On success the matches are flagged for refresh, and user_likes_me equal to
     * 1 gives code 1, while any other value gives code 2.
     */
    fun dislike(userId: Long, successCallback: (Int) -> Unit, errorCallback: (Throwable) -> Unit) {
        baseApi.dislike(userId)
                .onMain()
                .subscribe({
                    if (it.has("success")) {
                        setMatchesNeedsRefresh(sharedPreferences, true)
                        if (it["user_likes_me"].asInt == 1) {
                            logcat("dislike success: $it")
                            successCallback(1)
                        } else {
                            successCallback(2)
                        }
                    }
                }, {
                    logcat(it.localizedMessage)
                    errorCallback(it)
                })
                .addTo(compositeDisposable)
    }

    fun likeUser(
            userId: String,
            isSilent: Boolean,
            isTop: Boolean,
            isNew: Boolean,
            isSpark: Boolean,
            successCallback: ((Int?, JsonObject) -> Unit),
            errorCallback: (Throwable) -> Unit,
            errorCodeCallback: ((Int) -> Unit)? = null
    ) {
        // A non-numeric id is reported through errorCallback and the method returns before any
        // request is sent; for example, "12a" gives null here.
        val userIdInt: Int = userId.toIntOrNull() ?: run {
            errorCallback(Throwable("Invalid user id"))
            return
        }

        // Each Boolean flag is sent as the integer 1 or 0, alongside the numeric user id.
        val likeJson = JsonObject().apply {
            addProperty("userid", userIdInt)
            addProperty("is_spark", if (isSpark) 1 else 0)
            addProperty("silent", if (isSilent) 1 else 0)
            addProperty("is_top_profile", if (isTop) 1 else 0)
            addProperty("is_new_profile", if (isNew) 1 else 0)
        }
        baseApi.likeUser(likeJson)
                .onMain()
                .subscribe({ jsonObject ->
                    val errorCode = jsonObject.getInt("error_code")
                    // A success key wins, and its integer value is passed together with the whole
                    // response. Without it, an error_code either turns the "already liked" error
                    // into success code 2 or goes to errorCodeCallback, which may be null. A
                    // response with neither key calls no callback.
                    if (jsonObject.has("success")) {
                        successCallback(jsonObject.getInt("success"), jsonObject)
                    } else if (errorCode != null) {
                        Timber.e("like user:$userIdInt, error:$errorCode")
                        if (jsonObject.getString("error") == "You have already liked that user") {
                            successCallback(2, jsonObject)
                        } else {
                            errorCodeCallback?.invoke(errorCode)
                        }
                    }
                }, {
                    logcat(it.localizedMessage)
                    errorCallback(it)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Passes the stored sort order and null for the other three arguments. An empty users list and
     * any request error are only logged, so the callback is not invoked in those cases.
     */
    fun getMatches(callback: BoolResultCallback) {
        baseApi.getMutualMatches(null, null, null, getMatchesSortBy(sharedPreferences))
                .onMain()
                .subscribe({
                    if (it.users.isNotEmpty()) {
                        callback.onGetMatchesSuccess(it)
                    }
                    logcat("matchJsonObject: $it")
                }, {
                    logcat(it.localizedMessage)
                    logcat("matchJsonObject: error $it")
                })
                .addTo(compositeDisposable)
    }

    /**
     * Variant of dislike that takes a String id and reports type 5 through BoolResultCallback.
     * Unlike dislike, it does not set the refresh flag.
     */
    fun dislikeUser(callback: BoolResultCallback, userId: String) {
        baseApi.dislike(userId)
                .onMain()
                .subscribe({
                    if (it.toString().contains("success")) {
                        callback.onSuccess(5)
                    } else {
                        callback.onError(0)
                    }
                }, {
                    callback.onError(0)
                })
                .addTo(compositeDisposable)
    }

    /**
     * The reported type is the response's own success value. If the text contains "success" but
     * getInt finds no integer success field, the type is -1.
     */
    fun unmatchUser(callback: BoolResultCallback, userId: String) {
        baseApi.unmatch(userId)
                .onMain()
                .subscribe({
                    if (it.toString().contains("success")) {
                        callback.onSuccess(it.getInt("success") ?: -1)
                    } else {
                        callback.onError(0)
                    }
                }, {
                    callback.onError(0)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Both success and failure use type 6, so the listener can tell them apart only by which
     * method is called.
     */
    fun rateCall(callback: BoolResultCallback, rating: Int, otherUserId: Int, callUserId: String, message: String?) {
        baseApi.rateCall(rating, otherUserId, callUserId, message)
                .onMain()
                .subscribe({
                    if (it.toString().contains("success")) {
                        callback.onSuccess(6)
                    } else {
                        callback.onError(6)
                    }
                }, {
                    callback.onError(6)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Success requires revealed to equal 1, and a missing remainingReveals count is reported as 0.
     * A server error passes its text, or a generic message, together with its errorCode. A failed
     * request passes no code, so the parameter's default of null applies.
     */
    fun revealMessage(chatUser: ChatUser, callback: RevealMessageCallback) {
        baseApi.revealMessage(RevealMessageBody(chatUser.userId))
                .onMain()
                .subscribe({
                    if (it.revealed == 1) {
                        callback.onSuccess(chatUser, it.remainingReveals ?: 0)
                    } else {
                        callback.onError(it.error ?: "Oops, something went wrong", it.errorCode)
                    }
                }, {
                    callback.onError("Oops, something went wrong")
                })
                .addTo(compositeDisposable)
    }

    /**
     * Type codes used in this class are 3 for block, 4 for unblock, 5 for dislike and 6 for
     * rating, while unmatch passes the response's own success value. Most errors pass 0, except
     * rating errors, which pass 6.
     */
    interface BoolResultCallback {
        fun onSuccess(type: Int)
        fun onError(type: Int)
        fun onGetMatchesSuccess(it: MatchLikesList)
    }

    interface RevealMessageCallback {
        fun onSuccess(chatUser: ChatUser, remainingReveals: Int)
        fun onError(errorMsg: String, errorCode: Int? = null)
    }
}
