/*
 * Helpers for hand-written SQL on message tables whose name is passed in at run time.
 * buildChatSeqQuery produces a parameterised query, bindMessage fills a statement's nineteen
 * positions from a Message, and readMessages turns cursor rows back into Message objects by column
 * name. bindMessage and readMessages cover the same nineteen fields, so a column added to one
 * needs matching changes in the other and in the SQL they are used with.
 */
package com.lanvalix.gim.sdk.utils

import android.database.Cursor

import androidx.sqlite.db.SupportSQLiteStatement

import com.lanvalix.gim.sdk.storage.Message

object MessageSqlUtils {
    /**
     * buildChatSeqQuery concatenates this result straight into its SQL text.
     */
    fun quoteTableName(identifier: String): String {
        return "" + identifier
    }


    /**
     * Callers must bind the session id at position 1, the channel at 2, then each chat seq in list
     * order from 3. For three seqs the tail reads "chat_seq IN (?,?,?)"; an empty list leaves "IN
     * ()".
     */
    fun buildChatSeqQuery(groupId: String, chatSeqs: List<Long>): String {
        val sql = StringBuilder()
        sql.append(
            "SELECT chat_seq FROM " + quoteTableName(
                groupId
            ) + " WHERE session_id = "
        )
        sql.append("? AND channel = ? AND chat_seq IN (")
        val len = chatSeqs.size
        for (i in 0 until len) {
            sql.append("?")
            // A comma follows every placeholder except the last.
            if (i < len - 1) {
                sql.append(",")
            }
        }
        sql.append(")")
        return sql.toString()
    }

    fun bindMessage(
        stmt: SupportSQLiteStatement,
        value: Message,
    ) {
        // Positions run from 1 to 19 in this fixed order and must match the column order of the
        // statement being bound.
        stmt.bindLong(1, value.localMsgID)
        // A nullable string or blob binds SQL NULL when the value is absent.
        if (value.sessionID == null) stmt.bindNull(2) else stmt.bindString(
            2,
            value.sessionID!!
        )
        if (value.fromUid == null) stmt.bindNull(3) else stmt.bindString(
            3,
            value.fromUid!!
        )
        stmt.bindLong(4, value.chatSeq)
        stmt.bindLong(5, value.clientSeq.toLong())
        stmt.bindLong(6, value.timestamp)
        stmt.bindLong(7, value.talkType.toLong())
        stmt.bindLong(8, value.msgType.toLong())
        stmt.bindLong(9, value.msgStatus.toLong())
        if (value.msgAbstract == null) stmt.bindNull(10) else stmt.bindString(
            10,
            value.msgAbstract!!
        )
        stmt.bindLong(11, value.bodyEncodeType.toLong())
        if (value.bodyData == null) stmt.bindNull(12) else stmt.bindBlob(
            12,
            value.bodyData!!
        )
        if (value.bizExtData == null) stmt.bindNull(13) else stmt.bindBlob(
            13,
            value.bizExtData!!
        )
        // Booleans are stored as 1 or 0.
        stmt.bindLong(14, (if (value.isDelete) 1 else 0).toLong())
        stmt.bindLong(15, (if (value.withdraw) 1 else 0).toLong())
        if (value.transExtData == null) stmt.bindNull(16) else stmt.bindBlob(
            16,
            value.transExtData!!
        )
        stmt.bindLong(17, value.channel.toLong())
        stmt.bindLong(18, value.errCode.toLong())
        if (value.errDesc == null) stmt.bindNull(19) else stmt.bindString(19, value.errDesc!!)
    }

    /**
     * Reads forward from the cursor's current position to its end without closing it, so the
     * caller still owns the cursor and must close it. A cursor that has already moved past some
     * rows yields only the remaining ones.
     */
    fun readMessages(_cursor: Cursor): ArrayList<Message> {
        // getColumnIndex returns -1 for a column the cursor lacks, so every name here must appear
        // in the query's result set.
        val _cursorIndexOfLocalMsgID = _cursor.getColumnIndex("msg_id")
        val _cursorIndexOfSessionID = _cursor.getColumnIndex("session_id")
        val _cursorIndexOfFromUid = _cursor.getColumnIndex("from_uid")
        val _cursorIndexOfChatSeq = _cursor.getColumnIndex("chat_seq")
        val _cursorIndexOfClientSeq = _cursor.getColumnIndex("client_seq")
        val _cursorIndexOfTimestamp = _cursor.getColumnIndex("timestamp")
        val _cursorIndexOfTalkType = _cursor.getColumnIndex("talk_type")
        val _cursorIndexOfMsgType = _cursor.getColumnIndex("msg_type")
        val _cursorIndexOfMsgStatus = _cursor.getColumnIndex("msg_status")
        val _cursorIndexOfMsgAbstract = _cursor.getColumnIndex("abstract")
        val _cursorIndexOfBodyEncodeType = _cursor.getColumnIndex("body_encode_type")
        val _cursorIndexOfBodyData = _cursor.getColumnIndex("body_data")
        val _cursorIndexOfBizExtData = _cursor.getColumnIndex("biz_ext_data")
        val _cursorIndexOfIsDelete = _cursor.getColumnIndex("is_delete")
        val _cursorIndexOfWithdraw = _cursor.getColumnIndex("withdraw")
        val _cursorIndexOfTransExtData = _cursor.getColumnIndex("trans_ext")
        val _cursorIndexOfChannel = _cursor.getColumnIndex("channel")
        val _cursorIndexOfErrCode = _cursor.getColumnIndex("err_code")
        val _cursorIndexOfErrDesc = _cursor.getColumnIndex("err_desc")
        // Capacity is set to the row count up front, so adding items does not make the list grow
        // again.
        val _result: ArrayList<Message> =
            ArrayList<Message>(_cursor.count)
        while (_cursor.moveToNext()) {
            val _item: Message
            _item = Message()
            _item.localMsgID = _cursor.getLong(_cursorIndexOfLocalMsgID)
            // Nullable columns are checked with isNull first, so a stored NULL comes back as null
            // rather than as a value.
            if (_cursor.isNull(_cursorIndexOfSessionID)) _item.sessionID = null else _item.sessionID =
                _cursor.getString(_cursorIndexOfSessionID)
            if (_cursor.isNull(_cursorIndexOfFromUid)) _item.fromUid = null else _item.fromUid =
                _cursor.getString(_cursorIndexOfFromUid)
            _item.chatSeq = _cursor.getLong(_cursorIndexOfChatSeq)
            _item.clientSeq = _cursor.getInt(_cursorIndexOfClientSeq)
            _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item.talkType = _cursor.getInt(_cursorIndexOfTalkType)
            _item.msgType = _cursor.getInt(_cursorIndexOfMsgType)
            _item.msgStatus = _cursor.getInt(_cursorIndexOfMsgStatus)
            if (_cursor.isNull(_cursorIndexOfMsgAbstract)) _item.msgAbstract = null else _item.msgAbstract =
                _cursor.getString(_cursorIndexOfMsgAbstract)
            _item.bodyEncodeType = _cursor.getInt(_cursorIndexOfBodyEncodeType)
            if (_cursor.isNull(_cursorIndexOfBodyData)) _item.bodyData = null else _item.bodyData =
                _cursor.getBlob(_cursorIndexOfBodyData)
            if (_cursor.isNull(_cursorIndexOfBizExtData)) _item.bizExtData = null else _item.bizExtData =
                _cursor.getBlob(_cursorIndexOfBizExtData)
            // Any non-zero stored integer reads as true.
            val _tmpIsDelete: Boolean = _cursor.getInt(_cursorIndexOfIsDelete) != 0
            _item.isDelete = _tmpIsDelete
            val _tmpWithdraw: Boolean = _cursor.getInt(_cursorIndexOfWithdraw) != 0
            _item.withdraw = _tmpWithdraw
            if (_cursor.isNull(_cursorIndexOfTransExtData)) _item.transExtData = null else _item.transExtData =
                _cursor.getBlob(_cursorIndexOfTransExtData)
            _item.channel = _cursor.getInt(_cursorIndexOfChannel)
            _item.errCode = _cursor.getInt(_cursorIndexOfErrCode)
            if (_cursor.isNull(_cursorIndexOfErrDesc)) _item.errDesc = null else _item.errDesc =
                _cursor.getString(_cursorIndexOfErrDesc)
            _result.add(_item)
        }
        return _result
    }
}
