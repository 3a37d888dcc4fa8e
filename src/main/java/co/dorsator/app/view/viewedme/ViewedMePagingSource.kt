/*
 * Loads viewed-me users page by page through the injected request, keyed by page numbers that
 * start at 1. Paging stops after an empty or missing user list, and any exception becomes a load
 * error.
 */
package co.dorsator.app.view.viewedme

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.dorsator.app.logcat
import co.dorsator.app.logerr
import co.dorsator.app.model.models.MatchViewedMe
import co.dorsator.app.model.models.MatchViewedMeList

class ViewedMePagingSource(private val request: suspend (page: Int, pageSize: Int) -> MatchViewedMeList) : PagingSource<Int, MatchViewedMe>() {
    companion object{
        private const val TAG = "ViewedMePagingSource"
    }

    override fun getRefreshKey(state: PagingState<Int, MatchViewedMe>): Int? {

        // Gives the page holding the anchor. For example, a page with prevKey 2 gives 3, and a
        // page with no prevKey but nextKey 4 also gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            (anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1))?.also { loadKey ->
                logcat("getRefreshKey:$loadKey, state:$state", TAG)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MatchViewedMe> {
        return try {
            val pageNumber = params.key ?: 1

            val resultList = request(pageNumber, params.loadSize)

            //last page, nextKey to null
            val nextPage = resultList.users?.let {
                if (it.isNotEmpty()) {
                    pageNumber + 1
                } else
                    null
            }

            // With prevKey null, paging never loads backwards, and a null list gives an empty page
            // with no next key.
            LoadResult.Page(resultList.users ?: emptyList(), null, nextPage)
        } catch (ex: Exception) {
            logerr("Error loading users viewed me, $ex", TAG)
            ex.printStackTrace()
            LoadResult.Error(Exception("Error loading users viewed me, $ex"))
        }
    }
}
