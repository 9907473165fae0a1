/*
 * Declares the message work of one handler as suspend functions: read reports (single and
 * batched), syncing and pulling, storing and fetching, sending, batch sending and withdrawing.
 * Results come back as return values, through a SendCallback or ResultCallback that may be null,
 * or through the suspending blocks given for read seqs.
 */
package com.lanvalix.gim.sdk.im.message

import app.session.SessionReadSeq
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.ReportMsgReadInfo
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import net.sydalor.ChatListResponse

/** The message calls of one talk type (one-to-one or group), as MessageManager routes them. */
interface MessageHandler {
    suspend fun reportMsgRead(targetId: String, seq: Long)

    suspend fun syncMessages()

    suspend fun processMessage(message: Message)

    /**
     * block takes a SessionReadSeq and may itself suspend, so the caller can do storage work
     * inside it.
     */
    suspend fun pullMessages(
        targetId: String,
        selfUid: String,
        maxReadSeq: Long,
        srcMaxConReadSeq: Long,
        block: suspend (SessionReadSeq) -> Unit
    )

    suspend fun saveMessage(message: Message)

    /**
     * limit and offset page the GimMessage list of gid; offset is a Long, not an Int.
     */
    suspend fun fetchMessages(limit: Int, offset: Long, gid: String): List<GimMessage>

    /**
     * A null callback means the caller wants no result.
     */
    suspend fun sendMessage(message: GimMessage, callback: SendCallback?)

    suspend fun withdrawMessage(message: GimMessage, callback: ResultCallback<GimMessage>?)

    suspend fun storeMessage(message: Message)

    suspend fun syncChat(talkId: String, handleMsgRead: suspend (SessionReadSeq) -> Unit)

    suspend fun reportMsgReadBatch(list: List<ReportMsgReadInfo>)

    /**
     * One send to many receivers: toUids lists them, messages maps String keys to their GimMessage
     * objects, and the ChatListResponse goes to callback when it is not null.
     */
    suspend fun batchSendMessage(
        data: MessageData,
        trace: String,
        extraData: ByteArray?,
        msgTime: Long,
        toUids: List<String>,
        messages: Map<String, GimMessage>,
        chatSign: ByteArray,
        callback: ResultCallback<ChatListResponse>?
    )

    /**
     * Generic over T, so the signature does not fix the element type of the offline list.
     */
    suspend fun <T> fetchOfflineMessage(list: List<T>)

    suspend fun handleChatInfo(srcList: ArrayList<ChatInfo>)
}
