/*
 * Keeps chat-user rows in the local SQLite `users` table and reads them back as ChatUser objects
 * through Room. Writes go through one insert adapter built in the constructor, which binds the 21
 * ChatUser values by position into an insert-or-replace statement. Each read maps rows back with
 * the same steps: it looks up every column index by name, then steps through the rows and converts
 * each nullable column with an isNull check before building a ChatUser. Reads come in four forms:
 * Flowables that re-query when the `users` table changes, a legacy DataSource factory,
 * PagingSources that add LIMIT/OFFSET, and blocking calls that return a value directly. The
 * request queries share one join with `connections` and a `messages` existence check; only their
 * age filter and sort order differ.
 */
package co.dorsator.app.model.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import co.dorsator.app.model.models.chat.ChatUser;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserDao against one RoomDatabase. Both fields are final and set once in the
 * constructor, and every query method opens its own statement and closes it itself, so no other
 * mutable state lives on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Database that every query and write runs against. The Flowable and paging sources also receive
  // it so they can watch the listed tables and re-run or invalidate when those tables change.
  private final RoomDatabase __db;

  // Insert adapter created once and shared by dbInsert and dbInsertAll. It holds the insert SQL
  // and the per-row bind logic, so both insert paths write the same columns.
  private final EntityInsertAdapter<ChatUser> __insertAdapterOfChatUser;

  // Builds only the insert adapter and runs no SQL. The database must already be usable when any
  // method is later called, because each method reaches it through the stored field.
  public UserDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfChatUser = new EntityInsertAdapter<ChatUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 21 placeholders must stay in the same order as the bind
        // positions below. A reordered column without a matching bind change writes values into
        // the wrong columns. Under OR REPLACE, SQLite deletes a row that conflicts on a unique or
        // primary key and inserts the new one, so every column is overwritten, including with NULL
        // where the new object has null.
        return "INSERT OR REPLACE INTO `users` (`uid`,`first_name`,`profile_photo`,`last_login`,`show_place`,`suspended`,`deleted`,`last_updated`,`is_deceptive`,`is_ghosted`,`spark`,`age`,`spark_me_date`,`matched_date`,`date`,`distance`,`matchedDesiresCount`,`isVerified`,`isLivenessVerified`,`verificationStatus`,`lastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ChatUser entity) {
        // The user id always binds as a long. Any conflict that OR REPLACE resolves is settled
        // against keys in the table, so a second insert with the same key replaces the earlier row
        // instead of adding one.
        statement.bindLong(1, entity.getUserId());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFirstName());
        }
        if (entity.getProfilePhoto() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProfilePhoto());
        }
        if (entity.getLastLogin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLastLogin());
        }
        // The location value goes into the `show_place` column at position 5. Reads take it back
        // from that same column, so the field name and the column name differ on purpose and must
        // stay paired.
        if (entity.getLocation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLocation());
        }
        // suspended and deleted are ints widened to long. The request queries compare these
        // columns with `== 0`, so any non-zero value written here hides the user from every
        // request list.
        statement.bindLong(6, entity.getSuspended());
        statement.bindLong(7, entity.getDeleted());
        // A null last-update time is stored as NULL. In a descending sort SQLite puts NULLs last,
        // so getLatestUpdateTime skips these rows unless every row is NULL.
        if (entity.getLastUpdated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLastUpdated());
        }
        statement.bindLong(9, entity.getDeceptive());
        // The ghosted value binds as a double and is read back with getDouble. The request filters
        // test `is_ghosted == 0`, so only an exact 0.0 keeps the user visible; a value such as 0.5
        // excludes them.
        statement.bindDouble(10, entity.getGhosted());
        statement.bindLong(11, entity.getSparked());
        if (entity.getAge() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAge());
        }
        if (entity.getSparkedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSparkedDate());
        }
        if (entity.getMatchedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMatchedDate());
        }
        statement.bindLong(15, entity.getDate());
        // The distance float widens to double for binding, so the stored value is exact. The read
        // path narrows it back to float, and getPagedRequestsNearby sorts on this column in
        // ascending order.
        statement.bindDouble(16, entity.getDistance());
        statement.bindLong(17, entity.getMatchedDesiresCount());
        // The verification flag is a non-null int, while the liveness flag that follows is
        // nullable and binds NULL when absent.
        statement.bindLong(18, entity.isVerified());
        if (entity.isLivenessVerified() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.isLivenessVerified());
        }
        statement.bindLong(20, entity.getVerificationStatus());
        // The last login time is a non-null long. getPagedRequestsLastActive sorts on it newest
        // first, so rows written with 0 sort at the end.
        statement.bindLong(21, entity.getLastLoginTime());
      }
    };
  }

  @Override
  public void dbInsert(@NonNull final ChatUser user) {
    // Rejects null before any connection or transaction is opened, so a null argument leaves the
    // database untouched.
    if (user == null) throw new NullPointerException();
    // The flags mean not read-only and inside a transaction. The single insert commits as one
    // unit, and table observers such as the Flowables below are notified after the commit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChatUser.insert(_connection, user);
      return null;
    });
  }

  @Override
  public void dbInsertAll(@NonNull final List<ChatUser> users) {
    // Rejects a null list before any connection or transaction is opened.
    if (users == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and executes each element in list order on the same connection, reusing
      // one prepared statement for all of them.
      __insertAdapterOfChatUser.insert(_connection, users);
      return null;
    });
  }

  @Override
  public Flowable<List<ChatUser>> getUsers() {
    final String _sql = "SELECT * FROM users";
    // Not run in a transaction. The table array names what is observed: any write to `users`,
    // including ones from dbInsert or deleteUser, triggers a fresh query and a new list.
    return RxRoom.createFlowable(__db, false, new String[] {"users"}, (_connection) -> {
      // A new statement is prepared on every emission. The try/finally closes it even when a
      // column lookup or row conversion throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the row loop, and then reused for
        // every row. getColumnIndexOrThrow throws if a name is missing from the result, so
        // renaming a table column without changing these lookups fails at query time, not at
        // compile time.
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
        // The `show_place` column is read into the location value, matching bind position 5 of the
        // insert.
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
        final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
        final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
        final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
        final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
        final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
        final List<ChatUser> _result = new ArrayList<ChatUser>();
        // step() advances one row at a time and returns false after the last row, so a table with
        // no rows skips the loop and returns an empty list.
        while (_stmt.step()) {
          final ChatUser _item;
          final long _tmpUserId;
          // The id is read as a non-null long. SQLite returns 0 from an integer read of a NULL
          // column, so a NULL id would come back as 0 instead of failing.
          _tmpUserId = _stmt.getLong(_columnIndexOfUid);
          final String _tmpFirstName;
          // Each nullable text column is tested with isNull before reading, so a SQL NULL becomes
          // Java null and stays distinct from an empty string.
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpProfilePhoto;
          if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
            _tmpProfilePhoto = null;
          } else {
            _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
          }
          final String _tmpLastLogin;
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLastLogin = null;
          } else {
            _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final int _tmpSuspended;
          // Integer columns come back as long and are narrowed with a cast. A stored value outside
          // int range wraps. For example, 4294967297 becomes 1, because only the low 32 bits are
          // kept.
          _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          // last_updated stays a nullable Long, so a NULL column maps to null rather than 0,
          // unlike the primitive columns.
          final Long _tmpLastUpdated;
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
          }
          final int _tmpDeceptive;
          _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
          final double _tmpGhosted;
          // The ghosted column is read as a double, mirroring the bindDouble on insert.
          _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
          final int _tmpSparked;
          _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            // Age is nullable: NULL stays null, and any other value is narrowed from long to int.
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final String _tmpSparkedDate;
          if (_stmt.isNull(_columnIndexOfSparkedDate)) {
            _tmpSparkedDate = null;
          } else {
            _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
          }
          final String _tmpMatchedDate;
          if (_stmt.isNull(_columnIndexOfMatchedDate)) {
            _tmpMatchedDate = null;
          } else {
            _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
          }
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final float _tmpDistance;
          // Distance is stored at double precision but narrowed to float here. A value written as
          // a float reads back unchanged, but one written directly as a double with more precision
          // is rounded.
          _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
          final int _tmpMatchedDesiresCount;
          _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
          final int _tmpIsVerified;
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final Integer _tmpIsLivenessVerified;
          if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
            _tmpIsLivenessVerified = null;
          } else {
            // The liveness flag keeps NULL as null, unlike the non-null isVerified just above.
            _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
          }
          final int _tmpVerificationStatus;
          _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
          final long _tmpLastLoginTime;
          _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
          // The 21 values go to the ChatUser constructor in the same order as the insert column
          // list. Adding or moving a field means changing this call, the bind method and the
          // insert SQL together.
          _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement on both the normal return and an exception
        // from mapping.
        _stmt.close();
      }
    });
  }

  @Override
  public Flowable<List<ChatUser>> getUser(final long userId) {
    final String _sql = "SELECT * FROM users WHERE uid = ?";
    return RxRoom.createFlowable(__db, false, new String[] {"users"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id binds to the single placeholder at index 1 on each run of the query, so every
        // re-query uses the same id captured from the call.
        _stmt.bindLong(_argIndex, userId);
        // Row mapping from here on follows the same column-by-column steps as getUsers.
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
        final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
        final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
        final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
        final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
        final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
        final List<ChatUser> _result = new ArrayList<ChatUser>();
        while (_stmt.step()) {
          final ChatUser _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUid);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpProfilePhoto;
          if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
            _tmpProfilePhoto = null;
          } else {
            _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
          }
          final String _tmpLastLogin;
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLastLogin = null;
          } else {
            _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final int _tmpSuspended;
          _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final Long _tmpLastUpdated;
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
          }
          final int _tmpDeceptive;
          _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
          final double _tmpGhosted;
          _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
          final int _tmpSparked;
          _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final String _tmpSparkedDate;
          if (_stmt.isNull(_columnIndexOfSparkedDate)) {
            _tmpSparkedDate = null;
          } else {
            _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
          }
          final String _tmpMatchedDate;
          if (_stmt.isNull(_columnIndexOfMatchedDate)) {
            _tmpMatchedDate = null;
          } else {
            _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
          }
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final float _tmpDistance;
          _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
          final int _tmpMatchedDesiresCount;
          _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
          final int _tmpIsVerified;
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final Integer _tmpIsLivenessVerified;
          if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
            _tmpIsLivenessVerified = null;
          } else {
            _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
          }
          final int _tmpVerificationStatus;
          _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
          final long _tmpLastLoginTime;
          _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
          // Builds the ChatUser from the same 21 values in the same constructor order as getUsers.
          _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ChatUser> getRequests() {
    // Keeps only users that have a connection row with status 2 and at least one message row whose
    // userId is theirs, and whose suspended, deleted and ghosted columns are all 0. Because this
    // is an inner join, a user with two matching connection rows appears twice. Rows are ordered
    // by priorityChatStatus descending, then by dateInitiated descending to break ties.
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY connection.priorityChatStatus DESC, connection.dateInitiated DESC ";
    // The query takes no bind arguments, hence the count of 0. The single query object is created
    // once here and shared by every data source this factory produces.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatUser>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<ChatUser> create() {
        // The three table names are the ones the data source watches. A write to users,
        // connections or messages invalidates it, and the paging library then asks the factory for
        // a fresh data source.
        return new LimitOffsetDataSource<ChatUser>(__db, _statement, false, true, "users","connections","messages") {
          @Override
          @NonNull
          protected List<ChatUser> convertRows(@NonNull final SQLiteStatement statement) {
              final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
              final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_name");
              final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profile_photo");
              final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_login");
              final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "show_place");
              final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "suspended");
              final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
              final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_updated");
              final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_deceptive");
              final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_ghosted");
              final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spark");
              final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "age");
              final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spark_me_date");
              final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "matched_date");
              final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
              final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
              final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "matchedDesiresCount");
              final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isVerified");
              final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLivenessVerified");
              final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verificationStatus");
              final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastLoginTime");
              final List<ChatUser> _result = new ArrayList<ChatUser>();
              // Each page holds only the rows within its LIMIT/OFFSET window, so this loop runs
              // once per row of the current page.
              while (statement.step()) {
                final ChatUser _item;
                final long _tmpUserId;
                _tmpUserId = statement.getLong(_columnIndexOfUid);
                final String _tmpFirstName;
                if (statement.isNull(_columnIndexOfFirstName)) {
                  _tmpFirstName = null;
                } else {
                  _tmpFirstName = statement.getText(_columnIndexOfFirstName);
                }
                final String _tmpProfilePhoto;
                if (statement.isNull(_columnIndexOfProfilePhoto)) {
                  _tmpProfilePhoto = null;
                } else {
                  _tmpProfilePhoto = statement.getText(_columnIndexOfProfilePhoto);
                }
                final String _tmpLastLogin;
                if (statement.isNull(_columnIndexOfLastLogin)) {
                  _tmpLastLogin = null;
                } else {
                  _tmpLastLogin = statement.getText(_columnIndexOfLastLogin);
                }
                final String _tmpLocation;
                if (statement.isNull(_columnIndexOfLocation)) {
                  _tmpLocation = null;
                } else {
                  _tmpLocation = statement.getText(_columnIndexOfLocation);
                }
                final int _tmpSuspended;
                _tmpSuspended = (int) (statement.getLong(_columnIndexOfSuspended));
                final int _tmpDeleted;
                _tmpDeleted = (int) (statement.getLong(_columnIndexOfDeleted));
                final Long _tmpLastUpdated;
                if (statement.isNull(_columnIndexOfLastUpdated)) {
                  _tmpLastUpdated = null;
                } else {
                  _tmpLastUpdated = statement.getLong(_columnIndexOfLastUpdated);
                }
                final int _tmpDeceptive;
                _tmpDeceptive = (int) (statement.getLong(_columnIndexOfIsDeceptive));
                final double _tmpGhosted;
                _tmpGhosted = statement.getDouble(_columnIndexOfGhosted);
                final int _tmpSparked;
                _tmpSparked = (int) (statement.getLong(_columnIndexOfSparked));
                final Integer _tmpAge;
                if (statement.isNull(_columnIndexOfAge)) {
                  _tmpAge = null;
                } else {
                  _tmpAge = (int) (statement.getLong(_columnIndexOfAge));
                }
                final String _tmpSparkedDate;
                if (statement.isNull(_columnIndexOfSparkedDate)) {
                  _tmpSparkedDate = null;
                } else {
                  _tmpSparkedDate = statement.getText(_columnIndexOfSparkedDate);
                }
                final String _tmpMatchedDate;
                if (statement.isNull(_columnIndexOfMatchedDate)) {
                  _tmpMatchedDate = null;
                } else {
                  _tmpMatchedDate = statement.getText(_columnIndexOfMatchedDate);
                }
                final long _tmpDate;
                _tmpDate = statement.getLong(_columnIndexOfDate);
                final float _tmpDistance;
                _tmpDistance = (float) (statement.getDouble(_columnIndexOfDistance));
                final int _tmpMatchedDesiresCount;
                _tmpMatchedDesiresCount = (int) (statement.getLong(_columnIndexOfMatchedDesiresCount));
                final int _tmpIsVerified;
                _tmpIsVerified = (int) (statement.getLong(_columnIndexOfIsVerified));
                final Integer _tmpIsLivenessVerified;
                if (statement.isNull(_columnIndexOfIsLivenessVerified)) {
                  _tmpIsLivenessVerified = null;
                } else {
                  _tmpIsLivenessVerified = (int) (statement.getLong(_columnIndexOfIsLivenessVerified));
                }
                final int _tmpVerificationStatus;
                _tmpVerificationStatus = (int) (statement.getLong(_columnIndexOfVerificationStatus));
                final long _tmpLastLoginTime;
                _tmpLastLoginTime = statement.getLong(_columnIndexOfLastLoginTime);
                // Uses the same constructor order as every other read, so paged rows and Flowable
                // rows build identical ChatUser objects.
                _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
                _result.add(_item);
              }
              return _result;
          }
        };
      }
    };
  }

  @Override
  public PagingSource<Integer, ChatUser> getPagedRequestsRecent(final int ageFrom, final int ageTo) {
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY user.date DESC, connection.dateInitiated DESC ";
    // The binding lambda captures both ages and is invoked again on every page load, so each page
    // uses the same range. It returns Unit because the library expects a Kotlin function with no
    // result.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        return Unit.INSTANCE;
    });
    // LimitOffsetPagingSource wraps this query with LIMIT and OFFSET per load and watches the
    // three named tables. A write to any of them invalidates the source, after which the pager
    // requests a new one from the caller.
    return new LimitOffsetPagingSource<ChatUser>(_rawStmt, __db, "users","connections","messages") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends ChatUser>> $completion) {
        // convertRows is a Kotlin suspend function seen from Java, which is why it takes a
        // Continuation and returns Object. The read runs on a read-only connection without a
        // transaction, and its list result is handed back through the continuation.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          // Prepares the SQL carried by limitOffsetQuery, which is the paged form of the query
          // with its page bounds, not the bare _sql string above.
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // The query's binding function binds the age range along with any paging arguments it
          // carries, so binding has to happen before the first step() below.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
            final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
            final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
            final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
            final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
            final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
            final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
            final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
            final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
            final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
            final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
            final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
            final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
            final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
            final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
            final List<ChatUser> _result = new ArrayList<ChatUser>();
            // Each load returns only the rows for the current page window, mapped the same way as
            // the non-paged reads.
            while (_stmt.step()) {
              final ChatUser _item;
              final long _tmpUserId;
              _tmpUserId = _stmt.getLong(_columnIndexOfUid);
              final String _tmpFirstName;
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
              }
              final String _tmpProfilePhoto;
              if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
                _tmpProfilePhoto = null;
              } else {
                _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
              }
              final String _tmpLastLogin;
              if (_stmt.isNull(_columnIndexOfLastLogin)) {
                _tmpLastLogin = null;
              } else {
                _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
              }
              final String _tmpLocation;
              if (_stmt.isNull(_columnIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _stmt.getText(_columnIndexOfLocation);
              }
              final int _tmpSuspended;
              _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
              final int _tmpDeleted;
              _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
              final Long _tmpLastUpdated;
              if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
              }
              final int _tmpDeceptive;
              _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
              final double _tmpGhosted;
              _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
              final int _tmpSparked;
              _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
              final Integer _tmpAge;
              if (_stmt.isNull(_columnIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
              }
              final String _tmpSparkedDate;
              if (_stmt.isNull(_columnIndexOfSparkedDate)) {
                _tmpSparkedDate = null;
              } else {
                _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
              }
              final String _tmpMatchedDate;
              if (_stmt.isNull(_columnIndexOfMatchedDate)) {
                _tmpMatchedDate = null;
              } else {
                _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
              }
              final long _tmpDate;
              _tmpDate = _stmt.getLong(_columnIndexOfDate);
              final float _tmpDistance;
              _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
              final int _tmpMatchedDesiresCount;
              _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
              final int _tmpIsVerified;
              _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              final Integer _tmpIsLivenessVerified;
              if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
                _tmpIsLivenessVerified = null;
              } else {
                _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
              }
              final int _tmpVerificationStatus;
              _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
              final long _tmpLastLoginTime;
              _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
              _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The statement is closed before the suspending call completes, on success or failure.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public PagingSource<Integer, ChatUser> getPagedRequestsNearby(final int ageFrom, final int ageTo) {
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY user.distance ASC, connection.dateInitiated DESC ";
    // Binds ageFrom to index 1 and ageTo to index 2, in the same order as the two placeholders in
    // the WHERE clause.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        return Unit.INSTANCE;
    });
    // Watches the same three tables as the other request sources, so a new message or connection
    // change invalidates the nearby list as well.
    return new LimitOffsetPagingSource<ChatUser>(_rawStmt, __db, "users","connections","messages") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends ChatUser>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Binding runs before the try block, so every column lookup and row read below sees the
          // age range already set.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
            final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
            final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
            final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
            final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
            final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
            final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
            final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
            final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
            final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
            final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
            final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
            final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
            final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
            final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
            final List<ChatUser> _result = new ArrayList<ChatUser>();
            while (_stmt.step()) {
              final ChatUser _item;
              final long _tmpUserId;
              _tmpUserId = _stmt.getLong(_columnIndexOfUid);
              final String _tmpFirstName;
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
              }
              final String _tmpProfilePhoto;
              if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
                _tmpProfilePhoto = null;
              } else {
                _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
              }
              final String _tmpLastLogin;
              if (_stmt.isNull(_columnIndexOfLastLogin)) {
                _tmpLastLogin = null;
              } else {
                _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
              }
              final String _tmpLocation;
              if (_stmt.isNull(_columnIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _stmt.getText(_columnIndexOfLocation);
              }
              final int _tmpSuspended;
              _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
              final int _tmpDeleted;
              _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
              final Long _tmpLastUpdated;
              if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
              }
              final int _tmpDeceptive;
              _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
              final double _tmpGhosted;
              _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
              final int _tmpSparked;
              _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
              final Integer _tmpAge;
              if (_stmt.isNull(_columnIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
              }
              final String _tmpSparkedDate;
              if (_stmt.isNull(_columnIndexOfSparkedDate)) {
                _tmpSparkedDate = null;
              } else {
                _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
              }
              final String _tmpMatchedDate;
              if (_stmt.isNull(_columnIndexOfMatchedDate)) {
                _tmpMatchedDate = null;
              } else {
                _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
              }
              final long _tmpDate;
              _tmpDate = _stmt.getLong(_columnIndexOfDate);
              final float _tmpDistance;
              _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
              final int _tmpMatchedDesiresCount;
              _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
              final int _tmpIsVerified;
              _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              final Integer _tmpIsLivenessVerified;
              if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
                _tmpIsLivenessVerified = null;
              } else {
                _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
              }
              final int _tmpVerificationStatus;
              _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
              final long _tmpLastLoginTime;
              _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
              // Rows map to ChatUser exactly as in the other request queries; only the ORDER BY
              // clause differs.
              _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Releases the statement for this page whether mapping succeeds or throws.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public PagingSource<Integer, ChatUser> getPagedRequestsLastActive(final int ageFrom,
      final int ageTo) {
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY user.lastLoginTime DESC, connection.dateInitiated DESC ";
    // The two ages are bound on every load. Changing the range needs a new PagingSource from this
    // method; this source cannot change it.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        return Unit.INSTANCE;
    });
    // Invalidation follows writes to users, connections and messages, as with the other request
    // sources.
    return new LimitOffsetPagingSource<ChatUser>(_rawStmt, __db, "users","connections","messages") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends ChatUser>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // The captured bindings are applied to the freshly prepared statement each time a page
          // loads.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
            final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
            final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
            final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
            final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
            final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
            final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
            final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
            final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
            final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
            final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
            final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
            final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
            final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
            final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
            final List<ChatUser> _result = new ArrayList<ChatUser>();
            while (_stmt.step()) {
              final ChatUser _item;
              final long _tmpUserId;
              _tmpUserId = _stmt.getLong(_columnIndexOfUid);
              final String _tmpFirstName;
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
              }
              final String _tmpProfilePhoto;
              if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
                _tmpProfilePhoto = null;
              } else {
                _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
              }
              final String _tmpLastLogin;
              if (_stmt.isNull(_columnIndexOfLastLogin)) {
                _tmpLastLogin = null;
              } else {
                _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
              }
              final String _tmpLocation;
              if (_stmt.isNull(_columnIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _stmt.getText(_columnIndexOfLocation);
              }
              final int _tmpSuspended;
              _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
              final int _tmpDeleted;
              _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
              final Long _tmpLastUpdated;
              if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
              }
              final int _tmpDeceptive;
              _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
              final double _tmpGhosted;
              _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
              final int _tmpSparked;
              _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
              final Integer _tmpAge;
              if (_stmt.isNull(_columnIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
              }
              final String _tmpSparkedDate;
              if (_stmt.isNull(_columnIndexOfSparkedDate)) {
                _tmpSparkedDate = null;
              } else {
                _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
              }
              final String _tmpMatchedDate;
              if (_stmt.isNull(_columnIndexOfMatchedDate)) {
                _tmpMatchedDate = null;
              } else {
                _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
              }
              final long _tmpDate;
              _tmpDate = _stmt.getLong(_columnIndexOfDate);
              final float _tmpDistance;
              _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
              final int _tmpMatchedDesiresCount;
              _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
              final int _tmpIsVerified;
              _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              final Integer _tmpIsLivenessVerified;
              if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
                _tmpIsLivenessVerified = null;
              } else {
                _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
              }
              final int _tmpVerificationStatus;
              _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
              final long _tmpLastLoginTime;
              _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
              // Uses the same constructor order as every other read in this class.
              _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
              _result.add(_item);
            }
            return _result;
          } finally {
            // Statement cleanup happens in finally for each page load.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public PagingSource<Integer, ChatUser> getPagedRequestsDesires(final int ageFrom, final int ageTo) {
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY user.matchedDesiresCount ASC, connection.dateInitiated DESC ";
    // Binding order follows the placeholders: ageFrom is the lower bound at index 1 and ageTo is
    // the upper bound at index 2.
    final RoomRawQuery _rawStmt = new RoomRawQuery(_sql, (_stmt) -> {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        return Unit.INSTANCE;
    });
    // Watches the same three tables as the other request sources, so new rows in any of them
    // reload the list.
    return new LimitOffsetPagingSource<ChatUser>(_rawStmt, __db, "users","connections","messages") {
      @Override
      protected Object convertRows(@NonNull final RoomRawQuery limitOffsetQuery,
          final int itemCount, @NonNull final Continuation<? super List<? extends ChatUser>> $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(limitOffsetQuery.getSql());
          // Binds the age range and paging arguments before any row is read.
          limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
            final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
            final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
            final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
            final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
            final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
            final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
            final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
            final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
            final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
            final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
            final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
            final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
            final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
            final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
            final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
            final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
            final List<ChatUser> _result = new ArrayList<ChatUser>();
            while (_stmt.step()) {
              final ChatUser _item;
              final long _tmpUserId;
              _tmpUserId = _stmt.getLong(_columnIndexOfUid);
              final String _tmpFirstName;
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
              }
              final String _tmpProfilePhoto;
              if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
                _tmpProfilePhoto = null;
              } else {
                _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
              }
              final String _tmpLastLogin;
              if (_stmt.isNull(_columnIndexOfLastLogin)) {
                _tmpLastLogin = null;
              } else {
                _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
              }
              final String _tmpLocation;
              if (_stmt.isNull(_columnIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _stmt.getText(_columnIndexOfLocation);
              }
              final int _tmpSuspended;
              _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
              final int _tmpDeleted;
              _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
              final Long _tmpLastUpdated;
              if (_stmt.isNull(_columnIndexOfLastUpdated)) {
                _tmpLastUpdated = null;
              } else {
                _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
              }
              final int _tmpDeceptive;
              _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
              final double _tmpGhosted;
              _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
              final int _tmpSparked;
              _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
              final Integer _tmpAge;
              if (_stmt.isNull(_columnIndexOfAge)) {
                _tmpAge = null;
              } else {
                _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
              }
              final String _tmpSparkedDate;
              if (_stmt.isNull(_columnIndexOfSparkedDate)) {
                _tmpSparkedDate = null;
              } else {
                _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
              }
              final String _tmpMatchedDate;
              if (_stmt.isNull(_columnIndexOfMatchedDate)) {
                _tmpMatchedDate = null;
              } else {
                _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
              }
              final long _tmpDate;
              _tmpDate = _stmt.getLong(_columnIndexOfDate);
              final float _tmpDistance;
              _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
              final int _tmpMatchedDesiresCount;
              _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
              final int _tmpIsVerified;
              _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
              final Integer _tmpIsLivenessVerified;
              if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
                _tmpIsLivenessVerified = null;
              } else {
                _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
              }
              final int _tmpVerificationStatus;
              _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
              final long _tmpLastLoginTime;
              _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
              // The row-to-ChatUser mapping is identical to the other request sources, so only the
              // ORDER BY clause sets this source apart.
              _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The statement is closed after each page regardless of outcome.
            _stmt.close();
          }
        }, $completion);
      }
    };
  }

  @Override
  public int requestsCount(final int ageFrom, final int ageTo) {
    final String _sql = "SELECT COUNT(*) FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY connection.priorityChatStatus DESC, connection.dateInitiated DESC ";
    // A read-only call outside a transaction that blocks until the count is read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the inclusive age bounds in placeholder order: the lower bound first, then the
        // upper bound.
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        final int _result;
        // COUNT(*) yields one row, read from column 0. The else branch makes the method return 0
        // if step() finds no row.
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as long and is narrowed to int, so only the low 32 bits survive a
          // count above int range.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ChatUser> requestsUsers(final int ageFrom, final int ageTo) {
    final String _sql = "SELECT user.* FROM users user INNER JOIN connections connection ON user.uid = connection.userId AND connection.status = 2 WHERE user.suspended == 0 AND user.deleted == 0 AND user.is_ghosted == 0 AND user.age >= ? AND user.age <= ? AND EXISTS (SELECT 1 FROM messages WHERE userId = user.uid) ORDER BY connection.priorityChatStatus DESC, connection.dateInitiated DESC ";
    // Read-only and outside a transaction. The whole result is mapped before the method returns,
    // so large results are held in memory together.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The age bounds bind before the column lookups, and both must be set before the first
        // step().
        _stmt.bindLong(_argIndex, ageFrom);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ageTo);
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfProfilePhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profile_photo");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_login");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "show_place");
        final int _columnIndexOfSuspended = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "suspended");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_updated");
        final int _columnIndexOfIsDeceptive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deceptive");
        final int _columnIndexOfGhosted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_ghosted");
        final int _columnIndexOfSparked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark");
        final int _columnIndexOfAge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age");
        final int _columnIndexOfSparkedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spark_me_date");
        final int _columnIndexOfMatchedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matched_date");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfMatchedDesiresCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchedDesiresCount");
        final int _columnIndexOfIsVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVerified");
        final int _columnIndexOfIsLivenessVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLivenessVerified");
        final int _columnIndexOfVerificationStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verificationStatus");
        final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
        final List<ChatUser> _result = new ArrayList<ChatUser>();
        while (_stmt.step()) {
          final ChatUser _item;
          final long _tmpUserId;
          _tmpUserId = _stmt.getLong(_columnIndexOfUid);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          final String _tmpProfilePhoto;
          if (_stmt.isNull(_columnIndexOfProfilePhoto)) {
            _tmpProfilePhoto = null;
          } else {
            _tmpProfilePhoto = _stmt.getText(_columnIndexOfProfilePhoto);
          }
          final String _tmpLastLogin;
          if (_stmt.isNull(_columnIndexOfLastLogin)) {
            _tmpLastLogin = null;
          } else {
            _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          }
          final String _tmpLocation;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation);
          }
          final int _tmpSuspended;
          _tmpSuspended = (int) (_stmt.getLong(_columnIndexOfSuspended));
          final int _tmpDeleted;
          _tmpDeleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          final Long _tmpLastUpdated;
          if (_stmt.isNull(_columnIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated);
          }
          final int _tmpDeceptive;
          _tmpDeceptive = (int) (_stmt.getLong(_columnIndexOfIsDeceptive));
          final double _tmpGhosted;
          _tmpGhosted = _stmt.getDouble(_columnIndexOfGhosted);
          final int _tmpSparked;
          _tmpSparked = (int) (_stmt.getLong(_columnIndexOfSparked));
          final Integer _tmpAge;
          if (_stmt.isNull(_columnIndexOfAge)) {
            _tmpAge = null;
          } else {
            _tmpAge = (int) (_stmt.getLong(_columnIndexOfAge));
          }
          final String _tmpSparkedDate;
          if (_stmt.isNull(_columnIndexOfSparkedDate)) {
            _tmpSparkedDate = null;
          } else {
            _tmpSparkedDate = _stmt.getText(_columnIndexOfSparkedDate);
          }
          final String _tmpMatchedDate;
          if (_stmt.isNull(_columnIndexOfMatchedDate)) {
            _tmpMatchedDate = null;
          } else {
            _tmpMatchedDate = _stmt.getText(_columnIndexOfMatchedDate);
          }
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final float _tmpDistance;
          _tmpDistance = (float) (_stmt.getDouble(_columnIndexOfDistance));
          final int _tmpMatchedDesiresCount;
          _tmpMatchedDesiresCount = (int) (_stmt.getLong(_columnIndexOfMatchedDesiresCount));
          final int _tmpIsVerified;
          _tmpIsVerified = (int) (_stmt.getLong(_columnIndexOfIsVerified));
          final Integer _tmpIsLivenessVerified;
          if (_stmt.isNull(_columnIndexOfIsLivenessVerified)) {
            _tmpIsLivenessVerified = null;
          } else {
            _tmpIsLivenessVerified = (int) (_stmt.getLong(_columnIndexOfIsLivenessVerified));
          }
          final int _tmpVerificationStatus;
          _tmpVerificationStatus = (int) (_stmt.getLong(_columnIndexOfVerificationStatus));
          final long _tmpLastLoginTime;
          _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
          // Builds each ChatUser with the same 21-value constructor order as the other reads.
          _item = new ChatUser(_tmpUserId,_tmpFirstName,_tmpProfilePhoto,_tmpLastLogin,_tmpLocation,_tmpSuspended,_tmpDeleted,_tmpLastUpdated,_tmpDeceptive,_tmpGhosted,_tmpSparked,_tmpAge,_tmpSparkedDate,_tmpMatchedDate,_tmpDate,_tmpDistance,_tmpMatchedDesiresCount,_tmpIsVerified,_tmpIsLivenessVerified,_tmpVerificationStatus,_tmpLastLoginTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally after all rows are mapped, or when mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Long getLatestUpdateTime() {
    final String _sql = "SELECT user.last_updated FROM users user ORDER BY user.last_updated DESC LIMIT 1 ";
    // A blocking read-only call outside a transaction; the caller's thread waits for the
    // single-row result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Long _result;
        // No row at all (empty table) and a NULL in the first row both lead to a null result, so
        // callers cannot tell the two cases apart.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getLong(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteUser(final long userId) {
    final String _sql = "DELETE FROM users WHERE uid = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id binds to the single placeholder before the statement runs.
        _stmt.bindLong(_argIndex, userId);
        // One step() runs the DELETE. Its boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The block must return a value, so it returns null; the caller receives nothing.
      return null;
    });
  }

  // Reports the type converters this DAO needs. None are needed because every column maps directly
  // to a long, double or text value, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
