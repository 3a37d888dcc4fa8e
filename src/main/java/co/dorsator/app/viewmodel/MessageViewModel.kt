/*
 * Exposes one chat conversation to the UI by wrapping a MessageRepository built for the
 * constructor's user id. The repository's streams become public properties. Messages go from an Rx
 * source to a buffered Flowable, then a coroutine Flow, then LiveData, and distinctMessages drops
 * repeated lists. UI commands pass straight to the repository. Ice breakers are fetched through
 * ApiInteractor and published through a read-only LiveData backed by a private mutable field.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import co.dorsator.app.data.models.IceBreaker
import co.dorsator.app.logcat
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.model.repository.MessageRepository
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import org.json.JSONException

class MessageViewModel(val userId: Long) : BaseViewModel() {

    /**
     * Property initializers run in declaration order, so the repository must stay above the stream
     * properties that read from it.
     */
    val repository = MessageRepository(userId)

    /**
     * BUFFER queues every emitted list when the consumer lags, so no message list is dropped
     * before reaching the LiveData.
     */
    val messages = repository.getMessages().toFlowable(BackpressureStrategy.BUFFER).asFlow().asLiveData()
    /**
     * Only the starting flag of each typing event is kept.
     */
    val typing = repository.getTyping().map { it.starting }
    val errors = repository.getErrors()
    val errorsDetailFlow = repository.getErrorsWithDetail()
    val photoConsentStatus = repository.getPhotoConsent()
    val videoConsentStatus = repository.getVideoConsent()
    val messagereaction = repository.getMessageReaction()
    val timedMediaViewed = repository.getTimedMediaViews()
    val messageUnsent = repository.getUnsentMessage()
    val requestResponses = repository.getRequestMessageResponses()
    val connections = repository.getConnectionStatusChange()

    /**
     * Mirrors [messages], but only emits when the list differs from the current value
     */
    val distinctMessages = MediatorLiveData<List<Event.Message>>().apply {
        this.addSource(messages) {
            // List equality compares elements, so a new list with the same messages is not
            // re-emitted. The first list always passes because value starts as null.
            if (this.value != it)
                this.value = it
        }
    }

    fun sendMessage(message: Event.Message, isChatRequest: Boolean = false) = repository.sendMessage(message)

    fun setTyping(typing: Event.Typing) = repository.setTyping(typing)

    fun updateUserReveal() = repository.updateUserReveal()


    fun setReadMessage(message: Event.Message) {
        repository.setReadMessage(message)
    }

    fun setIsRevealedStatus(message: Event.Message) {
        repository.setIsRevealedStatus(message)
    }
    fun getConnectionByUserId(userId: Long) = repository.getConnectionByUserId(userId)

    fun sendPhotoConsentRequest(photoConsent: Event.PhotoConsent) {
        repository.sendPhotoConsent(photoConsent)
    }

    @Throws(JSONException::class)
    fun setPriorityChat(userId: Long) {
        repository.setPriorityChatStatus(userId)
    }

    fun startVideoChat(userId: Long) {
        logcat("Starting CALLLLL")
        repository.startVideoChat(userId)
    }

    fun sendVideoCallConsentRequest(userId: Long, allowVideoCalls: String) {
        repository.sendVideoConsent(userId, allowVideoCalls)
    }

    fun sendReactionMessage(messageId: String, userId: Long, reactionType: java.util.ArrayList<String>) {
        repository.sendReaction(messageId, userId, reactionType)
    }

    fun unsendMessage(messageId: Long, userId: Long) {
        // The repository takes userId before messageId, the reverse of this method's parameter
        // order.
        repository.unsendMessage(userId, messageId)
    }

    fun deleteMessage(messageId: Long, userId: Long) {
        // Arguments are swapped in the same way as in unsendMessage.
        repository.deleteMessage(userId, messageId)
    }

    fun viewTimedMedia(userId: Long, uniqueId: String) {
        repository.viewTimedMedia(userId, uniqueId)
    }

    fun respondMediaRequest(userId: Long, uniqueId: String, response: String) {
        repository.respondMediaRequest(userId, uniqueId, response)
    }

    fun respondVideoCallRequest(userId: Long, uniqueId: String, response: String) {
        repository.respondVideoCallRequest(userId, uniqueId, response)
    }

    fun confirmACMShown(userId: Long) {
        repository.confirmACMShown(userId)
    }

    /**
     * Only this class writes the list; observers see it through iceBreakers.
     */
    private val _iceBreakers = MutableLiveData<List<IceBreaker>>()
    val iceBreakers: LiveData<List<IceBreaker>>
        get() = _iceBreakers

    /**
     * Returns the fetched list, or null after logging if any Exception is thrown, in which case
     * iceBreakers keeps its previous value. postValue allows the call from a background coroutine.
     */
    suspend fun getIceBreakers(language:String) = try {
        val apiInteractor = ApiInteractor()
        val iceBreakers = apiInteractor.getIceBreakers(language)

        _iceBreakers.postValue(iceBreakers)

        iceBreakers
    } catch (e: Exception) {
        logcat("EXP: getIceBreakers -> ${e.message}")
        null
    }

    private val _launchInAppRating = MutableLiveData<Unit>()
    val launchInAppRating: LiveData<Unit>
        get() = _launchInAppRating

    /**
     * Public and mutable, so any holder can post a string to its observers.
     */
    val sendGiphyLiveData = MutableLiveData<String>()
    private val gson = Gson()
}
