/*
 * Routes chat messages to per-talk-type handlers and fans events out to registered listeners. A
 * singleton holds lazily created C2C and C2G handlers, a database repository and the use cases
 * that build batch messages. Dispatch, send and withdraw each pick a handler from the message's
 * talkType code; any other code gives a null handler. Listener notifications run inside
 * synchronized(lock) over a copy-on-write list.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.MessageListener
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.SendCallback
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.im.data.usecase.ConversationUseCase
import com.lanvalix.gim.sdk.im.data.usecase.CreateMsgUseCase
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.MessageData
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import java.util.concurrent.CopyOnWriteArrayList
import app.session.SessionReadSeq
import net.sydalor.ChatListResponse

internal object MessageManager {

    /**
     * Created on the first getC2CHandler call and reused after that.
     */
    private val c2cMsgHandler = lazy { C2CMessageHandler() }

    val c2gMsgHandler = lazy { C2GMessageHandler() }

    /**
     * Shared by every notify and dispatch method, so listener callbacks from different threads run
     * one batch at a time.
     */
    internal val lock = Any()

    internal val listeners = CopyOnWriteArrayList<MessageListener>()

    val dataRepo = DbRepository()

    val messageUseCase = ConversationUseCase()

    /**
     * Builds the per-recipient map used by batchSendC2CMessage from the repository and the
     * ConversationUseCase instance.
     */
    val conversationUseCase = CreateMsgUseCase(dataRepo, messageUseCase)

    // Marks messages still in sending state as failed and persists the change
    suspend fun markSendingAsFailed(messages: List<GimMessage>) {
        // Only messages in SEND_PROGRESSING become SEND_FAIL; others keep their state. The
        // in-memory change happens even if storage is null, in which case nothing is persisted.
        // With no matches, an empty list is passed to updateMessages.
        val failedMessages = ArrayList<Message>()
         messages.forEach { message ->
            if (message.getMessageStatus() == GimMessageState.SEND_PROGRESSING) {
                message.messageState = GimMessageState.SEND_FAIL
                failedMessages.add(message.message)
            }
        }
        GimDatabaseHolder.getStorage()?.updateMessages(failedMessages)
    }

   /**
    * Passes each listener the session's readSeq and receivedUnreadSeq together with its sessionId.
    */
   suspend fun dispatchReadState(sessionReadSeq: SessionReadSeq) {
        synchronized(lock) {
            listeners.forEach {
                val sessionId = sessionReadSeq.sessionId
                it.onReceiveMessageRead(sessionReadSeq.readSeq, sessionReadSeq.receivedUnreadSeq, sessionId)
            }
        }
    }

    suspend fun batchSendC2CMessage(
        data: MessageData,
        userIds: List<String>,
        text: String,
        content: ByteArray?,
        timestamp: Long,
        extra: ByteArray?,
        callback: ResultCallback<ChatListResponse>?
    ) {
        // The map is created before the send and handed to the handler with it; a null extra goes
        // as is to the use case but becomes an empty array for the handler.
        val seqMap = conversationUseCase.batchCreateC2CMessageMap(data, userIds, GimManagerImpl.getCurrentUid(), extra, timestamp)
        getC2CHandler().batchSendMessage(data, text, content, timestamp, userIds, seqMap, extra ?: ByteArray(0), callback)
    }

    suspend fun dispatchMessage(message: Message) {
        // Group messages are dropped unless the SDK is initialized with group chat enabled
        if (!(GimManagerImpl.isInitialized && GimManagerImpl.mSdkConfig.messageConfig.enableGroupChat) && message.talkType == 2) {
            return
        }
        GimLog.msg.d("dispatch message handler, talkType: ${message.talkType}")
        val handler = getHandlerByTalkType(message)
        // Withdraw notices, single or group, go through saveMessage and all other types through
        // storeMessage. A talkType with no handler leaves handler null, so the message is skipped
        // without an error.
        if (message.msgType == ElementType.Withdraw.code || message.msgType == ElementType.GroupMsgWithdrawNotify.code) {
            handler?.saveMessage(message)
        }else {
            handler?.storeMessage(message)
        }
    }

    fun getC2CHandler(): MessageHandler {
        return c2cMsgHandler.value
    }

    fun getHandlerByTalkType(message: Message): MessageHandler? {
        // For example, a message whose talkType equals Talk_C2G.code gets the group handler, and
        // any code other than C2C or C2G gets null.
        return when (message.talkType) {
            TalkType.Talk_C2C.code -> getC2CHandler()
            TalkType.Talk_C2G.code -> c2gMsgHandler.value
            else -> null
        }
    }

   fun notifyMessages(messages: List<GimMessage>) {
        synchronized(lock) {
            listeners.forEach { it.onReceiveMessages(messages) }
        }
    }

 fun notifyConversationRead(convId: String, userId: String, readSeq: Long,talkType: TalkType) {
        synchronized(lock) {
            listeners.forEach { it.onUserEvent(convId, userId, talkType) }
        }
    }

  suspend fun pullC2CMessageRead(convId: String) {
        // Read-state results produced by syncChat are forwarded to listeners through
        // dispatchReadState.
        getC2CHandler().syncChat(convId) { dispatchReadState(it) }
    }

 suspend fun updateC2CReadState(convId: String, userId: String, readSeq: Long, timestamp: Long) {
       // The handler pulls with the given readSeq and timestamp, and each read-state result
       // reaches listeners through dispatchReadState.
       getC2CHandler().pullMessages(convId,userId,readSeq,timestamp) { dispatchReadState(it) }
    }

  suspend fun sendMessage(message: GimMessage, retry:Boolean, callback: SendCallback?){
        if(retry){
            GimLog.msg.i("retry message, update db")
            // A retried message is stored again before its state is reset for sending.
            dataRepo.storeMessage(message.message)
        }
        // Set before the handler lookup, so a message whose talk type has no handler still ends up
        // in SEND_PROGRESSING; markSendingAsFailed turns such messages into SEND_FAIL.
        message.messageState = GimMessageState.SEND_PROGRESSING
        val handler = getHandlerByTalkType(message.message)
        if(handler == null){
            // 310005 is the same code withdrawMessage reports for an unsupported talk type.
            callback?.onError(310005, "not support talk type")
        }else{
            handler.sendMessage(message,callback)
        }
    }

   suspend fun withdrawMessage(message: GimMessage ,callback: ResultCallback<GimMessage>?){
        val handler = getHandlerByTalkType(message.message)
        if(handler == null){
            callback?.fail(310005, "fail to withdraw, not support talk type")
        }else{
            handler.withdrawMessage(message, callback)
        }
    }
}
