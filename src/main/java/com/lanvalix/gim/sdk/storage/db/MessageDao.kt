package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvalix.gim.sdk.storage.Message
import app.session.MessageWithDrawFlag

/**
 * Room DAO for the shared tb_main_message table, not the per-group tables of GroupChatDao.
 */
@Dao
interface MessageDao {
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
     * err_code = 0 leaves out messages recorded with an error.
     */
    @Query("SELECT * FROM `tb_main_message` WHERE `session_id` = :sessionId AND `err_code` = 0")
    fun getBySession(sessionId: String): ArrayList<Message>

    @Query("SELECT * FROM `tb_main_message` WHERE `session_id` = :groupId AND `chat_seq` = :chatSeq AND `channel` = :channel AND `err_code` = 0")
    fun findByChannelSeq(channel: Int, chatSeq: Long, groupId: String): ArrayList<Message>

    @Query("SELECT * FROM `tb_main_message` WHERE `session_id` = :sessionId AND `msg_id` IN (:msgIds) AND `err_code` = 0")
    fun getByMsgIds(sessionId: String, msgIds: ArrayList<Any>): ArrayList<Message>

    @Query("SELECT * FROM `tb_main_message` WHERE `session_id` = :sessionId AND `err_code` = 0 AND `timestamp` = :timestamp AND `from_uid` != 0")
    fun findByTimestamp(timestamp: Long, sessionId: String): ArrayList<Message>

    /**
     * fromTimestamp is exclusive and toTimestamp is inclusive.
     */
    @Query("SELECT * FROM `tb_main_message` WHERE `session_id` = :sessionId AND `timestamp` > :fromTimestamp AND `timestamp` <= :toTimestamp AND `channel` = :channel AND `err_code` = 0")
    fun findInTimeRange(
        fromTimestamp: Long,
        toTimestamp: Long,
        sessionId: String,
        channel: String,
    ): ArrayList<Message>

    /**
     * "Recent" here means the highest msg_id, which is insertion order, not timestamp. The list
     * holds at most one message.
     */
    @Query("SELECT * FROM `tb_main_message` WHERE `channel` = :channel AND `session_id` = :sessionId AND `err_code` = 0 ORDER BY `msg_id` DESC LIMIT 1")
    fun getRecentByChannel(channel: Int, sessionId: String): ArrayList<Message>

    @Query("SELECT * FROM `tb_main_message`")
    fun getAllMessages(): ArrayList<Message>

    @Query("SELECT count(`msg_id`) FROM `tb_main_message`")
    fun countMessages(): Int

    /**
     * Returns how many rows Room updated, which is 0 when none matched.
     */
    @Update
    fun updateRows(flag: MessageWithDrawFlag): Int

    /**
     * Removes rows only from tb_main_message. Per-group tables are left untouched.
     */
    @Query("DELETE FROM `tb_main_message` WHERE `session_id` = :sessionId")
    fun deleteBySession(sessionId: String)

    @Query("DELETE FROM `tb_main_message`")
    fun clearAll()
}
