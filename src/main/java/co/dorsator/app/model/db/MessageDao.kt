/*
 * Room DAO for Message rows, which link two users through userId and with_user. The read and
 * delivered updates only touch rows where userId differs from with_user, and unreadChanges only
 * watches rows where the two are equal. The Flowable and Flow queries re-emit on every change to
 * the Message table, so the update methods here push fresh results to any observer. The methods
 * that return Message directly, or nothing, run on the calling thread.
 */
package co.dorsator.app.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import co.dorsator.app.model.models.chat.websocket.Event
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {

    @Insert
    fun insert(message: Event.Message)

    @Insert
    fun insertAll(messages: List<Event.Message>)

    /**
     * Matches a user on either side. It sorts by instantly_revealed ascending before time, so
     * every row with 0 comes ahead of any row with 1, however recent that row is.
     */
    @Transaction
    @Query(
        "SELECT * FROM Message WHERE userId = :userId OR with_user = :userId ORDER BY " +
                "instantly_revealed, time DESC"
    )
    fun getMessages(userId: Long): Flowable<List<Event.Message>>

    /**
     * Room's Flowable emits nothing while no row matches, so an empty chat produces no item rather
     * than null.
     */
    @Transaction
    @Query(
        "SELECT * FROM Message WHERE userId = :userId OR with_user = :userId ORDER BY " +
                "instantly_revealed, time DESC LIMIT 1"
    )
    fun getLatestMessage(userId: Long): Flowable<Event.Message>

    /**
     * Matches only userId, not with_user, and returns null when the user has no messages.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE userId = :userId ORDER BY time DESC LIMIT 1")
    fun getLatestMessageFromUser(userId: Long): Event.Message?

    @Transaction
    @Query("SELECT * FROM Message WHERE reply_message != '' ORDER BY time DESC")
    fun getRepliedMessages(): Flowable<List<Event.Message>>

    /**
     * This overload is not tied to any user: it returns the newest row across all users where
     * userId differs from with_user.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE userId != with_user ORDER BY time DESC LIMIT 1")
    fun getLatestMessage(): Event.Message?

    @Transaction
    @Query("SELECT * FROM Message WHERE message_read = 1 AND userId != with_user ORDER BY time DESC LIMIT 1")
    fun getLatestReadMessage(): Event.Message?

    @Transaction
    @Query("SELECT * FROM Message WHERE delivered = 1 AND userId != with_user ORDER BY time DESC LIMIT 1")
    fun getLatestDeliveredMessage(): Event.Message?

    @Query("UPDATE Message SET message_read = 1 WHERE userId != with_user AND userId = :userId AND time <= :messageDate")
    fun latestMessageRead(userId: Long, messageDate: Long)

    /**
     * Marks every message from this user up to and including messageDate. For example, with
     * messageDate 1000, rows at times 900 and 1000 are marked and a row at 1001 is not.
     */
    @Query("UPDATE Message SET delivered = 1 WHERE userId != with_user AND userId = :userId AND time <= :messageDate")
    fun latestMessageDelivered(userId: Long, messageDate: Long)

    /**
     * Also clears unread, which drops the row from unreadChanges.
     */
    @Query("UPDATE Message SET message_read = 1, unread = 0 WHERE uniqueId = :uniqueId")
    fun messageRead(uniqueId: Long)

    /**
     * The row is updated only if both uniqueId and userId match. Setting unread = 1 is one of the
     * conditions unreadChanges watches for.
     */
    @Query("UPDATE Message SET revealed = 1, unread = 1 WHERE uniqueId = :uniqueId AND userId = :userId")
    fun messageRevealed(uniqueId: Long, userId: Long)

    @Query("UPDATE Message SET delivered = 1 WHERE uniqueId = :uniqueId")
    fun messageDelivered(uniqueId: Long)

    /**
     * Replaces the whole reactions column with the given list, so the caller must pass every
     * reaction, not just the new one. The list is stored through a List<String> converter.
     */
    @Query("UPDATE Message SET unread = 1, reactions = :reactionsToAdd WHERE uniqueId = :uniqueId")
    fun addReactionToMessage(uniqueId: Long, reactionsToAdd: List<String>)

    /**
     * Keeps the row but blanks its content; is_unsent = 1 then excludes it from unreadChanges and
     * searchMessages.
     */
    @Query("UPDATE Message SET content='', contentURL='',is_unsent = 1, unread = 0 WHERE uniqueId = :uniqueId ")
    fun setMessageUnsend(uniqueId: Long)

    /**
     * Does nothing if uniqueId exists but belongs to a different userId.
     */
    @Query("DELETE FROM Message WHERE uniqueId = :uniqueId AND userId = :userId")
    fun deleteSingleMessage(uniqueId: Long, userId: Long)

    /**
     * Deletes messages on either side of the chat with time at or before messageDate; later ones
     * survive.
     */
    @Query("DELETE FROM Message WHERE (with_user = :userId OR userId = :userId) AND time <= :messageDate")
    fun deleteMessages(userId: Long, messageDate: Long)

    @Query("DELETE FROM Message WHERE with_user = :userId OR userId = :userId")
    fun deleteAllMessages(userId: Long)

    /**
     * Marks every received row from this user as read, with no time bound, unlike
     * latestMessageRead.
     */
    @Query("UPDATE Message SET message_read = 1 WHERE userId != with_user AND userId = :userId")
    fun latestReceivedMessageRead(userId: Long)

    @Query("UPDATE Message SET message_read = 1 WHERE userId != with_user AND userId = :userId")
    fun latestReceivedMessageUnread(userId: Long)

    /**
     * Applies to every user at once.
     */
    @Query("UPDATE Message SET message_read = 1 WHERE userId != with_user")
    fun setAllReceivedRead()


    @Query("UPDATE Message SET media_type = :mediaType WHERE uniqueId = :uniqueId")
    fun updateMediaType(uniqueId:Long,mediaType:Int)

    /**
     * Overwrites the stored plays_allowed value for one message; other rows are untouched.
     */
    @Query("UPDATE Message SET plays_allowed = :playsAllowed WHERE uniqueId = :uniqueId")
    fun updatePlaysAllowed(uniqueId:Long,playsAllowed:Int)

    /**
     * Emits the current matching list again after any Message change, so callers see reveal and
     * reaction updates as they are written.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE userId = with_user AND is_unsent = 0 AND status = 0 AND unread = 1")
    fun unreadChanges(): Flowable<List<Event.Message>>


    /**
     * Only rows with message_type 'SendMsg' that are not unsent are searched. searchQuery must
     * carry its own % wildcards and is matched against both content and with_user_name.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE message_type = 'SendMsg' AND is_unsent = 0 AND  status = 0 AND (content LIKE :searchQuery OR with_user_name LIKE :searchQuery ) ORDER BY time DESC")
    fun searchMessages(searchQuery : String) : Flow<List<Event.Message>>
}
