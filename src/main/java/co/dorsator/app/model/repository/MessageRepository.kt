/*
 * Links a chat with one peer, given by userId, to local storage, the upload API and the shared
 * websocket interactor. Stored messages are read through MessageDao. Incoming socket results are
 * split into typed streams: each flatMaps the shared events observable and drops Error results and
 * events of other types, and only the typing stream also checks this repository's userId. Outgoing
 * actions go to the websocket interactor, except that media messages are first uploaded through
 * MessageApiInteractor and then sent with the returned file name built into a URL. Rx work started
 * here is added to compositeDisposable from BaseRepository, so its lifetime follows that
 * container.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.MessageApiInteractor
import co.dorsator.app.model.db.ConnectionDao
import co.dorsator.app.model.db.MessageDao
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.models.chat.websocket.WebSocketResult
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.ioThenMain
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.extensions.revealUser
import co.dorsator.app.util.websocket.WebSocketRepo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * userId is the peer this repository reads messages for and filters typing events by; several
 * methods take their own userId parameter, which shadows this property inside them.
 */
class MessageRepository(val userId: Long) : BaseRepository() {

    private var messageDao: MessageDao = getDatabase().messageDao()
    private var connectionDao: ConnectionDao = getDatabase().connectionDao()
    /**
     * Used only by sendMessage for the media uploads.
     */
    private val apiInteractor = MessageApiInteractor()

    /**
     * Returns the stored messages for this repository's userId, turned from the DAO's result into
     * an Observable and observed on the Android main thread.
     */
    fun getMessages(): Observable<List<Event.Message>> {
        return messageDao.getMessages(userId).toObservable().onMain()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits only Typing events whose userId equals this repository's userId. An event for user 7
     * reaches a repository built with 5 as empty, and so do socket Error results.
     */
    fun getTyping(): Observable<Event.Typing> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.Typing -> {
                            if (it.event.userId == userId) return@flatMap Observable.just(it.event)
                            else return@flatMap Observable.empty()
                        }
                        else -> return@flatMap Observable.empty()
                    }
                }
                else -> {
                    return@flatMap Observable.empty()
                }
            }
        }
    }

    /**
     * Unlike the Success-based streams, this one keeps only WebSocketResult.Error and emits just
     * its errorCode, dropping any other detail.
     */
    fun getErrors(): Observable<Int> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Error -> {
                    return@flatMap Observable.just(it.error.errorCode)
                }
                else -> {
                    return@flatMap Observable.empty()
                }
            }
        }
    }

    /**
     * Coroutine Flow counterpart of getErrors that keeps the whole Error object; the cast in map
     * only sees values the filter has already matched as WebSocketResult.Error.
     */
    fun getErrorsWithDetail(): Flow<WebSocketResult.Error> =
        getWebSocketInteractor().eventsFlow
            .filter {
                when (it) {
                    is WebSocketResult.Error -> true
                    else -> false
                }
            }.map { it as WebSocketResult.Error }

    // in sendMessage(message: Event.Message), append the url before sending the message to ws layer
    fun sendMessage(message : Event.Message) {
        // The three upload branches differ only in the media type passed to uploadPhoto and, for
        // video, the suffix on the sent text; message.message is the upload input and is replaced
        // in the sent copy by the built URL.
        if (message.mediaType == WebSocketRepo.MESSAGE_MEDIA_TYPE_IMAGE) {
            // Types 1, 3 and 4 are uploaded first and go out over the socket only after the upload
            // succeeds. A non-success result is logged and maps to empty, so the message is not
            // sent. A thrown error is logged as well.
            apiInteractor.uploadPhoto(message.message, WebSocketRepo.MESSAGE_MEDIA_TYPE_IMAGE)
                    .flatMap {
                        when (it) {
                            is ApiResult.Success -> {
                                // The server's result is a file name joined to picURL under
                                // chatting/, so a result of abc123 gives picURL followed by
                                // chatting/abc123.
                                return@flatMap Observable.just(
                                    "${picURL}chatting/${it.result}"
                                )
                            }
                            else -> {
                                logcat("$it")
                                return@flatMap Observable.empty<String>()
                            }
                        }
                    }
                    .subscribe({
                        // copy keeps every other field of the original message and swaps only the
                        // text for the URL.
                        getWebSocketInteractor().sendMessage(message.copy(message = it))
                    }, {
                        logcat(it.localizedMessage)
                    }

                    )
                .addTo(compositeDisposable)
        }
        else if (message.mediaType == WebSocketRepo.MESSAGE_MEDIA_TYPE_VIDEO_MSG) {
            // Same upload-then-send flow as the image branch, using the video media type.
            apiInteractor.uploadPhoto(message.message, WebSocketRepo.MESSAGE_MEDIA_TYPE_VIDEO_MSG)
                .flatMap {
                    when (it) {
                        is ApiResult.Success -> {
                            return@flatMap Observable.just(
                                "${picURL}chatting/${it.result}"
                            )
                        }
                        else -> {
                            logcat("$it")
                            return@flatMap Observable.empty<String>()
                        }
                    }
                }
                .subscribe({
                    // The template takes only it, so .jpg is literal text added after the URL:
                    // chatting/abc123 becomes chatting/abc123.jpg.
                    getWebSocketInteractor().sendMessage(message.copy(message = "$it.jpg"))
                }, {
                    logcat(it.localizedMessage)
                }

                )
                .addTo(compositeDisposable)
        }
        else if (message.mediaType == WebSocketRepo.MESSAGE_MEDIA_TYPE_AUDIO_MSG) {
            // Same upload-then-send flow as the image branch, using the audio media type and no
            // suffix.
            apiInteractor.uploadPhoto(message.message, WebSocketRepo.MESSAGE_MEDIA_TYPE_AUDIO_MSG)
                .flatMap {
                    when (it) {
                        is ApiResult.Success -> {
                            return@flatMap Observable.just(
                                "${picURL}chatting/${it.result}"
                            )
                        }
                        else -> {
                            logcat("$it")
                            return@flatMap Observable.empty<String>()
                        }
                    }
                }
                .subscribe({
                    getWebSocketInteractor().sendMessage(message.copy(message = it))
                }, {
                    logcat(it.localizedMessage)
                }

                )
                .addTo(compositeDisposable)
        }
        else {
            // Any other media type is sent as is, with no upload and nothing added to
            // compositeDisposable.
            getWebSocketInteractor().sendMessage(message)
        }

    }

    fun setTyping(typing: Event.Typing) {
        getWebSocketInteractor().setTyping(typing)
    }

    fun updateUserReveal() {
        // Passes this repository's userId to the revealUser extension on the shared preferences.
        getSharedPreferences().revealUser(userId)
    }

    /**
     * Reports the message as READ over the socket first, then updates local storage; both steps
     * use the message's own userId, not the repository's.
     */
    fun setReadMessage(message: Event.Message) {
        getWebSocketInteractor().setStatus(
            Event.Status(
                Event.Status.READ,
                message.userId,
                message.messageDate,
                message.uniqueId
            ), null
        )
        // fromCallable runs the DAO update inside the chain given by ioThenMain, and its result is
        // only logged; a thrown error reaches the second handler and is logged too.
        Observable.fromCallable {
            messageDao.latestReceivedMessageRead(message.userId)
        }
            .ioThenMain()
            .subscribe({
                logcat("$it")
            }, {
                logcat(it.message)
            }).addTo(compositeDisposable)
    }

    /**
     * Mirror of setReadMessage that reports DELIVERED and calls the unread DAO update instead.
     */
    fun setUnreadMessage(message: Event.Message) {
        getWebSocketInteractor().setStatus(
            Event.Status(
                Event.Status.DELIVERED,
                message.userId,
                message.messageDate,
                message.uniqueId
            ), null
        )
        Observable.fromCallable {
            messageDao.latestReceivedMessageUnread(message.userId)
        }
            .ioThenMain()
            .subscribe({
                logcat("$it")
            }, {
                logcat(it.message)
            }).addTo(compositeDisposable)
    }

    /**
     * Sends an unblur request with blur 0 for the message; the callable returns Unit, so the
     * success log prints kotlin.Unit.
     */
    fun setIsRevealedStatus(message: Event.Message) {
        Observable.fromCallable {
            unblurMessage(message.userId, message.uniqueId, 0)
        }
            .ioThenMain()
            .subscribe ({
                logcat("$it")
            }, {
                logcat(it.message)
            }).addTo(compositeDisposable)

    }

    /**
     * The parameter shadows the class userId. A missing connection makes the !! throw inside
     * fromCallable, which RxJava delivers as onError. Only subscribeOn is set, so results arrive
     * on an io thread.
     */
    fun getConnectionByUserId(userId: Long): Observable<Connection> {
        return Observable.fromCallable { connectionDao.getConnection(userId)!! }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Builds a fresh PhotoConsent from just userId and allowFlag rather than forwarding the given
     * object.
     */
    fun sendPhotoConsent(photoConsent: Event.PhotoConsent) {
        getWebSocketInteractor()
            .sendPhotoConsent(Event.PhotoConsent(photoConsent.userId, photoConsent.allowFlag))
    }

    fun sendVideoConsent(userId: Long, allowVideoCalls: String) {
        getWebSocketInteractor().switchVideoPermission(userId, allowVideoCalls)
    }

    fun setPriorityChatStatus(userId: Long) {
        getWebSocketInteractor().setPriorityChatStatus(userId)
    }

    /**
     * Emits every Request event from the socket whatever its user; callers must match the user
     * themselves.
     */
    fun getPhotoConsent(): Observable<Event.Request> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.Request -> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> {
                            return@flatMap Observable.empty()
                        }
                    }
                }
                else -> {
                    return@flatMap Observable.empty()
                }
            }
        }
    }

    /**
     * Like getPhotoConsent, for SwitchVideoChatPermissionSender events, with no user filter.
     */
    fun getVideoConsent(): Observable<Event.SwitchVideoChatPermissionSender> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.SwitchVideoChatPermissionSender -> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> {
                            return@flatMap Observable.empty()
                        }
                    }
                }
                else -> {
                    return@flatMap Observable.empty()
                }
            }
        }
    }

    /**
     * Emits every Reaction event from the socket, with no user filter.
     */
    fun getMessageReaction(): Observable<Event.Reaction> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.Reaction -> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> {
                            return@flatMap Observable.empty()
                        }
                    }
                }
                else -> return@flatMap Observable.empty()
            }
        }
    }

    /**
     * Emits every TimedMediaViewed event, with no user filter.
     */
    fun getTimedMediaViews(): Observable<Event.TimedMediaViewed> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.TimedMediaViewed-> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> return@flatMap Observable.empty()
                    }
                }
                else -> return@flatMap Observable.empty()
            }
        }
    }

    /**
     * Emits every Unsent event, with no user filter.
     */
    fun getUnsentMessage(): Observable<Event.Unsent> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.Unsent-> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> return@flatMap Observable.empty()
                    }
                }
                else -> return@flatMap Observable.empty()
            }
        }
    }

    /**
     * Emits every RequestMessageResponse event and logs each one as it passes.
     */
    fun getRequestMessageResponses(): Observable<Event.RequestMessageResponse> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.RequestMessageResponse-> {
                            logcat("getRequestMessageResponses", "respondToRequest")
                            return@flatMap Observable.just(it.event)
                        }
                        else -> return@flatMap Observable.empty()
                    }
                }
                else -> return@flatMap Observable.empty()
            }
        }
    }

    /**
     * Emits every ConnectionStatusChange event, with no user filter.
     */
    fun getConnectionStatusChange(): Observable<Event.ConnectionStatusChange> {
        return getWebSocketInteractor().events.flatMap {
            when (it) {
                is WebSocketResult.Success -> {
                    when (it.event) {
                        is Event.ConnectionStatusChange -> {
                            return@flatMap Observable.just(it.event)
                        }
                        else -> return@flatMap Observable.empty()
                    }
                }
                else -> return@flatMap Observable.empty()
            }
        }
    }

    fun startVideoChat(userId: Long) {
        getWebSocketInteractor().startVideoChat(userId)
    }

    /**
     * The arguments are reordered into Reaction's constructor as userId, messageId, then the
     * reaction list.
     */
    fun sendReaction(messageId: String, userId : Long, reactionType: ArrayList<String> ) {
        getWebSocketInteractor().sendReaction(
            Event.Reaction(
                userId,
                messageId,
                reactionType
            )
        )
    }

    fun unsendMessage(userId: Long, uniqueId: Long) {
        getWebSocketInteractor().unsendMessage(userId, uniqueId)
    }

    fun deleteMessage(userId: Long, uniqueId: Long) {
        getWebSocketInteractor().deleteMessage(userId, uniqueId)
    }



    /**
     * Private; its only caller here is setIsRevealedStatus, which passes 0.
     */
    private fun unblurMessage(userId: Long, uniqueId: Long, blur: Int) {
        getWebSocketInteractor().unblurMessage(userId, uniqueId, blur)
    }

    fun viewTimedMedia(userId: Long, uniqueId: String) {
        getWebSocketInteractor().viewTimedMedia(userId, uniqueId)
    }

    /**
     * Forwards the answer to a media request identified by the peer and the request's uniqueId
     * string.
     */
    fun respondMediaRequest(userId: Long, uniqueId: String, response: String) {
        getWebSocketInteractor().respondMediaRequest(userId, uniqueId, response)
    }

    fun respondVideoCallRequest(userId: Long, uniqueId: String, response: String) {
        getWebSocketInteractor().respondVideoCallRequest(userId, uniqueId, response)
    }

    /**
     * Forwards the confirmation to the interactor's confirmACM for the given user.
     */
    fun confirmACMShown(userId: Long) {
        getWebSocketInteractor().confirmACM(userId)
    }

}
