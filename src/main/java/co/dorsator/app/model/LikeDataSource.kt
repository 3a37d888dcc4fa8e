/*
 * Supplies pages of users who liked the current user, using page numbers as keys. Paging calls
 * loadInitial once for page 1 and then calls loadAfter with each next key. Each request reads the
 * sort order from preferences at that moment. Progress is posted to LiveData as a status paired
 * with the page number. A failed later page stores a retry action, which retry() runs again.
 */
package co.dorsator.app.model

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.getLikedMeSortBy

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class LikeDataSource(
    private val apiInteractor: MatchesLikesApiInteractor,
    private val compositeDisposable: CompositeDisposable,
    private val sharedPreferences: SharedPreferences
) : PageKeyedDataSource<Int, MatchLikeView>() {
    /**
     * postValue lets the Rx callbacks update this from any thread. Observers receive the latest
     * pair, for example (ERROR, 3) when page 3 fails.
     */
    var state = MutableLiveData<Pair<State, Int>>()
    /**
     * This is set only by the first page, from the response's total count, and is set to 0 if that
     * request fails.
     */
    var likedUsersCount = MutableLiveData<Int>()
    /**
     * This holds the last failed loadAfter, and it is cleared after a later page loads.
     */
    private var retryCompletable: Completable? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MatchLikeView>
    ) {
        updateState(State.LOADING, 1)

        // The subscription goes into the shared composite, so disposing it cancels pending
        // requests.
        compositeDisposable.add(
            apiInteractor.getLikes(
                "", "1",
                params.requestedLoadSize.toString(), sharedPreferences.getLikedMeSortBy()
            )
                .subscribe({
                    logcat("getLikes response = $it")
                    updateState(State.DONE, 1)
                    retrieveUserCount(it.count)
                    // A null previous key means Paging never asks for earlier pages. Page 1 was
                    // just loaded, so the next key is 2.
                    callback.onResult(it.users, null, 2)
                }, { e ->
                    logcat("getLikes ERROR = $e")
                    updateState(State.ERROR, 1)
                    retrieveUserCount(0)
                    // A null next key ends paging. No retry action is set here, so retry() cannot
                    // reload the first page.
                    callback.onResult(emptyList(), null, null)
                })
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MatchLikeView>
    ) {
        updateState(State.LOADING, params.key)

        compositeDisposable.add(
            apiInteractor.getLikes(
                "",
                params.key.toString(),
                params.requestedLoadSize.toString(),
                sharedPreferences.getLikedMeSortBy()
            )
                .subscribe({
                    updateState(State.DONE, params.key)
                    setRetry(null)
                    // The callback is called only on success. For example, loading page 3 hands
                    // back 4 as the next key.
                    callback.onResult(it.users, params.key + 1)
                }, {
                    updateState(State.ERROR, params.key)
                    // The retry calls loadAfter again with the same params and callback, so the
                    // same page is requested.
                    setRetry { loadAfter(params, callback) }
                })
        )
    }

    /**
     * This is left empty because the first page reports no previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MatchLikeView>) {}

    private fun updateState(state: State, page: Int) {
        this.state.postValue(Pair(state, page))
    }

    private fun retrieveUserCount(usersSize: Int) {
        Timber.d("retrieveUserCount: usersSize:$usersSize")
        likedUsersCount.postValue(usersSize)
    }

    /**
     * This does nothing until a later page has failed. Otherwise it runs the stored action on the
     * io scheduler, and that action issues a new request.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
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
