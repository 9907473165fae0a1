/*
 * Stores chat messages in one SQLite table per session or group id, reached through a
 * SupportSQLiteDatabase. Methods call createGroupTable before touching a table, then build SQL
 * against the table name from MessageSqlUtils.quoteTableName. Writes bind message fields with
 * MessageSqlUtils.bindMessage, and reads turn cursors into Message lists with
 * MessageSqlUtils.readMessages. Batch insert and update run in one transaction, so a failure
 * partway applies none of the batch. Their target table comes from the first message's sessionID.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.utils.MessageSqlUtils

class GroupChatDao(val db: SupportSQLiteDatabase) {

    /**
     * Returns the non-null first-column values of the rows matched by the buildChatSeqQuery query.
     * Parameters bind as group id, channel, then each id in list order, so the built query must
     * place its placeholders in that order.
     */
    fun queryIdsIn(groupId: String, ids: List<Long>, channel: Int): ArrayList<Long> {
        createGroupTable(groupId)
        val query = MessageSqlUtils.buildChatSeqQuery(groupId, ids)
        val params = arrayListOf<Any>(groupId, channel).apply { addAll(ids) }
        val cursor = db.query(query, params.toTypedArray())
        return try {
            val result = ArrayList<Long>()
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) result.add(cursor.getLong(0))
            }
            result
        } finally {
            cursor.close()
        }
    }

    /**
     * Inserts a batch and returns the row ids in input order. An empty list returns at once
     * without opening a transaction.
     */
    fun insertMessages(messages: List<Message>): List<Long> {
        if (messages.isEmpty()) {
            return emptyList()
        }
        db.beginTransaction()
        try {
            val id = messages[0].sessionID!!
            createGroupTable(id)
            // nullif turns a bound msg_id of 0 into NULL, so SQLite assigns a fresh autoincrement
            // id. A nonzero msg_id hits the primary key, and INSERT OR REPLACE overwrites that
            // row. For example, msg_id 0 yields the next id, while msg_id 42 replaces row 42.
            val statement = db.compileStatement(
                "INSERT OR REPLACE INTO ${MessageSqlUtils.quoteTableName(id)} (`msg_id`,`session_id`,`from_uid`,`chat_seq`,`client_seq`,`timestamp`,`talk_type`,`msg_type`,`msg_status`,`abstract`,`body_encode_type`,`body_data`,`biz_ext_data`,`is_delete`,`withdraw`,`trans_ext`,`channel`,`err_code`,`err_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            )
            val ids = ArrayList<Long>(messages.size)
            messages.forEachIndexed { i, item ->
                MessageSqlUtils.bindMessage(statement, item)
                val rowId = statement.executeInsert()
                // Position i matches messages[i], so callers can pair each input with its row id.
                ids.add(i, rowId)
            }
            statement.close()
            // Without this, endTransaction rolls back every insert of the batch, which is also
            // what happens when bindMessage or executeInsert throws.
            db.setTransactionSuccessful()
            return ids
        } finally {
            db.endTransaction()
        }
    }

    fun createGroupTable(groupId: String) {
        // IF NOT EXISTS makes repeat calls no-ops, so every query can run this first.
        val sql = "CREATE TABLE IF NOT EXISTS ${MessageSqlUtils.quoteTableName(groupId)} (`msg_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT, `from_uid` TEXT, `chat_seq` INTEGER NOT NULL, `client_seq` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `talk_type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `msg_status` INTEGER NOT NULL, `abstract` TEXT, `body_encode_type` INTEGER NOT NULL, `body_data` BLOB, `biz_ext_data` BLOB, `is_delete` INTEGER NOT NULL, `withdraw` INTEGER NOT NULL, `trans_ext` BLOB, `channel` INTEGER NOT NULL, `err_code` INTEGER NOT NULL, `err_desc` TEXT)"
        db.execSQL(sql)
    }

    fun queryMessagesInRange(
        groupID: String,
        startTime: Long,
        endTime: Long,
        channel: Int
    ): ArrayList<Message> {
        createGroupTable(groupID)
        // An endTime of 0 means no upper bound. Otherwise the window excludes startTime and
        // includes endTime: startTime 100 and endTime 200 return rows with timestamps 101 through
        // 200, newest first, with chat_seq breaking ties.
        val cursor = if (endTime == 0L) {
            db.query(
                "SELECT * FROM ${MessageSqlUtils.quoteTableName(groupID)} WHERE session_id = ? AND is_delete = 0 AND timestamp > ? AND channel = ? ORDER BY timestamp DESC, chat_seq DESC",
                arrayOf(groupID, startTime, channel)
            )
        } else {
            db.query(
                "SELECT * FROM ${MessageSqlUtils.quoteTableName(groupID)} WHERE session_id = ? AND is_delete = 0 AND timestamp > ? AND timestamp <= ? AND channel = ? ORDER BY timestamp DESC, chat_seq DESC",
                arrayOf(groupID, startTime, endTime, channel)
            )
        }
        // use closes the cursor even when readMessages throws.
        cursor.use {
            return MessageSqlUtils.readMessages(it)
        }
    }

    /**
     * Returns up to limit non-deleted rows on the channel that are strictly newer than timestamp,
     * oldest first.
     */
    fun queryMessagesAfter(
        limit: Int,
        channel: Int,
        timestamp: Long,
        sessionID: String
    ): ArrayList<Message> {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT * FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND is_delete = 0 AND timestamp > ? AND channel = ? ORDER BY timestamp ASC, chat_seq ASC LIMIT ?",
            arrayOf(sessionID, timestamp, channel, limit)
        )
        cursor.use {
            return MessageSqlUtils.readMessages(it)
        }
    }

    /**
     * Returns rows strictly older than timestamp, newest first, so the first element is the one
     * closest to timestamp.
     */
    fun queryMessagesBefore(
        limit: Int,
        channel: Int,
        timestamp: Long,
        sessionID: String
    ): ArrayList<Message> {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT * FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND is_delete = 0 AND timestamp < ? AND channel = ? ORDER BY timestamp DESC, chat_seq DESC LIMIT ?",
            arrayOf(sessionID, timestamp, channel, limit)
        )
        cursor.use {
            return MessageSqlUtils.readMessages(it)
        }
    }

    fun queryLatestMessages(limit: Int, channel: Int, sessionID: String): ArrayList<Message> {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT * FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND is_delete = 0 AND channel = ? ORDER BY timestamp DESC, chat_seq DESC LIMIT ?",
            arrayOf(sessionID, channel, limit)
        )
        cursor.use {
            return MessageSqlUtils.readMessages(it)
        }
    }

    /**
     * Deleted rows count too, since is_delete is not filtered. Returns 0 when no row matches or
     * the value is NULL.
     */
    fun getMaxChatSeq(channel: Int, sessionID: String): Long {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT chat_seq FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND channel = ? ORDER BY chat_seq DESC LIMIT ?",
            arrayOf(sessionID, channel, 1)
        )
        try {
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    return cursor.getLong(0)
                }
            }
            return 0L
        } finally {
            cursor.close()
        }
    }

    /**
     * Matches only rows with err_code 0, and deleted rows can match. Returns the first row read,
     * or null.
     */
    fun findMessage(
        sessionID: String,
        channel: Int,
        chatSeq: Long,
        fromUid: String,
        timestamp: Long
    ): Message? {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT * FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND chat_seq = ? AND channel = ? AND timestamp = ? AND from_uid = ? AND err_code = ?",
            arrayOf(sessionID, chatSeq, channel, timestamp, fromUid, 0)
        )
        return try {
            MessageSqlUtils.readMessages(cursor).firstOrNull()
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns -1 when nothing matches. With several matches, the row read first is up to SQLite,
     * since there is no ORDER BY.
     */
    fun getMsgIdByChatSeq(channel: Int, chatSeq: Long, sessionID: String): Long {
        createGroupTable(sessionID)
        val cursor = db.query(
            "SELECT msg_id FROM ${MessageSqlUtils.quoteTableName(sessionID)} WHERE session_id = ? AND chat_seq = ? AND channel = ?",
            arrayOf(sessionID, chatSeq, channel)
        )
        try {
            while (cursor.moveToNext()) {
                // 直接返回匹配到的单个结果
                if (!cursor.isNull(0)) {
                    return cursor.getLong(0)
                }
            }
            // 未找到记录时返回
            return -1L
        } finally {
            cursor.close()
        }
    }

    /**
     * Rewrites every column of the row whose msg_id equals message.localMsgID. A message with a
     * null sessionID is ignored.
     */
    fun updateMessage(message: Message) {
        val id = message.sessionID
        if (id != null) {
            createGroupTable(id)
            val statement = db.compileStatement(
                "UPDATE OR ABORT `${MessageSqlUtils.quoteTableName(id)}` SET `msg_id` = ?,`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`client_seq` = ?,`timestamp` = ?,`talk_type` = ?,`msg_type` = ?,`msg_status` = ?,`abstract` = ?,`body_encode_type` = ?,`body_data` = ?,`biz_ext_data` = ?,`is_delete` = ?,`withdraw` = ?,`trans_ext` = ?,`channel` = ?,`err_code` = ?,`err_desc` = ? WHERE `msg_id` = ?"
            )
            MessageSqlUtils.bindMessage(statement, message)
            // bindMessage fills the 19 SET placeholders, and index 20 is the WHERE msg_id, taken
            // from localMsgID.
            statement.bindLong(20, message.localMsgID)
            statement.use { it.executeUpdateDelete() }
        }
    }

    fun updateMessages(messages: ArrayList<Message>) {
        if (messages.isEmpty()) {
            return
        }
        db.beginTransaction()
        try {
            // The whole batch goes to the first message's table, so all messages need that
            // sessionID. A null here throws, and the transaction rolls back.
            val id = messages[0].sessionID!!
            createGroupTable(id)
            val statement = db.compileStatement(
                "UPDATE OR ABORT ${MessageSqlUtils.quoteTableName(id)} SET `msg_id` = ?,`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`client_seq` = ?,`timestamp` = ?,`talk_type` = ?,`msg_type` = ?,`msg_status` = ?,`abstract` = ?,`body_encode_type` = ?,`body_data` = ?,`biz_ext_data` = ?,`is_delete` = ?,`withdraw` = ?,`trans_ext` = ?,`channel` = ?,`err_code` = ?,`err_desc` = ? WHERE `msg_id` = ?"
            )
            for (message in messages) {
                // The compiled statement is reused, and each pass rebinds the placeholders before
                // executing.
                MessageSqlUtils.bindMessage(statement, message)
                statement.bindLong(20, message.localMsgID)
                statement.executeUpdateDelete()
            }
            statement.close()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
