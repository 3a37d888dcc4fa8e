/*
 * Backs the inbox screen by turning the repository's conversation stream into a sorted chats
 * Observable, which is rebuilt whenever the inbox sort preference changes, and by exposing Rx
 * streams for typing, refresh loading and paged viewed-me users. Block, unblock, unmatch and
 * message reveal go through ProfileApiInteractor, which reports back through the callback
 * interfaces this class implements. Results reach the UI as SingleLiveEvent text or SharedFlow
 * emissions. The SharedFlows are created with no replay, so only collectors active at emission
 * time receive those one-shot events. onCleared releases repository resources before the base
 * class clears.
 */
package co.dorsator.app.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.models.threestrike.ThreeStrikesStatusResponse
import co.dorsator.app.model.apiinteractor.ChatApiInteractor
import co.dorsator.app.model.apiinteractor.ProfileApiInteractor
import co.dorsator.app.model.db.ConnectionMessageJoin
import co.dorsator.app.model.models.MatchLikesList
import co.dorsator.app.model.models.User
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.Conversation
import co.dorsator.app.model.models.chat.UserList
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.repository.InboxRepository
import co.dorsator.app.model.repository.MessageRepository
import co.dorsator.app.ui.sortList.SortListViewModel
import co.dorsator.app.util.SingleLiveEvent
import co.dorsator.app.util.extensions.getInboxSortBy
import co.dorsator.app.util.extensions.setMessageRevealsRemaining
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class InboxViewModel : BaseViewModel(), ProfileApiInteractor.BoolResultCallback,
        ChatApiInteractor.InboxResultCallback, KoinComponent, ProfileApiInteractor.RevealMessageCallback {

    companion object {
        const val ERROR_CODE_NO_REVEALS_REMAINING = 105406
    }

    private val apiInteractor: ProfileApiInteractor = ProfileApiInteractor()

    private val apiContract: ApiContract by inject()

    /**
     * Only the inbox sort key triggers a rebuild, and changes to any other key are ignored.
     * Android's SharedPreferences holds listeners weakly, so this field is what keeps the listener
     * alive.
     */
    private val spListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
        if (s == "spKeyInboxSortBy") {
            updateMessageThreads()
        }
    }
    val blockMessage: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Each onNext makes loading run repository.updateDbFromApi once, but only while something
     * subscribes to loading.
     */
    val refreshMessages: PublishSubject<Unit> = PublishSubject.create()
    val matchesChangedLiveData = MutableLiveData<MatchLikesList>()
    /**
     * Carries the page numbers for viewedMe. Page 1 is supplied by startWith, so callers request
     * from page 2 onward.
     */
    private val viewedMeRequests = PublishSubject.create<Int>()

    val repository = InboxRepository()

    /**
     * Assigned in init, so it is set once construction finishes. It is replaced on each sort
     * change, so a reference held from before keeps the previous instance.
     */
    lateinit var chats: Observable<List<Conversation>>

    /**
     * This class never assigns it, so reading it before another class sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    private val _inboxUserIds = MutableLiveData<List<Long>>()
    val inboxUserIds: LiveData<List<Long>> = _inboxUserIds

    private val _chatRequestsUserIds = MutableLiveData<List<Long>>()
    val chatRequestsUserIds: LiveData<List<Long>> = _chatRequestsUserIds

    /**
     * LiveData updates each time [chats] is rebuilt from the sorted conversations.
     */
    private val _conversationsUpdated = MutableLiveData<Unit>()
    val conversationsUpdated: LiveData<Unit> = _conversationsUpdated

    private val _getChatRequests = SingleLiveEvent<Unit>()
    val getChatRequests = _getChatRequests
    private val _connection = MutableSharedFlow<Connection>()
    val connection: SharedFlow<Connection> = _connection

    private val _chatUser = MutableSharedFlow<ChatUser>()
    val chatUser: SharedFlow<ChatUser> = _chatUser

    private val _openMessageThread = MutableSharedFlow<ChatUser>()
    val openMessageThread: SharedFlow<ChatUser> = _openMessageThread

    private val _revealMessageError = MutableSharedFlow<RevealMessageError>()
    val revealMessageError: SharedFlow<RevealMessageError> = _revealMessageError

    private val _threeStrikesFlow = MutableSharedFlow<ThreeStrikesStatusResponse>()
    val threeStrikesFlow: Flow<ThreeStrikesStatusResponse> = _threeStrikesFlow

    /** Gets a list of users who have recently viewed the current user's own profile. */
    val viewedMe: Observable<UserList> = viewedMeRequests.startWith(1)
        .flatMap(repository::getViewedMe)
        .scan { t1, t2 ->
            val users = t1.users!! + (t2.users ?: emptyList())
            // Pages accumulate: the first result passes through unchanged, and each later page's
            // users are appended while total is kept from the first page. For example, page 1 with
            // 20 users and total 50, followed by page 2 with 20 users, yields 40 users and total
            // 50.
            UserList(users, t1.total)
        }

    /**
     * Each call adds the requested page to viewedMe's running list.
     */
    fun getViewedMe(page: Int) = viewedMeRequests.onNext(page)

    val connMsgJoin: Observable<List<ConnectionMessageJoin>> = repository.connectionMsgJoin
    /**
     * Emits whatever updateDbFromApi emits for each refresh signal from messagesRefreshed.
     */
    val loading: Observable<Boolean> = refreshMessages.flatMap { repository.updateDbFromApi() }
    val typing: Observable<Event.Typing> = repository.getTyping()

    /**
     * Property initializers above run first, so repository exists when updateMessageThreads reads
     * its conversations.
     */
    init {
        updateMessageThreads()
        sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)
    }

    fun checkThreeStrikeStatus() {
        viewModelScope.launch {
            val response = try {
                apiContract.getThreeStrikesStatus()
            } catch (e: Exception) {
                Timber.e(e, "checkThreeStrikeStatus failed")
                return@launch
            }

            Timber.d("checking checkThreeStrikeStatus:$response")
            // A warning is emitted only when the strike level is nonzero, warningStrikeRequired is
            // exactly 1 and an unread id is present. A null warningUnread or unreadId fails the ==
            // true check, and a failed request is logged with nothing emitted.
            if (response.warningStrikeLevel != 0 && response.warningStrikeRequired == 1 && response.warningUnread?.unreadId?.isNotEmpty() == true) {
                _threeStrikesFlow.emit(response)
            }
        }
    }

    fun setChatUser(chatUser: ChatUser) =
        viewModelScope.launch {
            _chatUser.emit(chatUser)
        }

    fun messagesRefreshed() {
        refreshMessages.onNext(Unit)
    }

    fun deleteConversation(conversation: Conversation) {
        repository.deleteConversation(conversation.user.userId, conversation.lastMessage)
    }

    fun deleteConversation(userId: Long, lastMessage: Event.Message) {
        repository.deleteConversation(userId, lastMessage)
    }

    private var errorString: String? = null
    private var error: Boolean = false


    /**
     * User ids of those the user is explicitly in a chat with
     */
    fun setInboxUserIds(userIds: List<Long>) {
        // postValue allows calls from any thread. Several posts made before the main thread runs
        // may deliver only the last list.
        _inboxUserIds.postValue(userIds)
    }

    /**
     * User ids of those who have requested to chat
     */
    fun setChatRequestsUserIds(userIds: List<Long>) {
        _chatRequestsUserIds.postValue(userIds)
    }

    fun getChatRequests() = _getChatRequests.postValue(Unit)

    fun blockUser(userId: String) {
        apiInteractor.blockUser(this, userId)
    }

    fun unblockUser(userId: String) {
        apiInteractor.unblockUser(this, userId)
    }


    fun unmatchUser(userId: String) {
        apiInteractor.unmatchUser(this, userId)
    }

    override fun onCleared() {
        repository.cleanUp()
        super.onCleared()
    }

    /**
     * Codes 3, 4 and 5 correspond to block, unblock and unmatch. Any other success code posts
     * nothing.
     */
    override fun onSuccess(returnCode: Int) {
        when (returnCode) {
            3 -> {
                blockMessage.postValue("Successfully blocked")
            }
            4 -> {
                blockMessage.postValue("Successfully unblocked")
            }
            5 -> {
                blockMessage.postValue("Successfully unmatched")
            }
        }
    }

    /**
     * Every failure code produces the same generic message.
     */
    override fun onError(returnCode: Int) {
        blockMessage.postValue("Oops, something went wrong")
    }

    fun getMatches() {
        repository.getMatches(this)
    }

    fun getConnection(userId: Long) =
        viewModelScope.launch {
            // A null connection from the repository emits nothing.
            repository.getConnection(userId)?.let { _connection.emit(it) }
        }

    fun markAsRead(message: Event.Message) {
        // A fresh MessageRepository is created per call, scoped to the message's userId.
        val messageRepository = MessageRepository(message.userId)
        messageRepository.setReadMessage(message)
    }

    fun markAsUnread(message: Event.Message) {
        val messageRepository = MessageRepository(message.userId)
        messageRepository.setUnreadMessage(message)
    }

    fun revealMessage(chatUser: ChatUser) {
        apiInteractor.revealMessage(chatUser, this)
    }

    fun updateConnectionRevealedStatus(userId: Long, isRevealed: Int) {
        repository.updateConnectionRevealedStatus(userId, isRevealed)
    }

    /**
     * Left empty, because only the inbox variant below forwards matches to matchesChangedLiveData.
     */
    override fun onGetMatchesSuccess(matchLikesList: MatchLikesList) {}

    override fun onGetMatchesSuccessFromInbox(matchLikesList: MatchLikesList) {
        matchesChangedLiveData.postValue(matchLikesList)
    }

    /**
     * The remaining-reveal count is written to prefs right away, while the thread-open event is
     * emitted inside the coroutine.
     */
    override fun onSuccess(user: ChatUser, remainingReveals: Int) {
        viewModelScope.launch {
            _openMessageThread.emit(user)
        }
        setMessageRevealsRemaining(sharedPrefs, remainingReveals)
    }

    data class RevealMessageError(val errorMsg: String, val errorCode: Int? = null)
    /**
     * Wraps the interactor's message and optional code so collectors can compare the code against
     * ERROR_CODE_NO_REVEALS_REMAINING.
     */
    override fun onError(errorMsg: String, errorCode: Int?) {
        viewModelScope.launch {
            _revealMessageError.emit(RevealMessageError(errorMsg, errorCode))
        }
    }

    private fun updateMessageThreads() {
        // The sort setting is read inside map, so it is evaluated for each emitted list and not
        // once at build time. RECENT puts the newest message first, INSTANT_CHATS sorts ascending
        // by isMatch, NEARBY puts the smallest distance first, LAST_ACTIVE puts the latest login
        // first, and any other setting puts the highest matchedDesiresCount first. Kotlin's sorts
        // are stable, so ties keep repository order.
        chats = repository.conversations.map { list: List<Conversation> ->
            if (list.isEmpty()) {
                emptyList()
            } else {
                when (getInboxSortBy(sharedPrefs)) {
                    SortListViewModel.RECENT -> list.sortedByDescending { it.lastMessage.messageDate }
                    SortListViewModel.INSTANT_CHATS -> list.sortedBy { it.isMatch }
                    SortListViewModel.NEARBY -> list.sortedBy { it.user.distance }
                    SortListViewModel.LAST_ACTIVE -> list.sortedByDescending { it.user.lastLoginTime }
                    else -> list.sortedByDescending { it.user.matchedDesiresCount }
                }
            }
        }
        // Tells observers that chats is a new Observable they need to resubscribe to.
        _conversationsUpdated.postValue(Unit)
    }
}
