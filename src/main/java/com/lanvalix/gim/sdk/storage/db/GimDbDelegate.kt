/*
 * Stores one user's chat messages and sessions on top of a per-user database, sending one-to-one
 * messages through a Room-style DAO and group messages through a raw SQLite helper that works on
 * per-session tables. Each call first checks the talk type and then picks the matching DAO. A
 * single read-write lock guards the shared DAO fields: init and destroy take the write lock while
 * they swap or release the database, and every data call takes the read lock. So data calls can
 * overlap with each other but never with a re-init. init must run before any other call, because
 * every DAO field is lateinit.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import app.session.SessionReadSeq
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.utils.MessageSqlUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

internal class GimDbDelegate : MessageStore {

    /**
     * Both locks come from one ReentrantReadWriteLock, so holding readLock blocks init and destroy
     * until it is released; it is internal so that module code can take it as well.
     */
    internal val readLock: ReentrantReadWriteLock.ReadLock
    private val writeLock: ReentrantReadWriteLock.WriteLock

    private lateinit var database: GimDatabase
    /**
     * These DAOs stay unset until init runs; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var messageDao: MessageDao
    private lateinit var groupMessageDao: GroupChatDao
    internal lateinit var extDao: RecordDao
    private lateinit var seqDao: ConfigDao
    internal lateinit var sessionDao: SessionDao

    init {
        ReentrantReadWriteLock().let {
            readLock = it.readLock()
            writeLock = it.writeLock()
        }
    }

    fun destroy() {
        writeLock.withLock {
            val delayMillis = 10000L
            // Copy the current database to a local first, so the delayed close acts on this
            // instance even if init assigns a new one in the meantime.
            val db = database
            // The close runs on a coroutine 10000 ms later, so destroy returns at once and
            // releases the write lock without waiting for it.
            GlobalScope.launch(GimThreadPoolManager.coroutineExceptionHandler) {
                delay(delayMillis)
                db.close()
            }
        }
    }

    fun init(context: Context, uid: String, disableWAL: Boolean) {
        writeLock.withLock {
            // All DAOs are taken from the newly created database while the write lock is held, so
            // no reader can see a mix of old and new DAOs.
            GimDatabase.Companion.DatabaseFactory().create(context, uid, disableWAL).also {
                messageDao = it.getMessageDao()
                sessionDao = it.getSessionDao()
                extDao = it.getRecordDao()
                seqDao = it.getConfigDao()
                // Group messages skip the generated DAOs and work directly on the writable SQLite
                // connection.
                groupMessageDao = GroupChatDao(it.openHelper.writableDatabase)
                database = it
            }
            GimLog.db.i("db delegate init, uid:$uid, disableWAL:$disableWAL")
        }
    }

    suspend fun queryLocalMsgId(
        sessionId: String,
        chatSeq: Long,
        talkType: TalkType,
        channel: Int
    ): Long {
        readLock.withLock {
            return when (talkType) {
                TalkType.Talk_C2C -> {
                    val msgId = messageDao.findByTimestamp(chatSeq, sessionId)
                    // An id is returned only when exactly one row matches; no match, two rows with
                    // the same chatSeq, or a null id all give -1.
                    if (msgId.size == 1) {
                        msgId[0] ?: -1
                    } else -1
                }

                TalkType.Talk_C2G -> {
                    return groupMessageDao.getMsgIdByChatSeq(channel, chatSeq, sessionId)
                }

                else -> -1
            }
        }
    }

    fun getSession(sessionId: String): Session? {
        readLock.withLock {
            return sessionDao.queryRecordsByFilter(sessionId).firstOrNull()
        }
    }

    override suspend fun saveMessage(message: Message): Long {
        readLock.withLock {
            // A message without a session id is not stored, and 0 is returned instead of a row id.
            val sessionID = message.sessionID ?: return 0L

            if (message.talkType == TalkType.Talk_C2C.code) {
                return messageDao.insertMessage(message)
            } else if (message.talkType == TalkType.Talk_C2G.code) {
                // createGroupTable runs first so the INSERT never targets a table that does not
                // exist yet; its return value goes unused.
                return groupMessageDao.createGroupTable(sessionID).let {
                    // nullif(?, 0) stores a msg_id of 0 as NULL. The statement returns
                    // executeInsert's row id, and use closes it afterwards.
                    groupMessageDao.db.compileStatement("INSERT OR REPLACE INTO `${MessageSqlUtils.quoteTableName(sessionID)}` (`msg_id`,`session_id`,`from_uid`,`chat_seq`,`client_seq`,`timestamp`,`talk_type`,`msg_type`,`msg_status`,`abstract`,`body_encode_type`,`body_data`,`biz_ext_data`,`is_delete`,`withdraw`,`trans_ext`,`channel`,`err_code`,`err_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                        .apply { MessageSqlUtils.bindMessage(this, message) }
                        .use { stmt -> stmt.executeInsert() }
                }
            }

            return 0L
        }
    }

    suspend fun saveMessages(messages: MutableList<Message>): List<Long> {
        readLock.withLock {
            if (messages.isEmpty()) return emptyList()
            // The whole list is routed by the first message's talk type, so a list that mixes
            // types goes entirely to one DAO.
            val talkType = messages[0].talkType
            if (talkType == TalkType.Talk_C2C.code) {
                return messageDao.insertMessageList(messages)
            } else if (talkType == TalkType.Talk_C2G.code) {
                return groupMessageDao.insertMessages(messages)
            }
            return emptyList()
        }
    }

    fun getSessions(): List<Session> {
        readLock.withLock {
            return sessionDao.queryAllSessions()
        }
    }

    fun saveSessions(sessions: List<Session>) {
        readLock.withLock {
            sessionDao.insertSessions(sessions)
        }
    }

    fun updateSessionLastSeq(seq: app.session.SessionSeq) {
        readLock.withLock {
            sessionDao.updateLastSeq(seq)
        }
    }

    fun updateSessionAbstract(summary: app.session.SessionAbstract) {
        readLock.withLock {
            sessionDao.updateAbstract(summary)
        }
    }

    fun updateSessionReadSeq(sessionReadSeq: SessionReadSeq) {
        readLock.withLock {
            sessionDao.updateReadSeq(sessionReadSeq)
        }
    }

    /** Messages left in the sending state (the app stopped while sending) become failed. */
    fun markSendingAsFailed() {
        readLock.withLock {
            // This raw update touches only the table named message, not the per-session group
            // tables that saveMessage writes.
            database.openHelper.writableDatabase.execSQL(
                "UPDATE message SET msg_status = ? WHERE msg_status = ?",
                arrayOf<Any>(GimMessageState.SEND_FAIL.stateCode, GimMessageState.SEND_PROGRESSING.stateCode)
            )
        }
    }

    /** The withdraw commands (type 9) that older versions stored as messages. */
    fun getAllMessages(): List<Message> = readLock.withLock { messageDao.getAllMessages() }

    /** Deletes those stored withdraw commands. */
    fun clearAll() {
        readLock.withLock { messageDao.clearAll() }
    }

    fun updateSessionMsgCursor(msgCursor: app.session.SessionMsgCursor) {
        readLock.withLock {
            sessionDao.updateMsgCursor(msgCursor)
        }
    }

    suspend fun getGroupMsgMaxSeq(channel: Int, sessionId: String): Long {
        readLock.withLock {
            return groupMessageDao.getMaxChatSeq(channel, sessionId)
        }
    }

    suspend fun getGroupExistMessageSeqs(
        sessionID: String, messages: List<Message>, channel: Int
    ): List<Long> {
        readLock.withLock {
            // Returning early here means the DAO never gets an empty list of sequences.
            if (messages.isEmpty()) return emptyList()

            return messages.map { it.chatSeq }.let {
                groupMessageDao.queryIdsIn(sessionID, it, channel)
            }
        }
    }

    suspend fun containsMessage(
        sessionID: String, chatSeq: Long, talkType: TalkType, channel: Int
    ): Boolean {
        readLock.withLock {
            return when (talkType) {
                TalkType.Talk_C2C -> messageDao.findByTimestamp(chatSeq, sessionID).isNotEmpty()
                // A group message counts as present only when its looked-up id is positive.
                TalkType.Talk_C2G -> groupMessageDao.getMsgIdByChatSeq(
                    channel, chatSeq, sessionID
                ) > 0

                else -> false
            }
        }
    }

    suspend fun deleteMessageBySession(sessionId: String, talkType: TalkType, channel: Int) {
        readLock.withLock {
            when (talkType) {
                TalkType.Talk_C2G -> {
                    // Only the first "g_" is removed, so "g_123" becomes "123" and the DELETE
                    // targets tb_chat_g_123; the table is created first so the DELETE cannot fail
                    // on a missing table.
                    sessionId.replaceFirst("g_", "").also {
                        groupMessageDao.createGroupTable(it)

                        // Only rows of the given channel are removed; other channels in the same
                        // group table stay.
                        groupMessageDao.db.compileStatement("DELETE FROM tb_chat_g_$it WHERE channel = $channel")
                            .use { stmt -> stmt.executeUpdateDelete() }
                    }
                }

                else -> {
                    // Every talk type other than group goes to the one-to-one DAO, including types
                    // that other methods turn away.
                    messageDao.deleteBySession(sessionId)
                }
            }
        }
    }

    suspend fun deleteMessage(message: Message) {
        readLock.withLock {
            // This is a soft delete: the caller's object is flagged and the row is updated, not
            // removed.
            message.isDelete = true

            if (message.talkType == TalkType.Talk_C2C.code) {
                messageDao.updateMessageRow(message)
            } else if (message.talkType == TalkType.Talk_C2G.code) {
                groupMessageDao.updateMessage(message)
            }
        }
    }

    suspend fun updateMessage(message: Message) {
        readLock.withLock {
            if (message.talkType == TalkType.Talk_C2C.code) {
                messageDao.updateMessageRow(message)
            } else if (message.talkType == TalkType.Talk_C2G.code) {
                groupMessageDao.updateMessage(message)
            }
        }
    }

    suspend fun updateMessages(messages: ArrayList<Message>) {
        // The empty check runs before the lock because messages[0] is read next; the whole batch
        // is routed by that first message's type.
        if (messages.isEmpty()) return
        readLock.withLock {
            if (messages[0].talkType == TalkType.Talk_C2C.code) {
                messageDao.updateMessageBatch(messages)
            } else if (messages[0].talkType == TalkType.Talk_C2G.code) {
                groupMessageDao.updateMessages(messages)
            }
        }
    }

    suspend fun queryMessage(
        sessionID: String,
        talkType: TalkType,
        startChatSeq: Long,
        endChatSeq: Long,
        clientSeq: String,
        channel: Int
    ): Message? {
        readLock.withLock {
            return when (talkType) {
                TalkType.Talk_C2C -> {
                    val seqRange =
                        messageDao.findInTimeRange(startChatSeq, endChatSeq, sessionID, clientSeq)
                    // When several rows in the range match, only the first one the DAO returns is
                    // kept.
                    seqRange.firstOrNull()
                }

                TalkType.Talk_C2G -> {
                    groupMessageDao.findMessage(
                        sessionID, channel, startChatSeq, clientSeq, endChatSeq
                    )
                }

                else -> null
            }
        }
    }

    suspend fun queryLocalMsg(): List<Message> {
        readLock.withLock {
            // Querying all local messages is not supported; this always fails
            throw NullPointerException()
        }
    }

    override fun deleteSession(session: Session) {
        readLock.withLock {
            sessionDao.deleteSession(session.sessionId)
        }
    }

    suspend fun getLastMessage(sessionID: String, talkType: TalkType): Message? {
        readLock.withLock {
            return when (talkType) {
                TalkType.Talk_C2C -> {
                    messageDao.getLatestMessages(1, sessionID).firstOrNull()
                }

                TalkType.Talk_C2G -> {
                    // Asks for a single row and returns null when the session has no messages.
                    groupMessageDao.queryLatestMessages(1, 0, sessionID).firstOrNull()
                }

                else -> {
                    null
                }
            }
        }
    }
}
