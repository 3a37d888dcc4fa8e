/*
 * Fetches disliked users ten per page and revokes a dislike, returning unsubscribed streams
 * without onMain().
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.models.User
import io.reactivex.Observable
import io.reactivex.Single

class DislikesApiInteractor : BaseApiInteractor() {

    fun getDisliked(pageNum: Int): Observable<List<User>> =
        baseApi.disliked(pageNum, 10).map { it.users }

    /**
     * The server reply is discarded, so only success or error reaches the caller.
     */
    fun revokeDislike(userID: Long): Single<Unit> = baseApi.revokeDislike(userID).map { }
}
