/*
 * Applies withdrawals of group (C2G) messages in both directions: an incoming withdraw command,
 * and a withdraw request the local user sends. handleWithdrawCmd reads the target's sequence, time
 * and sender from the command body. It then flags the stored target as withdrawn, or writes a
 * placeholder, and updates read state and the group message cache. withdrawMessage validates the
 * message first. It then either flags it locally or asks C2GRemoteDataSource, saving the flag only
 * on success and reporting through the optional callback.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import net.lorlelix.asFailure
import net.lorlelix.isSuccess
import app.chat.group.ChatMessageMeta
import repo.WithdrawRepository

internal class C2GWithdrawUseCase(
    withdrawRepo: WithdrawRepository,
    val spaceUseCase: C2GMsgSpaceUseCase,
    val receiveUseCase: C2GReceiveMsgUseCase,
    val dbRepository: DbRepository,
) {

    /**
     * 消息撤回
     *
     * @param cmdMessage 撤回指令消息
     * @param doDispatch true 进行入库操作，false 不入库
     */
    suspend fun handleWithdrawCmd(cmdMessage: Message, doDispatch: Boolean) {
        // The command's own session id names the group; a null or blank one ends processing with
        // only a log line.
        val groupId = cmdMessage.sessionID
        val channel = cmdMessage.channel
        if (groupId.isNullOrBlank()) {
            GimLog.group.i("illegal withdraw cmd, group id is null or empty, chatSeq:${cmdMessage.chatSeq}")
            return
        }
        // A command that isRecur reports as repeated is dropped before decoding, so no flag, cache
        // or database write happens twice.
        if (receiveUseCase.isRecur(cmdMessage)) {
            val withdrawChatSeq = cmdMessage.chatSeq
            GimLog.group.i("is recur c2g withdraw cmd, session $groupId chatSeq: $withdrawChatSeq, channel:$channel,return")
            return
        }
        // A missing body returns silently. Sequence, time and sender used below come from this
        // decoded meta, not from the command itself.
        val meta = cmdMessage.bodyData?.let { ChatMessageMeta.fromBytes(it) } ?: return
        val withdrawChatSeq = meta.chatSeq
        GimLog.group.i("handle withdraw cmd, target groupId: $groupId, channel: $channel, chatSeq: $withdrawChatSeq, fromUid: ${meta.fromUid}, timestamp: ${meta.msgTime}")

        // If getStorage yields null, the lookup is skipped and the null result falls into the
        // placeholder branch.
        val storage = GimDatabaseHolder.getStorage()
        val withdrawMessage = storage?.queryMessage(
            groupId, TalkType.Talk_C2G, withdrawChatSeq, meta.msgTime, meta.fromUid, 0
        )
        if (withdrawMessage != null) {
            // save db
            GimLog.group.i("withdraw msg exist, update withdraw flag")
            withdrawMessage.withdraw = true
            DbRepository.saveMessage(withdrawMessage)
        } else {
            GimLog.group.i("withdraw target not exist, create a shadow msg")
            // The placeholder carries only the fields the lookup above matches on, with withdraw
            // already true.
            val shadowMessage = Message()
            shadowMessage.withdraw = true
            shadowMessage.timestamp = meta.msgTime
            shadowMessage.chatSeq = meta.chatSeq
            shadowMessage.sessionID = groupId
            shadowMessage.fromUid = meta.fromUid
            shadowMessage.talkType = TalkType.Talk_C2G.code
            dbRepository.storeMessage(shadowMessage)
            val chatSeq = shadowMessage.chatSeq
            // The placeholder's sequence is cached under channel 0, while the command's sequence
            // is cached under its own channel further down.
            CacheHolder.groupMsgs.saveMsgCache(0, chatSeq, groupId)
        }
        // Runs in both branches, using the withdrawn target's sender and sequence.
        MessageManager.notifyConversationRead(
            groupId, meta.fromUid, meta.chatSeq, TalkType.Talk_C2G
        )

        // need update the cmd message
        val chatSeq = cmdMessage.chatSeq
        // Runs whatever doDispatch is, so the command's sequence reaches the cache even when the
        // command is not stored.
        CacheHolder.groupMsgs.saveMsgCache(channel, chatSeq, groupId)
        // With doDispatch false, the command is neither stored nor passed to the space check.
        if (!doDispatch) return
        dbRepository.storeMessage(cmdMessage)
        spaceUseCase.checkMsgSpace(cmdMessage)
    }

    /**
     * Checks run in order: system channel, blank group, already withdrawn. Each failure reports -1
     * and returns; with a null callback, results are only logged.
     */
    suspend fun withdrawMessage(
        message: GimMessage,
        callback: ResultCallback<GimMessage>? = null,
    ) {
        // channel 1 carries system messages
        if (message.message.channel == 1) {
            val groupId = message.convId
            val chatSeq = message.chatSeq
            GimLog.group.e("not allow to withdraw system message, groupId:$groupId, chatSeq: $chatSeq")
            callback?.fail(-1, "not allow to withdraw system message")
            return
        }
        if (message.convId.isBlank()) {
            val groupId = message.convId
            val chatSeq = message.chatSeq
            GimLog.group.e("illegal message, groupId is blank, groupId:$groupId, chatSeq: $chatSeq")
            callback?.fail(-1, "illegal message, groupId is blank")
            return
        }
        if (message.isWithdraw) {
            val groupId = message.convId
            val chatSeq = message.chatSeq
            GimLog.group.e("message already withdraw, groupId:$groupId, chatSeq: $chatSeq")
            callback?.fail(-1, "message already withdraw")
            return
        }
        // messages that failed silently were never delivered, so only the local flag is set
        if (message.errCode == 30004211 || message.errCode == 30004212) {
            GimLog.group.i("withdraw silent fail message, set flag immediately")
            // The flag is set on the wrapped Message, and the callback receives the same
            // GimMessage object.
            message.message.withdraw = true
            DbRepository.saveMessage(message.message)
            callback?.onSuccess(message)
            return
        }

        val groupId = message.convId
        val chatSeq = message.chatSeq
        val msgTs = message.timestamp
        GimLog.group.i("send withdraw group message req, groupId:$groupId, chatSeq: $chatSeq, msgTime: $msgTs")

        // Only this path contacts the server; on failure the local message keeps its current
        // state.
        val withdrawResult = C2GRemoteDataSource.withdrawMessage(message)
        if (withdrawResult.isSuccess) {
            GimLog.group.i("withdraw group message success, groupId:$groupId,chatSeq: $chatSeq")
            message.message.withdraw = true
            // 撤回成功，更新本地消息状态
            DbRepository.saveMessage(message.message)
            callback?.onSuccess(message)
        } else {
            // The callback is called only when asFailure yields a value, and its errorCode and msg
            // are passed through unchanged.
            withdrawResult.asFailure?.run {
                GimLog.group.i("withdraw group message fail, groupId:$groupId,chatSeq: $chatSeq, errCode: $errorCode, msg:$msg")
                callback?.fail(errorCode, msg)
            }
        }
    }
}
