/*
 * Room relation holder that embeds one Connection row and attaches, by matching userId, its
 * Message rows and ChatUser rows. It is the result type of the ConnectionDao queries that feed
 * lists of conversations and requests.
 */
package co.dorsator.app.model.db

import androidx.room.Embedded
import androidx.room.Relation
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.websocket.Event

class ConnectionMessageJoin {
    @Embedded
    lateinit var connection: Connection

    /**
     * Picks up only messages whose userId column matches; rows linked through with_user alone are
     * not included.
     */
    @Relation(parentColumn = "userId", entityColumn = "userId")
    lateinit var messages: List<Event.Message>

    @Relation(parentColumn = "userId", entityColumn = "userId")
    lateinit var user: List<ChatUser>

    /**
     * Prints just the userId, so logs show which connection a row belongs to without its messages
     * or users.
     */
    override fun toString(): String {
        return connection.userId.toString()
    }
}
