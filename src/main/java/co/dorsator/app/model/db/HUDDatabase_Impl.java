/*
 * Builds the Room database behind HUDDatabase. The open delegate creates or drops the messages,
 * users and connections tables and records the identity string in Room's master table, and the
 * invalidation tracker watches those same three tables. Each DAO accessor creates its
 * implementation on first use and returns that one instance afterwards. clearAllTables empties the
 * three tables, and getRequiredTypeConverters tells Room which converters each DAO needs.
 */
package co.dorsator.app.model.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HUDDatabase on Room's runtime: the three tables the DAO implementations read and write
 * (messages, users, connections), with the columns their insert statements name.
 */
public final class HUDDatabase_Impl extends HUDDatabase {
  /**
   * Written into Room's master table when the tables are created, and passed as both identity
   * hashes to the open delegate.
   */
  private static final String IDENTITY_HASH = "hud-database-5";

  /**
   * volatile, so a DAO built under the lock by one thread is fully visible to threads that read
   * the field without the lock.
   */
  private volatile MessageDao _messageDao;
  private volatile UserDao _userDao;
  private volatile ConnectionDao _connectionDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 5 is the schema version; Room compares it with the version stored in the file to decide
    // whether migrations run.
    return new RoomOpenDelegate(5, IDENTITY_HASH, IDENTITY_HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // uniqueId is the primary key, so each message row has its own uniqueId; only the columns
        // without NOT NULL, such as status, dateStarted, reactions and traceId, accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`deleted` INTEGER NOT NULL, `message` TEXT NOT NULL, `uniqueId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `messageDate` INTEGER NOT NULL, `mediaType` INTEGER NOT NULL, `status` TEXT, `dateStarted` TEXT, `dateEnded` TEXT, `type` INTEGER NOT NULL, `playsAllowed` INTEGER NOT NULL, `isCamera` TEXT, `fName` TEXT, `reactions` TEXT, `traceId` TEXT, `delivered` INTEGER NOT NULL, `isRevealed` INTEGER NOT NULL, `read` INTEGER NOT NULL, `unsend` INTEGER NOT NULL, `highlight` INTEGER NOT NULL, `requiresReveal` INTEGER NOT NULL, `isConnectionRevealed` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`))");
        // One row per uid; last_updated, age, spark_me_date, matched_date and isLivenessVerified
        // are the only nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `profile_photo` TEXT NOT NULL, `last_login` TEXT NOT NULL, `show_place` TEXT NOT NULL, `suspended` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `last_updated` INTEGER, `is_deceptive` INTEGER NOT NULL, `is_ghosted` REAL NOT NULL, `spark` INTEGER NOT NULL, `age` INTEGER, `spark_me_date` TEXT, `matched_date` TEXT, `date` INTEGER NOT NULL, `distance` REAL NOT NULL, `matchedDesiresCount` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `isLivenessVerified` INTEGER, `verificationStatus` INTEGER NOT NULL, `lastLoginTime` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // Keyed by userId, with every other column nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `connections` (`userId` INTEGER NOT NULL, `status` INTEGER, `dateInitiated` INTEGER, `priorityChatStatus` INTEGER, `permToAccptPhotos` INTEGER, `permToSendPhotos` INTEGER, `permToAccptVideoChat` INTEGER, `permToSendVideoChat` INTEGER, `acmTriggeredType` INTEGER, `acmStatus` INTEGER, `acmTriggeredDate` TEXT, `acmConfirmedDate` TEXT, `isMatch` INTEGER, `requiresReveal` INTEGER, `revealed` INTEGER, PRIMARY KEY(`userId`))");
        // The master table and its identity row let Room check on later opens that the file was
        // built for this schema.
        SQLite.execSQL(connection, RoomMasterTable.CREATE_QUERY);
        SQLite.execSQL(connection, RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops the same three tables that createAllTables makes, so Room can rebuild them from
        // scratch when it clears the schema.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `connections`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The tracker is set up on each open, before it can report changes to the three tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps declare no shadow tables and no views; the tracked names must match the
    // table names in the CREATE statements.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "messages", "users", "connections");
  }

  @Override
  public void clearAllTables() {
    // false means the clear does not have to handle foreign keys; none of the three CREATE
    // statements declares any.
    performClear(false, "messages", "users", "connections");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionDao.class, ConnectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MessageDao messageDao() {
    // Checked once without the lock as a fast path and again inside it, so two threads racing on
    // first use still create only one MessageDao_Impl.
    if (_messageDao == null) {
      synchronized (this) {
        if (_messageDao == null) _messageDao = new MessageDao_Impl(this);
      }
    }
    return _messageDao;
  }

  @Override
  public UserDao userDao() {
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) _userDao = new UserDao_Impl(this);
      }
    }
    return _userDao;
  }

  @Override
  public ConnectionDao connectionDao() {
    if (_connectionDao == null) {
      synchronized (this) {
        if (_connectionDao == null) _connectionDao = new ConnectionDao_Impl(this);
      }
    }
    return _connectionDao;
  }
}
