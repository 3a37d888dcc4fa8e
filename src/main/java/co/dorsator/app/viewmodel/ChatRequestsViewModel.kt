package co.dorsator.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.dorsator.app.base.BaseEvent
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.repository.ChatRequestsRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.extensions.getRequestsSortBy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class ChatRequestsViewModel : BaseViewModel<BaseEvent>(),
    ProfileApiInteractor.BoolResultCallback, KoinComponent {

    private val resolveRequests: PublishSubject<Pair<Long, Boolean>> = PublishSubject.create()
    private val apiInteractor = ProfileApiInteractor()
    private var repository: ChatRequestsRepository = ChatRequestsRepository()

    private val _pageData = MediatorLiveData<PagingData<ChatUser>>()
    val pageData: LiveData<PagingData<ChatUser>> = _pageData

    private val _requestsSizeData = MutableLiveData<Int>()
    val requestsSizeData: LiveData<Int> = _requestsSizeData

    private val _requestsUserIds = MutableLiveData<List<Long>>()
    val requestsUserIds: LiveData<List<Long>> = _requestsUserIds

    /**
     * Each emitted pair starts its own repository call, so results can arrive out of order.
     * Without share(), every subscriber triggers separate calls. Pairs emitted while nothing is
     * subscribed are dropped by the PublishSubject.
     */
    val resolutionResults: Observable<ApiResult<Unit>> = resolveRequests.flatMap {
        repository.resolveRequest(it.first, it.second)
    }

    fun resolveRequest(userId: Long, accepted: Boolean) =
        resolveRequests.onNext(userId to accepted)

    /**
     * postValue may be called off the main thread. If several values post before the main thread
     * runs, only the last is delivered.
     */
    fun getRequestsSize(ageFrom: Int, ageTo: Int) {
        viewModelScope.launch {
            _requestsSizeData.postValue(
                repository.fetchSize(ageFrom, ageTo)
            )
        }
    }

    /**
     * The sort order is read from sharedPrefs at call time. cachedIn keeps loaded pages alive for
     * the viewModelScope lifetime, but each call builds a new flow with its own cache.
     */
    fun fetchChatRequests(ageFrom: Int, ageTo: Int): Flow<PagingData<ChatUser>> {
        return repository
            .loadCachedRequestsPagedList(ageFrom, ageTo, sharedPrefs.getRequestsSortBy())
            .cachedIn(viewModelScope)
    }

    /**
     * The returned Job lets the caller cancel a fetch that is still running.
     */
    fun getChatRequestsUserIds(ageFrom: Int, ageTo: Int): Job = viewModelScope.launch {
        _requestsUserIds.postValue(
            repository.getRequestsUserIds(ageFrom, ageTo)
        )
    }

    fun like(userID: String) {
        apiInteractor.likeUser(userID, true, false, false, false,
            { integer, _ ->
                logcat("AUTOLIKE: successful like user from accepting chat request: $integer")
            }, { it ->
                logcat("AUTOLIKE: like user failed from accepting chat request: $it")
            })
    }

    /**
     * Only logs; type is ignored here.
     */
    override fun onSuccess(type: Int) {
        logcat("AUTOLIKE: onSuccess like")
    }

    override fun onError(type: Int) {
        logcat("AUTOLIKE: onError failed")
    }

    override fun onGetMatchesSuccess(it: MatchLikesList) {}

}
