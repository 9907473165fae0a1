package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.model.message.TalkType

/**
 * Gives a message created on this device its provisional chat seq: the one after its session's last
 * seq. The server's seq replaces it once the message is sent.
 */
class ConversationSeqAllocator private constructor() {

    fun allocate(sessionId: String, talkType: TalkType): Long =
        ConversationManager.getSessionLastSeq(sessionId) + 1

    companion object {
        private val INSTANCE = ConversationSeqAllocator()

        fun instance(): ConversationSeqAllocator = INSTANCE
    }
}
