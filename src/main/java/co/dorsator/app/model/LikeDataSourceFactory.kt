/*
 * Paging calls create() for each new data source, for example after invalidation. Every source
 * shares the factory's disposable, interactor and preferences. The newest source is published so
 * observers can reach its state, count and retry.
 */
package co.dorsator.app.model

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView

import io.reactivex.disposables.CompositeDisposable

class LikeDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val apiInteractor: MatchesLikesApiInteractor,
    private val sharedPreferences: SharedPreferences
) : DataSource.Factory<Int, MatchLikeView>() {
    val likesDataSourceLiveData = MutableLiveData<LikeDataSource>()

    override fun create(): DataSource<Int, MatchLikeView> {
        val likeDataSource = LikeDataSource(apiInteractor, compositeDisposable, sharedPreferences)
        // postValue delivers the source to observers asynchronously, after it has been returned to
        // Paging.
        likesDataSourceLiveData.postValue(likeDataSource)
        return likeDataSource
    }
}
