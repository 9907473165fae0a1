/*
 * Reads and writes message rows for the SDK's Room database, implementing MessageDao on top of one
 * GimDatabase_Impl. Writes go either to the insert, update and withdraw-flag adapters or to two
 * reusable delete statements. Each write runs in its own transaction, which commits only if no
 * exception is thrown. Reads take a pooled RoomSQLiteQuery, bind arguments to its 1-based
 * placeholders, run it, and turn each cursor row into either a Message or a nullable Long. Every
 * method calls assertNotSuspendingTransaction before touching the database, and every pooled
 * statement and cursor is released or closed in a finally block so that failures do not leak them.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import app.session.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.Message

/**
 * All fields below are built once from the same database, and every method routes its asserts,
 * transactions and queries through it.
 */
class MessageDaoImpl(
  private val __db: GimDatabase_Impl) : MessageDao {

  /**
   * Shared by insertMessage and insertMessageList, so single and list inserts go through the same
   * adapter.
   */
  private val insertionAdapter = MessageInsertAdapter(__db)

  /**
   * Shared by updateMessageRow and updateMessageBatch.
   */
  private val updateAdapter = MessageUpdateAdapter(__db)

  /**
   * Only updateRows uses this adapter; it passes in a MessageWithDrawFlag and returns the int the
   * adapter reports.
   */
  private val deletionAdapter = MessageWithdrawFlagAdapter(__db)

  /**
   * Acquired and released around each deleteBySession call, so one instance serves repeated
   * deletes.
   */
  private val deleteBySessionStatement = DeleteBySessionStatement(__db)

  /**
   * Used only by clearAll, which binds a fixed value to its single parameter.
   */
  private val deleteByTypeStatement = DeleteByTypeStatement(__db)

  /**
   * Runs the insert in its own transaction and returns whatever id the adapter reports for the
   * row.
   */
  override fun insertMessage(message: Message): Long {
    // Room's guard that fails fast when this blocking call is made from a thread tied to a
    // coroutine transaction, which it could not take part in.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The id is captured before the success mark, so it is returned only once the commit is
      // marked; if the adapter throws, setTransactionSuccessful is skipped.
      val res = insertionAdapter.insertAndReturnId(message)
      __db.setTransactionSuccessful()
      return res
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; after an exception it rolls
      // back, and the exception still propagates to the caller.
      __db.endTransaction()
    }
  }

  /**
   * Same commit-or-rollback pattern as insertMessage, for a single row; nothing is returned, so
   * callers cannot see how many rows matched.
   */
  override fun updateMessageRow(message: Message) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      updateAdapter.handle(message)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All rows of messageList are updated in one transaction, so an exception on any element rolls
   * back the updates already applied to earlier elements.
   */
  override fun updateMessageBatch(messageList: ArrayList<Message>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      updateAdapter.handleMultiple(messageList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the int produced by the adapter's handle, inside the same commit-or-rollback
   * transaction the other writes use.
   */
  override fun updateRows(method: MessageWithDrawFlag): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result = deletionAdapter.handle(method)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts the whole list atomically: either every row goes in and the ids come back, or an
   * exception rolls all of them back.
   */
  override fun insertMessageList(messageList: List<Message>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The list comes straight from the adapter, so its size and order follow whatever
      // insertAndReturnIdsList produces for messageList.
      val _result = insertionAdapter.insertAndReturnIdsList(messageList)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes through the reusable statement; a null sid is bound as SQL NULL rather than as a
   * string.
   */
  override fun deleteBySession(sid: String?) {
    __db.assertNotSuspendingTransaction()
    // Arguments are bound before the transaction opens; index 1 is the statement's first
    // placeholder, since SQLite parameter indices start at 1.
    val _stmt = deleteBySessionStatement.acquire()
    if (sid == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindString(1, sid)
    }
    __db.beginTransaction()
    try {
      // executeUpdateDelete returns the number of affected rows, and this method discards it.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // Release comes after endTransaction and sits in the finally, so the statement goes back for
      // reuse after both success and failure.
      deleteBySessionStatement.release(_stmt)
    }
  }

  /**
   * Same order as deleteBySession: acquire, bind, open the transaction, execute, end it, release.
   * The only difference is that a constant is bound instead of a caller's value.
   */
  override fun clearAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt = deleteByTypeStatement.acquire()
    // This is the same literal 9 that getAllMessages binds to msg_type.
    _stmt.bindLong(1, 9)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      deleteByTypeStatement.release(_stmt)
    }
  }

  /**
   * Returns up to limit undeleted rows of one session whose timestamp is strictly below
   * messageCutoff, newest first. Example: limit 20 and cutoff 5000 give at most 20 rows with
   * timestamp 4999 or lower. Passing the last row's timestamp as the next cutoff continues
   * backwards, but rows sharing exactly that timestamp are excluded by the strict less-than.
   */
  override fun findByChannelSeq(
    limit: Int,
    messageCutoff: Long,
    session: String?
  ): ArrayList<Message> {
    val _sql = "SELECT * FROM message WHERE session_id = ? AND is_delete = 0 AND timestamp < ? ORDER BY timestamp DESC LIMIT ?"
    // Pooled query sized for three arguments; it must be handed back by the release in the finally
    // below.
    val _statement = RoomSQLiteQuery.acquire(_sql, 3)
    if (session == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, session)
    }
    // Binding must follow placeholder order: 1 is session_id, 2 is the timestamp cutoff, 3 is the
    // LIMIT.
    _statement.bindLong(2, messageCutoff)
    // SQLite binds integers as 64-bit, and a negative LIMIT means no upper bound, so a negative
    // limit returns every matching row.
    _statement.bindLong(3, limit.toLong())
    __db.assertNotSuspendingTransaction()
    // Runs the query on the database with no cancellation signal; the cursor this returns must be
    // closed, which the finally does.
    val _cursor = query(__db, _statement, false, null)
    try {
      // Column indices are looked up by name once, before the loop. Each lookup throws if that
      // column is missing from the result, so a renamed column fails here instead of filling the
      // wrong field.
      val _cursorIndexOfLocalMsgID = getColumnIndexOrThrow(_cursor, "msg_id")
      val _cursorIndexOfSessionID = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfClientSeq = getColumnIndexOrThrow(_cursor, "client_seq")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfTalkType = getColumnIndexOrThrow(_cursor, "talk_type")
      val _cursorIndexOfMsgType = getColumnIndexOrThrow(_cursor, "msg_type")
      val _cursorIndexOfMsgStatus = getColumnIndexOrThrow(_cursor, "msg_status")
      val _cursorIndexOfMsgAbstract = getColumnIndexOrThrow(_cursor, "abstract")
      val _cursorIndexOfBodyEncodeType = getColumnIndexOrThrow(_cursor, "body_encode_type")
      val _cursorIndexOfBodyData = getColumnIndexOrThrow(_cursor, "body_data")
      val _cursorIndexOfBizExtData = getColumnIndexOrThrow(_cursor, "biz_ext_data")
      val _cursorIndexOfIsDelete = getColumnIndexOrThrow(_cursor, "is_delete")
      val _cursorIndexOfWithdraw = getColumnIndexOrThrow(_cursor, "withdraw")
      val _cursorIndexOfTransExtData = getColumnIndexOrThrow(_cursor, "trans_ext")
      val _cursorIndexOfErrCode = getColumnIndexOrThrow(_cursor, "err_code")
      val _cursorIndexOfErrDesc = getColumnIndexOrThrow(_cursor, "err_desc")
      // Capacity is preset from the row count; with no rows the loop never runs and an empty list
      // is returned.
      val _result = ArrayList<Message>(_cursor.count)
      while (_cursor.moveToNext()) {
        // One new Message is built per row. Nullable text and blob columns are checked with isNull
        // first, while numeric columns are read directly.
        val _item = Message()
        _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
        _item.sessionID = if (_cursor.isNull(_cursorIndexOfSessionID)) null else _cursor.getString(_cursorIndexOfSessionID)
        _item.fromUid = if (_cursor.isNull(_cursorIndexOfFromUid)) null else _cursor.getString(_cursorIndexOfFromUid)
        _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
        _item.msgAbstract = if (_cursor.isNull(_cursorIndexOfMsgAbstract)) null else _cursor.getString(_cursorIndexOfMsgAbstract)
        _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
        _item.bodyData = if (_cursor.isNull(_cursorIndexOfBodyData)) null else _cursor.getBlob(_cursorIndexOfBodyData)
        _item.bizExtData = if (_cursor.isNull(_cursorIndexOfBizExtData)) null else _cursor.getBlob(_cursorIndexOfBizExtData)
        val _tmp: Boolean
        // Booleans are stored as integers: 0 maps to false and any other value, such as 1, maps to
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete) != 0
        _item.isDelete = _tmp
        val _tmp_1: Boolean
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw) != 0
        _item.withdraw = _tmp_1
        _item.transExtData = if (_cursor.isNull(_cursorIndexOfTransExtData)) null else _cursor.getBlob(_cursorIndexOfTransExtData)
        _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
        _item.errDesc = if (_cursor.isNull(_cursorIndexOfErrDesc)) null else _cursor.getString(_cursorIndexOfErrDesc)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the statement goes back to the pool, on normal return and on
      // exception alike.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same row mapping as findByChannelSeq but without the timestamp bound, giving the newest limit
   * undeleted rows of a session. Example: limit 1 returns a list holding only the latest row, or
   * an empty list.
   */
  override fun getLatestMessages(limit: Int, sessionId: String?): ArrayList<Message> {
    val _sql = "SELECT * FROM message WHERE session_id = ? AND is_delete = 0 ORDER BY timestamp DESC LIMIT ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    if (sessionId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, sessionId)
    }
    // Placeholder 2 is the LIMIT, placed after the session id.
    _statement.bindLong(2, limit.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocalMsgID = getColumnIndexOrThrow(_cursor, "msg_id")
      val _cursorIndexOfSessionID = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfClientSeq = getColumnIndexOrThrow(_cursor, "client_seq")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfTalkType = getColumnIndexOrThrow(_cursor, "talk_type")
      val _cursorIndexOfMsgType = getColumnIndexOrThrow(_cursor, "msg_type")
      val _cursorIndexOfMsgStatus = getColumnIndexOrThrow(_cursor, "msg_status")
      val _cursorIndexOfMsgAbstract = getColumnIndexOrThrow(_cursor, "abstract")
      val _cursorIndexOfBodyEncodeType = getColumnIndexOrThrow(_cursor, "body_encode_type")
      val _cursorIndexOfBodyData = getColumnIndexOrThrow(_cursor, "body_data")
      val _cursorIndexOfBizExtData = getColumnIndexOrThrow(_cursor, "biz_ext_data")
      val _cursorIndexOfIsDelete = getColumnIndexOrThrow(_cursor, "is_delete")
      val _cursorIndexOfWithdraw = getColumnIndexOrThrow(_cursor, "withdraw")
      val _cursorIndexOfTransExtData = getColumnIndexOrThrow(_cursor, "trans_ext")
      val _cursorIndexOfErrCode = getColumnIndexOrThrow(_cursor, "err_code")
      val _cursorIndexOfErrDesc = getColumnIndexOrThrow(_cursor, "err_desc")
      val _result = ArrayList<Message>(_cursor.count)
      // Rows arrive newest first, so index 0 of the result is the latest matching message.
      while (_cursor.moveToNext()) {
        val _item = Message()
        _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
        _item.sessionID = if (_cursor.isNull(_cursorIndexOfSessionID)) null else _cursor.getString(_cursorIndexOfSessionID)
        _item.fromUid = if (_cursor.isNull(_cursorIndexOfFromUid)) null else _cursor.getString(_cursorIndexOfFromUid)
        _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
        _item.msgAbstract = if (_cursor.isNull(_cursorIndexOfMsgAbstract)) null else _cursor.getString(_cursorIndexOfMsgAbstract)
        _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
        _item.bodyData = if (_cursor.isNull(_cursorIndexOfBodyData)) null else _cursor.getBlob(_cursorIndexOfBodyData)
        _item.bizExtData = if (_cursor.isNull(_cursorIndexOfBizExtData)) null else _cursor.getBlob(_cursorIndexOfBizExtData)
        val _tmp: Boolean
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete) != 0
        _item.isDelete = _tmp
        val _tmp_1: Boolean
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw) != 0
        _item.withdraw = _tmp_1
        _item.transExtData = if (_cursor.isNull(_cursorIndexOfTransExtData)) null else _cursor.getBlob(_cursorIndexOfTransExtData)
        _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
        _item.errDesc = if (_cursor.isNull(_cursorIndexOfErrDesc)) null else _cursor.getString(_cursorIndexOfErrDesc)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Exact-match lookup on five columns: channel binds session_id, session binds chat_seq, client
   * binds timestamp, from binds from_uid, and err_code is fixed to 0. Deleted rows are not
   * filtered out here, unlike the paged queries above.
   */
  override fun findInTimeRange(
    session: Long,
    client: Long,
    channel: String?,
    from: String?
  ): ArrayList<Message> {
    // There is no ORDER BY, so the order of the returned rows is whatever SQLite produces.
    val _sql = "SELECT * FROM message WHERE session_id = ? AND chat_seq = ? AND timestamp = ? AND from_uid = ? AND err_code = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 5)
    if (channel == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, channel)
    }
    _statement.bindLong(2, session)
    _statement.bindLong(3, client)
    if (from == null) {
      _statement.bindNull(4)
    } else {
      _statement.bindString(4, from)
    }
    // Only rows whose err_code equals 0 can match.
    _statement.bindLong(5, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocalMsgID = getColumnIndexOrThrow(_cursor, "msg_id")
      val _cursorIndexOfSessionID = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfClientSeq = getColumnIndexOrThrow(_cursor, "client_seq")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfTalkType = getColumnIndexOrThrow(_cursor, "talk_type")
      val _cursorIndexOfMsgType = getColumnIndexOrThrow(_cursor, "msg_type")
      val _cursorIndexOfMsgStatus = getColumnIndexOrThrow(_cursor, "msg_status")
      val _cursorIndexOfMsgAbstract = getColumnIndexOrThrow(_cursor, "abstract")
      val _cursorIndexOfBodyEncodeType = getColumnIndexOrThrow(_cursor, "body_encode_type")
      val _cursorIndexOfBodyData = getColumnIndexOrThrow(_cursor, "body_data")
      val _cursorIndexOfBizExtData = getColumnIndexOrThrow(_cursor, "biz_ext_data")
      val _cursorIndexOfIsDelete = getColumnIndexOrThrow(_cursor, "is_delete")
      val _cursorIndexOfWithdraw = getColumnIndexOrThrow(_cursor, "withdraw")
      val _cursorIndexOfTransExtData = getColumnIndexOrThrow(_cursor, "trans_ext")
      val _cursorIndexOfErrCode = getColumnIndexOrThrow(_cursor, "err_code")
      val _cursorIndexOfErrDesc = getColumnIndexOrThrow(_cursor, "err_desc")
      // Every matching row is kept, so several stored rows with the same key all come back.
      val _result = ArrayList<Message>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item = Message()
        _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
        _item.sessionID = if (_cursor.isNull(_cursorIndexOfSessionID)) null else _cursor.getString(_cursorIndexOfSessionID)
        _item.fromUid = if (_cursor.isNull(_cursorIndexOfFromUid)) null else _cursor.getString(_cursorIndexOfFromUid)
        _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
        _item.msgAbstract = if (_cursor.isNull(_cursorIndexOfMsgAbstract)) null else _cursor.getString(_cursorIndexOfMsgAbstract)
        _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
        _item.bodyData = if (_cursor.isNull(_cursorIndexOfBodyData)) null else _cursor.getBlob(_cursorIndexOfBodyData)
        _item.bizExtData = if (_cursor.isNull(_cursorIndexOfBizExtData)) null else _cursor.getBlob(_cursorIndexOfBizExtData)
        val _tmp: Boolean
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete) != 0
        _item.isDelete = _tmp
        val _tmp_1: Boolean
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw) != 0
        _item.withdraw = _tmp_1
        _item.transExtData = if (_cursor.isNull(_cursorIndexOfTransExtData)) null else _cursor.getBlob(_cursorIndexOfTransExtData)
        _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
        _item.errDesc = if (_cursor.isNull(_cursorIndexOfErrDesc)) null else _cursor.getString(_cursorIndexOfErrDesc)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the msg_id of each row in the session whose chat_seq equals limit; fallback supplies
   * the session id. An empty list means no row matched.
   */
  override fun findByTimestamp(limit: Long, fallback: String?): ArrayList<Long?> {
    val _sql = "SELECT msg_id FROM message WHERE session_id = ? AND chat_seq = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    if (fallback == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, fallback)
    }
    _statement.bindLong(2, limit)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      // Only one column is selected, so values are read from index 0 without any name lookup.
      val _result = ArrayList<Long?>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Long?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getLong(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // The same value is bound to both session_id and from_uid.
  override fun getRecentByChannel(key: String?): ArrayList<Long?> {
    // LIMIT 1 with descending chat_seq gives at most one element: the highest chat_seq among the
    // matching rows, or an empty list.
    val _sql = "SELECT chat_seq FROM message WHERE session_id = ? AND from_uid = ? ORDER BY chat_seq DESC LIMIT 1"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    if (key == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, key)
    }
    if (key == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, key)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      // An element is null when the stored chat_seq is NULL, which isNull detects before getLong
      // is called.
      val _result = ArrayList<Long?>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Long?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getLong(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the chat_seq values of the session that appear in msgIds; values with no matching row
   * are simply absent from the result.
   */
  override fun getByMsgIds(sessionId: String?, msgIds: ArrayList<Long>): ArrayList<Long?> {
    val _stringBuilder = StringBuilder("SELECT chat_seq FROM message WHERE session_id = ? AND chat_seq IN (")
    val _inputSize = msgIds.size
    // Appends one comma-separated placeholder per element. Example: three ids give "IN (?,?,?)"
    // and an argCount of 4, with the session at index 1 and the ids at 2, 3 and 4.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql = _stringBuilder.toString()
    // This count must match the placeholders built above, or binding would target indices the
    // query does not have.
    val _argCount = 1 + _inputSize
    val _statement = RoomSQLiteQuery.acquire(_sql, _argCount)
    if (sessionId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, sessionId)
    }
    // Starts at 2 because index 1 already holds the session id.
    var _argIndex = 2
    for (_item: Long? in msgIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindLong(_argIndex, _item)
      }
      _argIndex++
    }
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      // Repeating an id in msgIds does not repeat result rows, since IN matches each table row at
      // most once.
      val _result = ArrayList<Long?>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item_1: Long?
        if (_cursor.isNull(0)) {
          _item_1 = null
        } else {
          _item_1 = _cursor.getLong(0)
        }
        _result.add(_item_1)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // session_id is always bound as NULL here.
  override fun countMessages(): Int {
    val _sql = "SELECT COUNT(*) FROM message WHERE session_id = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindNull(1)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) always yields exactly one row, so the 0 branch covers only a cursor with no rows.
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  // session_id is always bound as NULL here.
  override fun getPendingMessages(): ArrayList<Message> {
    // Ascending timestamp puts the oldest matching row first, the reverse of getLatestMessages.
    val _sql = "SELECT * FROM message WHERE session_id = ? AND is_delete = 0 ORDER BY timestamp ASC"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindNull(1)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocalMsgID = getColumnIndexOrThrow(_cursor, "msg_id")
      val _cursorIndexOfSessionID = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfClientSeq = getColumnIndexOrThrow(_cursor, "client_seq")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfTalkType = getColumnIndexOrThrow(_cursor, "talk_type")
      val _cursorIndexOfMsgType = getColumnIndexOrThrow(_cursor, "msg_type")
      val _cursorIndexOfMsgStatus = getColumnIndexOrThrow(_cursor, "msg_status")
      val _cursorIndexOfMsgAbstract = getColumnIndexOrThrow(_cursor, "abstract")
      val _cursorIndexOfBodyEncodeType = getColumnIndexOrThrow(_cursor, "body_encode_type")
      val _cursorIndexOfBodyData = getColumnIndexOrThrow(_cursor, "body_data")
      val _cursorIndexOfBizExtData = getColumnIndexOrThrow(_cursor, "biz_ext_data")
      val _cursorIndexOfIsDelete = getColumnIndexOrThrow(_cursor, "is_delete")
      val _cursorIndexOfWithdraw = getColumnIndexOrThrow(_cursor, "withdraw")
      val _cursorIndexOfTransExtData = getColumnIndexOrThrow(_cursor, "trans_ext")
      val _cursorIndexOfErrCode = getColumnIndexOrThrow(_cursor, "err_code")
      val _cursorIndexOfErrDesc = getColumnIndexOrThrow(_cursor, "err_desc")
      // Uses the same column-to-field mapping as the other full-row queries, so a schema change
      // must be applied to all of them.
      val _result = ArrayList<Message>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item = Message()
        _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
        _item.sessionID = if (_cursor.isNull(_cursorIndexOfSessionID)) null else _cursor.getString(_cursorIndexOfSessionID)
        _item.fromUid = if (_cursor.isNull(_cursorIndexOfFromUid)) null else _cursor.getString(_cursorIndexOfFromUid)
        _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
        _item.msgAbstract = if (_cursor.isNull(_cursorIndexOfMsgAbstract)) null else _cursor.getString(_cursorIndexOfMsgAbstract)
        _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
        _item.bodyData = if (_cursor.isNull(_cursorIndexOfBodyData)) null else _cursor.getBlob(_cursorIndexOfBodyData)
        _item.bizExtData = if (_cursor.isNull(_cursorIndexOfBizExtData)) null else _cursor.getBlob(_cursorIndexOfBizExtData)
        val _tmp: Boolean
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete) != 0
        _item.isDelete = _tmp
        val _tmp_1: Boolean
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw) != 0
        _item.withdraw = _tmp_1
        _item.transExtData = if (_cursor.isNull(_cursorIndexOfTransExtData)) null else _cursor.getBlob(_cursorIndexOfTransExtData)
        _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
        _item.errDesc = if (_cursor.isNull(_cursorIndexOfErrDesc)) null else _cursor.getString(_cursorIndexOfErrDesc)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns only rows whose msg_type equals the bound literal 9. There is no ORDER BY, so their
   * order is unspecified.
   */
  override fun getAllMessages(): ArrayList<Message> {
    val _sql = "SELECT * FROM message WHERE msg_type = ?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, 9)
    __db.assertNotSuspendingTransaction()
    val _cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfLocalMsgID = getColumnIndexOrThrow(_cursor, "msg_id")
      val _cursorIndexOfSessionID = getColumnIndexOrThrow(_cursor, "session_id")
      val _cursorIndexOfFromUid = getColumnIndexOrThrow(_cursor, "from_uid")
      val _cursorIndexOfChatSeq = getColumnIndexOrThrow(_cursor, "chat_seq")
      val _cursorIndexOfClientSeq = getColumnIndexOrThrow(_cursor, "client_seq")
      val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_cursor, "timestamp")
      val _cursorIndexOfTalkType = getColumnIndexOrThrow(_cursor, "talk_type")
      val _cursorIndexOfMsgType = getColumnIndexOrThrow(_cursor, "msg_type")
      val _cursorIndexOfMsgStatus = getColumnIndexOrThrow(_cursor, "msg_status")
      val _cursorIndexOfMsgAbstract = getColumnIndexOrThrow(_cursor, "abstract")
      val _cursorIndexOfBodyEncodeType = getColumnIndexOrThrow(_cursor, "body_encode_type")
      val _cursorIndexOfBodyData = getColumnIndexOrThrow(_cursor, "body_data")
      val _cursorIndexOfBizExtData = getColumnIndexOrThrow(_cursor, "biz_ext_data")
      val _cursorIndexOfIsDelete = getColumnIndexOrThrow(_cursor, "is_delete")
      val _cursorIndexOfWithdraw = getColumnIndexOrThrow(_cursor, "withdraw")
      val _cursorIndexOfTransExtData = getColumnIndexOrThrow(_cursor, "trans_ext")
      val _cursorIndexOfErrCode = getColumnIndexOrThrow(_cursor, "err_code")
      val _cursorIndexOfErrDesc = getColumnIndexOrThrow(_cursor, "err_desc")
      // With no matching rows, an empty list is returned rather than null.
      val _result = ArrayList<Message>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item = Message()
        _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
        _item.sessionID = if (_cursor.isNull(_cursorIndexOfSessionID)) null else _cursor.getString(_cursorIndexOfSessionID)
        _item.fromUid = if (_cursor.isNull(_cursorIndexOfFromUid)) null else _cursor.getString(_cursorIndexOfFromUid)
        _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
        _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
        _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
        _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
        _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
        _item.msgAbstract = if (_cursor.isNull(_cursorIndexOfMsgAbstract)) null else _cursor.getString(_cursorIndexOfMsgAbstract)
        _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
        _item.bodyData = if (_cursor.isNull(_cursorIndexOfBodyData)) null else _cursor.getBlob(_cursorIndexOfBodyData)
        _item.bizExtData = if (_cursor.isNull(_cursorIndexOfBizExtData)) null else _cursor.getBlob(_cursorIndexOfBizExtData)
        val _tmp: Boolean
        _tmp = _cursor.getInt(_cursorIndexOfIsDelete) != 0
        _item.isDelete = _tmp
        val _tmp_1: Boolean
        _tmp_1 = _cursor.getInt(_cursorIndexOfWithdraw) != 0
        _item.withdraw = _tmp_1
        _item.transExtData = if (_cursor.isNull(_cursorIndexOfTransExtData)) null else _cursor.getBlob(_cursorIndexOfTransExtData)
        _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
        _item.errDesc = if (_cursor.isNull(_cursorIndexOfErrDesc)) null else _cursor.getString(_cursorIndexOfErrDesc)
        _result.add(_item)
      }
      return _result
    } finally {
      // As in the other reads, the cursor is closed before the pooled statement is released.
      _cursor.close()
      _statement.release()
    }
  }
}
