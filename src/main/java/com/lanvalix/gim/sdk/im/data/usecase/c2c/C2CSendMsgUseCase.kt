/*
 * Sends one-to-one messages through the data source held by sendRepo and records the outcome. A
 * single send that succeeds takes its sequence values from the server, is marked SEND_SUCCESS, is
 * saved and may advance the session's last seq. A single send that fails is marked SEND_FAIL with
 * the error and saved. Batch sends only log and pass the response or error to the callback. In
 * both paths the callback runs after the handling step, so the caller sees the message state
 * already updated.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2c

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.repo.c2c.C2CDataSourceHolder
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import net.sydalor.ChatListResponse
import net.sydalor.MessageSyncResponse
import app.session.SessionSeq

internal class C2CSendMsgUseCase(private val sendRepo: C2CDataSourceHolder, dbRepo: DbRepository) {
    suspend fun sendMessage(message: GimMessage, callback: SendCallback?) {
        GimLog.msg.i("send c2c message, session: ${message.convId}, clientSeq: ${message.clientSeq}")
        // handleSuspend runs the first lambda with the destructured response on success, or the
        // second with the error code and description.
        sendRepo.dataSource.sendMessage(message).handleSuspend({ (rsp) ->
            handleSendMsgSuccessRsp(rsp, message)
            callback?.onSuccess(message)
        }, { (errCode, errDesc) ->
            handleSendMsgFail(message, errCode, errDesc)
            callback?.onError(errCode, errDesc)
        })
    }

    suspend fun batchSendMessage(
            messageData: MessageData,
            trace: String,
            extraData: ByteArray?,
            msgTime: Long,
            toUids: List<String>,
            pushExt: Map<String, GimMessage>,
            chatSignature: ByteArray,
            callback: ResultCallback<ChatListResponse>?) {
        GimLog.msg.i("batch send c2c message, toUids: $toUids, msgTime: $msgTime, chatSign: $chatSignature, msgAbstract: ${messageData.msgAbstract}")
        // The batch response is neither saved nor turned into messages, and pushExt only appears
        // in the logs.
        sendRepo.dataSource.batchSendMessage(messageData, trace, extraData, msgTime, toUids, chatSignature).handleSuspend({ (rsp) ->
            GimLog.msg.i("batch send c2c message success, toUids: $toUids, pushExt: $pushExt")
            callback?.onSuccess(rsp)
        }, { (errCode, errDesc) ->
            GimLog.msg.i("batch send c2c message fail, errCode: $errCode, errDesc: $errDesc, pushExt: $pushExt")
            callback?.fail(errCode, errDesc)
        })
    }

    suspend fun handleSendMsgSuccessRsp(response: MessageSyncResponse, message: GimMessage) {
        message.chatSeq = response.fromSeq
        message.timestamp = response.toSeq
        message.messageState = GimMessageState.SEND_SUCCESS
        // Resetting these clears any error values left on the message by an earlier failed
        // attempt.
        message.errCode = 0
        message.errDesc = null

        // A null or empty payload leaves the existing transExt unchanged.
        if (response.payload?.isNotEmpty() == true) {
            message.transExt = response.payload
        }

        DbRepository.saveMessage(message.message)

        // Advance the session's last seq only when this message is newer
        if (response.fromSeq > ConversationManager.getSessionLastSeq(message.convId)) {
            // For example, with a stored last seq of 10, fromSeq 12 stores 12, while fromSeq 9
            // leaves 10.
            ConversationManager.updateSessionLastSeq(SessionSeq(message.convId, response.fromSeq))
        }

        EventTrackerUtils.postSsoSendC2CMsgSuccessEvent(message.message, message.uniqueMessageId)
    }

    suspend fun handleSendMsgFail(message: GimMessage, errCode: Int, errDesc: String?) {
        // chatSeq and timestamp stay untouched on failure, and the event is posted before the
        // save.
        message.messageState = GimMessageState.SEND_FAIL
        message.errCode = errCode
        message.errDesc = errDesc
        EventTrackerUtils.postSsoSendC2CMsgFailEvent(message.message, message.uniqueMessageId)
        DbRepository.saveMessage(message.message)
    }
}
