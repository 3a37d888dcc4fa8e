/*
 * Room DAO for ChatUser, written as an abstract class so that concrete insert wrappers can stamp
 * lastUpdated before the generated inserts run; getLatestUpdateTime reads that stamp back. The
 * request queries join Connection and keep pending rows with status 0, filtering users by age
 * range and gem flag. They return plain lists, a count, or DataSource.Factory and PagingSource
 * objects for paged lists.
 */
package co.dorsator.app.model.db

import androidx.paging.DataSource
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import co.dorsator.app.model.models.chat.ChatUser
import io.reactivex.Flowable
import java.util.Date

@Dao
abstract class UserDao {

    /**
     * Returns a list rather than a nullable row, so an unknown userId emits an empty list instead
     * of nothing.
     */
    @Query("SELECT * FROM ChatUser WHERE userId = :userId")
    abstract fun getUser(userId: Long): Flowable<List<ChatUser>>

    @Query("SELECT * FROM ChatUser")
    abstract fun getUsers(): Flowable<List<ChatUser>>

    /**
     * SELECT * over the join also returns Connection's columns, including a second userId. The
     * rewrite annotation trims the query to the columns ChatUser uses.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 ORDER BY ChatUser.Age ASC")
    @RewriteQueriesToDropUnusedColumns
    abstract fun getRequests(): DataSource.Factory<Int, ChatUser>

    /**
     * Writing through this directly skips the lastUpdated stamp; insert does the stamping.
     */
    @Insert
    abstract fun dbInsert(user: ChatUser)

    /**
     * Mutates the caller's object before writing it.
     */
    fun insert(user: ChatUser) {
        user.apply { lastUpdated = Date().time }
        dbInsert(user)
    }

    @Insert
    abstract fun dbInsertAll(users: List<ChatUser>)

    /**
     * One timestamp is taken for the whole batch, so every user in it gets the same lastUpdated
     * value.
     */
    fun insertAll(users: List<ChatUser>) {
        val time = Date().time
        for (user in users) user.apply { lastUpdated = time }
        dbInsertAll(users)
    }

    @Query("DELETE FROM ChatUser WHERE userId = :userId")
    abstract fun deleteUser(userId: Long)

    /**
     * Both age bounds are inclusive: 18 to 25 counts users aged 18 and 25.
     */
    @Query("SELECT COUNT(*) FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 AND ChatUser.Age >= :ageFrom AND ChatUser.Age <= :ageTo ORDER BY ChatUser.Age ASC")
    abstract fun requestsCount(ageFrom: Int, ageTo: Int): Int

    /**
     * Uses the same filter as requestsCount but returns at most 100 users, so the count can exceed
     * the size of this list.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 AND ChatUser.Age >= :ageFrom AND ChatUser.Age <= :ageTo ORDER BY ChatUser.Age ASC LIMIT 100")
    abstract fun requestsUsers(ageFrom: Int, ageTo: Int): List<ChatUser>


    /**
     * Keeps users whose own ageStart..ageEnd covers the whole ageFrom..ageTo range. With ageStart
     * 18 and ageEnd 30, a query for 20 to 25 matches but 20 to 35 does not. Only gem holders are
     * kept, and LIMIT 40 caps the total across all pages.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 AND ChatUser.ageStart <= :ageFrom AND ChatUser.ageEnd >= :ageTo AND ChatUser.hasGem = 1 ORDER BY ChatUser.gemShowUp ASC LIMIT 40")
    abstract fun getPagedRequestsDesires(ageFrom: Int, ageTo: Int): PagingSource<Int, ChatUser>




    /**
     * Non-gem users: online first, then those with a story, then the most recent login; at most
     * 30.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 AND ChatUser.ageStart <= :ageFrom AND ChatUser.ageEnd >= :ageTo AND ChatUser.hasGem = 0 ORDER BY ChatUser.isOnline DESC, ChatUser.hasStory Desc, ChatUser.lastLoginAt DESC LIMIT 30")
    abstract fun getPagedRequestsRecent(ageFrom: Int, ageTo: Int): PagingSource<Int, ChatUser>

    /**
     * Unlike the other paged queries, this one checks neither isMatched nor hasGem. BETWEEN is
     * inclusive, so distances of 0 and 500 both qualify.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.ageStart <= :ageFrom AND ChatUser.ageEnd >= :ageTo AND ChatUser.distanceAway BETWEEN 0 AND 500 ORDER BY ChatUser.isOnline DESC, ChatUser.hasStory DESC, ChatUser.distanceAway ASC LIMIT 30")
    abstract fun getPagedRequestsNearby(ageFrom: Int, ageTo: Int): PagingSource<Int, ChatUser>

    /**
     * Same filter as getPagedRequestsRecent but sorted only by last login.
     */
    @Query("SELECT * FROM ChatUser JOIN Connection ON Connection.userId = ChatUser.userId WHERE Connection.isRequestPending = 1 AND Connection.status = 0 AND ChatUser.isMatched = 0 AND ChatUser.ageStart <= :ageFrom AND ChatUser.ageEnd >= :ageTo AND ChatUser.hasGem = 0 ORDER BY ChatUser.lastLoginAt DESC LIMIT 30")
    abstract fun getPagedRequestsLastActive(ageFrom: Int, ageTo: Int): PagingSource<Int, ChatUser>

    /**
     * MAX over an empty table is NULL, so this returns null before any user has been inserted.
     */
    @Query("SELECT MAX(lastUpdated) from ChatUser")
    abstract fun getLatestUpdateTime(): Long?
}
