/*
 * Bridges SDK message callbacks to the shared dispatcher. Received batches and read receipts are
 * forwarded; user events are not.
 */
package com.obronix.im.im.dispatcher

import com.lanvalix.gim.sdk.im.MessageListener
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType

class ChatMsgListener : MessageListener() {

    override fun onReceiveMessages(messages: List<GimMessage>) {
        ChatMsgDispatcherHolder.instance.dispatchReceiveMessage(messages)
    }

    override fun onReceiveMessageRead(
        readSeq: Long,
        receivedUnreadSeq: Long,
        convId: String
    ) {
        // The SDK passes convId last, while the dispatcher takes it first.
        ChatMsgDispatcherHolder.instance.dispatchReceiveMessageRead(convId, readSeq, receivedUnreadSeq)
    }

    override fun onUserEvent(
        convId: String,
        userId: String,
        talkType: TalkType
    ) {
    }
}
