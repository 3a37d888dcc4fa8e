/*
 * Wraps the favorites endpoints of baseApi as Observables, each passed through onMain. The add and
 * remove calls return the raw JSON reply unchanged.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.UserList
import co.dorsator.app.util.extensions.onMain

import com.google.gson.JsonObject

import io.reactivex.Observable

class FavoriteApiInteractor : BaseApiInteractor() {

    fun getFavoritesApiCall(): Observable<List<User>> {
        return baseApi
                .getFavorites()
                .map { it.users }
                .onErrorReturn { ArrayList() }
                .onMain()
    }

    fun addToFavoritesApiCall(userId: String): Observable<JsonObject> {
        return baseApi.addFavorites(userId).onMain()
    }

    fun removeFavoritesApiCall(userId: String): Observable<JsonObject> {
        return baseApi.deleteFavorite(userId).onMain()
    }
}
