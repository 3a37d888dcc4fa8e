/*
 * Supplies a paged list of the users who viewed this profile, built on a Paging 3 Pager whose
 * source fetches each page from the API. Each page load also copies that page's total count and
 * users into two state flows. On each load, displayType decides whether the API is called at all;
 * for the paywall type, an empty result is built locally. The sort key starts from shared
 * preferences and is later replaced by setSortBy. setSortBy posts a Refresh event, and only loads
 * that start after the change use the new sort.
 */
package co.dorsator.app.view.viewedme

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.logcat
import co.dorsator.app.model.models.MatchViewedMe
import co.dorsator.app.model.models.MatchViewedMeList
import co.dorsator.app.util.braze.BrazeFeatureFlags
import co.dorsator.app.util.extensions.getViewedMeSortBy
import co.dorsator.app.util.extensions.isPremium
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ViewedMeViewModel : BaseViewModel<ViewedMeEvent>(), KoinComponent {
    private val api: ApiContract by inject()

    companion object {
        private const val PAGE_SIZE = 30
        private const val TAG = "ViewedMeViewModel"
    }

    /**
     * Read once when the view model is built; the request lambda reads the current value each time
     * a page loads.
     */
    private var sortByString = getViewedMeSortBy(sharedPrefs)
    /**
     * Holds the count reported by the most recent page load; it is 0 before the first load and
     * after a failed load.
     */
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> get() = _count

    /**
     * Stays null until the first load; each load replaces it with that page's users rather than
     * appending to it.
     */
    private val _viewMeList = MutableStateFlow<List<MatchViewedMe>?>(null)
    val viewedMeList: StateFlow<List<MatchViewedMe>?> get() = _viewMeList

    private val viewedMe = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = {
            ViewedMePagingSource (request = { pageIndex, pageSize ->
                val resp = try {
                    // Evaluated on every page request, so a change in premium status or feature
                    // flag takes effect on the next load; paywall users get count 0 and no network
                    // call.
                    if(displayType == ViewedMeDisplayType.NonePremiumTypePaywall) {
                        MatchViewedMeList(emptyList(), 0)
                    } else {
                        api.getViewedMe(
                            headers = getAuthHeaders(),
                            pageNum = pageIndex,
                            pageSize = pageSize,
                            sort = sortByString
                        )
                    }
                } catch (e: Exception) {
                    // set list to empty if call fails
                    Timber.e(e, "Error loading users viewed me")
                    // Any exception becomes an empty page with count 0, which also resets the
                    // count and list flows below.
                    MatchViewedMeList(emptyList(), 0)
                }

                StringBuilder("ViewedMePagingSource: pageNum:").append(pageIndex)
                    .append(", pageSize:").append(pageSize)
                    .append(" displayType:").append(displayType)
                    .append(", result count:").append(resp.count)
                    .append(", size:").append(resp.users?.count()).apply {
                        logcat(toString())
                    }

                _count.emit(resp.count)
                _viewMeList.emit(resp.users)
                resp
            })
        },

        )
    /**
     * Caching in viewModelScope lets collectors that resubscribe, for example after a
     * configuration change, reuse the loaded pages instead of starting a new load.
     */
    val viewedMeFlow: Flow<PagingData<MatchViewedMe>> = viewedMe.flow
        .cachedIn(viewModelScope)

    /**
     * Checked in order, so premium wins over the feature flag: a premium user with the flag on
     * still gets Premium.
     */
    val displayType: ViewedMeDisplayType
        get() {
            return when {
                isPremium(sharedPrefs) -> ViewedMeDisplayType.Premium
                BrazeFeatureFlags.ActivityFeatureFlag.isEnable() -> ViewedMeDisplayType.NonePremiumTypeBlurredProfile
                else -> ViewedMeDisplayType.NonePremiumTypePaywall
            }
        }

    /**
     * Only stores the key; no load happens here, and the new sort applies once the posted Refresh
     * leads to a reload.
     */
    fun setSortBy(sortBy: String) {
        sortByString = sortBy
        refresh()
    }

    fun refresh() {
        _events.postValue(ViewedMeEvent.Refresh)
    }
}
