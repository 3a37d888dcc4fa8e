/*
 * Groups chat-related API calls with a few reads and writes of the app's SharedPreferences.
 * getViewedMe, getUsers and getChanges return Observables for the caller to subscribe to.
 * getMatches subscribes itself, reports through InboxResultCallback and files the subscription in
 * compositeDisposable. getGender and updateVerificationStatus touch only stored preferences. One
 * Gson instance serves both request building and the stored-profile round trip.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.RealtimeChangesParams
import co.dorsator.app.model.models.Status
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.UserList
import co.dorsator.app.util.extensions.getMatchesSortBy
import co.dorsator.app.util.extensions.onMain
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class ChatApiInteractor : BaseApiInteractor() {


    val gson = Gson()

    fun getGender(): Gender {
        // A stored "f" gives Female. Any other value, or a missing one (default "m"), gives Male.
        val gender = sharedPreferences.getString("spusergender", "m")
        return if (gender == "f") {
            Gender.Female
        } else {
            Gender.Male
        }
    }

    fun getViewedMe(page: Int): Observable<UserList> = baseApi.viewedMe(page).onMain()

    fun getUsers(userIds: List<Long>): Observable<List<ChatUser>> {
        // An empty id list skips the network and emits a single empty list. Otherwise the ids go
        // as a JSON array under "userids", e.g. [3, 7] becomes {"userids":[3,7]}.
        return if (userIds.isNotEmpty()) {
            val paramsObject = JsonObject()
            paramsObject.add("userids", gson.toJsonTree(userIds))
            baseApi.briefProfiles(paramsObject).map { response ->
            response.users
            }.share()
        } else {
            Observable.just(emptyList<ChatUser>()).share()
        }
    }

        interface InboxResultCallback {
        fun onGetMatchesSuccessFromInbox(it: MatchLikesList)
    }


    fun getChanges(params: RealtimeChangesParams): Observable<Status> {
        // Each value is sent as text and a null stays null. No onMain() is applied here, unlike
        // getViewedMe.
        return baseApi.realtimeChanges(
            params.requestTimestamp?.toString(),
            params.messageUniqueId?.toString(),
            params.deliveredTimestamp?.toString(),
            params.readTimestamp?.toString(),
            params.deletedTimestamp?.toString(),
            params.briefTimestamp?.toString()
        ).map {
            it.status
        }
    }

    fun getMatches(callback: InboxResultCallback) {


        // The location, age and preferred-gender filters are sent as null. Only the sort order
        // comes from preferences.
        val matchLocation = null
        val matchAge = null
        val matchPreferredGender = null
        val matchSortBy = getMatchesSortBy(sharedPreferences)

        baseApi.getMutualMatches(matchLocation, matchAge, matchPreferredGender, matchSortBy)
            .onMain()
            .subscribe({
                callback.onGetMatchesSuccessFromInbox(it)
                logcat("matchJsonObject: $it")
            }, {
                // Failures are only logged. The callback has no error method and is not called.
                logcat(it.localizedMessage)
                logcat("matchJsonObject: error $it")
            })
            .addTo(compositeDisposable)
    }

    fun updateVerificationStatus(verificationStatus: Int, isVerified: Int) {
        // The stored Me JSON is decoded, copied with the two new values and written back under the
        // same key with apply(), which saves asynchronously.
        val me: Me = gson.fromJson(sharedPreferences.getString("spme", ""), Me::class.java)

        sharedPreferences.edit().putString(
            "spme",
            gson.toJson(
                me.copy(
                    verificationStatus = verificationStatus,
                    isVerified = isVerified
                )
            )
        ).apply()

    }
}
