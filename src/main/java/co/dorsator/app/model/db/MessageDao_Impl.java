/*
 * Stores, queries, updates and deletes chat message rows in the SQLite table messages through
 * Room, mapping each row to and from an Event.Message. Writes go through one shared insert adapter
 * or short UPDATE and DELETE statements, and each runs inside a write transaction via
 * DBUtil.performBlocking. Reads come in two forms: blocking lookups that return a single message
 * or null, and observable queries (RxJava Flowable or Kotlin Flow) that re-run whenever the
 * messages table changes. Every read uses the same row-to-object mapping, and one Converters
 * instance turns the reactions list into a single text column and back.
 */
package co.dorsator.app.model.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import co.dorsator.app.model.models.chat.websocket.Event;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Each method opens its own statement on a connection supplied by the database, binds its
 * arguments, steps it and closes it, so instances hold no per-query state. Only the converter and
 * the insert adapter are shared between calls.
 */
public final class MessageDao_Impl implements MessageDao {
    /**
     * Shared by the insert adapter and every read and reaction update, so the reactions column is
     * always written by toString and read back by toList of this same object.
     */
    private final Converters __converters = new Converters();
    /**
     * Supplies the connections and transactions that each method's lambda runs against.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insert and insertAll, so both write the same
     * column list in the same bind order.
     */
    private final EntityInsertAdapter<Event.Message> __insertAdapterOfMessage;

    /**
     * Keeps the database and prepares the insert adapter up front; no connection is opened here,
     * only when a method runs.
     */
    public MessageDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter pairs an INSERT text with a bind routine, and the position of each
        // placeholder must match the index used in bind.
        this.__insertAdapterOfMessage = new EntityInsertAdapter<Event.Message>() {
            @Override
            protected String createQuery() {
                // Lists 23 columns and 23 placeholders in the same order, so placeholder N takes
                // the Nth column. OR REPLACE means that a new row colliding with an existing one
                // on a uniqueness constraint of the table replaces that row instead of failing,
                // which makes a repeated insert of the same message an overwrite.
                return "INSERT OR REPLACE INTO `messages` (`deleted`,`message`,`uniqueId`,`userId`,`messageDate`,`mediaType`,`status`,`dateStarted`,`dateEnded`,`type`,`playsAllowed`,`isCamera`,`fName`,`reactions`,`traceId`,`delivered`,`isRevealed`,`read`,`unsend`,`highlight`,`requiresReveal`,`isConnectionRevealed`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 23 placeholders from one entity; any change to the column list in
            // createQuery must be mirrored here index by index, or values land in the wrong
            // columns.
            @Override
            protected void bind(SQLiteStatement statement, Event.Message entity) {
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the read
                // paths turn any nonzero value back into true.
                statement.bindLong(1, entity.getDeleted() ? 1L : 0L);
                // Nullable text fields take bindNull when absent so the column holds SQL NULL
                // rather than a string; the readers check isNull for these same columns before
                // calling getText.
                if (entity.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getMessage());
                }
                // These numeric getters return primitives in the read paths (long for uniqueId,
                // userId and messageDate, int for mediaType), so they are bound without a null
                // check.
                statement.bindLong(3, entity.getUniqueId());
                statement.bindLong(4, entity.getUserId());
                statement.bindLong(5, entity.getMessageDate());
                statement.bindLong(6, entity.getMediaType());
                // The status and date fields are kept as text, so whatever string form the entity
                // holds is stored unchanged and returned unchanged on read.
                if (entity.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getStatus());
                }
                if (entity.getDateStarted() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDateStarted());
                }
                if (entity.getDateEnded() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getDateEnded());
                }
                // The int values widen to long for binding; on the way back the readers cast the
                // long to int, so a value written here returns unchanged.
                statement.bindLong(10, entity.getType());
                statement.bindLong(11, entity.getPlaysAllowed());
                // This column holds text, not a 0/1 flag, and is read back as a nullable string.
                if (entity.isCamera() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.isCamera());
                }
                if (entity.getFName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getFName());
                }
                // The reactions list is serialized by the shared converter before binding; when
                // the converter returns null the column is set to SQL NULL, and toList receives
                // that null again on read.
                String tmp = MessageDao_Impl.this.__converters.toString(entity.getReactions());
                if (tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, tmp);
                }
                if (entity.getTraceId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getTraceId());
                }
                // Stored as 1 or 0, the same scheme as deleted and read; the queries below filter
                // on delivered = 1 and read = 0 or 1, so these columns must keep exactly this
                // encoding.
                statement.bindLong(16, entity.getDelivered() ? 1L : 0L);
                // Unlike delivered and read, isRevealed, unsend, highlight, requiresReveal and
                // isConnectionRevealed are bound as plain integers, so their stored values are not
                // limited to 0 and 1.
                statement.bindLong(17, entity.isRevealed());
                statement.bindLong(18, entity.getRead() ? 1L : 0L);
                statement.bindLong(19, entity.getUnsend());
                statement.bindLong(20, entity.getHighlight());
                statement.bindLong(21, entity.getRequiresReveal());
                statement.bindLong(22, entity.isConnectionRevealed());
                // version fills the last placeholder, matching the last column of the INSERT text;
                // the readers restore it through setVersion rather than the constructor.
                statement.bindLong(23, entity.getVersion());
            }
        };
    }

    /**
     * Inserts or replaces one message; observable queries on messages re-run after the write, so
     * open chat lists see the new row.
     */
    @Override
    public void insert(final Event.Message message) {
        // The flags ask for a writable connection (read-only false) and a transaction (true), and
        // the call blocks the calling thread until the write completes.
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            this.__insertAdapterOfMessage.insert(_connection, message);
            return null;
        });
    }

    /**
     * Writes the whole list in one transaction, so an exception partway through rolls back the
     * rows already inserted in this call; an empty list writes nothing.
     */
    @Override
    public void insertAll(final List<Event.Message> messages) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The adapter loops over the list and reuses one prepared statement for every element,
            // with OR REPLACE resolving any collisions row by row.
            this.__insertAdapterOfMessage.insert(_connection, messages);
            return null;
        });
    }

    /**
     * Emits every message stored for one userId in ascending uniqueId order, and emits again each
     * time the messages table changes; for example stored uniqueIds 5, 2 and 9 come out as 2, 5,
     * 9.
     */
    @Override
    public Flowable<List<Event.Message>> getMessages(final long userId) {
        // The table array names the tables whose changes trigger a re-query; false means the query
        // runs without a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[]{"messages"}, _connection -> {
            // The statement is prepared inside the lambda on each run, so every re-emission gets a
            // fresh statement that is closed in the finally below.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE userId = ? ORDER BY uniqueId");
            try {
                // Binds the userId to the single placeholder; positions start at 1.
                _stmt.bindLong(1, userId);
                // Indices are looked up by name because the column order of SELECT * follows the
                // table definition; a missing column throws here before any row is read.
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // Starts empty, so a userId with no messages yields an empty list rather than
                // null.
                List<Event.Message> _result = new ArrayList<>();
                // step advances one row per call and returns false after the last row, which ends
                // the loop.
                while (_stmt.step()) {
                    // Reads the flag as an integer and treats any nonzero value as true, so a
                    // stored 2 would also read as true.
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    // The isNull check comes first because a NULL column must become a Java null,
                    // not whatever getText would return for it.
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    // Narrowing from long to int keeps only the low 32 bits, so values bound from
                    // int fields round-trip exactly while a stored 4294967297 would read as 1.
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    // The raw text, or null, is handed to the shared converter, which rebuilds the
                    // list written by toString in the insert path.
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    // The constructor takes 22 of the 23 columns in a fixed order; version is not
                    // among its arguments.
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    // version is applied after construction so the object reflects the stored
                    // value instead of the constructor's own setting.
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the native statement even when binding, index lookup
                // or reading throws.
                _stmt.close();
            }
        });
    }

    /**
     * Emits the message with the highest uniqueId for one userId, and emits again on each change
     * to messages; with stored uniqueIds 2, 5 and 9 for that user, the message with 9 is picked.
     */
    @Override
    public Flowable<Event.Message> getLatestMessage(final long userId) {
        return RxRoom.createFlowable(this.__db, false, new String[]{"messages"}, _connection -> {
            Event.Message _result;
            // The condition is written as userID, which SQLite resolves to the userId column
            // because identifiers are matched without regard to case; DESC with LIMIT 1 leaves at
            // most one row.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE userID = ? ORDER BY uniqueId DESC LIMIT 1");
            try {
                _stmt.bindLong(1, userId);
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // A single step is enough because LIMIT 1 returns at most one row; no loop is
                // needed.
                if (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result = _item;
                } else {
                    // No matching row gives null, so subscribers of this stream must allow for an
                    // absent message.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the message with the highest uniqueId across every user, blocking the caller; null
     * when the table is empty.
     */
    @Override
    public Event.Message getLatestMessage() {
        // The flags request a read-only connection (true) and no transaction (false), since a
        // single SELECT needs neither a write lock nor grouping.
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            Event.Message _result;
            // No WHERE clause, so any user's message can be returned.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages ORDER BY uniqueId DESC LIMIT 1");
            try {
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                if (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result = _item;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Like the single-user latest query but limited to rows whose type is 0, returning the one
     * with the highest uniqueId or null if that user has none of that type.
     */
    @Override
    public Event.Message getLatestMessageFromUser(final long userId) {
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            Event.Message _result;
            // Both conditions must hold; a row of type 1 with a higher uniqueId is skipped in
            // favour of the highest type-0 row.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE userId = ? AND type = 0 ORDER BY uniqueId DESC LIMIT 1");
            try {
                // Only one placeholder is bound because the type value is written into the SQL
                // text itself.
                _stmt.bindLong(1, userId);
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                if (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result = _item;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the highest-uniqueId message among rows whose delivered flag is 1, across all users,
     * or null if none is marked delivered.
     */
    @Override
    public Event.Message getLatestDeliveredMessage() {
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            Event.Message _result;
            // Matches only a stored 1, so the 1/0 encoding used by the insert adapter and by
            // messageDelivered is what makes rows eligible here.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE delivered = 1 ORDER BY uniqueId DESC LIMIT 1");
            try {
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // Reads the single row LIMIT 1 allows, or skips to the null branch when no row is
                // delivered.
                if (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result = _item;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the highest-uniqueId message whose read flag is 1, across all users, or null when no
     * message has been marked read.
     */
    @Override
    public Event.Message getLatestReadMessage() {
        return DBUtil.performBlocking(this.__db, true, false, _connection -> {
            Event.Message _result;
            // Depends on read being stored as exactly 1, which the insert adapter and the
            // read-marking updates below both write.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE read = 1 ORDER BY uniqueId DESC LIMIT 1");
            try {
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // At most one row arrives here, so the result is this message or null from the
                // else branch.
                if (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result = _item;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits all rows with type 0 and read 0 across every user, and re-emits after any change to
     * messages, including the read-flag updates further down.
     */
    @Override
    public Flowable<List<Event.Message>> unreadChanges() {
        return RxRoom.createFlowable(this.__db, false, new String[]{"messages"}, _connection -> {
            // In SQLite == and = both test equality. There is no ORDER BY, so the list order is
            // whatever SQLite produces and should not be relied on.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE type == 0 AND read = 0");
            try {
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // An empty list, not null, is emitted when nothing is unread.
                List<Event.Message> _result = new ArrayList<>();
                while (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits every type-0 message of every user, with no ordering clause, and re-emits on each
     * change to messages.
     */
    @Override
    public Flowable<List<Event.Message>> getRepliedMessages() {
        return RxRoom.createFlowable(this.__db, false, new String[]{"messages"}, _connection -> {
            // The only filter is on type, so deleted or unsent rows of that type are included as
            // well.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE type = 0");
            try {
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // Stays empty, not null, when no rows match.
                List<Event.Message> _result = new ArrayList<>();
                while (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns a Kotlin Flow of messages whose text matches the pattern, re-running whenever
     * messages changes.
     */
    @Override
    public Flow<List<Event.Message>> searchMessages(final String searchQuery) {
        return FlowUtil.createFlow(this.__db, false, new String[]{"messages"}, _connection -> {
            // LIKE treats % and _ in the argument as wildcards, and nothing is added around the
            // argument here, so the caller must supply them; for example "%hi%" matches "oh hi
            // there" while "hi" matches only a message equal to "hi", ignoring ASCII case.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM messages WHERE message LIKE ?");
            try {
                // A null search binds SQL NULL, and LIKE against NULL is never true, so the flow
                // then emits an empty list.
                if (searchQuery == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, searchQuery);
                }
                int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
                int _columnIndexOfUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueId");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
                int _columnIndexOfMessageDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageDate");
                int _columnIndexOfMediaType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediaType");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfDateStarted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStarted");
                int _columnIndexOfDateEnded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateEnded");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfPlaysAllowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playsAllowed");
                int _columnIndexOfIsCamera = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCamera");
                int _columnIndexOfFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fName");
                int _columnIndexOfReactions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reactions");
                int _columnIndexOfTraceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "traceId");
                int _columnIndexOfDelivered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivered");
                int _columnIndexOfIsRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRevealed");
                int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
                int _columnIndexOfUnsend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsend");
                int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "highlight");
                int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
                int _columnIndexOfIsConnectionRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isConnectionRevealed");
                int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
                // Rows with a NULL message column never match LIKE, so they are absent from every
                // result.
                List<Event.Message> _result = new ArrayList<>();
                while (_stmt.step()) {
                    boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                    String _tmpMessage = _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage);
                    long _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
                    long _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                    long _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
                    int _tmpMediaType = (int) _stmt.getLong(_columnIndexOfMediaType);
                    String _tmpStatus = _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus);
                    String _tmpDateStarted = _stmt.isNull(_columnIndexOfDateStarted) ? null : _stmt.getText(_columnIndexOfDateStarted);
                    String _tmpDateEnded = _stmt.isNull(_columnIndexOfDateEnded) ? null : _stmt.getText(_columnIndexOfDateEnded);
                    int _tmpType = (int) _stmt.getLong(_columnIndexOfType);
                    int _tmpPlaysAllowed = (int) _stmt.getLong(_columnIndexOfPlaysAllowed);
                    String _tmpIsCamera = _stmt.isNull(_columnIndexOfIsCamera) ? null : _stmt.getText(_columnIndexOfIsCamera);
                    String _tmpFName = _stmt.isNull(_columnIndexOfFName) ? null : _stmt.getText(_columnIndexOfFName);
                    String _tmp = _stmt.isNull(_columnIndexOfReactions) ? null : _stmt.getText(_columnIndexOfReactions);
                    List<String> _tmpReactions = this.__converters.toList(_tmp);
                    String _tmpTraceId = _stmt.isNull(_columnIndexOfTraceId) ? null : _stmt.getText(_columnIndexOfTraceId);
                    boolean _tmpDelivered = ((int) _stmt.getLong(_columnIndexOfDelivered)) != 0;
                    int _tmpIsRevealed = (int) _stmt.getLong(_columnIndexOfIsRevealed);
                    boolean _tmpRead = ((int) _stmt.getLong(_columnIndexOfRead)) != 0;
                    int _tmpUnsend = (int) _stmt.getLong(_columnIndexOfUnsend);
                    int _tmpHighlight = (int) _stmt.getLong(_columnIndexOfHighlight);
                    int _tmpRequiresReveal = (int) _stmt.getLong(_columnIndexOfRequiresReveal);
                    int _tmpIsConnectionRevealed = (int) _stmt.getLong(_columnIndexOfIsConnectionRevealed);
                    Event.Message _item = new Event.Message(_tmpDeleted, _tmpMessage, _tmpUniqueId, _tmpUserId, _tmpMessageDate, _tmpMediaType, _tmpStatus, _tmpDateStarted, _tmpDateEnded, _tmpType, _tmpPlaysAllowed, _tmpIsCamera, _tmpFName, _tmpReactions, _tmpTraceId, _tmpDelivered, _tmpIsRevealed, _tmpRead, _tmpUnsend, _tmpHighlight, _tmpRequiresReveal, _tmpIsConnectionRevealed);
                    _item.setVersion((int) _stmt.getLong(_columnIndexOfVersion));
                    _result.add(_item);
                }
                // Returned on each run of the query, so each emission is built from a fresh read
                // of the table.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Sets delivered to 1 on every row with this uniqueId regardless of user; if no row has that
     * id the update matches nothing and no error is raised.
     */
    @Override
    public void messageDelivered(final long uniqueId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The flag is forced to 1 rather than toggled, so repeating the call leaves the row
            // unchanged.
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET delivered = 1 WHERE uniqueId = ?");
            try {
                _stmt.bindLong(1, uniqueId);
                // A single step runs the UPDATE to completion; it produces no result rows to read.
                _stmt.step();
            } finally {
                _stmt.close();
            }
            // The block must return a value, so write methods hand back null and discard it.
            return null;
        });
    }

    /**
     * Sets isRevealed to 0 on the row matching both uniqueId and userId; a uniqueId owned by
     * another user is left untouched.
     */
    @Override
    public void messageRevealed(final long uniqueId, final long userId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The value written is 0; the insert adapter stores isRevealed as a plain integer, so
            // 0 is simply one of its stored values here.
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET isRevealed = 0 WHERE uniqueId = ? AND userId = ?");
            try {
                _stmt.bindLong(1, uniqueId);
                _stmt.bindLong(2, userId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Sets read to 1 for every row with this uniqueId regardless of user, which can change the
     * results of getLatestReadMessage and unreadChanges.
     */
    @Override
    public void messageRead(final long uniqueId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET read = 1 WHERE uniqueId = ?");
            try {
                _stmt.bindLong(1, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Marks as delivered every type-1 row of this user whose messageDate is at or before the given
     * value; with messageDate 1000, rows dated 900 and 1000 are updated while 1001 and all type-0
     * rows are not.
     */
    @Override
    public void latestMessageDelivered(final long userId, final long messageDate) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // The comparison uses <=, so a row whose date equals the bound is included, and it
            // compares the stored long exactly as bound.
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET delivered = 1 WHERE userId = ? AND messageDate <= ? AND type = 1");
            try {
                _stmt.bindLong(1, userId);
                _stmt.bindLong(2, messageDate);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Same selection as latestMessageDelivered but sets read to 1; with messageDate 1000 a type-1
     * row dated 999 is marked read and one dated 1500 stays unchanged.
     */
    @Override
    public void latestMessageRead(final long userId, final long messageDate) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // Only type-1 rows are touched, unlike the received-message methods below, which act
            // on type 0.
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET read = 1 WHERE userId = ? AND messageDate <= ? AND type = 1");
            try {
                _stmt.bindLong(1, userId);
                _stmt.bindLong(2, messageDate);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Sets read to 1 on every type-0 row of this user regardless of date, which removes them all
     * from the unreadChanges stream.
     */
    @Override
    public void latestReceivedMessageRead(final long userId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET read = 1 WHERE userId = ? AND type = 0");
            try {
                _stmt.bindLong(1, userId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Reverses the method above: every type-0 row of this user gets read set back to 0 and
     * reappears in unreadChanges.
     */
    @Override
    public void latestReceivedMessageUnread(final long userId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // Clears the flag on all of this user's type-0 rows, not just the newest one.
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET read = 0 WHERE userId = ? AND type = 0");
            try {
                _stmt.bindLong(1, userId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Marks every type-0 row of every user as read in one statement; no argument is bound.
     */
    @Override
    public void setAllReceivedRead() {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET read = 1 WHERE type = 0");
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Removes every row stored for this userId; other users' rows stay, and the observable queries
     * re-run with the smaller result.
     */
    @Override
    public void deleteAllMessages(final long userId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM messages WHERE userId = ?");
            try {
                _stmt.bindLong(1, userId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Deletes this user's rows whose messageDate is at or before the bound; with bound 500, rows
     * dated 400 and 500 go and a row dated 600 stays.
     */
    @Override
    public void deleteMessages(final long userId, final long messageDate) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            // Unlike the delivered and read updates, this delete has no type filter, so rows of
            // every type up to the bound are removed.
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM messages WHERE userId = ? AND messageDate <= ?");
            try {
                _stmt.bindLong(1, userId);
                _stmt.bindLong(2, messageDate);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Removes the row matching both the user and the uniqueId; if either differs nothing is
     * deleted.
     */
    @Override
    public void deleteSingleMessage(final long userId, final long uniqueId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("DELETE FROM messages WHERE userId = ? AND uniqueId == ?");
            try {
                _stmt.bindLong(1, userId);
                _stmt.bindLong(2, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Overwrites the reactions column of each row with this uniqueId with the given list, so the
     * caller must pass the full list it wants stored, not only the new entries.
     */
    @Override
    public void addReactionToMessage(final long uniqueId, final List<String> reactionsToAdd) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET reactions = ? WHERE uniqueId = ?");
            try {
                // Serialized by the same converter the insert adapter uses, so getMessages and the
                // other reads rebuild the list through toList.
                String tmp = this.__converters.toString(reactionsToAdd);
                // A null result from the converter stores SQL NULL, the same handling as in the
                // insert path.
                if (tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tmp);
                }
                _stmt.bindLong(2, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Writes the given count to every row with this uniqueId; the value is stored as passed, with
     * no bounds check here.
     */
    @Override
    public void updatePlaysAllowed(final long uniqueId, final int playsAllowed) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET playsAllowed = ? WHERE uniqueId = ?");
            try {
                _stmt.bindLong(1, playsAllowed);
                _stmt.bindLong(2, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Replaces mediaType on every row with this uniqueId; reads cast the stored long back to int,
     * so any int written here round-trips unchanged.
     */
    @Override
    public void updateMediaType(final long uniqueId, final int mediaType) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET mediaType = ? WHERE uniqueId = ?");
            try {
                _stmt.bindLong(1, mediaType);
                _stmt.bindLong(2, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Sets unsend to 1 on every row with this uniqueId without deleting it, so the row still
     * appears in every read query.
     */
    @Override
    public void setMessageUnsend(final long uniqueId) {
        DBUtil.performBlocking(this.__db, false, true, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages SET unsend = 1 WHERE uniqueId = ?");
            try {
                _stmt.bindLong(1, uniqueId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Reports an empty list of required converter classes; the Converters instance this DAO uses
     * is created directly in its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
