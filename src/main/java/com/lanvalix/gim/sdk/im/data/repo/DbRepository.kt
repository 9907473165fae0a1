/*
 * Wraps the message store returned by GimDatabaseHolder in suspend functions that save, check,
 * query and update chat messages and withdraw records. Every method fetches the storage first.
 * When no storage is available, it returns a fallback value (0, -1, false, null or an empty list)
 * instead of failing. Direct DAO calls, including writes such as updateRows and insertRecord, run
 * inside the storage's readLock. All other work goes through the storage's own methods.
 */
package com.lanvalix.gim.sdk.im.data.repo

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import entity.WithdrawRecord
import app.session.MessageWithDrawFlag
import kotlin.concurrent.withLock

/**
 * 数据库相关查询 聚合在这里
 *
 */
open class DbRepository {

    suspend fun storeMessage(message: Message): Long {
        // A message without a sessionID is never saved, and 0 is returned, the same result as when
        // no storage exists.
        val sessionId = message.sessionID ?: return 0L
        val delegate = GimDatabaseHolder.getStorage() ?: return 0L
        return delegate.saveMessage(message)
    }


    suspend fun containsMessage(sessionId:String, seq:Long, chatType: TalkType, msgType: Int):Boolean {
        val delegate = GimDatabaseHolder.getStorage() ?: return false
        return delegate.containsMessage(sessionId, seq, chatType, msgType)
    }

    suspend fun getC2CExistMessageSeqs(sessionId:String, reqList: ArrayList<Message>):List<Long> {
        val delegate = GimDatabaseHolder.getStorage() ?: return emptyList()
        // An empty request list skips the query and yields an empty list. Otherwise the chatSeq of
        // each request message is passed to getByMsgIds, and null entries are dropped from the
        // result.
        val existSeqs = delegate.readLock.withLock {
            if (reqList.isEmpty()) {
                ArrayList()
            } else {
                delegate.messageDao.getByMsgIds(sessionId, ArrayList(reqList.map { it.chatSeq })).filterNotNull()
            }
        }
        return existSeqs ?: emptyList()
    }

    suspend fun containsMessageInHistory(message: Message): Boolean {
        val delegate = GimDatabaseHolder.getStorage() ?: return false
        // Throws if sessionID is null. The lookup always uses Talk_C2C with msgType 0, whatever
        // the message itself holds.
        return delegate.containsMessage(
            message.sessionID!!,
            message.chatSeq,
            TalkType.Talk_C2C,
            0
        )
    }

    suspend fun queryLocalMsgId(sessionId:String, chatSeq:Long, chatType: TalkType, msgType: Int):Long {
        // -1 signals that no storage is open.
        val delegate = GimDatabaseHolder.getStorage() ?: return -1L
        return delegate.queryLocalMsgId(sessionId, chatSeq, chatType, msgType)
    }

    suspend fun storeMessages(list:List<Message>) {
        val delegate = GimDatabaseHolder.getStorage()
        // With no storage, nothing is saved and every localMsgID stays unchanged.
        val localIds = delegate?.saveMessages(list.toMutableList())
        // Ids are matched to messages by position: the id at index 0 goes to list[0], and so on.
        // getOrNull skips any id whose index is past the end of the list.
        localIds?.withIndex()?.forEach { pair->
            list.getOrNull(pair.index)?.localMsgID = pair.value
        }
    }

    suspend fun getGroupMsgMaxSeq(chatSeq: Int, sessionId: String): Long {
        val delegate = GimDatabaseHolder.getStorage() ?: return 0L
        return delegate.getGroupMsgMaxSeq(chatSeq, sessionId)
    }

    suspend fun loadHistoryMessageFromDb(
        limit: Int,
        chatSeq: Long,
        sessionId: String
    ): List<Message> {
        val delegate = GimDatabaseHolder.getStorage() ?: return emptyList()
        val messsageList = delegate.readLock.withLock {
            // A chatSeq of 0 loads the newest messages; any other value reads the page for that
            // sequence.
            if (chatSeq == 0L) {
                delegate.messageDao.getLatestMessages(limit, sessionId)
            } else {
                delegate.messageDao.findByChannelSeq(limit, chatSeq, sessionId)
            }
        } ?: return emptyList()
        // Returns the DAO rows in reverse order, so [30, 29, 28] becomes [28, 29, 30].
        return messsageList.reversed()
    }

    suspend fun queryLocalMessage(): Message? {
        val delegate = GimDatabaseHolder.getStorage() ?: return null
        val list = delegate.queryLocalMsg()
        return if(list != null){
            // Logs the whole list but returns only its first element, or null if the list is
            // empty.
            GimLog.app.i("queryLocalMessage: $list")
            list.firstOrNull()
        }else {
            null
        }
    }

    suspend fun updateMessageWithdrawFlag(withdrawFlag: MessageWithDrawFlag):Int {
        // -1 marks a missing storage, so it cannot be confused with a count of zero from
        // updateRows.
        val delegate = GimDatabaseHolder.getStorage() ?: return -1
        return delegate.readLock.withLock {
            delegate.messageDao.updateRows(withdrawFlag)
        }
    }

    suspend fun saveC2CWithdrawRecord(message: WithdrawRecord):Long {
        val delegate = GimDatabaseHolder.getStorage() ?: return -1L
        return delegate.readLock.withLock {
            delegate.extDao.insertRecord(message)
        }
    }

    /** Run when a user's store is opened: messages still "sending" from the last run become failed. */
    suspend fun preprocessMessageData() {
        val delegate = GimDatabaseHolder.getStorage() ?: return
        delegate.markSendingAsFailed()
    }

    suspend fun updateC2CWithdrawRecord(record: WithdrawRecord) {
        val delegate = GimDatabaseHolder.getStorage() ?: return
        delegate.readLock.withLock {
            delegate.extDao.updateRecord(record)
        }
    }

    //一次性获取所有的撤回记录
    suspend fun loadC2CRemainWithdraw():List<WithdrawRecord> {
        val delegate = GimDatabaseHolder.getStorage() ?: return ArrayList()
        val records = delegate.readLock.withLock {
            delegate.extDao.loadAll()
        }
        return records ?: ArrayList()
    }

    companion object {
        /**
         * Saves a message without needing a DbRepository instance. The local id returned by
         * saveMessage is discarded.
         */
        suspend fun saveMessage(message: Message) {
            val delegate = GimDatabaseHolder.getStorage() ?: return
            delegate.saveMessage(message)
        }
    }

}
