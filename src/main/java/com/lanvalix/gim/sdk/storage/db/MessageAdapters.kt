package com.lanvalix.gim.sdk.storage.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.session.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.Message

/**
 * The statements MessageDaoImpl runs on the Message table (the columns of its CREATE in
 * GimDatabase_Impl), in the form Room generates them.
 */
private const val MESSAGE_COLUMNS = "`session_id` = ?,`from_uid` = ?,`chat_seq` = ?,`client_seq` = ?,`timestamp` = ?,`talk_type` = ?,`msg_type` = ?,`msg_status` = ?,`abstract` = ?,`body_encode_type` = ?,`body_data` = ?,`biz_ext_data` = ?,`is_delete` = ?,`withdraw` = ?,`trans_ext` = ?,`err_code` = ?,`err_desc` = ?"

/** Binds the columns after msg_id at the indices from + 0 .. from + 16. */
private fun SupportSQLiteStatement.bindMessageColumns(from: Int, value: Message) {
    value.sessionID?.let { bindString(from, it) } ?: bindNull(from)
    value.fromUid?.let { bindString(from + 1, it) } ?: bindNull(from + 1)
    bindLong(from + 2, value.chatSeq)
    bindLong(from + 3, value.clientSeq.toLong())
    bindLong(from + 4, value.timestamp)
    bindLong(from + 5, value.talkType.toLong())
    bindLong(from + 6, value.msgType.toLong())
    bindLong(from + 7, value.msgStatus.toLong())
    value.msgAbstract?.let { bindString(from + 8, it) } ?: bindNull(from + 8)
    bindLong(from + 9, value.bodyEncodeType.toLong())
    value.bodyData?.let { bindBlob(from + 10, it) } ?: bindNull(from + 10)
    value.bizExtData?.let { bindBlob(from + 11, it) } ?: bindNull(from + 11)
    bindLong(from + 12, if (value.isDelete) 1L else 0L)
    bindLong(from + 13, if (value.withdraw) 1L else 0L)
    value.transExtData?.let { bindBlob(from + 14, it) } ?: bindNull(from + 14)
    bindLong(from + 15, value.errCode.toLong())
    value.errDesc?.let { bindString(from + 16, it) } ?: bindNull(from + 16)
}

/**
 * msg_id 0 becomes NULL, so AUTOINCREMENT gives the row its id. A message already stored is
 * replaced: GimDbDelegate.saveMessage writes a message's later states (sent, failed) through here,
 * as its group tables do with INSERT OR REPLACE.
 */
class MessageInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Message>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Message` (`msg_id`,`session_id`,`from_uid`,`chat_seq`,`client_seq`,`timestamp`,`talk_type`,`msg_type`,`msg_status`,`abstract`,`body_encode_type`,`body_data`,`biz_ext_data`,`is_delete`,`withdraw`,`trans_ext`,`err_code`,`err_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.localMsgID)
        statement.bindMessageColumns(2, entity)
    }
}

/** Rewrites the whole row matched by msg_id. */
class MessageUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Message>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `Message` SET `msg_id` = ?,$MESSAGE_COLUMNS WHERE `msg_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.localMsgID)
        statement.bindMessageColumns(2, entity)
        statement.bindLong(19, entity.localMsgID)
    }
}

/** Sets only the withdraw flag of the row msgId. */
class MessageWithdrawFlagAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<MessageWithDrawFlag>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `Message` SET `msg_id` = ?,`withdraw` = ? WHERE `msg_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: MessageWithDrawFlag) {
        statement.bindLong(1, entity.msgId)
        statement.bindLong(2, if (entity.withdraw) 1L else 0L)
        statement.bindLong(3, entity.msgId)
    }
}

/** One placeholder: the session id. */
class DeleteBySessionStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM message WHERE session_id = ?"
}

/** One placeholder: the msg_type whose rows are removed. */
class DeleteByTypeStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM message WHERE msg_type = ?"
}
