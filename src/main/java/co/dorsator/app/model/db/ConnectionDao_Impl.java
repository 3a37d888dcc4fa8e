/*
 * Stores and reads rows of the connections table, turning each row into a Connection. The
 * observable queries also pair each connection with the messages and users rows that share its
 * userId. Writes and the single-row or plain-list reads go through DBUtil.performBlocking and
 * block the calling thread until they finish. The Flowable and Flow queries run once and then
 * again whenever the messages, users or connections tables change. Each relation query steps its
 * statement twice: the first pass gathers userIds into two LongSparseArray maps of empty lists,
 * the two private fetch helpers fill those lists with one IN query each, and the second pass
 * builds the ConnectionMessageJoin results from the filled maps.
 */
package co.dorsator.app.model.db;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import co.dorsator.app.model.models.chat.ChatUser;
import co.dorsator.app.model.models.chat.Connection;
import co.dorsator.app.model.models.chat.websocket.Event;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * The class holds no per-call state. Every query prepares, uses and closes its own statement
 * inside the callback it hands to Room, so the three final fields are the only state that calls
 * share.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDao_Impl implements ConnectionDao {
  // Every method runs against this database. The DBUtil, RxRoom and FlowUtil helpers take it to
  // get a connection and, for the observable queries, to register observers on the listed tables.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert and insertAll, so the INSERT text and the
  // field-to-placeholder order are defined in one place for both write paths.
  private final EntityInsertAdapter<Connection> __insertAdapterOfConnection;

  // Used only by the messages relation helper, to turn the reactions text column into a List of
  // String. It is created here with new, and getRequiredConverters returns an empty list.
  private final Converters __converters = new Converters();

  // Stores the database and prepares the insert adapter. No statement is prepared or run here; the
  // database is first used when a DAO method is called.
  public ConnectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind, which fills the fifteen placeholders
    // from one Connection. Its insert overloads call both for each entity they write.
    this.__insertAdapterOfConnection = new EntityInsertAdapter<Connection>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing one on a primary-key or
        // unique constraint first deletes the old row, so inserting an existing Connection again
        // overwrites it instead of failing. The order of this column list is the contract bind
        // relies on: placeholder 1 is userId and placeholder 15 is revealed, so a column added or
        // moved here must be changed in bind as well.
        return "INSERT OR REPLACE INTO `connections` (`userId`,`status`,`dateInitiated`,`priorityChatStatus`,`permToAccptPhotos`,`permToSendPhotos`,`permToAccptVideoChat`,`permToSendVideoChat`,`acmTriggeredType`,`acmStatus`,`acmTriggeredDate`,`acmConfirmedDate`,`isMatch`,`requiresReveal`,`revealed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // userId is bound as a plain long and is never null. Every other field is a boxed value, so
      // a null is written as SQL NULL rather than a default, and the readers below turn it back
      // into null. The two acm date fields are bound as text and every other non-null value as a
      // 64-bit integer; for example, status 2 is stored as the integer 2.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Connection entity) {
        // Placeholder indexes start at 1, not 0, so index 1 is the first column in the INSERT
        // list, userId.
        statement.bindLong(1, entity.getUserId());
        if (entity.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getStatus());
        }
        if (entity.getDateInitiated() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDateInitiated());
        }
        if (entity.getPriorityChatStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPriorityChatStatus());
        }
        if (entity.getPermToAccptPhotos() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPermToAccptPhotos());
        }
        if (entity.getPermToSendPhotos() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPermToSendPhotos());
        }
        if (entity.getPermToAccptVideoChat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPermToAccptVideoChat());
        }
        if (entity.getPermToSendVideoChat() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPermToSendVideoChat());
        }
        if (entity.getAcmTriggeredType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAcmTriggeredType());
        }
        if (entity.getAcmStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAcmStatus());
        }
        if (entity.getAcmTriggeredDate() == null) {
          statement.bindNull(11);
        } else {
          // The acm date is stored as the exact string the entity holds. No parsing or formatting
          // happens on the way in or out, so callers get back whatever text format they wrote.
          statement.bindText(11, entity.getAcmTriggeredDate());
        }
        if (entity.getAcmConfirmedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getAcmConfirmedDate());
        }
        if (entity.isMatch() == null) {
          statement.bindNull(13);
        } else {
          // isMatch is a nullable number like the other flags, not a SQL boolean. The readers cast
          // it back with an int cast, so any integer value round-trips.
          statement.bindLong(13, entity.isMatch());
        }
        if (entity.getRequiresReveal() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getRequiresReveal());
        }
        if (entity.getRevealed() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getRevealed());
        }
      }
    };
  }

  // Writes one Connection through the adapter inside a write transaction. The call blocks the
  // calling thread until the transaction ends. After the commit, any active Flowable or Flow
  // watching the connections table re-runs its query.
  @Override
  public void insert(final Connection connection) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The adapter runs its INSERT OR REPLACE once for this entity. No value is needed back, so
      // the block returns null to satisfy its function type.
      __insertAdapterOfConnection.insert(_connection, connection);
      return null;
    });
  }

  // Applies the same statement to each element of the list, in iteration order, within one
  // transaction. If any row throws, the exception leaves the block and the whole batch is rolled
  // back, so the table never keeps only part of the list. An empty list runs the transaction with
  // no inserts. Two elements that clash on a key leave the later one in the table because of OR
  // REPLACE.
  @Override
  public void insertAll(final List<Connection> connection) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // This is the Iterable overload of the adapter's insert, which binds and executes the
      // statement once per element, unlike the single-entity call in insert.
      __insertAdapterOfConnection.insert(_connection, connection);
      return null;
    });
  }

  // Returns every connection with its messages and users as a Flowable. It queries once on
  // subscription and again each time any of the three listed tables changes. The true flag runs
  // each pass in a transaction, so the main SELECT and both relation IN queries read the same
  // committed state.
  @Override
  public Flowable<List<ConnectionMessageJoin>> getConnections() {
    // There is no WHERE and no ORDER BY, so all rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM connections";
    // This array is what the observer watches. A table left out of it would not trigger a new
    // query, even though its rows appear in the result through the relation helpers.
    return RxRoom.createFlowable(__db, true, new String[] {"messages","users","connections"}, (_connection) -> {
      // Each run prepares a new statement on the connection Room supplies for that run; no
      // statement is kept between emissions.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once per run, before any row is read.
        // getColumnIndexOrThrow throws if a column is missing, so a table without, for example,
        // revealed fails here rather than yielding half-filled objects.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        // These maps go from userId to the list that will hold that user's related rows. Keys come
        // only from this query's rows, so the helpers never load messages or users for connections
        // outside the result.
        final LongSparseArray<ArrayList<Event.Message>> _collectionMessages = new LongSparseArray<ArrayList<Event.Message>>();
        final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
        // First pass: only userId is read from each row, to build the key sets. The containsKey
        // checks keep one list per distinct userId, so rows that share a userId later receive the
        // same list object.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionMessages.containsKey(_tmpKey)) {
            _collectionMessages.put(_tmpKey, new ArrayList<Event.Message>());
          }
          // The key is read again for the users map, so both maps end up with the same keys. For
          // example, rows with userIds 7, 3, 7 give keys 3 and 7 in each map, and LongSparseArray
          // keeps those keys sorted.
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionUsers.containsKey(_tmpKey_1)) {
            _collectionUsers.put(_tmpKey_1, new ArrayList<ChatUser>());
          }
        }
        // reset rewinds the statement to before its first row so the second pass can step through
        // the same result. Without it, the next step would return false at once and the result
        // list would be empty.
        _stmt.reset();
        // Both helpers add to the lists already stored in the maps rather than replacing them.
        // They use the connection passed to this callback, so they run inside the same transaction
        // as the main SELECT.
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, _collectionMessages);
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, _collectionUsers);
        // Second pass: each row becomes one Connection and one ConnectionMessageJoin, so the
        // result size equals the row count. An empty table gives an empty list, not null.
        final List<ConnectionMessageJoin> _result = new ArrayList<ConnectionMessageJoin>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          // Each nullable column is checked with isNull before it is read, because a numeric read
          // of SQL NULL yields 0 and would turn a missing status into the value 0.
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            // Integer columns are read as 64-bit longs and narrowed with an int cast, which keeps
            // only the low 32 bits. A stored value of 4294967298 would come back as 2.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            // dateInitiated is the only connection column kept as a Long, so its full 64-bit value
            // survives the read without narrowing.
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            // The acm dates come back as exactly the text that bind wrote, with no conversion.
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          // The arguments follow the Connection constructor order, which matches the column order
          // used by the insert adapter.
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          // The list is looked up by this row's userId. The first pass put every userId in both
          // maps, so these lookups always find a list, which is empty when no messages or users
          // row matched.
          final ArrayList<Event.Message> _tmpMessagesCollection = _collectionMessages.get(_stmt.getLong(_columnIndexOfUserId));
          final ArrayList<ChatUser> _tmpUserCollection = _collectionUsers.get(_stmt.getLong(_columnIndexOfUserId));
          final ConnectionMessageJoin _item_1 = new ConnectionMessageJoin();
          _item_1.connection = _item;
          _item_1.messages = _tmpMessagesCollection;
          // user is a list, not a single object. It holds every users row whose uid equals this
          // userId, so it is empty when the users table has no such uid.
          _item_1.user = _tmpUserCollection;
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a column lookup or a constructor
        // throws.
        _stmt.close();
      }
    });
  }

  // Same steps as getConnections, but limited to rows whose status is 1. Rows whose status is NULL
  // or any other number are left out, and because the relation maps are keyed only by matching
  // rows, messages and users of other connections are never loaded.
  @Override
  public Flowable<List<ConnectionMessageJoin>> getConversations() {
    final String _sql = "SELECT * FROM connections WHERE status = 1";
    // All three tables are still watched. A change in messages or users re-runs the query even
    // when no connection row changed, and each run builds new lists.
    return RxRoom.createFlowable(__db, true, new String[] {"messages","users","connections"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final LongSparseArray<ArrayList<Event.Message>> _collectionMessages = new LongSparseArray<ArrayList<Event.Message>>();
        final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
        // With a status filter, the first pass may see no rows at all. The maps then stay empty,
        // both helpers return at once without running a query, and the Flowable emits an empty
        // list.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionMessages.containsKey(_tmpKey)) {
            _collectionMessages.put(_tmpKey, new ArrayList<Event.Message>());
          }
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionUsers.containsKey(_tmpKey_1)) {
            _collectionUsers.put(_tmpKey_1, new ArrayList<ChatUser>());
          }
        }
        // Resetting does not change the SQL text, so the second pass runs the same status = 1
        // query and sees the same rows the key pass saw within this transaction.
        _stmt.reset();
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, _collectionMessages);
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, _collectionUsers);
        final List<ConnectionMessageJoin> _result = new ArrayList<ConnectionMessageJoin>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          final ArrayList<Event.Message> _tmpMessagesCollection = _collectionMessages.get(_stmt.getLong(_columnIndexOfUserId));
          final ArrayList<ChatUser> _tmpUserCollection = _collectionUsers.get(_stmt.getLong(_columnIndexOfUserId));
          final ConnectionMessageJoin _item_1 = new ConnectionMessageJoin();
          _item_1.connection = _item;
          _item_1.messages = _tmpMessagesCollection;
          _item_1.user = _tmpUserCollection;
          _result.add(_item_1);
        }
        // A new result list and new join objects are built on every emission; nothing is cached
        // between runs.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns rows with status 2, oldest first by dateInitiated. In SQLite, NULL sorts before any
  // number in ascending order, so a request with no dateInitiated is listed ahead of all dated
  // ones. For example, dates 300, NULL, 100 come back as NULL, 100, 300.
  @Override
  public Flowable<List<ConnectionMessageJoin>> getRequests() {
    final String _sql = "SELECT * FROM connections WHERE status = 2 ORDER BY dateInitiated ASC";
    // The true flag matters here too: the ORDER BY query and the two relation queries see one
    // state, so a request cannot appear with lists loaded from a later state.
    return RxRoom.createFlowable(__db, true, new String[] {"messages","users","connections"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final LongSparseArray<ArrayList<Event.Message>> _collectionMessages = new LongSparseArray<ArrayList<Event.Message>>();
        final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
        // The first pass follows the ORDER BY, but the maps are keyed by userId and sorted by key.
        // Only the second pass decides the order of the result.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionMessages.containsKey(_tmpKey)) {
            _collectionMessages.put(_tmpKey, new ArrayList<Event.Message>());
          }
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionUsers.containsKey(_tmpKey_1)) {
            _collectionUsers.put(_tmpKey_1, new ArrayList<ChatUser>());
          }
        }
        // After reset, the second pass re-runs the ordered query, and _result keeps that ascending
        // date order. Rows with equal dates have no defined order between them.
        _stmt.reset();
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, _collectionMessages);
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, _collectionUsers);
        final List<ConnectionMessageJoin> _result = new ArrayList<ConnectionMessageJoin>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          final ArrayList<Event.Message> _tmpMessagesCollection = _collectionMessages.get(_stmt.getLong(_columnIndexOfUserId));
          final ArrayList<ChatUser> _tmpUserCollection = _collectionUsers.get(_stmt.getLong(_columnIndexOfUserId));
          final ConnectionMessageJoin _item_1 = new ConnectionMessageJoin();
          _item_1.connection = _item;
          _item_1.messages = _tmpMessagesCollection;
          _item_1.user = _tmpUserCollection;
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the one connection with the largest dateInitiated, whatever its status, or null when
  // the table is empty. NULL sorts last in descending order, so a row without a date is returned
  // only when no row has one. Ties on the largest date have no defined winner. No relations are
  // loaded.
  @Override
  public Connection getLatestRequest() {
    // LIMIT 1 lets SQLite stop after the first ordered row, so only one row is ever read.
    final String _sql = "SELECT * FROM connections ORDER BY dateInitiated DESC LIMIT 1";
    // With true and false, performBlocking opens a read-only connection and no transaction, since
    // a single SELECT needs none. The calling thread blocks until the row is read.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are resolved before the step, so a missing column throws even when the table has
        // no rows.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final Connection _result;
        // One step is enough because of LIMIT 1. A false result means the table is empty.
        if (_stmt.step()) {
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _result = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
        } else {
          // No match is reported as null, not as an exception, so callers must check the result
          // before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads every row, of any status, into plain Connection objects on the calling thread. No
  // relations are loaded and there is no ORDER BY, so the list order is whatever SQLite returns.
  // An empty table gives an empty list.
  @Override
  public List<Connection> getRequestsBlocking() {
    final String _sql = "SELECT * FROM connections";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        // The statement is stepped only once through its rows, since no related rows are needed
        // and there is no key pass or reset.
        final List<Connection> _result = new ArrayList<Connection>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          _result.add(_item);
        }
        // The list is returned after the last row, and the finally block closes the statement
        // before performBlocking returns.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up the connection for one userId and returns it, or null when no row has that userId. If
  // several rows matched, only the first one stepped is returned and the rest are never read.
  @Override
  public Connection getConnection(final long id) {
    final String _sql = "SELECT * FROM connections WHERE userId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id is bound to placeholder 1 before any step, because the rows the statement yields
        // depend on the bound value.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final Connection _result;
        if (_stmt.step()) {
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _result = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
        } else {
          // An unknown id yields null here rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like getConnection, but the row must also have status 1, so a row with status 2 or NULL still
  // yields null. For example, a row with userId 42 and status 2 makes getApprovedBlocking(42)
  // return null, while getConnection(42) returns that row.
  @Override
  public Connection getApprovedBlocking(final long id) {
    // The status value 1 is written into the SQL text; only the userId is a parameter, so the
    // status cannot be changed per call.
    final String _sql = "SELECT * FROM connections WHERE status = 1 AND userId = ?";
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final Connection _result;
        if (_stmt.step()) {
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _result = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
        } else {
          _result = null;
        }
        // The read-only, non-transaction call returns the single row or null, just like
        // getConnection, once the statement is closed.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits, as a Flow, connections with status 1 whose users row has a first_name matching the LIKE
  // pattern, each with its full messages and users lists. The inner join drops connections that
  // have no users row. A connection appears once for each joined users row.
  @Override
  public Flow<List<ConnectionMessageJoin>> getNamesFromConnections(final String fName) {
    // The status test sits in the ON clause of an inner join, where it filters rows the same way a
    // WHERE test would. SELECT * returns the columns of both tables, and the connection fields are
    // still found by name.
    final String _sql = "SELECT * FROM connections connection INNER JOIN users user ON connection.userId = user.uid AND connection.status = 1 WHERE user.first_name LIKE ?";
    // FlowUtil.createFlow follows the same rule as the Flowable queries: it runs when collected
    // and again after any change to the three listed tables. The true flag runs each pass in a
    // transaction.
    return FlowUtil.createFlow(__db, true, new String[] {"messages","users","connections"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // fName is bound as given, so callers supply any % or _ wildcards themselves. For example,
        // 'ann%' matches names that start with ann, and also Anna, because SQLite's LIKE ignores
        // case for ASCII letters. A null fName binds NULL; LIKE NULL is never true, so the flow
        // emits an empty list.
        if (fName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fName);
        }
        // userId is looked up by name in the joined row. The users table names its key uid, so
        // this name points at the connections column.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final LongSparseArray<ArrayList<Event.Message>> _collectionMessages = new LongSparseArray<ArrayList<Event.Message>>();
        final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionMessages.containsKey(_tmpKey)) {
            _collectionMessages.put(_tmpKey, new ArrayList<Event.Message>());
          }
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionUsers.containsKey(_tmpKey_1)) {
            _collectionUsers.put(_tmpKey_1, new ArrayList<ChatUser>());
          }
        }
        // SQLite's reset rewinds the statement but keeps its bound values, so the second pass runs
        // the same search with the same fName.
        _stmt.reset();
        // The helpers load the full users and messages lists for each matched connection, not only
        // the first_name that matched the pattern.
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, _collectionMessages);
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, _collectionUsers);
        final List<ConnectionMessageJoin> _result = new ArrayList<ConnectionMessageJoin>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          final ArrayList<Event.Message> _tmpMessagesCollection = _collectionMessages.get(_stmt.getLong(_columnIndexOfUserId));
          final ArrayList<ChatUser> _tmpUserCollection = _collectionUsers.get(_stmt.getLong(_columnIndexOfUserId));
          final ConnectionMessageJoin _item_1 = new ConnectionMessageJoin();
          _item_1.connection = _item;
          _item_1.messages = _tmpMessagesCollection;
          _item_1.user = _tmpUserCollection;
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits connections with status 1 that have at least one message whose text matches the LIKE
  // pattern. The inner join yields one row per matching message, so a connection with three
  // matching messages appears three times in the list. Those three joins hold the same messages
  // list object, which contains all of that user's messages, not only the matching ones.
  @Override
  public Flow<List<ConnectionMessageJoin>> getMessagesFromConnections(final String message) {
    // The join is on userId in both tables, so a connection with no messages row never appears,
    // whatever the pattern.
    final String _sql = "SELECT * FROM connections connection INNER JOIN messages message ON connection.userId = message.userId AND connection.status = 1 WHERE message.message LIKE ?";
    return FlowUtil.createFlow(__db, true, new String[] {"messages","users","connections"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As with the name search, the pattern is bound as given. 'hello' with no wildcards
        // matches only messages whose whole text is hello, ignoring ASCII case, and a null pattern
        // matches nothing.
        if (message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, message);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfDateInitiated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateInitiated");
        final int _columnIndexOfPriorityChatStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priorityChatStatus");
        final int _columnIndexOfPermToAccptPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptPhotos");
        final int _columnIndexOfPermToSendPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendPhotos");
        final int _columnIndexOfPermToAccptVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToAccptVideoChat");
        final int _columnIndexOfPermToSendVideoChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "permToSendVideoChat");
        final int _columnIndexOfAcmTriggeredType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredType");
        final int _columnIndexOfAcmStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmStatus");
        final int _columnIndexOfAcmTriggeredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmTriggeredDate");
        final int _columnIndexOfAcmConfirmedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acmConfirmedDate");
        final int _columnIndexOfIsMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatch");
        final int _columnIndexOfRequiresReveal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requiresReveal");
        final int _columnIndexOfRevealed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revealed");
        final LongSparseArray<ArrayList<Event.Message>> _collectionMessages = new LongSparseArray<ArrayList<Event.Message>>();
        final LongSparseArray<ArrayList<ChatUser>> _collectionUsers = new LongSparseArray<ArrayList<ChatUser>>();
        // The first pass removes duplicates: three joined rows with userId 5 create a single key 5
        // in each map, so the helpers load that user's messages and users once.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionMessages.containsKey(_tmpKey)) {
            _collectionMessages.put(_tmpKey, new ArrayList<Event.Message>());
          }
          final long _tmpKey_1 = _stmt.getLong(_columnIndexOfUserId);
          if (!_collectionUsers.containsKey(_tmpKey_1)) {
            _collectionUsers.put(_tmpKey_1, new ArrayList<ChatUser>());
          }
        }
        _stmt.reset();
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, _collectionMessages);
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, _collectionUsers);
        final List<ConnectionMessageJoin> _result = new ArrayList<ConnectionMessageJoin>();
        while (_stmt.step()) {
          final Connection _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final Integer _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
          }
          final Long _tmpDateInitiated;
          if (_stmt.isNull(_columnIndexOfDateInitiated)) {
            _tmpDateInitiated = null;
          } else {
            _tmpDateInitiated = _stmt.getLong(_columnIndexOfDateInitiated);
          }
          final Integer _tmpPriorityChatStatus;
          if (_stmt.isNull(_columnIndexOfPriorityChatStatus)) {
            _tmpPriorityChatStatus = null;
          } else {
            _tmpPriorityChatStatus = (int) (_stmt.getLong(_columnIndexOfPriorityChatStatus));
          }
          final Integer _tmpPermToAccptPhotos;
          if (_stmt.isNull(_columnIndexOfPermToAccptPhotos)) {
            _tmpPermToAccptPhotos = null;
          } else {
            _tmpPermToAccptPhotos = (int) (_stmt.getLong(_columnIndexOfPermToAccptPhotos));
          }
          final Integer _tmpPermToSendPhotos;
          if (_stmt.isNull(_columnIndexOfPermToSendPhotos)) {
            _tmpPermToSendPhotos = null;
          } else {
            _tmpPermToSendPhotos = (int) (_stmt.getLong(_columnIndexOfPermToSendPhotos));
          }
          final Integer _tmpPermToAccptVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToAccptVideoChat)) {
            _tmpPermToAccptVideoChat = null;
          } else {
            _tmpPermToAccptVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToAccptVideoChat));
          }
          final Integer _tmpPermToSendVideoChat;
          if (_stmt.isNull(_columnIndexOfPermToSendVideoChat)) {
            _tmpPermToSendVideoChat = null;
          } else {
            _tmpPermToSendVideoChat = (int) (_stmt.getLong(_columnIndexOfPermToSendVideoChat));
          }
          final Integer _tmpAcmTriggeredType;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredType)) {
            _tmpAcmTriggeredType = null;
          } else {
            _tmpAcmTriggeredType = (int) (_stmt.getLong(_columnIndexOfAcmTriggeredType));
          }
          final Integer _tmpAcmStatus;
          if (_stmt.isNull(_columnIndexOfAcmStatus)) {
            _tmpAcmStatus = null;
          } else {
            _tmpAcmStatus = (int) (_stmt.getLong(_columnIndexOfAcmStatus));
          }
          final String _tmpAcmTriggeredDate;
          if (_stmt.isNull(_columnIndexOfAcmTriggeredDate)) {
            _tmpAcmTriggeredDate = null;
          } else {
            _tmpAcmTriggeredDate = _stmt.getText(_columnIndexOfAcmTriggeredDate);
          }
          final String _tmpAcmConfirmedDate;
          if (_stmt.isNull(_columnIndexOfAcmConfirmedDate)) {
            _tmpAcmConfirmedDate = null;
          } else {
            _tmpAcmConfirmedDate = _stmt.getText(_columnIndexOfAcmConfirmedDate);
          }
          final Integer _tmpIsMatch;
          if (_stmt.isNull(_columnIndexOfIsMatch)) {
            _tmpIsMatch = null;
          } else {
            _tmpIsMatch = (int) (_stmt.getLong(_columnIndexOfIsMatch));
          }
          final Integer _tmpRequiresReveal;
          if (_stmt.isNull(_columnIndexOfRequiresReveal)) {
            _tmpRequiresReveal = null;
          } else {
            _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          }
          final Integer _tmpRevealed;
          if (_stmt.isNull(_columnIndexOfRevealed)) {
            _tmpRevealed = null;
          } else {
            _tmpRevealed = (int) (_stmt.getLong(_columnIndexOfRevealed));
          }
          _item = new Connection(_tmpUserId,_tmpStatus,_tmpDateInitiated,_tmpPriorityChatStatus,_tmpPermToAccptPhotos,_tmpPermToSendPhotos,_tmpPermToAccptVideoChat,_tmpPermToSendVideoChat,_tmpAcmTriggeredType,_tmpAcmStatus,_tmpAcmTriggeredDate,_tmpAcmConfirmedDate,_tmpIsMatch,_tmpRequiresReveal,_tmpRevealed);
          // Both lookups use the row's userId, so repeated rows for one connection receive the
          // same ArrayList instances. A change to one join's list is seen through the others.
          final ArrayList<Event.Message> _tmpMessagesCollection = _collectionMessages.get(_stmt.getLong(_columnIndexOfUserId));
          final ArrayList<ChatUser> _tmpUserCollection = _collectionUsers.get(_stmt.getLong(_columnIndexOfUserId));
          final ConnectionMessageJoin _item_1 = new ConnectionMessageJoin();
          _item_1.connection = _item;
          _item_1.messages = _tmpMessagesCollection;
          _item_1.user = _tmpUserCollection;
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets status to accepted for every row with this userId, in a write transaction that blocks the
  // caller. A userId with no row is not an error; the UPDATE changes nothing and the method
  // returns normally. Writing 1 brings a row into getConversations and getApprovedBlocking,
  // writing 2 brings it into getRequests, and watching queries re-run after the commit.
  @Override
  public void updateConnection(final long uid, final int accepted) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final String _sql = "UPDATE connections SET status = ? WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // accepted is widened from int to long for binding; the queries above narrow it back with
        // an int cast, so any int value round-trips.
        _stmt.bindLong(_argIndex, (long) accepted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        // One step runs the UPDATE. An UPDATE yields no rows, so the step result is not checked.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes status into priorityChatStatus for the given userId and leaves every other column as it
  // is. This differs from insert, which replaces the whole row. If no row has this userId, nothing
  // changes.
  @Override
  public void updatePriorityChatStatus(final long uid, final int status) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final String _sql = "UPDATE connections SET priorityChatStatus = ? WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholder order follows the SQL text: the new value first, then the userId in the
        // WHERE clause. Swapping the two bindings would write the id into priorityChatStatus.
        _stmt.bindLong(_argIndex, (long) status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the connections row for uid in a write transaction; zero matching rows is a no-op.
  // Observers of the connections table re-run afterwards and drop the connection from their lists.
  @Override
  public void deleteConversation(final long uid) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM connections WHERE userId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        // step runs the DELETE. Nothing is read back, and the number of deleted rows is not
        // returned to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the converter classes the database must supply to this DAO. The list is empty; the one
  // converter used, __converters, is created directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the messages rows whose userId equals that list's key. It adds to
  // the lists already in the map and never replaces them, which is how the callers' second pass
  // sees the results. All work runs on the connection passed in, so it joins any transaction the
  // caller opened.
  private void __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<Event.Message>> _map) {
    // An empty map means the caller's query had no rows. Returning here avoids building an IN ()
    // clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under the SQLite bind-variable limit
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the keys into sub-maps of at most 999 and calls back
      // once for each. For example, 2500 keys give chunks of 999, 999 and 502. With true passed,
      // the sub-maps share the original list objects, so each recursive call fills the caller's
      // lists directly.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipmessagesAscoHudAppModelModelsChatWebsocketEventMessage(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are listed explicitly so their positions are fixed, from deleted at 0 to version at
    // 22. That is why the index constants below are literals rather than name lookups.
    _stringBuilder.append("SELECT `deleted`,`message`,`uniqueId`,`userId`,`messageDate`,`mediaType`,`status`,`dateStarted`,`dateEnded`,`type`,`playsAllowed`,`isCamera`,`fName`,`reactions`,`traceId`,`delivered`,`isRevealed`,`read`,`unsend`,`highlight`,`requiresReveal`,`isConnectionRevealed`,`version` FROM `messages` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one question mark per key, separated by commas; for 3 keys the
    // query ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order to placeholders 1 through n. For example,
    // keys 3, 7, 9 bind to placeholders 1, 2, 3.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Looking up userId by name gives the column used to send each row to its list. If the
      // result had no such column, the method returns with every list still empty, and the finally
      // block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfDeleted = 0;
      final int _columnIndexOfMessage = 1;
      final int _columnIndexOfUniqueId = 2;
      final int _columnIndexOfUserId = 3;
      final int _columnIndexOfMessageDate = 4;
      final int _columnIndexOfMediaType = 5;
      final int _columnIndexOfStatus = 6;
      final int _columnIndexOfDateStarted = 7;
      final int _columnIndexOfDateEnded = 8;
      final int _columnIndexOfType = 9;
      final int _columnIndexOfPlaysAllowed = 10;
      final int _columnIndexOfIsCamera = 11;
      final int _columnIndexOfFName = 12;
      final int _columnIndexOfReactions = 13;
      final int _columnIndexOfTraceId = 14;
      final int _columnIndexOfDelivered = 15;
      final int _columnIndexOfIsRevealed = 16;
      final int _columnIndexOfRead = 17;
      final int _columnIndexOfUnsend = 18;
      final int _columnIndexOfHighlight = 19;
      final int _columnIndexOfRequiresReveal = 20;
      final int _columnIndexOfIsConnectionRevealed = 21;
      final int _columnIndexOfVersion = 22;
      // Each row goes to the list for its userId; the null check skips a row whose key is not in
      // this map. There is no ORDER BY, so messages are added to each list in the order SQLite
      // returns them.
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        final ArrayList<Event.Message> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Event.Message _item_1;
          final boolean _tmpDeleted;
          final int _tmp;
          // deleted is stored as an integer and read as a boolean: 0 is false and any other value,
          // such as 1 or 2, is true. The same rule applies to delivered and read below.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDeleted));
          _tmpDeleted = _tmp != 0;
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final long _tmpUniqueId;
          _tmpUniqueId = _stmt.getLong(_columnIndexOfUniqueId);
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
          final long _tmpMessageDate;
          // Primitive fields such as messageDate are read without an isNull check, so a NULL
          // stored there reads as 0.
          _tmpMessageDate = _stmt.getLong(_columnIndexOfMessageDate);
          final int _tmpMediaType;
          _tmpMediaType = (int) (_stmt.getLong(_columnIndexOfMediaType));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpDateStarted;
          if (_stmt.isNull(_columnIndexOfDateStarted)) {
            _tmpDateStarted = null;
          } else {
            _tmpDateStarted = _stmt.getText(_columnIndexOfDateStarted);
          }
          final String _tmpDateEnded;
          if (_stmt.isNull(_columnIndexOfDateEnded)) {
            _tmpDateEnded = null;
          } else {
            _tmpDateEnded = _stmt.getText(_columnIndexOfDateEnded);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final int _tmpPlaysAllowed;
          _tmpPlaysAllowed = (int) (_stmt.getLong(_columnIndexOfPlaysAllowed));
          final String _tmpIsCamera;
          if (_stmt.isNull(_columnIndexOfIsCamera)) {
            _tmpIsCamera = null;
          } else {
            _tmpIsCamera = _stmt.getText(_columnIndexOfIsCamera);
          }
          final String _tmpFName;
          if (_stmt.isNull(_columnIndexOfFName)) {
            _tmpFName = null;
          } else {
            _tmpFName = _stmt.getText(_columnIndexOfFName);
          }
          final List<String> _tmpReactions;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfReactions);
          }
          // The raw reactions text, or null when the column is NULL, is handed to the converter,
          // which decides what List comes back.
          _tmpReactions = __converters.toList(_tmp_1);
          final String _tmpTraceId;
          if (_stmt.isNull(_columnIndexOfTraceId)) {
            _tmpTraceId = null;
          } else {
            _tmpTraceId = _stmt.getText(_columnIndexOfTraceId);
          }
          final boolean _tmpDelivered;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfDelivered));
          _tmpDelivered = _tmp_2 != 0;
          final int _tmpIsRevealed;
          // isRevealed, unsend, highlight, requiresReveal and isConnectionRevealed stay as ints;
          // only deleted, delivered and read are turned into booleans.
          _tmpIsRevealed = (int) (_stmt.getLong(_columnIndexOfIsRevealed));
          final boolean _tmpRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRead));
          _tmpRead = _tmp_3 != 0;
          final int _tmpUnsend;
          _tmpUnsend = (int) (_stmt.getLong(_columnIndexOfUnsend));
          final int _tmpHighlight;
          _tmpHighlight = (int) (_stmt.getLong(_columnIndexOfHighlight));
          final int _tmpRequiresReveal;
          _tmpRequiresReveal = (int) (_stmt.getLong(_columnIndexOfRequiresReveal));
          final int _tmpIsConnectionRevealed;
          _tmpIsConnectionRevealed = (int) (_stmt.getLong(_columnIndexOfIsConnectionRevealed));
          // The constructor takes the first twenty-two values in column order but not version.
          // version is assigned afterwards through setVersion, so removing that call would leave
          // it at whatever the constructor sets.
          _item_1 = new Event.Message(_tmpDeleted,_tmpMessage,_tmpUniqueId,_tmpUserId,_tmpMessageDate,_tmpMediaType,_tmpStatus,_tmpDateStarted,_tmpDateEnded,_tmpType,_tmpPlaysAllowed,_tmpIsCamera,_tmpFName,_tmpReactions,_tmpTraceId,_tmpDelivered,_tmpIsRevealed,_tmpRead,_tmpUnsend,_tmpHighlight,_tmpRequiresReveal,_tmpIsConnectionRevealed);
          final int _tmpVersion;
          _tmpVersion = (int) (_stmt.getLong(_columnIndexOfVersion));
          _item_1.setVersion(_tmpVersion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The statement is closed in finally, including on the early return when userId is missing.
      _stmt.close();
    }
  }

  // Fills each list in _map with the users rows whose uid equals the key. It uses the same empty
  // check, 999-key chunking, placeholder building and in-place filling as the messages helper. The
  // map keys come from the connections userId column, so the two tables are linked by value only.
  private void __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<ChatUser>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under the SQLite bind-variable limit
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipusersAscoHudAppModelModelsChatChatUser(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Twenty-one columns in fixed order, from uid at 0 to lastLoginTime at 20, matching the
    // literal indexes below.
    _stringBuilder.append("SELECT `uid`,`first_name`,`profile_photo`,`last_login`,`show_place`,`suspended`,`deleted`,`last_updated`,`is_deceptive`,`is_ghosted`,`spark`,`age`,`spark_me_date`,`matched_date`,`date`,`distance`,`matchedDesiresCount`,`isVerified`,`isLivenessVerified`,`verificationStatus`,`lastLoginTime` FROM `users` WHERE `uid` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Rows are routed to lists by uid. If the result had no uid column, the method returns with
      // every list still empty, and the finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfUid = 0;
      final int _columnIndexOfFirstName = 1;
      final int _columnIndexOfProfilePhoto = 2;
      final int _columnIndexOfLastLogin = 3;
      final int _columnIndexOfShowPlace = 4;
      final int _columnIndexOfSuspended = 5;
      final int _columnIndexOfDeleted = 6;
      final int _columnIndexOfLastUpdated = 7;
      final int _columnIndexOfIsDeceptive = 8;
      final int _columnIndexOfIsGhosted = 9;
      final int _columnIndexOfSpark = 10;
      final int _columnIndexOfAge = 11;
      final int _columnIndexOfSparkMeDate = 12;
      final int _columnIndexOfMatchedDate = 13;
      final int _columnIndexOfDate = 14;
      final int _columnIndexOfDistance = 15;
      final int _columnIndexOfMatchedDesiresCount = 16;
      final int _columnIndexOfIsVerified = 17;
      final int _columnIndexOfIsLivenessVerified = 18;
      final int _columnIndexOfVerificationStatus = 19;
      final int _columnIndexOfLastLoginTime = 20;
      while (_stmt.step()) {
        // The key is read from the uid column, which holds the same value as the connection's
        // userId used to build the map.
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        final ArrayList<ChatUser> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChatUser _item_1;
          final long _tmpUid;
          _tmpUid = _stmt.getLong(_columnIndexOfUid);
          final String _tmpFirst_name;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirst_name = null;
          } else {
            _tmpFirst_name = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpProfile_photo;
          if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
            _tmpProfile_photo = null;
          } else {
            _tmpProfile_photo = _stmt.getText(_columnIndexOfProfilePhoto);
          }
          final String _tmpLast_login;
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLast_login = null;
          } else {
            _tmpLast_login = _stmt.getText(_columnIndexOfLastLogin);
          }
          final String _tmpShow_place;
          if (_stmt.isNull(_columnIndexOfShowPlace)) {
            _tmpShow_place = null;
          } else {
            _tmpShow_place = _stmt.getText(_columnIndexOfShowPlace);
          }
          final int _tmpSuspended;
          // suspended, deleted and is_deceptive stay as ints here; unlike the message flags, they
          // are not turned into booleans.
          _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final Long _tmpLast_updated;
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLast_updated = null;
          } else {
            _tmpLast_updated = _stmt.getLong(_columnIndexOfLastUpdated);
          }
          final int _tmpIs_deceptive;
          _tmpIs_deceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
          final double _tmpIs_ghosted;
          // is_ghosted is read with getDouble, so a fractional part is kept; a stored integer 1
          // reads as 1.0.
          _tmpIs_ghosted = _stmt.getDouble(_columnIndexOfIsGhosted);
          final int _tmpSpark;
          _tmpSpark = (int) (_stmt.getLong(_columnIndexOfSpark));
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final String _tmpSpark_me_date;
          if (_stmt.isNull(_columnIndexOfSparkMeDate)) {
            _tmpSpark_me_date = null;
          } else {
            _tmpSpark_me_date = _stmt.getText(_columnIndexOfSparkMeDate);
          }
          final String _tmpMatched_date;
          if (_stmt.isNull(_columnIndexOfMatchedDate)) {
            _tmpMatched_date = null;
          } else {
            _tmpMatched_date = _stmt.getText(_columnIndexOfMatchedDate);
          }
          final long _tmpDate;
          // date, like lastLoginTime below, is a primitive long read without a null check, so a
          // NULL there reads as 0.
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final float _tmpDistance;
          // distance is read as a double and narrowed to float, which keeps about seven
          // significant digits; 1234.56789 becomes roughly 1234.5679.
          _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
          final int _tmpMatchedDesiresCount;
          _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
          final int _tmpIsVerified;
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final Integer _tmpIsLivenessVerified;
          // Of the numeric fields, only last_updated, age and isLivenessVerified keep NULL as
          // null; the others read a NULL as 0.
          if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
            _tmpIsLivenessVerified = null;
          } else {
            _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
          }
          final int _tmpVerificationStatus;
          _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
          final long _tmpLastLoginTime;
          _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
          // The twenty-one arguments follow the SELECT order. Each matching row adds one ChatUser,
          // so a uid stored twice in users would add two entries to the list.
          _item_1 = new ChatUser(_tmpUid,_tmpFirst_name,_tmpProfile_photo,_tmpLast_login,_tmpShow_place,_tmpSuspended,_tmpDeleted,_tmpLast_updated,_tmpIs_deceptive,_tmpIs_ghosted,_tmpSpark,_tmpAge,_tmpSpark_me_date,_tmpMatched_date,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The statement is closed on every path, as in the messages helper.
      _stmt.close();
    }
  }
}
