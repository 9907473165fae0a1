package com.lanvalix.gim.sdk.im.data.repo.c2c

import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import converter.MessageConverter
import im.proto.MessageRoute

internal class C2CReceiveMsgRepository() {
    /**
     * 回复已经收到的单聊消息
     */
    suspend fun ackC2CMessage(message: Message) {
        // Only TCP-delivered messages are acknowledged, but the tracking event below is posted for
        // every message.
        if (message.fromTcp()) {
            // One-element list, so messages[0] is the sender for every seq added.
            val messages = listOf(message)
            SsoConnectionManagerImpl.sendCommand(
                1538, MessageRoute.newBuilder().apply {
                    setFromUid(messages[0].fromUid ?: "")
                    setToUid(GimManagerImpl.getCurrentUid())
                    for (msg in messages) {
                        addSeq(msg.chatSeq)
                    }
                    // Copies the multi-device unread switch as it is when the acknowledgement is
                    // built.
                    setReserveMsg(GimManagerImpl.getMessageConfig().enableMultiDeviceUnread)
                }.build().toByteArray())
        }
        EventTrackerUtils.postRecvC2CMsgEvent(message, MessageConverter.convert(message).uniqueMessageId)
    }
}
