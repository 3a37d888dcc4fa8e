/*
 * Loads match users page by page for the paging library, numbering pages from 1. The first load
 * fetches page 1 and hands on key 2, and each later load fetches params.key and hands on
 * params.key + 1. Progress goes to state as (State, page) pairs, and the total count goes to
 * matchUsersCount. A failed load is kept as a deferred action that retry() can replay, and every
 * request is added to the shared CompositeDisposable.
 */
package co.dorsator.app.model

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.getMatchesSortBy

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class MatchDataSource(
    private val apiInteractor: MatchesLikesApiInteractor,
    private val compositeDisposable: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) : PageKeyedDataSource<Int, MatchLikeView>() {

    var state: MutableLiveData<Pair<State, Int>> = MutableLiveData()
    /**
     * Set after each failure; nothing runs until retry() subscribes to it.
     */
    private var retryCompletable: Completable? = null
    var matchUsersCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Left empty because loadInitial passes a null previous key, so no page is ever prepended.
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
        logcat("getting matches loadInitial...", "loadInitial")
        updateState(State.LOADING, 1)
        // The sort order is read from preferences on each call, so a changed setting applies from
        // the next page fetched.
        compositeDisposable.add(
            apiInteractor.getMatches("", "1", params.requestedLoadSize.toString(), getMatchesSortBy(sharedPreferences))
                .subscribe({
                    updateState(State.DONE, 1)
                    retrieveUserCount(it.count)
                    callback.onResult(
                        it.users,
                        null,
                        2
                    )
                }, {
                    // An error whose message is exactly "HTTP 429 " reloads automatically after
                    // 1000 ms on the main looper without posting ERROR. Any other error posts
                    // ERROR for page 1.
                    if (it.message == "HTTP 429 ") {
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadInitial(params, callback)
                        }, 1000)
                    } else {
                        updateState(State.ERROR, 1)
                    }
                    // This is stored in both branches, so retry() can also run while a delayed
                    // automatic reload is still pending.
                    setRetry(Action { loadInitial(params, callback) })
                })
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MatchLikeView>) {
        logcat("getting matches loadAfter...")
        compositeDisposable.add(
            apiInteractor.getMatches("", params.key.toString(), params.requestedLoadSize.toString(), getMatchesSortBy(sharedPreferences))
                .subscribe({
                    updateState(State.DONE, params.key)
                    callback.onResult(
                        it.users,
                        params.key + 1
                    )
                }, {
                    if (it.message == "HTTP 429 ") {
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadAfter(params, callback)
                        }, 1000)
                    } else {
                        updateState(State.ERROR, params.key)
                    }
                    setRetry(Action { loadAfter(params, callback) })
                })
        )
    }

    private fun updateState(state: State, page: Int) {
        this.state.postValue(Pair(state, page))
    }

    private fun retrieveUserCount(usersSize: Int) = matchUsersCount.postValue(usersSize)

    /**
     * Does nothing until a load has failed; then it re-runs that load on the IO scheduler.
     */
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

    /**
     * fromAction defers the action, so each subscription made in retry() runs the load again.
     */
    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }
}
