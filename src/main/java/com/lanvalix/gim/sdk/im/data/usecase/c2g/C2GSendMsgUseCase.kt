/*
 * Sends a group message through the send repository's data source and reports the outcome to an
 * optional callback. On success the message takes the server's sequence and time, is marked sent,
 * has its error fields cleared, is cached and saved, and may advance the conversation's last
 * sequence. On error only the callback is told, and a null message becomes an empty string.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import app.session.SessionSeq
import im.cache.CacheHolder
import net.sydalor.TimeResponse
import converter.MessageConverter
import send.MessageSendRepo

internal class C2GSendMsgUseCase(
    private val sendRepo: MessageSendRepo,
    private val dbRepo: DbRepository
) {
    suspend fun sendMessage(message: GimMessage, callback: SendCallback?) {
        val chatSession = message.convId
        GimLog.group.i("send c2g message, session: ${chatSession}, clientSeq: ${message.clientSeq}, timestamp:${message.timestamp}")
        GimLog.msg.i("send c2c message, session: ${message.convId}, clientSeq: ${message.clientSeq}")
        sendRepo.dataSource.sendMessage(message).handleSuspend(
            { rsp ->
                handleSendMsgSuccessRsp(chatSession, rsp.data, message)
                // Called after the success handling finishes, so the callback sees the updated
                // sequence, timestamp and state.
                callback?.onSuccess(message)
            },
            { error ->
                callback?.onError(error.errorCode, error.msg ?: "")
            }
        )
    }

    private suspend fun handleSendMsgSuccessRsp(chatSession: String, rsp: TimeResponse, message: GimMessage) {
        GimLog.group.i("send c2g message success, session: $chatSession, chatSeq: ${rsp.startTime}, timestamp: ${rsp.endTime}")
        // The response's start time becomes the chat sequence and its end time becomes the
        // timestamp.
        message.chatSeq = rsp.startTime
        message.timestamp = rsp.endTime
        message.messageState = GimMessageState.SEND_SUCCESS
        CacheHolder.groupMsgs.saveMsgCache(0, rsp.startTime, chatSession)
        message.errCode = 0
        message.errDesc = null
        DbRepository.saveMessage(message.message)
        val sessionId = message.convId
        // Advance the conversation's last seq only when this message is newer
        if (rsp.startTime > ConversationManager.getSessionLastSeq(sessionId)) {
            // For example, a stored last seq of 10 and a start time of 12 store 12, while a start
            // time of 10 leaves it unchanged.
            ConversationManager.updateSessionLastSeq(SessionSeq(sessionId, rsp.startTime))
        }
    }
}
