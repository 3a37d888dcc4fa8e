/*
 * Supplies a new MyLikesDataSource each time the paging library asks for one, reusing the same
 * CompositeDisposable, interactor and preferences. Each new source is posted to
 * myLikesDataSourceLiveData, so observers can reach that source's state, myLikesUsersCount and
 * retry().
 */
package co.dorsator.app.model

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.models.MatchLikeView

import io.reactivex.disposables.CompositeDisposable

class MyLikesDataSourceFactory(
    private val compositeDisposable: CompositeDisposable, private val apiInteractor: MatchesLikesApiInteractor, private val sharedPreferences: SharedPreferences
) : DataSource.Factory<Int, MatchLikeView>() {

    val myLikesDataSourceLiveData: MutableLiveData<MyLikesDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, MatchLikeView> {
        val myLikesDataSource = MyLikesDataSource(apiInteractor, compositeDisposable, sharedPreferences)

        myLikesDataSourceLiveData.postValue(myLikesDataSource)

        return myLikesDataSource
    }
}
