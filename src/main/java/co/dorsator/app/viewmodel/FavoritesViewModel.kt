/*
 * Loads the favorites list and adds or removes favorites through three subjects, each mapped to a
 * repository call that runs only while its Observable is subscribed.
 */
package co.dorsator.app.viewmodel

import co.dorsator.app.model.models.User
import co.dorsator.app.model.repository.FavoritesRepository
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FavoritesViewModel : BaseViewModel() {

    private var repository: FavoritesRepository = FavoritesRepository()
    private val getFavoritesSubj = PublishSubject.create<Unit>()
    private val resolveAddFavorites = PublishSubject.create<String>()
    private val resolveRemoveFavorites = PublishSubject.create<String>()



    val favoriteUsers: Observable<List<User>>
    val favoriteAddResults: Observable<ApiResult<Unit>>
    val favoriteRemoveResults: Observable<ApiResult<Unit>>


    init {
        // startWith(Unit) loads on subscription; each getFavorites call reloads, and every
        // emission is a fresh list rather than an accumulation. Without sharing, each subscriber
        // fetches separately.
        favoriteUsers = getFavoritesSubj.startWith(Unit).flatMap {
            repository.getFavoritesList()
        }
        // flatMap merges results, so concurrent add or remove calls can complete out of order.
        favoriteAddResults = resolveAddFavorites.flatMap {
            repository.addToFavorite(it)
        }
        favoriteRemoveResults = resolveRemoveFavorites.flatMap {
            repository.removeFavorite(it)
        }
    }

    fun getFavorites() {
        getFavoritesSubj.onNext(Unit)
    }

    fun addToFavorites(userId: String) {
        resolveAddFavorites.onNext(userId)
    }
    fun removeFromFavorites(userId: String) {
        resolveRemoveFavorites.onNext(userId)
    }

}
