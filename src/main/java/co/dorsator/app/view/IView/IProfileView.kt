/*
 * Callbacks a profile screen receives as its actions resolve: the loaded user, match ids, like,
 * dislike, block and unmatch results, and generic or string errors.
 */
package co.dorsator.app.view.IView

import co.dorsator.app.model.models.User

interface IProfileView {
    fun getMatches(data: List<Long>)
    fun userRetrieved(user: User)
    fun errorString(error:String)
    fun errorOccurred()
    fun showForceLivenessVerification()
    fun userBlocked()
    fun userAlreadyLiked()
    fun userHasNoLikes(userId: String)
    fun userIDislikedLikedMe(userID: String)
    fun requestResolved()
    fun userDisliked()
    fun userLiked()
    fun userUnblocked()
    fun userUnmatched();
}
