package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType

/** Told of received messages, of the peer's read state and of a conversation read on another device. */
abstract class MessageListener {
    open fun onReceiveMessages(messages: List<GimMessage>) {}

    open fun onReceiveMessageRead(readSeq: Long, receivedUnreadSeq: Long, convId: String) {}

    open fun onUserEvent(convId: String, userId: String, talkType: TalkType) {}
}
