/*
 * Room database over three entities, with one DAO accessor per table.
 */
package co.dorsator.app.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.Connection
import co.dorsator.app.model.models.chat.websocket.Event

/**
 * Room checks this version against the stored schema, so it must be raised, with a migration
 * supplied to the builder, whenever an entity's columns change.
 */
@Database(entities = [Event.Message::class, ChatUser::class, Connection::class], version = 5)

abstract class HUDDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao
    abstract fun userDao(): UserDao
    abstract fun connectionDao(): ConnectionDao
}
