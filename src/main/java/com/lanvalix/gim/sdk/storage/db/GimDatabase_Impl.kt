/*
 * Room database implementation that creates, validates and tracks three tables: Message, Session
 * and withdraw_record. createOpenHelper wires in a RoomOpenHelper delegate. The delegate builds
 * the tables on first open, drops them on destructive migration, passes lifecycle events to
 * registered callbacks, and checks the on-disk schema against the expected columns and indices.
 * createInvalidationTracker lists the same three tables so observers are told about writes, and
 * clearAllTables empties them in one transaction. The DAO getters hand out lazily built instances,
 * each built once per database object.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ConfigDao_Impl

/**
 * Extends GimDatabase and supplies its four DAO getters; Room's base class calls createOpenHelper
 * and createInvalidationTracker while the database is being set up.
 */
class GimDatabase_Impl : GimDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to a getter still share one
   * DAO built against this database.
   */
  private val _sessionDao: SessionDao by lazy {
    SessionDao(this)
  }

  private val _messageDao: MessageDaoImpl by lazy {
    MessageDaoImpl(this)
  }

  private val _groupDao: WithdrawRecordDao_Impl by lazy {
    WithdrawRecordDao_Impl(this)
  }

  /**
   * Unlike the other DAOs, this one is built with no reference to this database.
   */
  private val _sessionDao2: ConfigDao_Impl by lazy {
    ConfigDao_Impl()
  }

  /**
   * The returned helper opens the file named in config and routes every open event through the
   * callback built here.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 13 is the schema version given to the delegate. The two hash strings after the delegate are
    // the identity hash and the legacy hash. RoomOpenHelper compares them with the value stored in
    // room_master_table to decide whether the stored schema matches.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(13) {
      // Runs on a fresh file and after a destructive drop; IF NOT EXISTS keeps each statement
      // harmless when the table or index is already there.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT means msg_id values are never reused, even after rows are deleted, because
        // SQLite keeps the highest id issued in sqlite_sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`msg_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT, `from_uid` TEXT, `chat_seq` INTEGER NOT NULL, `client_seq` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `talk_type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `msg_status` INTEGER NOT NULL, `abstract` TEXT, `body_encode_type` INTEGER NOT NULL, `body_data` BLOB, `biz_ext_data` BLOB, `is_delete` INTEGER NOT NULL, `withdraw` INTEGER NOT NULL, `trans_ext` BLOB, `err_code` INTEGER NOT NULL, `err_desc` TEXT)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_msg_id_session_id` ON `Message` (`msg_id`, `session_id`)")
        // The DEFAULT 0 clauses here must match the "0" defaults expected in onValidateSchema, or
        // validation fails even on a freshly created file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`session_id` TEXT NOT NULL, `talk_type` INTEGER NOT NULL, `cover` TEXT, `title` TEXT, `unread_count` INTEGER NOT NULL, `update_time` INTEGER NOT NULL DEFAULT 0, `create_time` INTEGER NOT NULL DEFAULT 0, `priority` INTEGER NOT NULL DEFAULT 0, `last_msg_id` INTEGER NOT NULL, `last_msg_type` INTEGER NOT NULL, `abstract` TEXT, `edit_text` TEXT, `ext_data` BLOB, `read_seq` INTEGER NOT NULL DEFAULT 0, `received_unread_seq` INTEGER NOT NULL DEFAULT 0, `is_delete` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `align_msg_cursor` INTEGER NOT NULL, `classify` INTEGER NOT NULL, `no_disturb` INTEGER NOT NULL, PRIMARY KEY(`session_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Session_session_id` ON `Session` (`session_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `withdraw_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT, `from_uid` TEXT, `chat_seq` INTEGER NOT NULL, `done` INTEGER NOT NULL)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_withdraw_record_session_id` ON `withdraw_record` (`session_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored identity hash must equal the first hash passed to RoomOpenHelper below;
        // otherwise the next open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6d57d74625a80367e0a474196856c3f')")
      }

      // Used when a version change has no migration path and destructive fallback applies. The
      // tables are dropped first, then each callback's onDestructiveMigration sees the emptied
      // database.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Message`")
        db.execSQL("DROP TABLE IF EXISTS `Session`")
        db.execSQL("DROP TABLE IF EXISTS `withdraw_record`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables has built the schema; a null callback list
      // means nothing was registered, so nothing runs.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so any query a
        // callback issues in onOpen goes through a ready, tracked database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // nothing to do
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers after a migration; this schema declares no FTS
        // table.
        dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo for each table, reads the real one with TableInfo.read, and
      // stops at the first mismatch with a message showing both. A false result makes Room raise
      // an error instead of opening the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        // The Column arguments are name, type affinity, not-null flag, primary key position,
        // default value and origin. Position 1 marks the single key column and 0 marks all others;
        // notNull true mirrors the NOT NULL in the CREATE statement.
        _columnsMessage.put("msg_id", TableInfo.Column("msg_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("session_id", TableInfo.Column("session_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("from_uid", TableInfo.Column("from_uid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("chat_seq", TableInfo.Column("chat_seq", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("client_seq", TableInfo.Column("client_seq", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("talk_type", TableInfo.Column("talk_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("msg_type", TableInfo.Column("msg_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("msg_status", TableInfo.Column("msg_status", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("abstract", TableInfo.Column("abstract", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("body_encode_type", TableInfo.Column("body_encode_type", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("body_data", TableInfo.Column("body_data", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("biz_ext_data", TableInfo.Column("biz_ext_data", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("is_delete", TableInfo.Column("is_delete", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("withdraw", TableInfo.Column("withdraw", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("trans_ext", TableInfo.Column("trans_ext", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("err_code", TableInfo.Column("err_code", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("err_desc", TableInfo.Column("err_desc", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Non-unique index over msg_id then session_id, both ascending, matching
        // index_Message_msg_id_session_id in createAllTables.
        _indicesMessage.add(TableInfo.Index("index_Message_msg_id_session_id", false,
            listOf("msg_id", "session_id"), listOf("ASC", "ASC")))
        val _infoMessage: TableInfo = TableInfo("Message", _columnsMessage, _foreignKeysMessage,
            _indicesMessage)
        // TableInfo equality compares columns, foreign keys and, when both sides list them,
        // indices, so an extra column or a changed default in the file fails the check.
        val _existingMessage: TableInfo = TableInfo.read(db, "Message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Message(com.lanvalix.gim.sdk.storage.Message).
              | Expected:
              |${_infoMessage}
              | Found:
              |${_existingMessage}
              """.trimMargin())
        }
        // Session has 20 columns and its primary key is the text session_id, so there is at most
        // one row per session id.
        val _columnsSession: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsSession.put("session_id", TableInfo.Column("session_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("talk_type", TableInfo.Column("talk_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("unread_count", TableInfo.Column("unread_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the string "0", matching DEFAULT 0 in the CREATE statement; a
        // column added by a migration without that default fails here.
        _columnsSession.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("last_msg_id", TableInfo.Column("last_msg_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("last_msg_type", TableInfo.Column("last_msg_type", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("abstract", TableInfo.Column("abstract", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("edit_text", TableInfo.Column("edit_text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("ext_data", TableInfo.Column("ext_data", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("read_seq", TableInfo.Column("read_seq", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("received_unread_seq", TableInfo.Column("received_unread_seq", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("is_delete", TableInfo.Column("is_delete", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("pin", TableInfo.Column("pin", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("align_msg_cursor", TableInfo.Column("align_msg_cursor", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("classify", TableInfo.Column("classify", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSession.put("no_disturb", TableInfo.Column("no_disturb", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSession: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSession: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSession.add(TableInfo.Index("index_Session_session_id", false,
            listOf("session_id"), listOf("ASC")))
        val _infoSession: TableInfo = TableInfo("Session", _columnsSession, _foreignKeysSession,
            _indicesSession)
        val _existingSession: TableInfo = TableInfo.read(db, "Session")
        if (!_infoSession.equals(_existingSession)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Session(com.lanvalix.gim.sdk.storage.Session).
              | Expected:
              |${_infoSession}
              | Found:
              |${_existingSession}
              """.trimMargin())
        }
        // withdraw_record has 5 columns, with an autoincrement integer id as its key.
        val _columnsWithdrawRecord: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsWithdrawRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWithdrawRecord.put("session_id", TableInfo.Column("session_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWithdrawRecord.put("from_uid", TableInfo.Column("from_uid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWithdrawRecord.put("chat_seq", TableInfo.Column("chat_seq", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWithdrawRecord.put("done", TableInfo.Column("done", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWithdrawRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWithdrawRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesWithdrawRecord.add(TableInfo.Index("index_withdraw_record_session_id", false,
            listOf("session_id"), listOf("ASC")))
        val _infoWithdrawRecord: TableInfo = TableInfo("withdraw_record", _columnsWithdrawRecord,
            _foreignKeysWithdrawRecord, _indicesWithdrawRecord)
        val _existingWithdrawRecord: TableInfo = TableInfo.read(db, "withdraw_record")
        if (!_infoWithdrawRecord.equals(_existingWithdrawRecord)) {
          return RoomOpenHelper.ValidationResult(false, """
              |withdraw_record(com.lanvalix.gim.sdk.storage.WithdrawRecord).
              | Expected:
              |${_infoWithdrawRecord}
              | Found:
              |${_existingWithdrawRecord}
              """.trimMargin())
        }
        // Reached only when all three tables match.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d6d57d74625a80367e0a474196856c3f", "2a9e3f3799c11f738bea87ec4af75b27")
    // Puts the context, file name and open callback into the configuration that the factory from
    // config turns into the concrete helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The table names here must match the CREATE statements exactly, so writes to them notify
   * observers. The empty maps mean there are no FTS shadow tables or views.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Message", "Session",
        "withdraw_record")
  }

  /**
   * Empties all three tables but keeps their structure and indices.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on this
    // database.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Message`")
      _db.execSQL("DELETE FROM `Session`")
      _db.execSQL("DELETE FROM `withdraw_record`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint writes the log back into the main file so VACUUM can reclaim the
      // freed pages. The cursor is closed at once because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had a
      // transaction open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migrations exist, so schema version changes rely on migrations given to the builder or
   * on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return listOf()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each listed DAO class maps to an empty list, declaring that none of them needs a type
   * converter.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(MessageDao::class.java, emptyList())
    _typeConvertersMap.put(SessionDao2::class.java, emptyList())
    _typeConvertersMap.put(RecordDao::class.java, emptyList())
    _typeConvertersMap.put(ConfigDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter triggers its lazy DAO on the first call and returns the same object afterwards.
   */
  public override fun getMessageDao(): MessageDao = _messageDao

  public override fun getSessionDao(): SessionDao = _sessionDao

  public override fun getRecordDao(): RecordDao = _groupDao

  public override fun getConfigDao(): ConfigDao = _sessionDao2

  companion object {
    const val VERSION: Int = 0
  }
}
