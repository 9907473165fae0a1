/*
 * Sends withdraw commands for one-to-one messages and applies withdraw commands received from the
 * peer. On the sending side, sendWithdrawRequest builds a command message, sends it through the
 * repository's data source and, on success, onWithdrawSuccess flags the local message, stores a
 * finished WithdrawRecord and may refresh the session abstract. On the receiving side,
 * handleWithdrawCmd checks CacheHolder.withdraws for a duplicate, persists and acks the command,
 * then flags the target if it is already stored. preprocess should run first, so that old stored
 * messages are migrated once and pending records are loaded into the cache that handleWithdrawCmd
 * reads.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import androidx.core.content.edit
import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CReceiveMsgRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import converter.MessageConverter
import entity.WithdrawRecord
import app.session.MessageWithDrawFlag
import app.session.SessionAbstract
import net.lorlelix.asFailure
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import app.chat.group.ChatTimestamp

internal class C2CWithdrawUseCase(private val withdrawRepo: C2CRepository,
                                  private val receiveRepo: C2CReceiveMsgRepository,
                                  private val dbRepository: DbRepository) {
    /**
     * 创建一条撤回通知消息
     */
    private suspend fun createWithdrawCmd(message: GimMessage): GimMessage {
        val timestamp = message.timestamp
        val chatSeq = message.chatSeq
        val sessionID = message.convId
        val targetUid = message.message.fromUid
        val talkType = message.talkType
        // Message type 9 with an empty text body; the payload is a serialized ChatTimestamp
        // holding the target's msgTime and chatSeq. If fromUid is null, an empty target uid is
        // passed.
        val msg = MessageManager.conversationUseCase.createMessage(
                sessionID,
                targetUid ?: "",
                TalkType.fromInt(talkType),
                9,
                "",
                ChatTimestamp.newBuilder().apply {
                    setMsgTime(timestamp)
                    setChatSeq(chatSeq)
                }.build().toByteArray(),
                null,
                false,
                null
        )
        return MessageConverter.toGimMessage(msg)
    }

    suspend fun handleWithdrawCmd(message: Message, needAck: Boolean) {
        val parent = WithdrawRecord.fromMessage(message, false)

        // Acking is skipped when needAck is false, as in the migration loop, which replays
        // messages already in local storage.
        suspend fun ack() {
            if (needAck)
                receiveRepo.ackC2CMessage(message)
        }

        val sessionID = parent.sessionId
        if (sessionID.isNullOrBlank()) {
            GimLog.msg.i("session id is null or blank, ack and return")
            ack()
            return
        }

        // The cache is keyed by session id and then chatSeq. A repeated command is acked again but
        // is not re-saved or re-applied.
        val model = CacheHolder.withdraws.withdrawCmds[sessionID]?.get(parent.chatSeq)
        if (model != null) {
            GimLog.msg.i("withdraw cmd exist in cache, ack and return")
            ack()
            return
        }
        // Saving and acking happen before the target lookup, so the command is kept even when the
        // target has not arrived and the early return below is taken.
        saveWithdrawCmd(parent)
        ack()

        val chatSeq = parent.chatSeq
        // A non-positive local id means the target message is not stored locally.
        val localMsgId = dbRepository.queryLocalMsgId(sessionID, chatSeq, TalkType.Talk_C2C, 0)
        if (localMsgId <= 0) {
            GimLog.msg.i("withdraw target not arrived, ack and return, session: $sessionID, chatSeq: $chatSeq")
            return
        }
        GimLog.msg.d("handle withdraw , localMsgId :$localMsgId, session: $sessionID, chatSeq: $chatSeq")
        val withdrawFlag = MessageWithDrawFlag(localMsgId)
        val updated = withdrawRepo.updateMessageWithdrawFlag(withdrawFlag)
        // The record is marked done, and the conversation read notification is sent, only when the
        // flag update changed at least one row. fromUid!! throws if the record has no sender.
        if (updated > 0) {
            parent.done = true
            dbRepository.updateC2CWithdrawRecord(parent)
            val fromUid = parent.fromUid!!
            val talkType = TalkType.Talk_C2C
            MessageManager.notifyConversationRead(sessionID, fromUid, chatSeq, talkType)
        }
        // Sequence marking, the session update and the receive event run whether or not the flag
        // update changed a row.
        CacheHolder.sessionSeqs.markSeq(message.chatSeq, message.sessionID!!)
        ConversationManager.updateSessionByMsg(message, true)
        val uniqueMsgId = MessageConverter.toGimMessage(message).uniqueMessageId
        EventTrackerUtils.postRecvC2CMsgEvent(message, uniqueMsgId)
    }


    /**
     * 从数据库加载剩余的撤回指令，并逐条保存到缓存中（CacheHolder.withdraws）。
     */
    private suspend fun loadRemainWithdrawIntoCache() {
        // 加载 C2C 聊天中剩余的撤回指令列表
        val list = dbRepository.loadC2CRemainWithdraw()
        // 遍历每个剩余的撤回指令
        list.forEach {
            GimLog.msg.d("get remain withdraw cmd,session id: ${it.sessionId}, chatSeq:${it.chatSeq}")
            // 将撤回指令保存到缓存中
            CacheHolder.withdraws.saveWithdraw(it)
        }
    }


    companion object {

        /**
         * 通知撤回消息失败
         * @param message 需要撤回的消息
         * @param callback 回调
         * @param code 失败码
         * @param msg 失败原因
         */
        fun notifyFailure(message: GimMessage, callback: ResultCallback<GimMessage>?, code: Int, msg: String) {
            GimLog.msg.w("$msg, message fromUid:${message.message.fromUid}, myUid: ${GimManagerImpl.currentUid} ")
            callback?.fail(code, msg)
        }
    }

    /**
     * The original is marked withdrawn in memory, and the command message takes the sequence and
     * timestamp values passed in from the server response.
     */
    private suspend fun onWithdrawSuccess(
            message: GimMessage,
            targetMessage: GimMessage,
            withDrawSeq: Long,
            withDrawTimestamp: Long
    ) {
        message.message.withdraw = true
        targetMessage.chatSeq = withDrawSeq
        targetMessage.timestamp = withDrawTimestamp
        val msgId = message.localMsgId
        val withdrawFlag = MessageWithDrawFlag(msgId)
        dbRepository.updateMessageWithdrawFlag(withdrawFlag)

        // This record is written with done already true, because the local flag was just set.
        val withdrawRecord = WithdrawRecord().apply {
            sessionId = message.convId
            fromUid = message.message.fromUid
            chatSeq = message.chatSeq
            done = true
        }
        dbRepository.saveC2CWithdrawRecord(withdrawRecord)

        //如果是最后一条消息则更新摘要
        val sessionID = message.convId
        val lastMsgSeq = ConversationManager.getSessionLastSeq(sessionID)

        // The abstract changes only when the withdrawn message is the session's latest. For
        // example, with a last seq of 50, withdrawing 48 returns here, while withdrawing 50 sets
        // an abstract with the command's elemType, empty text and the withdraw timestamp.
        if (message.chatSeq < lastMsgSeq) {
            return
        }

        GimLog.msg.i("withdraw last msg, update session abstract, session: $sessionID, session last msg seq: $lastMsgSeq, msg chatSeq: ${message.chatSeq}")
        val abstract = SessionAbstract(targetMessage.elemType, message.convId, "", withDrawTimestamp)
        ConversationManager.updateSessionAbstract(abstract)
    }

    /**
     * 保存撤回指令
     * - 将撤回指令保存到缓存中
     * - 保存撤回记录到数据库中
     */
    private suspend fun saveWithdrawCmd(parent: WithdrawRecord) {
        // The database id is copied back so that a later updateC2CWithdrawRecord call targets the
        // same row.
        CacheHolder.withdraws.saveWithdraw(parent)
        val dbId = dbRepository.saveC2CWithdrawRecord(parent)
        parent.id = dbId
    }


    /**
     * 撤回消息发送请求
     */
    suspend fun sendWithdrawRequest(message: GimMessage, callback: ResultCallback<GimMessage>?) {
        val withdrawCmd = createWithdrawCmd(message)
        GimLog.msg.i("send withdraw message command, session id: ${message.convId}, chatSeq: ${message.chatSeq}")
        val result = withdrawRepo.dataSource.sendWithdrawRequest(withdrawCmd)
        // The failure callback and the fail event fire only when asFailure yields a value; either
        // way the method returns without touching local state.
        if (!result.isSuccess) {
            result.asFailure?.let {
                GimLog.msg.e("withdraw c2c message failed, code: ${it.errorCode}, msg:${it.msg}")
                EventTrackerUtils.postSsoSendC2CMsgFailEvent(withdrawCmd.message, withdrawCmd.uniqueMessageId)
                callback?.fail(it.errorCode, it.msg)
            }
            return
        }
        // dataOrNull!! relies on a successful result always carrying data; otherwise it throws.
        onWithdrawSuccess(message, withdrawCmd, result.dataOrNull!!.fromSeq, result.dataOrNull!!.toSeq)
        EventTrackerUtils.postSsoSendC2CMsgSuccessEvent(withdrawCmd.message, withdrawCmd.uniqueMessageId)
        GimLog.msg.i("withdraw message success, session: ${message.convId}, chatSeq: ${message.chatSeq}")
        callback?.onSuccess(message)
    }

    /**
     * Migration runs before loading, so records created by migration are also loaded into the
     * cache.
     */
    suspend fun preprocess() {
        migrateC2CWithdrawMsg()
        loadRemainWithdrawIntoCache()
    }

    /**
     * 迁移历史撤回消息，完成后记录标记，只执行一次
     */
    private suspend fun migrateC2CWithdrawMsg() {
        // The flag is written only after the replay loop and clearAll finish, so an exception
        // midway leaves it unset and the migration runs again on the next preprocess. The !!
        // throws if no application context is set.
        val sp = GimContext.getApplicationContext()!!.getSharedPreferences("withdraw", 0)
        val migrated = sp.getBoolean("migrate", false)
        if (migrated) {
            return
        }
        GimLog.msg.i("migrate withdraw msg begin")
        val all = GimDatabaseHolder.getStorage()?.getAllMessages()
        all?.forEachIndexed { _, message ->
            handleWithdrawCmd(message, false)
        }
        GimDatabaseHolder.getStorage()?.clearAll()
        GimLog.msg.i("migrate withdraw msg finish")
        sp.edit {
            putBoolean("migrate", true)
        }
    }
}
