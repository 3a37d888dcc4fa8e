/*
 * Repository for the user's favorites, passing each call to a FavoriteApiInteractor it creates
 * itself.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.model.apiinteractor.FavoriteApiInteractor
import co.dorsator.app.model.models.User
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable

@Suppress("DEPRECATED_JAVA_ANNOTATION")
class FavoritesRepository : BaseRepository() {

  val apiInteractor = FavoriteApiInteractor()

  fun getFavoritesList(): Observable<List<User>> {
    return apiInteractor.getFavoritesApiCall()
  }

  /**
   * Whatever the add call emits is mapped to ApiResult.Success(Unit); map leaves errors in the
   * stream untouched.
   */
  fun addToFavorite(userid: String): Observable<ApiResult<Unit>> {
    return apiInteractor.addToFavoritesApiCall(userid).map {
      ApiResult.Success(Unit)
    }
  }

  fun removeFavorite(userid: String): Observable<ApiResult<Unit>> {
    return apiInteractor.removeFavoritesApiCall(userid).map {
      ApiResult.Success(Unit)
    }
  }
}
