/*
 * Room DAO for Message rows, with Room generating the insert, update and query code from the
 * annotations. Inserts return new row ids, and @Update matches entities by primary key. The
 * queries read or delete rows by session, status or chat_seq, and they name both the `message` and
 * `tb_main_message` tables.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvalix.gim.sdk.storage.Message
import app.session.MessageWithDrawFlag

@Dao
interface MessageDao {
    /**
     * Returns the new row id.
     */
    @Insert
    fun insertMessage(msg: Message): Long

    @Insert
    fun insertMessageList(messages: List<Message>): List<Long>

    @Update
    fun updateMessageRow(msg: Message)

    @Update
    fun updateMessageBatch(messages: ArrayList<Message>)

    // 消息相关查询
    @Query("SELECT * FROM `tb_main_message` WHERE `msg_status` = 1")
    fun getPendingMessages(): ArrayList<Message>

    /**
     * Returns up to limit non-deleted rows in the session strictly older than messageCutoff,
     * newest first.
     */
    @Query("SELECT * FROM message WHERE session_id = :session AND is_delete = 0 AND timestamp < :messageCutoff ORDER BY timestamp DESC LIMIT :limit")
    fun findByChannelSeq(limit: Int, messageCutoff: Long, session: String?): ArrayList<Message>

    @Query("SELECT * FROM message WHERE session_id = :sessionId AND is_delete = 0 ORDER BY timestamp DESC LIMIT :limit")
    fun getLatestMessages(limit: Int, sessionId: String?): ArrayList<Message>

    /**
     * Returns which of the given chat_seq values exist in the session; absent ones are missing
     * from the list.
     */
    @Query("SELECT chat_seq FROM message WHERE session_id = :sessionId AND chat_seq IN (:msgIds)")
    fun getByMsgIds(sessionId: String?, msgIds: ArrayList<Long>): ArrayList<Long?>

    /**
     * Returns the msg_id of every row in the session with this chat_seq, or an empty list when
     * none match.
     */
    @Query("SELECT msg_id FROM message WHERE session_id = :sessionId AND chat_seq = :chatSeq")
    fun findByTimestamp(chatSeq: Long, sessionId: String?): ArrayList<Long?>

    /**
     * Every filter is an exact match.
     */
    @Query("SELECT * FROM message WHERE session_id = :sessionId AND chat_seq = :chatSeq AND timestamp = :timestamp AND from_uid = :fromUid AND err_code = 0")
    fun findInTimeRange(
        chatSeq: Long,
        timestamp: Long,
        sessionId: String?,
        fromUid: String?,
    ): ArrayList<Message>

    /**
     * The highest chat_seq of the rows whose session_id and from_uid are both key; the list
     * holds at most one value.
     */
    @Query("SELECT chat_seq FROM message WHERE session_id = :key AND from_uid = :key ORDER BY chat_seq DESC LIMIT 1")
    fun getRecentByChannel(key: String?): ArrayList<Long?>

    @Query("SELECT * FROM `tb_main_message`")
    fun getAllMessages(): ArrayList<Message>

    @Query("SELECT count(`msg_id`) FROM `tb_main_message`")
    fun countMessages(): Int

    /**
     * Room matches the MessageWithDrawFlag entity by its primary key and returns how many rows
     * changed.
     */
    @Update
    fun updateRows(flag: MessageWithDrawFlag): Int

    @Query("DELETE FROM `tb_main_message` WHERE `session_id` = :sessionId")
    fun deleteBySession(sessionId: String?)

    /**
     * Deletes every row of tb_main_message, whatever its session.
     */
    @Query("DELETE FROM `tb_main_message`")
    fun clearAll()
}
