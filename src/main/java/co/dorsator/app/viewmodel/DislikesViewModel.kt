/*
 * Loads disliked users page by page and revokes dislikes through two subjects. Page numbers feed
 * disliked, whose emissions are the running list of all pages loaded so far; user ids feed
 * dislikeRevoked.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.model.apiinteractor.DislikesApiInteractor
import co.dorsator.app.model.models.User
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Handles disliked users fetching
 * Handles disliked users revoke
 */
class DislikesViewModel : BaseViewModel() {
    private val getDisliked: PublishSubject<Int> = PublishSubject.create()
    private val revokeDisliked: PublishSubject<Long> = PublishSubject.create()
    private val apiInteractor = DislikesApiInteractor()

    val disliked: Observable<List<User>>
    val dislikeRevoked: Observable<Unit>

    init {
        // startWith(1) loads page 1 on subscription; scan appends each page, so pages of 20 then
        // 15 users emit lists of 20 then 35. share lets concurrent subscribers reuse one chain.
        disliked = getDisliked
            .startWith(1)
            .flatMap {
                apiInteractor.getDisliked(it)
            }
            .scan { t1, t2 ->
                t1 + t2
            }
            .share()

        // Not shared: each subscriber triggers its own revoke call per id.
        dislikeRevoked = revokeDisliked.flatMap {
            apiInteractor.revokeDislike(it).toObservable()
        }
    }

    fun getDisliked(pageNum: Int) {
        getDisliked.onNext(pageNum)
    }

    fun revokeDislike(userID: Long) {
        revokeDisliked.onNext(userID)
    }

}
