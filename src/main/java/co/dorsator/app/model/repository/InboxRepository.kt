/*
 * Keeps the inbox's local database in step with the chat server and turns its rows into Rx streams
 * for the screens. conversations and chatRequests read joined connection, message and user rows
 * from DAOs and build display lists, dropping blocked, suspended and deleted users.
 * updateDbFromApi builds change parameters from the newest local rows, asks the server for
 * changes, and feeds that result into several branches that write users, messages, connections and
 * delivery, read and delete marks back to the database. The notification and typing methods filter
 * the websocket event stream down to one event subtype each. One-shot writes run on the io
 * scheduler and are added to compositeDisposable, and cleanUp calls the base cleanup and then the
 * api interactor's.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.model.apiinteractor.ChatApiInteractor
import co.dorsator.app.model.db.ConnectionMessageJoin
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.RealtimeChangesParams
import co.dorsator.app.model.models.Status
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.Conversation
import co.dorsator.app.model.models.chat.UserList
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import co.dorsator.app.util.extensions.isUserBlocked
import co.dorsator.app.util.extensions.isUserPriority
import co.dorsator.app.util.extensions.lastDeletedMessageDate
import co.dorsator.app.util.extensions.messageDeleted
import co.dorsator.app.util.extensions.retrieveGender
import co.dorsator.app.util.extensions.storeStringToList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Uses database, sharedPreferences, webSocketInteractor and compositeDisposable, which are not
 * declared here and come from BaseRepository.
 */
class InboxRepository : BaseRepository() {
    private val apiInteractor = ChatApiInteractor()
    private val messageDao = database.messageDao()
    private val connectionDao = database.connectionDao()
    private val userDao = database.userDao()

    //Messages and connections are combined to create a conversation
    val conversations = when {
        // The stored gender picks the query: Male reads getConnections, every other value reads
        // getConversations. throttleLast then passes on only the newest list in each one-second
        // window.
        sharedPreferences.retrieveGender() == Gender.Male -> connectionDao.getConnections()
        else -> connectionDao.getConversations()
    }.throttleLast(1, TimeUnit.SECONDS)
        .toObservable()
        .map { listConnectionMessageJoin ->
            mutableListOf<Conversation>().apply {
                // Each join adds zero or one Conversation; an empty list is added when the join is
                // skipped.
                for (connectionMessageJoin in listConnectionMessageJoin) {
                    // Only the first user row of a join is used.
                    val user = connectionMessageJoin.user.firstOrNull()
                    addAll(
                        if (connectionMessageJoin.messages.isNotEmpty() && user != null &&
                            !sharedPreferences.isUserBlocked(user.userId.toString())
                        ) {
                            // firstOrNull gives null when every message is read or not type 0, and
                            // lastIndexOf(null) then returns -1, so hasUnread is true only when some
                            // unread message of type 0 exists.
                            val unreadMessages =
                                connectionMessageJoin.messages.lastIndexOf(connectionMessageJoin.messages.firstOrNull {
                                    (!it.read) && it.type == 0
                                })
                            val hasUnread = when {
                                unreadMessages > -1 -> true
                                else -> false
                            }


                            // messages.last() is safe here because isNotEmpty was checked above.
                            // The unread count counts unread messages of any type, but hasUnread
                            // looks only at type 0. So messages [type 1 unread, type 0 read] give
                            // hasUnread false and a count of 1.
                            listOf(
                                Conversation(

                                    user,
                                    connectionMessageJoin.messages.last(),
                                    false,
                                    hasUnread,
                                    connectionMessageJoin.messages.filter { !it.read }.size,
                                    user.sparked,
                                    connectionMessageJoin.connection.isMatch ?: 0,
                                    connectionMessageJoin.connection.requiresReveal ?: 0,
                                    connectionMessageJoin.connection.revealed ?: 0
                                    )
                            )
                        } else {
                            // Skipped when the join has no messages, has no user, or the user id
                            // is in the blocked list.
                            listOf()
                        }
                    )
                }
            }
        }.map {
            // Only a flag equal to 1 removes a conversation; 0, null or any other value is kept.
            it.filter { conversation ->
                conversation.user.suspended != 1 && conversation.user.deleted != 1
            }
        }

    /**
     * Two lists count as equal when their sizes match. If one request is replaced by another, the
     * size stays the same and nothing is emitted. The final list keeps only rows with a user,
     * filters suspended and deleted users, and reverses the DAO order.
     */
    val chatRequests = connectionDao.getRequests()
        .distinctUntilChanged { t1, t2 ->
            t1.size == t2.size
        }.map { list ->
            mutableListOf<ChatUser>().apply {
                for (connectionMessageJoin in list) {
                    val user = connectionMessageJoin.user.firstOrNull()
                    addAll(
                        if ( user != null) {
                            listOf(user)
                        } else {
                            listOf()
                        }
                    )
                }
            }
        }.toObservable()
        .map { list ->
            list.filter { chatUser ->
                chatUser.suspended != 1 && chatUser.deleted != 1
            }.reversed()
        }

    /**
     * Same size-based de-duplication as chatRequests, but it emits the raw joins; map { it }
     * leaves them unchanged.
     */
    val connectionMsgJoin = connectionDao.getRequests()
        .distinctUntilChanged { t1, t2 ->
            t1.size == t2.size
        }.map { it }.toObservable()

    /**
     * The returned stream emits false only after all three write branches have emitted, so callers
     * learn when the sync finished, not what it did.
     */
    fun updateDbFromApi(): Observable<Boolean> {
        // Runs on io when subscribed. Empty tables give null markers, so with no stored requests
        // the dateInitiated parameter is null.
        val changeParams = Observable.fromCallable {
            val lastRequest = connectionDao.getLatestRequest()
            val lastMessage = messageDao.getLatestMessage()
            val lastDelivered = messageDao.getLatestDeliveredMessage()
            val lastRead = messageDao.getLatestReadMessage()
            val lastDeleted = sharedPreferences.lastDeletedMessageDate()
            val lastUserChangeTime = userDao.getLatestUpdateTime()

            RealtimeChangesParams(
                lastRequest?.dateInitiated,
                lastMessage?.uniqueId,
                lastDelivered?.messageDate,
                lastRead?.messageDate,
                lastDeleted,
                lastUserChangeTime
            )
        }.subscribeOn(Schedulers.io())

        // share() multicasts the change result, so the branches below attach to one upstream
        // subscription while it is active.
        val resultObservable = changeParams
            .flatMap { apiInteractor.getChanges(it) }
            .share()

        // This subscription starts as soon as updateDbFromApi is called, not when the returned
        // stream is subscribed. Every replied message's user is added to the priority list unless
        // already in it. The disposable is held in compositeDisposable.
        messageDao.getRepliedMessages().subscribe { t ->
            t!!.forEach {
                if (!sharedPreferences.isUserPriority(it.userId)) {
                    sharedPreferences.storeStringToList("sppriorityusers", it.userId.toString())
                }
            }
        }.addTo(compositeDisposable)

        val usersObservable = resultObservable
            .flatMap { result ->
                val userIds = result.conn.map { it.userId }
                // Observable.just(result) emits once, so each getUsers emission is paired with
                // this same Status.
                Observable.combineLatest(
                    apiInteractor.getUsers(userIds),
                    Observable.just(result),
                    BiFunction<List<ChatUser>, Status, Pair<List<ChatUser>, Status>> { s1, s2 -> Pair(s1, s2) }
                )
            }.map {
                // Users are stored before the Status moves on, so the message and connection
                // writes below find their user rows.
                userDao.insertAll(it.first)
                it.second
            }

        val saveMessagesObservable = usersObservable
            .map { status: Status ->
                val messageList = status.messages

                //On the first retrieval, mark all messages of type 0 as read
                if (sharedPreferences.getBoolean("spuserfirstmessagesretrival", true)) {
                    val firstRecievedMessages = messageList.filter { message -> message.type == 0 }
                    firstRecievedMessages.forEach { firstMessage ->
                        firstMessage.read = true
                    }
                    // The missing key defaults to true, so the very first sync marks every type 0
                    // message as read. Clearing the key keeps later syncs from doing this again.
                    sharedPreferences.edit().putBoolean("spuserfirstmessagesretrival", false).apply()
                }

                status.conn.forEach { connection ->

                    //mark messages of connections with status 2 as unread
                    if (connection.status == 2) {
                        // This runs after the first-sync marking, so status 2 wins. On a first
                        // sync, a type 0 message from a status 2 user is set read and then unread
                        // again.
                        messageList.forEach { message ->
                            if (connection.userId == message.userId) {
                                message.read = false
                            }
                        }
                    }
                }

                messageList.forEach { message ->
                    if (status.unsent.map { it.uniqid }.contains(message.uniqueId)) {
                        message.unsend = 1
                    }
                }

                // Reactions and timed-media play limits update stored rows by id, before the new
                // messages are inserted.
                status.reactions.forEach { reaction ->
                    messageDao.addReactionToMessage(reaction.uniqid, reaction.reactions)
                }
                status.timed_media.forEach { timedMediaItem ->
                    messageDao.updatePlaysAllowed(timedMediaItem.uniqueId.toLong(), timedMediaItem.playsAllowed)
                }

                // Inserted only after the read and unsend flags above are set, so the stored rows
                // carry them.
                messageDao.insertAll(messageList)

                //save connections
                connectionDao.insertAll(status.conn.map {
                    // Video chat permissions default to 0 when absent. The four acm fields are all
                    // null when acmStatus is null.
                    Connection(
                        userId = it.userId,
                        status = it.status,
                        dateInitiated = it.initiated,
                        priorityChatStatus = it.priorityChat,
                        permToAccptPhotos = it.permToAcceptPhotos,
                        permToSendPhotos = it.statusBeingAllowedSendPhotos,
                        permToAccptVideoChat = it.permToAcceptVideoChat?.toInt() ?: 0,
                        permToSendVideoChat = it.permToSendVideoChat?.toInt() ?: 0,
                        acmTriggeredType = it.acmStatus?.triggeredType,
                        acmStatus = it.acmStatus?.status,
                        acmTriggeredDate = it.acmStatus?.triggeredDate,
                        acmConfirmedDate = it.acmStatus?.confirmedDate,
                        isMatch = it.isMatch,
                        requiresReveal = it.requiresReveal,
                        revealed = it.revealed
                    )
                })
                // Passes the Status on to the connection and delete branches.
                status
            }

        val saveConnectionsObservable = saveMessagesObservable
            .flatMap { status ->
                val userIdSet = HashSet<Long>()
                // HashSet.add returns true only the first time it sees an id, so ids keep
                // first-seen order without repeats. Messages from 5, 7, 5 give [5, 7].
                val userIdsList = status.messages.filter { userIdSet.add(it.userId) }.map { it.userId }

                Observable.combineLatest(
                    apiInteractor.getUsers(userIdsList),
                    Observable.just(userIdsList),
                    BiFunction<List<ChatUser>, List<Long>, Pair<List<ChatUser>, List<Long>>> { s1, s2 -> Pair(s1, s2) }
                )
            }.map {

                //save original chat user objects
                userDao.insertAll(it.first)

                // Stored request rows act as a gate for which message senders get a connection
                // row.
                val checkConnections = connectionDao.getRequestsBlocking()

                // A sender is kept when there is no request row for them or their request row has
                // status 1. A request with status 2 drops them.
                val filtered = it.second.filter { userId ->
                    val blockedConn = checkConnections.firstOrNull { it.userId == userId }
                    blockedConn == null || blockedConn.status == 1
                }

                val connectionList = mutableListOf<Connection>().apply {
                    filtered.forEach {

                        // Each kept sender is written with status 1. dateInitiated comes from
                        // getApprovedBlocking, and the other fields are copied from the stored
                        // connection, with isMatch, requiresReveal and revealed defaulting to 0.
                        // getConnection is queried once per copied field.
                        add(
                            Connection(
                                userId = it,
                                status = 1,
                                dateInitiated = connectionDao.getApprovedBlocking(it)?.dateInitiated,
                                priorityChatStatus = connectionDao.getConnection(it)?.priorityChatStatus,
                                permToAccptPhotos = connectionDao.getConnection(it)?.permToAccptPhotos,
                                permToSendPhotos = connectionDao.getConnection(it)?.permToSendPhotos,
                                permToAccptVideoChat = connectionDao.getConnection(it)?.permToAccptVideoChat,
                                permToSendVideoChat = connectionDao.getConnection(it)?.permToSendVideoChat,
                                acmTriggeredType = connectionDao.getConnection(it)?.acmTriggeredType,
                                acmStatus = connectionDao.getConnection(it)?.acmStatus,
                                acmTriggeredDate = connectionDao.getConnection(it)?.acmTriggeredDate,
                                acmConfirmedDate = connectionDao.getConnection(it)?.acmConfirmedDate,
                                isMatch = connectionDao.getConnection(it)?.isMatch ?: 0,
                                requiresReveal = connectionDao.getConnection(it)?.requiresReveal ?: 0,
                                revealed = connectionDao.getConnection(it)?.revealed ?: 0
                            )
                        )
                    }
                }

                connectionDao.insertAll(connectionList)
                true
            }

        // Applies the server's delivered, read and deleted marks per user up to each given date.
        val deleteMessageObservable = saveMessagesObservable
            .map {
                it.delivered.forEach {
                    messageDao.latestMessageDelivered(it.userId, it.date)
                }

                it.read.forEach {
                    messageDao.latestMessageRead(it.userId, it.date)
                }

                it.deleted.forEach {
                    messageDao.deleteMessages(it.userId, it.date)
                }
                true
            }.doOnNext {}

        // combineLatest waits for one value from every branch. The combiner ignores the values and
        // always returns false.
        return Observable.combineLatest(
            saveMessagesObservable,
            saveConnectionsObservable,
            deleteMessageObservable,
            Function3<Status, Boolean, Boolean, Boolean> { _: Status, _: Boolean, _: Boolean -> false }
        )
    }

    /**
     * Keeps only Success results whose event is Typing; failed results and other events become
     * empty streams and are dropped.
     */
    fun getTyping() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.Typing)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.Typing>()
                    }
                }
            } else {
                Observable.empty<Event.Typing>()
            }
        }


    /**
     * Passes the page number straight to the api interactor.
     */
    fun getViewedMe(page: Int): Observable<UserList> = apiInteractor.getViewedMe(page)


    /**
     * Runs the DAO read on the IO dispatcher; the result is null when no connection row exists for
     * userId.
     */
    suspend fun getConnection(userId: Long): Connection?  = withContext(Dispatchers.IO) {
        connectionDao.getConnection(userId)
    }

    /**
     * Read-modify-write: copies the stored connection with the new revealed value and writes it
     * back. With no stored row nothing is written. Errors go to an empty handler.
     */
    fun updateConnectionRevealedStatus(userId: Long, isRevealed: Int) {
        Observable.fromCallable {
            connectionDao.getConnection(userId)?.let { connection ->
                val updatedConnection = connection.copy(revealed = isRevealed)
                connectionDao.insert(updatedConnection)
            }
            Unit
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }


    /**
     * The steps run in order: tell the server, record the deleted message's date
     * (lastDeletedMessageDate later sends it in updateDbFromApi's parameters), delete local
     * messages, then delete the connection row. If a step throws, the later steps are skipped and
     * the error goes to the empty handler.
     */
    fun deleteConversation(userId: Long, lastMessage: Event.Message) {
        Observable.fromCallable {
            webSocketInteractor.deleteConversation(userId, lastMessage.uniqueId.toString())
            sharedPreferences.messageDeleted(lastMessage.messageDate)
            messageDao.deleteAllMessages(userId)
            connectionDao.deleteConversation(userId)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

    /**
     * Returns the DAO's Flow directly; the query is passed through unchanged.
     */
    fun searchInbox(searchQuery: String): Flow<List<ConnectionMessageJoin>> {
        return connectionDao.getMessagesFromConnections(searchQuery)
    }

    fun searchConnectionsForNames(searchQuery: String): Flow<List<ConnectionMessageJoin>> {
        return connectionDao.getNamesFromConnections(searchQuery)
    }

    /**
     * Results arrive through the callback, not a return value.
     */
    fun getMatches(callback: ChatApiInteractor.InboxResultCallback) {
        apiInteractor.getMatches(callback)
    }

    /**
     * Same filtering as getTyping, keeping Message events for notifications.
     */
    fun getMessagesForNotification() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.Message)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.Message>()
                    }
                }
            } else {
                Observable.empty<Event.Message>()
            }
        }

    /**
     * Same filtering as getTyping, keeping Request events.
     */
    fun getRequestsForNotification() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.Request)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.Request>()
                    }
                }
            } else {
                Observable.empty<Event.Request>()
            }
        }

    /**
     * Same filtering as getTyping, keeping NewMatch events.
     */
    fun getMatchesForNotification() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.NewMatch)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.NewMatch>()
                    }
                }
            } else {
                Observable.empty<Event.NewMatch>()
            }
        }

    /**
     * Same filtering as getTyping, keeping UserLikedYou events.
     */
    fun getLikesForNotification() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.UserLikedYou)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.UserLikedYou>()
                    }
                }
            } else {
                Observable.empty<Event.UserLikedYou>()
            }
        }

    /**
     * Same filtering as getTyping, keeping UserViewedYou events.
     */
    fun getViewsNotification() = webSocketInteractor.events
        .flatMap {
            if (it is WebSocketResult.Success) {
                it.event.let { event ->
                    if (event is Event.UserViewedYou)
                        Observable.just(event)
                    else {
                        Observable.empty<Event.UserViewedYou>()
                    }
                }
            } else {
                Observable.empty<Event.UserViewedYou>()
            }
        }

    /**
     * Calls the base cleanup before the api interactor's own cleanUp.
     */
    override fun cleanUp() {
        super.cleanUp()
        apiInteractor.cleanUp()
    }

}
