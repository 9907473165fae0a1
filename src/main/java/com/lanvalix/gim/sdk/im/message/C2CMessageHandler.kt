/*
 * Implements MessageHandler for one-to-one chats by passing each call to a use case built once in
 * init. The init block wires shared repositories into seven use cases, so one DbRepository and one
 * receive repository back several of them. Read reports, batch read reports, incoming storage and
 * chat-info handling branch on C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled, which
 * picks either the multi-device unread path or direct remote requests. Offline sync runs from
 * handleChatInfo, which caches chat infos and builds Chat cursors, into fetchOfflineMessage, which
 * hands each target back to the receive use case to drain its pending queue.
 */
package com.lanvalix.gim.sdk.im.message

import app.session.SessionReadSeq
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.data.datasource.C2CRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CDataSourceHolder
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMsgReadRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CMultiDeviceUnreadRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2COfflineMsgRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CReceiveMsgRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CRepository
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CHistoryMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CMsgReadUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CMultiDeviceUnreadUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2COfflineMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CReceiveMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CSendMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2c.C2CWithdrawUseCase
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.ReportMsgReadInfo
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import im.cache.CacheHolder
import net.sydalor.ChatListResponse

class C2CMessageHandler : MessageHandler {

    /**
     * These use cases are created in init. Use cases given the same repository instance all work
     * through that one instance.
     */
    private val messageUseCase: C2CWithdrawUseCase
    private val chatInfoUseCase: C2COfflineMsgUseCase
    private val readReportUseCase: C2CMsgReadUseCase
    private val sendMessageUseCase: C2CSendMsgUseCase
    private val offlineSyncUseCase: C2CMultiDeviceUnreadUseCase
    private val offlineChatUseCase: C2CReceiveMsgUseCase
    private val syncUseCase: C2CHistoryMsgUseCase

    /**
     * The order of assignment matters. chatInfoUseCase and offlineSyncUseCase must exist before
     * offlineChatUseCase, which takes both as constructor arguments. receiveRepo is shared between
     * the withdraw and receive use cases.
     */
    init {
        val dataSource = C2CRemoteDataSource
        val dbRepo = DbRepository()
        val holder = C2CDataSourceHolder(dataSource)
        val receiveRepo = C2CReceiveMsgRepository()
        val c2cRepo = C2CRepository(dataSource)
        val offlineRepo = C2COfflineMsgRepository()
        val readRepo = C2CMsgReadRepository()
        val multiRepo = C2CMultiDeviceUnreadRepository(dataSource)

        messageUseCase = C2CWithdrawUseCase(c2cRepo, receiveRepo, dbRepo)
        chatInfoUseCase = C2COfflineMsgUseCase(offlineRepo, dbRepo, multiRepo)
        readReportUseCase = C2CMsgReadUseCase(readRepo)
        sendMessageUseCase = C2CSendMsgUseCase(holder, dbRepo)
        offlineSyncUseCase = C2CMultiDeviceUnreadUseCase(C2CMultiDeviceUnreadRepository(dataSource), dbRepo)
        offlineChatUseCase = C2CReceiveMsgUseCase(receiveRepo, dbRepo, chatInfoUseCase, offlineSyncUseCase)
        syncUseCase = C2CHistoryMsgUseCase(dbRepo)
    }

    /**
     * With multi-device unread enabled, the read position goes through the unread use case with
     * its last flag set to true. Otherwise a read request for targetId up to seq goes straight to
     * the remote data source.
     */
    override suspend fun reportMsgRead(targetId: String, seq: Long) {
        if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
            offlineSyncUseCase.reportRemoveReadMsg(targetId, seq, true)
        } else {
            GimLog.msg.i("report msg read, targetId: $targetId, seq: $seq")
            GimLog.msg.i("report msg read, targetId: $targetId, seq: $seq")
            C2CRemoteDataSource.reportMessageReadReq(2322, seq, targetId)
        }
    }

    /**
     * Only the withdraw use case's preprocess step runs here.
     */
    override suspend fun syncMessages() {
        messageUseCase.preprocess()
    }

    /**
     * The message is handed to the history use case for deletion.
     */
    override suspend fun processMessage(message: Message) {
        syncUseCase.deleteMessage(message)
    }

    override suspend fun pullMessages(
        targetId: String,
        selfUid: String,
        maxReadSeq: Long,
        srcMaxConReadSeq: Long,
        block: suspend (SessionReadSeq) -> Unit
    ) {
        // Both seq values and block are passed unchanged to the read use case.
        readReportUseCase.updateReadState(targetId, selfUid, maxReadSeq, srcMaxConReadSeq, block)
    }

    override suspend fun saveMessage(message: Message) {
        // The message goes to the withdraw-command handler with its flag set to true.
        messageUseCase.handleWithdrawCmd(message, true)
    }

    override suspend fun fetchMessages(
        limit: Int,
        offset: Long,
        gid: String
    ): List<GimMessage> {
        // Up to limit messages for gid, starting at offset, come from the history use case, which
        // was built with only the shared DbRepository.
        return syncUseCase.loadHistoryMessage(limit, offset, gid)
    }

    override suspend fun sendMessage(message: GimMessage, callback: SendCallback?) {
        sendMessageUseCase.sendMessage(message, callback)
    }

    override suspend fun withdrawMessage(
        message: GimMessage,
        callback: ResultCallback<GimMessage>?
    ) {
        // The checks run in order and the first match wins. Another user's message gives 320000
        // even if it is already withdrawn. An own message that is already withdrawn gives 320001.
        // An own message whose state code is below RECV_NOT_ARRIVE gives 320002. Otherwise the
        // result is 0.
        val errorCode = when {
            !message.isSelf -> 320000
            message.isWithdraw -> 320001
            message.getMessageStatus().stateCode < GimMessageState.RECV_NOT_ARRIVE.stateCode -> {
                320002
            }
            else -> 0
        }
        // A nonzero code is reported through notifyFailure with its matching text, and no withdraw
        // request is sent.
        if (errorCode > 0) {
            when (errorCode) {
                320000 -> {
                    C2CWithdrawUseCase.notifyFailure(
                        message,
                        callback,
                        320000,
                        "not allow to withdraw other user's message"
                    )
                }
                320001 -> {
                    C2CWithdrawUseCase.notifyFailure(
                        message,
                        callback,
                        320001,
                        "withdraw already done, redundant operation"
                    )
                }
                320002 -> {
                    C2CWithdrawUseCase.notifyFailure(
                        message,
                        callback,
                        320002,
                        "not allow to withdraw message which is not succeed"
                    )
                }
            }
        } else {
            // Only messages that pass all three checks reach the withdraw request.
            messageUseCase.sendWithdrawRequest(message, callback)
        }
    }

    override suspend fun storeMessage(message: Message) {
        // The multi-device flag is read at call time and passed along with the incoming message.
        offlineChatUseCase.handleMessage(
            message,
            C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled
        )
    }

    override suspend fun syncChat(
        talkId: String,
        handleMsgRead: suspend (SessionReadSeq) -> Unit
    ) {
        // handleMsgRead is passed through unchanged to the read use case for talkId.
        readReportUseCase.pullMessageRead(talkId, handleMsgRead)
    }

    override suspend fun reportMsgReadBatch(list: List<ReportMsgReadInfo>) {
        // This uses the same switch as reportMsgRead. When the flag is off, the whole list goes
        // out in one batch request.
        if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
            offlineSyncUseCase.batchReportRemoveReadMsg(list)
        } else {
            GimLog.msg.i("batch report msg read,list size: " + list.size)
            GimLog.msg.i("batch report msg read,list size: " + list.size)
            C2CRemoteDataSource.batchReportMessageReadReq(2326, list)
        }
    }

    override suspend fun batchSendMessage(
        data: MessageData,
        targetId: String,
        localId: ByteArray?,
        type: Long,
        to: List<String>,
        messages: Map<String, GimMessage>,
        payload: ByteArray,
        callback: ResultCallback<ChatListResponse>?
    ) {
        // Every argument is forwarded unchanged to the send use case.
        sendMessageUseCase.batchSendMessage(
            data,
            targetId,
            localId,
            type,
            to,
            messages,
            payload,
            callback
        )
    }

    override suspend fun <T> fetchOfflineMessage(list: List<T>) {
        // The list is cast to List<Chat> without checking its elements, so callers must pass Chat
        // values. The callback, when invoked with a target id, drains that target's pending
        // message queue in the receive use case.
        chatInfoUseCase.fetchOfflineMessage(list as List<Chat>) { targetId ->
            offlineChatUseCase.handlePendingMsgQueue(targetId)
        }
    }

    override suspend fun handleChatInfo(srcList: ArrayList<ChatInfo>) {
        // With no chat infos there is nothing to fetch. The stored max cursor info is deleted
        // while the storage's read lock is held, and the method returns. If no storage is
        // available, only the log line runs.
        if (srcList.isEmpty()) {
            GimLog.msg.i("no offline chat info, update offline msg cursor")
            val db = GimDatabaseHolder.getStorage()
            if (db != null) {
                val readLock = db.readLock
                readLock.lock()
                try {
                    db.sessionDao.deleteMaxCursorInfo()
                } finally {
                    readLock.unlock()
                }
            }
            return
        } else {
            // Each info is cached under its fromUid. A later entry with the same fromUid replaces
            // the earlier one in the cache, but both stay in srcList.
            srcList.forEach {
                GimLog.msg.i("recv offline message chat infos,$it")
                CacheHolder.sessions.chatInfos[it.fromUid] = it
            }
        }

        GimLog.msg.i("receive c2c chat info, size ${srcList.size}")
        // Each info becomes a Chat keyed by fromUid. With multi-device unread on, the cursor comes
        // from getAlignMsgCursor; otherwise it is 0. For example, infos from uids a and b with the
        // flag off give Chat(a, 0) and Chat(b, 0).
        val chatList = if (C2CMultiDeviceUnreadRepository.isMultiDeviceUnreadEnabled) {
            srcList.map {
                val talkId = it.fromUid
                val cursor = offlineSyncUseCase.getAlignMsgCursor(talkId)
                Chat(talkId, cursor)
            }
        } else {
            // 未开启多端同步
            srcList.map { Chat(it.fromUid, 0) }
        }
        // The mapped list is not deduplicated, so repeated fromUids in srcList reach the offline
        // fetch more than once.
        fetchOfflineMessage(chatList)
    }
}
