/*
 * Supplies AppDatabase's Room plumbing for its single Music table. createOpenHelper hands Room a
 * delegate that creates, drops, opens and validates the schema. That schema is identified by a
 * hash that must match the row written into room_master_table. createInvalidationTracker watches
 * Music for changes, clearAllTables empties it, and musicDao hands out one shared MusicDaoImpl per
 * database. The schema text in createAllTables and the expected columns in onValidateSchema
 * describe the same table and must change together.
 */
package com.synomex.base.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.music.db.MusicDao
import app.music.db.MusicDaoImpl
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("CanBeVal", "CanBeParameter", "unused")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Volatile, so a DAO set inside the lock in musicDao is visible to threads taking the unlocked
   * fast path.
   */
  @Volatile
  private var _musicDao: MusicDaoImpl? = null

  /**
   * MusicDao maps to an empty list, meaning it needs no type converters.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MusicDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migration specs or auto-migrations, so schema changes rely on the
   * destructive fallback set in AppDatabase.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  public override fun getAutoMigrations(autoMigrationSpecs:
      Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every INTEGER column is NOT NULL, every TEXT column is nullable, and media_id is the
        // primary key; onValidateSchema expects exactly this.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`media_id` INTEGER NOT NULL, `media_name` TEXT, `media_title` TEXT, `media_artist` TEXT, `media_uri` TEXT, `duration` INTEGER NOT NULL, `media_size` INTEGER NOT NULL, `media_album_cover_id` INTEGER NOT NULL, `media_album_title` TEXT, `media_order` INTEGER NOT NULL, PRIMARY KEY(`media_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash that Room compares with the hash passed to RoomOpenHelper
        // below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b53e3e7ae7e51210d8ffa54c9997b62')")
      }

      // Runs on destructive migration; registered callbacks are notified after the table is
      // dropped.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Music`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The database handle and invalidation tracker are set before any registered callback runs,
      // so callbacks see an initialised tracker.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before any migration step.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Capacity 10 matches the ten Music columns. For media_id, the 1 marks its primary-key
        // position; 0 elsewhere means the column is not in the key.
        val _columnsMusic: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsMusic.put("media_id", TableInfo.Column("media_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_name", TableInfo.Column("media_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_title", TableInfo.Column("media_title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_artist", TableInfo.Column("media_artist", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_uri", TableInfo.Column("media_uri", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_size", TableInfo.Column("media_size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_album_cover_id",
            TableInfo.Column("media_album_cover_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_album_title", TableInfo.Column("media_album_title", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMusic.put("media_order", TableInfo.Column("media_order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMusic: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMusic: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMusic: TableInfo = TableInfo("Music", _columnsMusic, _foreignKeysMusic,
            _indicesMusic)
        // Compares against the table actually on disk. Any difference in columns, foreign keys or
        // indices fails validation, and the message shows both descriptions.
        val _existingMusic: TableInfo = TableInfo.read(db, "Music")
        if (!_infoMusic.equals(_existingMusic)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Music(com.synomex.base.db.dao.music.Music).
              | Expected:
              |""".trimMargin() + _infoMusic + """
              |
              | Found:
              |""".trimMargin() + _existingMusic)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6b53e3e7ae7e51210d8ffa54c9997b62", "acf3433523549f4981735025023c168c")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(_openCallback).build()
    // Opens the file named in Room's config through its configured SQLite helper factory.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only Music is tracked; there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Music")
  }

  public override fun clearAllTables() {
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // endTransaction runs in finally. If the delete throws, setTransactionSuccessful is skipped
      // and the transaction rolls back.
      beginTransaction()
      _db.execSQL("DELETE FROM `Music`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  override fun musicDao(): MusicDao {
    // Double-checked locking: a lock-free read first, then a second null check under the lock, so
    // only one MusicDaoImpl is ever created.
    if (_musicDao != null) {
      return _musicDao!!
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = MusicDaoImpl(this)
        }
        return _musicDao!!
      }
    }
  }
}
