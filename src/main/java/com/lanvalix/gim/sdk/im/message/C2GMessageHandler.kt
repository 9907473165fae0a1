/*
 * Handles group (C2G) chats for MessageHandler. Sending, withdrawing, read reports, local history
 * and received messages each go to one use case, and those use cases are wired to one another.
 * After login, handleMessages fetches each group's missed messages and then drains the messages
 * queued in CacheHolder.groupMsgs meanwhile, sending them through storeMessage. Calls that have no
 * group meaning only log a line, and batchSendMessage answers its callback with code 310005.
 */
package com.lanvalix.gim.sdk.im.message

import app.session.SessionReadSeq
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.ConversationUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.C2GFetchMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.C2GMsgSpaceUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.C2GReceiveMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.C2GSendMsgUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.C2GWithdrawUseCase
import com.lanvalix.gim.sdk.im.data.usecase.c2g.GroupInfoV2Request
import com.lanvalix.gim.sdk.im.data.usecase.c2g.MsgReadUseCase
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.ReportMsgReadInfo
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter
import fetch.FetchRepository
import im.cache.CacheHolder
import net.sydalor.ChatListResponse
import repo.ReadRepository
import repo.WithdrawRepository
import send.MessageSendRepo

/**
 * Routes group chat calls to the group use cases, which share one C2GRemoteDataSource and one
 * DbRepository built in init. The one-to-one only calls (chat infos, peer read state, batch send)
 * have no group form and are logged and dropped.
 */
class C2GMessageHandler : MessageHandler {

    private val sendMessageUseCase: C2GSendMsgUseCase
    private val receiveUseCase: C2GReceiveMsgUseCase
    private val withdrawUseCase: C2GWithdrawUseCase
    private val readReportUseCase: MsgReadUseCase
    private val fetchUseCase: C2GFetchMsgUseCase
    /**
     * Kotlin runs property initialisers and init blocks in text order, so dbRepo already exists
     * when init passes it to the use cases.
     */
    private val dbRepo = DbRepository()

    init {
        // The receive and withdraw use cases share this one C2GMsgSpaceUseCase instance.
        val spaceUseCase = C2GMsgSpaceUseCase()
        sendMessageUseCase = C2GSendMsgUseCase(MessageSendRepo(C2GRemoteDataSource()), dbRepo)
        receiveUseCase = C2GReceiveMsgUseCase(dbRepo, spaceUseCase)
        // The withdraw use case is given the same receiveUseCase instance that storeMessage uses.
        withdrawUseCase = C2GWithdrawUseCase(WithdrawRepository(), spaceUseCase, receiveUseCase, dbRepo)
        readReportUseCase = MsgReadUseCase(ReadRepository(), dbRepo)
        // fetchUseCase is handed withdrawUseCase and a ConversationUseCase, whose
        // updateSessionByC2GMsg moves a session on from a group message.
        fetchUseCase = C2GFetchMsgUseCase(FetchRepository(), dbRepo, withdrawUseCase, ConversationUseCase())
    }

    /**
     * Single and batch read reports both end here, and the group id and seq go to
     * MsgReadUseCase.reportRead unchanged.
     */
    override suspend fun reportMsgRead(targetId: String, seq: Long) {
        readReportUseCase.reportRead(targetId, seq)
    }

    override suspend fun syncMessages() {
        GimLog.group.i("sync messages has no group form")
    }

    /**
     * This calls DbRepository's class-level saveMessage directly, not dbRepo or the receive use
     * case.
     */
    override suspend fun processMessage(message: Message) {
        DbRepository.saveMessage(message)
    }

    /**
     * The read arguments are ignored and block is never called, so a caller gets no SessionReadSeq
     * for a group.
     */
    override suspend fun pullMessages(
        targetId: String,
        selfUid: String,
        maxReadSeq: Long,
        srcMaxConReadSeq: Long,
        block: suspend (SessionReadSeq) -> Unit
    ) {
        GimLog.group.i("peer read state has no group form, groupId: $targetId")
    }

    /** Withdraw commands (types 9 and 509) are applied to their target. */
    override suspend fun saveMessage(message: Message) {
        // Every message passed here goes to handleWithdrawCmd with true, and that method decides
        // what to do with it.
        withdrawUseCase.handleWithdrawCmd(message, true)
    }

    override suspend fun fetchMessages(limit: Int, offset: Long, gid: String): List<GimMessage> {
        // Reads from the local database only. Each row is converted to a GimMessage in the order
        // loadHistoryMessageFromDb returns it.
        return dbRepo.loadHistoryMessageFromDb(limit, offset, gid).map { MessageConverter.toGimMessage(it) }
    }

    override suspend fun sendMessage(message: GimMessage, callback: SendCallback?) {
        sendMessageUseCase.sendMessage(message, callback)
    }

    override suspend fun withdrawMessage(message: GimMessage, callback: ResultCallback<GimMessage>?) {
        withdrawUseCase.withdrawMessage(message, callback)
    }

    override suspend fun storeMessage(message: Message) {
        // The lambda is handed to handleMessage, which decides whether to run it. When it runs, it
        // starts a GroupInfoV2Request.
        receiveUseCase.handleMessage(message) {
            GroupInfoV2Request().run()
        }
    }

    override suspend fun syncChat(talkId: String, handleMsgRead: suspend (SessionReadSeq) -> Unit) {
        GimLog.group.i("peer read state has no group form, groupId: $talkId")
    }

    override suspend fun reportMsgReadBatch(list: List<ReportMsgReadInfo>) {
        // Each item is reported on its own, in list order, through reportMsgRead; an empty list
        // sends nothing.
        list.forEach { reportMsgRead(it.targetConvId, it.seq) }
    }

    override suspend fun batchSendMessage(
        data: MessageData,
        trace: String,
        extraData: ByteArray?,
        msgTime: Long,
        toUids: List<String>,
        messages: Map<String, GimMessage>,
        chatSign: ByteArray,
        callback: ResultCallback<ChatListResponse>?
    ) {
        // Nothing is sent. The callback always gets 310005, and a null callback hears nothing.
        callback?.fail(310005, "not support talk type")
    }

    override suspend fun <T> fetchOfflineMessage(list: List<T>) {
        GimLog.group.i("offline chats have no group form")
    }

    /**
     * The user's groups after login: their messages missed while offline are fetched; then the
     * messages queued while fetching are handled as received ones.
     */
    suspend fun handleMessages(groups: List<GimGroupInfo>) {
        // The groups are copied into a new ArrayList before being passed on.
        fetchUseCase.fetchOfflineMessage(ArrayList(groups)) {
            val groupMsgs = CacheHolder.groupMsgs
            // The queue is copied and then cleared, so storeMessage runs over a fixed list while
            // the shared queue starts empty again.
            val pending = groupMsgs.pendingMessages.toList()
            groupMsgs.pendingMessages.clear()
            // Each queued message goes through the same receive path as a live one, in the order
            // it was queued.
            pending.forEach { storeMessage(it) }
        }
    }

    override suspend fun handleChatInfo(srcList: ArrayList<ChatInfo>) {
        GimLog.group.i("chat infos have no group form")
    }
}
