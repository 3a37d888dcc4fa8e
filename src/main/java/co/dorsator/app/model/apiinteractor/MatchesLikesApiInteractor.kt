/*
 * Builds paged requests for likes received, mutual matches and likes sent, each taking the same
 * timestamp, page, page-size and sort strings. Only the received-likes call does anything beyond
 * forwarding to baseApi.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.util.extensions.setRecentlyLikedYouUser

import io.reactivex.Observable
import io.reactivex.Single

class MatchesLikesApiInteractor: BaseApiInteractor() {

    fun getLikes(timeStamp: String, pageNum: String, perPage: String, sortBy: String): Single<MatchLikesList> {
        return baseApi.getLikeMe(timeStamp, pageNum, perPage, sortBy)
            .doOnSuccess {
                // On each successful page, the first user's profile photo is stored through
                // setRecentlyLikedYouUser. An empty page writes nothing.
                it.users.firstOrNull()?.let { user ->
                    setRecentlyLikedYouUser(sharedPreferences, user.profilePhoto)
                }
            }
    }

    fun getMatches(timeStamp: String, pageNum: String, perPage: String, sortBy: String): Observable<MatchLikesList> {
        return baseApi.getMutualMatches(timeStamp, pageNum, perPage, sortBy)
    }

    fun getMyLikes(timeStamp: String, pageNum: String, perPage: String, sortBy: String): Observable<MatchLikesList> {
        return baseApi.getMyLikes(timeStamp, pageNum, perPage, sortBy)
    }
}
