/*
 * Repository serving pending chat requests from the local Room database, filtered by an age range.
 * It offers a paged flow whose order depends on a sort key, plus counts and user ids. Resolving a
 * request sends the decision over the websocket, then marks the stored connection as approved or
 * rejected.
 */
package co.dorsator.app.model.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.dorsator.app.logcat
import co.dorsator.app.model.db.ConnectionDao
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.websocket.WebSocketRepo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * ChatRequestsRepository.kt - Repository that handles all data flow between the local database
 * Room and the network layer.
 */
class ChatRequestsRepository : BaseRepository() {
  companion object {
    /** The size of pages for paging on a per page basis */
    const val PAGE_SIZE = 50
  }

  /**
   * The factory runs for each new paging source, so every invalidation queries again with the same
   * sort. Any key other than nearby, recent or last_active falls back to the desires ordering.
   */
  fun loadCachedRequestsPagedList(
      ageFrom: Int,
      ageTo: Int,
      sortBy: String
  ): Flow<PagingData<ChatUser>> {
    return Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
          when (sortBy) {
            "nearby" -> database.userDao().getPagedRequestsNearby(ageFrom, ageTo)
            "recent" -> database.userDao().getPagedRequestsRecent(ageFrom, ageTo)
            "last_active" -> database.userDao().getPagedRequestsLastActive(ageFrom, ageTo)
            else -> database.userDao().getPagedRequestsDesires(ageFrom, ageTo)
          }
        }
    ).flow
  }

  suspend fun fetchSize(ageFrom: Int, ageTo: Int): Int {
    return withContext(Dispatchers.IO) {
      database.userDao().requestsCount(ageFrom, ageTo)
    }
  }

  suspend fun getRequestsUserIds(ageFrom: Int, ageTo: Int): List<Long> {
    return withContext(Dispatchers.IO) {
      database.userDao().requestsUsers(ageFrom, ageTo).map { it.userId }
    }
  }

  /**
   * Unlike fetchSize, this queries on the calling thread and logs the count.
   */
  fun getRequestsSize(ageFrom: Int, ageTo: Int): Int {
    return database.userDao().requestsCount(ageFrom, ageTo)
        .also { logcat("getRequestsSize = $it") }
  }

  fun resolveRequest(userId: Long, accepted: Boolean): Observable<ApiResult<Unit>> {
    // Start the call to websocket server
    webSocketInteractor.resolveRequest(userId, accepted)

    // Update the local database request as resolved
    val dao: ConnectionDao = database.connectionDao()
    // The database update runs on the IO scheduler only once subscribed, but the websocket call
    // above has already been sent. The success result arrives on the main thread.
    return Observable.fromCallable { dao.updateConnection(userId, if(accepted) WebSocketRepo.CONN_STATUS_APPROVED else WebSocketRepo.CONN_STATUS_REJECTED) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { ApiResult.Success(Unit) }
  }
}
