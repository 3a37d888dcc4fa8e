/*
 * Loads the user's likes page by page for the paging library: page 1 first with next key 2, then
 * params.key with next key params.key + 1. Each load posts LOADING, then DONE or ERROR, together
 * with its page to state. A success clears the stored retry, and a failure stores one that retry()
 * replays. The total from the first page goes to myLikesUsersCount, and every subscription is
 * added to the shared CompositeDisposable.
 */
package co.dorsator.app.model

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.getMyLikesSortBy

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class MyLikesDataSource(
    private val apiInteractor: MatchesLikesApiInteractor,
    private val compositeDisposable: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) : PageKeyedDataSource<Int, MatchLikeView>() {

    /**
     * Observed as (State, page) pairs, for example (LOADING, 4) and then (DONE, 4) for a
     * successful fourth page. postValue allows updates from any thread.
     */
    var state: MutableLiveData<Pair<State, Int>> = MutableLiveData()
    private var retryCompletable: Completable? = null
    var myLikesUsersCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Left empty because loadInitial passes a null previous key, so no earlier page is ever
     * requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MatchLikeView>
    ) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MatchLikeView>
    ) {
        updateState(State.LOADING, 1)
        compositeDisposable.add(apiInteractor.getMyLikes(
            "", "1", params.requestedLoadSize.toString(),
            getMyLikesSortBy(sharedPreferences)
        )
            .subscribe({
                updateState(State.DONE, 1)
                // Clearing the retry here means retry() after a success does nothing, instead of
                // reloading a page that was already delivered.
                setRetry(null)
                retrieveUserCount(it.count)
                // Next key 2 makes the first loadAfter fetch page 2.
                it.let { callback.onResult(it.users, null, 2) }
            }, {
                updateState(State.ERROR, 1)
                setRetry(Action { loadInitial(params, callback) })
            }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MatchLikeView>) {
        updateState(State.LOADING, params.key)
        compositeDisposable.add(
            apiInteractor.getMyLikes(
                "", params.key.toString(), params.requestedLoadSize.toString(),
                getMyLikesSortBy(sharedPreferences)
            )
                .subscribe({
                    updateState(State.DONE, params.key)
                    setRetry(null)
                    callback.onResult(
                        it.users,
                        params.key + 1
                    )
                }, {
                    updateState(State.ERROR, params.key)
                    // The action captures the same params and callback, so retry() requests the
                    // same page and feeds the same callback.
                    setRetry(Action { loadAfter(params, callback) })
                })
        )
    }

    private fun updateState(state: State, page: Int) {
        this.state.postValue(Pair(state, page))
    }

    private fun retrieveUserCount(usersSize: Int) = myLikesUsersCount.postValue(usersSize)

    fun retry() {
        retryCompletable?.let {
            compositeDisposable.add(
                it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }
}
