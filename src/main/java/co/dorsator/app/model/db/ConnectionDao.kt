/*
 * Room DAO for the Connection table that sorts rows into pending requests (isRequestPending = 1)
 * and established connections (isRequestPending = 0), usually also requiring status = 0. The
 * Flowable and Flow queries return ConnectionMessageJoin rows and re-emit whenever the tables they
 * read change, so screens can observe them directly. The queries that return Connection or a list
 * of it run on the calling thread. @Transaction makes Room load each joined row's related messages
 * and users in the same transaction as the parent query, so parent and children stay consistent.
 */
package co.dorsator.app.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import co.dorsator.app.model.models.chat.Connection
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface ConnectionDao {

    /**
     * Uses Room's default conflict strategy (abort), so inserting a row whose primary key already
     * exists fails instead of replacing it.
     */
    @Insert
    fun insert(connection: Connection)

    @Insert
    fun insertAll(connections: List<Connection>)

    /**
     * Returns null when no connection has this userId.
     */
    @Transaction
    @Query("SELECT * FROM Connection WHERE userId = :userId")
    fun getConnection(userId: Long): Connection?

    @Transaction
    @Query("SELECT * FROM Connection WHERE userId = :userId AND status = 0")
    fun getApprovedBlocking(userId: Long): Connection?

    @Transaction
    @Query("SELECT * FROM Connection WHERE isRequestPending = 1 ORDER BY time DESC LIMIT 1")
    fun getLatestRequest(): Connection?

    @Query("DELETE FROM Connection WHERE userId = :userId")
    fun deleteConversation(userId: Long)

    /**
     * Returns at most five approved pending requests: higher PRIORITY_CHAT_STATUS first, then gem
     * holders, then the newest.
     */
    @Transaction
    @Query("SELECT * FROM  Connection WHERE isRequestPending = 1 AND status = 0 ORDER BY PRIORITY_CHAT_STATUS DESC,hasGem DESC, time DESC  LIMIT 5")
    fun getRequestsBlocking(): List<Connection>

    /**
     * Ranks gem holders before priority, which is the reverse of getRequestsBlocking. Unlike that
     * query, it does not filter on status.
     */
    @Transaction
    @Query("SELECT * FROM  Connection WHERE isRequestPending = 1 ORDER BY hasGem DESC,PRIORITY_CHAT_STATUS DESC,  time DESC")
    fun getRequests(): Flowable<List<ConnectionMessageJoin>>

    /**
     * Includes every non-pending connection whatever its status; getConversations narrows this to
     * status 0.
     */
    @Transaction
    @Query("SELECT * FROM  Connection WHERE isRequestPending = 0 ORDER BY hasGem DESC,PRIORITY_CHAT_STATUS DESC,  time DESC")
    fun getConnections(): Flowable<List<ConnectionMessageJoin>>

    @Transaction
    @Query("SELECT * FROM  Connection WHERE isRequestPending = 0 AND status=0 ORDER BY hasGem DESC,PRIORITY_CHAT_STATUS DESC,  time DESC")
    fun getConversations(): Flowable<List<ConnectionMessageJoin>>

    /**
     * Overwrites status for every row with this userId. Setting a nonzero value drops the row from
     * all queries here that filter on status = 0.
     */
    @Query("UPDATE connection set status= :status WHERE userId = :userId ")
    fun updateConnection(userId: Long, status: Int)

    /**
     * Changes the value that getRequestsBlocking sorts on first and the Flowable queries sort on
     * second. Observers of those queries re-emit in the new order.
     */
    @Query("UPDATE connection SET PRIORITY_CHAT_STATUS = :priorityChatStatus WHERE userId= :userId  ")
    fun updatePriorityChatStatus(userId:Long,priorityChatStatus:Int)

    /**
     * The caller supplies the full LIKE pattern, for example "%hi%"; a bare "hi" matches only
     * content that is exactly "hi". The join produces one row per matching message, so a
     * connection can appear several times.
     */
    @Transaction
    @Query("SELECT * FROM Connection JOIN Message ON Message.userId = Connection.userId WHERE (Message.content LIKE :queryParam ) ORDER BY Message.time DESC")
    fun getMessagesFromConnections(queryParam:String): Flow<List<ConnectionMessageJoin>>

    /**
     * Matches on ChatUser.Name with a caller-built LIKE pattern and orders by the connection's
     * time rather than the message time.
     */
    @Transaction
    @Query("SELECT * FROM Connection JOIN ChatUser ON ChatUser.userId = Connection.userId WHERE (ChatUser.Name LIKE :queryParam ) ORDER BY Connection.time DESC")
    fun getNamesFromConnections(queryParam:String): Flow<List<ConnectionMessageJoin>>
}
