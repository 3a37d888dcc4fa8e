/*
 * Creates a new MatchDataSource whenever the paging library asks for one, and gives each the same
 * CompositeDisposable, interactor and preferences. The newest source is posted to
 * matchesDataSourceLiveData, so callers can read its state or call retry().
 */
package co.dorsator.app.model

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.util.extensions.setMatchesNeedsRefresh

import io.reactivex.disposables.CompositeDisposable

class MatchDataSourceFactory(
    private val compositeDisposable: CompositeDisposable, private val apiInteractor: MatchesLikesApiInteractor, private val sharedPreferences: SharedPreferences
) : DataSource.Factory<Int, MatchLikeView>() {

    val matchesDataSourceLiveData: MutableLiveData<MatchDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, MatchLikeView> {
        val matchesDataSource = MatchDataSource(apiInteractor, compositeDisposable, sharedPreferences)

        matchesDataSourceLiveData.postValue(matchesDataSource)
        // Each new source marks the stored refresh request as handled.
        setMatchesNeedsRefresh(sharedPreferences, false)

        return matchesDataSource
    }
}
