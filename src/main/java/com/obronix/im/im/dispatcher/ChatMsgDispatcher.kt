/*
 * Fans SDK message events out to in-process subscribers through two hot shared flows: one for
 * received message batches, one for read receipts. Each dispatch call launches a GlobalScope
 * coroutine that emits into the matching flow.
 */
package com.obronix.im.im.dispatcher

import app.chat.ReadMessageInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ChatMsgDispatcher {

    /**
     * There is no replay or buffer, so emit suspends until every current collector takes the
     * batch. A batch emitted while nobody collects is dropped.
     */
    val receivedMessages = MutableSharedFlow<List<GimMessage>>()

    /** 已读回执 */
    val readReceipts = MutableSharedFlow<ReadMessageInfo>()

    /**
     * This is the same flow instance, typed read-only, so callers can collect from it but not emit
     * into it.
     */
    val receivedMessagesAlias: SharedFlow<List<GimMessage>> = receivedMessages

    fun dispatchReceiveMessage(messages: List<GimMessage>) {
        // UNDISPATCHED starts emit on the calling thread right away, so batches begin emitting in
        // the order the SDK delivers them.
        GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            receivedMessages.emit(messages)
        }
    }

    fun dispatchReceiveMessageRead(convId: String, readSeq: Long, receivedUnreadSeq: Long) {
        // The default start schedules onto Dispatchers.Default, so the receipt emits after this
        // call returns.
        GlobalScope.launch {
            readReceipts.emit(ReadMessageInfo(convId, readSeq, receivedUnreadSeq))
        }
    }
}
