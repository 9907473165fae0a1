/*
 * Reads and writes withdraw_record rows for RecordDao through Room's prepared-statement adapters.
 * The constructor builds an insert adapter and an update adapter once. insertRecord and
 * updateRecord each run one adapter inside its own transaction, and loadAll maps every row whose
 * done flag is 0 back into WithdrawRecord objects.
 */
package com.lanvalix.gim.sdk.storage.db

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import entity.WithdrawRecord

class WithdrawRecordDao_Impl(database: RoomDatabase) : RecordDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWithdrawRecord: EntityInsertionAdapter<WithdrawRecord>

  private val __deletionAdapterOfWithdrawRecord: EntityDeletionOrUpdateAdapter<WithdrawRecord>

  init {
    this.__db = database
    this.__insertionAdapterOfWithdrawRecord =
        object : EntityInsertionAdapter<WithdrawRecord>(database) {
      protected override fun createQuery(): String {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id. A
        // record with id 0 gets a fresh id, while a non-zero id already in the table aborts with a
        // constraint error.
        return "INSERT OR ABORT INTO `withdraw_record` (`id`,`session_id`,`from_uid`,`chat_seq`,`done`) VALUES (nullif(?, 0),?,?,?,?)"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: WithdrawRecord) {
        statement.bindLong(1, entity.id)
        val _tmpSessionId: String? = entity.sessionId
        if (_tmpSessionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpSessionId)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpFromUid)
        }
        statement.bindLong(4, entity.chatSeq)
        // The Boolean done is stored as 1 or 0; loadAll reads any non-zero value back as true.
        val _tmp: Int = if (entity.done) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfWithdrawRecord =
        object : EntityDeletionOrUpdateAdapter<WithdrawRecord>(database) {
      protected override fun createQuery(): String {
        // Despite the adapter's name, this runs an UPDATE matched on id, so a record whose id is
        // not in the table changes nothing.
        return "UPDATE OR ABORT `withdraw_record` SET `id` = ?,`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`done` = ? WHERE `id` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: WithdrawRecord) {
        statement.bindLong(1, entity.id)
        val _tmpSessionId: String? = entity.sessionId
        if (_tmpSessionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpSessionId)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpFromUid)
        }
        statement.bindLong(4, entity.chatSeq)
        val _tmp: Int = if (entity.done) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // The id is bound twice: once as the new value and once in the WHERE clause.
        statement.bindLong(6, entity.id)
      }
    }
  }

  override public fun insertRecord(record: WithdrawRecord): Long {
    // These blocking calls refuse to run inside a suspending Room transaction; beginTransaction
    // nests into any transaction the caller already holds.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the row id SQLite assigned, so a record passed with id 0 comes back with its new
      // key.
      val __result: Long = __insertionAdapterOfWithdrawRecord.insertAndReturnId(record)
      __db.setTransactionSuccessful()
      return __result
    } finally {
      // If setTransactionSuccessful did not run, as when the insert throws, endTransaction rolls
      // the insert back.
      __db.endTransaction()
    }
  }

  override public fun updateRecord(record: WithdrawRecord): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The count of updated rows returned by handle is discarded.
      __deletionAdapterOfWithdrawRecord.handle(record)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override public fun loadAll(): ArrayList<WithdrawRecord> {
    // Only unfinished records are loaded; there is no ORDER BY, so the row order is whatever
    // SQLite returns.
    val _sql: String = "SELECT * FROM withdraw_record WHERE done = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Throws if a column is missing from the result instead of reading at a wrong index.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq: Int = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfDone: Int = getColumnIndexOrThrow(_cursor, "done")
      // Presized to the row count; an empty table yields an empty list.
      val _result: ArrayList<WithdrawRecord> = ArrayList<WithdrawRecord>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: WithdrawRecord = WithdrawRecord()
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        _item.id = _tmpId
        val _tmpSessionId: String?
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
        }
        _item.sessionId = _tmpSessionId
        val _tmpFromUid: String?
        if (_cursor.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _cursor.getString(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpChatSeq: Long
        _tmpChatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.chatSeq = _tmpChatSeq
        val _tmpDone: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfDone)
        _tmpDone = _tmp != 0
        _item.done = _tmpDone
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }
}
