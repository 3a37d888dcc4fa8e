/*
 * Backs three paged lists: matches, users who liked the current user, and the user's own likes.
 * Each list is built from its own data source factory, and all three factories share the view
 * model's composite disposable, API interactor and shared preferences. Load state and user counts
 * for each list come from switching onto whichever data source its factory currently holds, and
 * retry and refresh act on that same current source. It also picks how the liked-me screen is
 * shown (premium, blurred or paywall) and sends dislikes, reporting results through the string
 * LiveData fields.
 */
package co.dorsator.app.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import co.dorsator.app.model.LikeDataSource
import co.dorsator.app.model.LikeDataSourceFactory
import co.dorsator.app.model.MatchDataSource
import co.dorsator.app.model.MatchDataSourceFactory
import co.dorsator.app.model.MyLikesDataSource
import co.dorsator.app.model.MyLikesDataSourceFactory
import co.dorsator.app.model.State
import co.dorsator.app.model.apiinteractor.MatchesLikesApiInteractor
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.view.likedme.LikedMeDisplayType
import co.dorsator.app.viewmodel.BaseViewModel

import com.google.gson.Gson

import org.koin.core.KoinComponent

class MatchesLikesViewModel : BaseViewModel(), KoinComponent {

    /**
     * Base page size: the likes and my-likes lists page by 10, while matches double it to 20 for
     * both page size and initial load.
     */
    private val pageSize = 10
    private val apiInteractor = MatchesLikesApiInteractor()

    /**
     * Posted with a fixed message when a dislike request fails; postValue lets the callback run
     * off the main thread.
     */
    var errorLiveData : MutableLiveData<String> = MutableLiveData<String>()

    var likeLiveData : MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Receives the disliked user's ID string once the dislike call succeeds.
     */
    var dislikeLiveData : MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Parses the stored user JSON under the "spme" key on every read; nothing is cached.
     */
    val isUserFemale: Boolean get() {
        val me =
            gson.fromJson(sharedPrefs.getString("spme", ""), Me::class.java)
        return me.isFemale
    }

    /**
     * Premium users and female users get the full view; others get the blurred-profile variant
     * when the Braze activity flag is on, and the paywall otherwise.
     */
    val displayType: LikedMeDisplayType get() {
        return if (sharedPrefs.isPremium() || isUserFemale) {
            LikedMeDisplayType.Premium
        } else {
            if (BrazeFeatureFlags.ActivityFeatureFlag.isEnable()) {
                LikedMeDisplayType.NonePremiumTypeBlurredProfile
            } else {
                LikedMeDisplayType.NonePremiumTypePaywall
            }
        }
    }

    private val profApiInteractor = ProfileApiInteractor()

    /**
     * Declared after the getters that use it, which works because those getters only run when
     * read, after construction.
     */
    private val gson = Gson()

    /*
    * Matches section
    * */

    private val matchDataSourceFactory =
        MatchDataSourceFactory(compositeDisposable = compositeDisposable, apiInteractor, sharedPrefs)

    /**
     * Placeholders are off, so the list holds only loaded items and its size grows page by page.
     */
    val matchList : LiveData<PagedList<MatchLikeView>> = LivePagedListBuilder(
        matchDataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(pageSize * 2)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    /*
    * Matches section end*/

    /*
    * liked section
    * */

    private val likeDataSourceFactory =
        LikeDataSourceFactory(compositeDisposable = compositeDisposable, apiInteractor, sharedPrefs)

    val likesList : LiveData<PagedList<MatchLikeView>> = LivePagedListBuilder(
        likeDataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    /*
    * liked section end
    * */

    /*
    * myLikes section
    * */

    private val myLikesDataSourceFactory =
        MyLikesDataSourceFactory(compositeDisposable = compositeDisposable, apiInteractor, sharedPrefs)

    val myLikesList : LiveData<PagedList<MatchLikeView>> = LivePagedListBuilder(
        myLikesDataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    /*
    * myLikes section end
    * */

    val stateMatches: LiveData<Pair<State, Int>> get() =
        matchDataSourceFactory.matchesDataSourceLiveData.switchMap<MatchDataSource, Pair<State, Int>>(
            MatchDataSource::state
        )

    fun retryMatches() {
        // Retry targets whatever source the factory holds now; before the first source exists this
        // does nothing.
        val listing = matchDataSourceFactory.matchesDataSourceLiveData.value
        listing?.retry()
    }

    /**
     * Counts as empty until the first PagedList arrives, since a null value yields true.
     */
    fun matchListIsEmpty() = matchList.value?.isEmpty() ?: true

    /*
    * likes section
    * */

    val stateLikes: LiveData<Pair<State, Int>> get() =
        likeDataSourceFactory.likesDataSourceLiveData.switchMap<LikeDataSource, Pair<State, Int>>(
            LikeDataSource::state
        )

    /**
     * Each read builds a new switchMap LiveData, so an observer should keep the instance it
     * subscribes to rather than reading the property again.
     */
    val likedUsersCount: LiveData<Int> get() =
        likeDataSourceFactory.likesDataSourceLiveData.switchMap<LikeDataSource, Int>(
            LikeDataSource::likedUsersCount
        )

    fun getMatchUsersCount(): LiveData<Int> =
        matchDataSourceFactory.matchesDataSourceLiveData.switchMap<MatchDataSource, Int>(
            MatchDataSource::matchUsersCount
        )

    fun getMyLikesUsersCount(): LiveData<Int> =
        myLikesDataSourceFactory.myLikesDataSourceLiveData.switchMap<MyLikesDataSource, Int>(
            MyLikesDataSource::myLikesUsersCount
        )


    fun retryLikes() {
        val listing = likeDataSourceFactory.likesDataSourceLiveData.value
        listing?.retry()
    }

    /*
    * likes section end
    * */

    fun retryMyLikes() {
        val listing = myLikesDataSourceFactory.myLikesDataSourceLiveData.value
        listing?.retry()
    }

    fun getStateMyLikes(): LiveData<Pair<State, Int>> =
        myLikesDataSourceFactory.myLikesDataSourceLiveData.switchMap<MyLikesDataSource, Pair<State, Int>>(
            MyLikesDataSource::state
        )

    fun refreshMyLikes() {
        // Invalidating the current source makes the LivePagedListBuilder list ask the factory for
        // a new source and emit a freshly loaded PagedList.
        myLikesDataSourceFactory.myLikesDataSourceLiveData.value?.invalidate()
    }

    fun refreshMatches() {
        matchDataSourceFactory.matchesDataSourceLiveData.value?.invalidate()
    }

    fun refreshLikedMe() {
        likeDataSourceFactory.likesDataSourceLiveData.value?.invalidate()
    }

    fun myLikeListIsEmpty() = myLikesList.value?.isEmpty() ?: true
    fun likeListIsEmpty() = likesList.value?.isEmpty() ?: true

    fun dislike(userID: String) {
        // A non-numeric ID throws NumberFormatException at toLong, before any request is made.
        profApiInteractor.dislike(
            userID.toLong(),
            successCallback = {
                dislikeLiveData.postValue(userID)
            },
            errorCallback = {
                errorLiveData.postValue("Something went wrong")
            }
        )

    }

}
